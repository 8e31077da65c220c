/*
 * Abstract binding for one selectable area row. The SmoothCheckBox is exposed directly, while the
 * row's position, its Area and the AreaSelectionListener are bindable slots that a subclass fills
 * through three abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.areas.AreaAdapter;

import com.evrivo.glamera.data.model.api.Area;
import com.evrivo.glamera.widget.SmoothCheckBox;

public abstract class AreaSelectionBinding extends ViewDataBinding {
  @NonNull
  public final SmoothCheckBox checkBox;

  /**
   * This is a boxed Integer, so the position can be null until a caller sets it.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Area mArea;

  @Bindable
  protected AreaAdapter.AreaSelectionListener mItem;

  /**
   * Only the check box is resolved by the caller and stored. The bindable slots start null.
   */
  protected AreaSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmoothCheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setArea(@Nullable Area area);

  public abstract void setItem(@Nullable AreaAdapter.AreaSelectionListener item);
}
