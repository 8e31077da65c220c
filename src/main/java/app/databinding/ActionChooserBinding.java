/*
 * Abstract binding for a chooser row. It holds the row's root view and two bindable slots, the
 * ChooserAction to show and the ItemClickListener to notify. A subclass fills both slots through
 * the two abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.data.model.other.ChooserAction;
import com.evrivo.glamera.utils.action_chooser_pop_up.ChooserActionAdapter;

public abstract class ActionChooserBinding extends ViewDataBinding {
  @NonNull
  public final View rootView;

  @Bindable
  protected ChooserAction mAction;

  @Bindable
  protected ChooserActionAdapter.ItemClickListener mItem;

  /**
   * The rootView argument is kept as a public field. The other three arguments go unchanged to
   * ViewDataBinding.
   */
  protected ActionChooserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
  }

  public abstract void setAction(@Nullable ChooserAction action);

  public abstract void setItem(@Nullable ChooserActionAdapter.ItemClickListener item);
}
