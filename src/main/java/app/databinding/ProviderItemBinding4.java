/*
 * Declares a provider list item's image view and its included general list binding, with the
 * provider as a bound variable. A subclass implements setProvider and setPresenter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.data.model.api.Provider;
import workingtimes.ListItems;

public abstract class ProviderItemBinding4 extends ViewDataBinding {

  @NonNull
  public final ImageView providerImage;

  @NonNull
  public final ListGeneralBinding listGeneral;

  @Bindable
  protected Provider mProvider;

  /**
   * listGeneral is the binding of an included layout, not a plain view.
   */
  protected ProviderItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView providerImage, ListGeneralBinding listGeneral) {
    super(_bindingComponent, _root, _localFieldCount);
    this.providerImage = providerImage;
    this.listGeneral = listGeneral;
  }

  public abstract void setProvider(@Nullable Provider provider);

  public abstract void setPresenter(@Nullable ListItems presenter);
}
