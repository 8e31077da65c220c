/*
 * Declares an offer list item's loader view and two bound variables, the offer and a click
 * listener named mPresenter. A subclass sets them through setOffer and setPresenter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.home.OfferAdapter;
import com.github.ybq.android.spinkit.SpinKitView;
import com.evrivo.glamera.data.model.api.Offer;

public abstract class OfferItemBinding extends ViewDataBinding {

  @NonNull
  public final SpinKitView loader;

  @Bindable
  protected Offer mOffer;

  @Bindable
  protected OfferAdapter.OfferClickListener mPresenter;

  /**
   * Only the loader is passed in and kept as a field.
   */
  protected OfferItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpinKitView loader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
  }

  public abstract void setOffer(@Nullable Offer offer);

  public abstract void setPresenter(@Nullable OfferAdapter.OfferClickListener presenter);
}
