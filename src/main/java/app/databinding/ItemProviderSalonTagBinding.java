/*
 * Abstract item binding for one provider tag. A subclass maps the layout, passes tagText in and
 * implements the three setters, which fill mTag, mPosition and mPresenter for drawing and for
 * click handling.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.data.model.other.ProviderTag;

/**
 * Item binding for one provider tag. It holds the text view, the tag, its list position and the
 * click presenter.
 */
public abstract class ItemProviderSalonTagBinding extends ViewDataBinding {

  @NonNull
  public final TextView tagText;

  @Bindable
  protected ProviderTag mTag;

  /**
   * Boxed and nullable. It stays null until setPosition is called.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected com.evrivo.glamera.ui.provider_details.SalonTagsAdapter.OnSalonTagClickListener mPresenter;

  protected ItemProviderSalonTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    // tagText is final and set once; the subclass takes it from its mapped views.
    this.tagText = tagText;
  }

  public abstract void setTag(@Nullable ProviderTag tag);

  /**
   * Accepts null; the implementing click handler turns a null position into 0 before reporting it.
   */
  public abstract void setPosition(@Nullable Integer position);

  public abstract void setPresenter(
      @Nullable com.evrivo.glamera.ui.provider_details.SalonTagsAdapter.OnSalonTagClickListener presenter);
}
