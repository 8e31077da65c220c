/*
 * Abstract binding for one applied filter item. The title text and icon image are exposed
 * directly. The FilterObj and a FilterRemovedListener are bindable slots, which a subclass fills
 * through setFilter and setBusinessType respectively.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.data.model.other.FilterObj;
import com.evrivo.glamera.ui.main.business_types_search.FilterResultAdapter;

public abstract class FilterItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @Bindable
  protected FilterObj mFilter;

  /**
   * Despite the name mBusinessType, this slot holds the adapter's FilterRemovedListener, and
   * setBusinessType is the method that fills it.
   */
  @Bindable
  protected FilterResultAdapter.FilterRemovedListener mBusinessType;

  /**
   * Only the two views are stored. Both bindable slots stay null until their setters run.
   */
  protected FilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
  }

  public abstract void setFilter(@Nullable FilterObj filter);

  public abstract void setBusinessType(@Nullable FilterResultAdapter.FilterRemovedListener businessType);
}
