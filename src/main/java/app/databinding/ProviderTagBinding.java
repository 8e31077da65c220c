/*
 * Abstract binding for one provider tag label. The name TextView is exposed directly. The
 * ProviderTag, its boxed position and an OnTagClickListener are bindable slots that a subclass
 * fills through three abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.data.model.other.ProviderTag;
import com.evrivo.glamera.ui.provider_details.ProviderTagsAdapter;

public abstract class ProviderTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @Bindable
  protected ProviderTag mProviderTag;

  /**
   * This is a boxed Integer, so the position may be null before it is set.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Despite the name mViewModel, the slot is typed as the adapter's OnTagClickListener, and
   * setViewModel fills it.
   */
  @Bindable
  protected ProviderTagsAdapter.OnTagClickListener mViewModel;

  protected ProviderTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }

  public abstract void setProviderTag(@Nullable ProviderTag providerTag);

  public abstract void setViewModel(@Nullable ProviderTagsAdapter.OnTagClickListener viewModel);

  public abstract void setPosition(@Nullable Integer position);
}
