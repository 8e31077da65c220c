/*
 * Abstract data-binding base for a layout with one variable, an ActionViewModel; a subclass
 * implements setViewModel and can keep the model in the protected viewModel field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import actions.ActionViewModel;

public abstract class ActionButtonBinding extends ViewDataBinding {
  @Bindable
  protected ActionViewModel viewModel;

  protected ActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ActionViewModel viewModel);
}
