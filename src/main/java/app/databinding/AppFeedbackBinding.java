/*
 * Abstract binding for an app feedback screen. It exposes the binding of the included transparent
 * toolbar and holds one bindable slot for an AppFeedbackViewModel, which a subclass fills through
 * setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.ui.profile.about.app_feedback.AppFeedbackViewModel;

public abstract class AppFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarTransparentBinding toolbarBinding;

  @Bindable
  protected AppFeedbackViewModel viewModel;

  /**
   * The toolbar binding comes in already built and is only stored here.
   */
  protected AppFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarTransparentBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
  }

  public abstract void setViewModel(@Nullable AppFeedbackViewModel viewModel);
}
