/*
 * Abstract binding for one provider feature item: it holds the icon ImageView and three observable
 * properties (the feature, its index and a click handler) whose setters a concrete subclass
 * implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.data.model.api.ProviderFeature;
import com.evrivo.glamera.ui.provider_details.ProviderFeaturesAdapter;

public abstract class ProviderFeatureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @Bindable
  protected ProviderFeature mFeature;

  /**
   * Boxed, so a null index can be passed through setIndex.
   */
  @Bindable
  protected Integer mIndex;

  @Bindable
  protected ProviderFeaturesAdapter.OnFeatureClickListener mHandler;

  protected ProviderFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  public abstract void setFeature(@Nullable ProviderFeature feature);

  public abstract void setIndex(@Nullable Integer index);

  /**
   * The setter takes a nullable value, so an item may be bound without a handler.
   */
  public abstract void setHandler(@Nullable ProviderFeaturesAdapter.OnFeatureClickListener handler);

}
