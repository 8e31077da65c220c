/*
 * Abstract binding with no view references of its own, holding one observable WorkingTime property
 * whose setter a concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.data.model.api.WorkingTime;

public abstract class WorkingTimeBinding extends ViewDataBinding {
  @Bindable
  protected WorkingTime mWorkingTime;

  /**
   * Passes the root and local field count straight to ViewDataBinding.
   */
  protected WorkingTimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setWorkingTime(@Nullable WorkingTime workingTime);

}
