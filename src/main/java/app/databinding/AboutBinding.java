/*
 * Describes a layout whose root includes a transparent-toolbar layout, exposed as a nested
 * binding, plus one nullable presenter variable. Subclasses implement setPresenter and decide how
 * the presenter reaches the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AboutBinding extends ViewDataBinding {
  protected AboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarTransparentBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public final ToolbarTransparentBinding toolbar;

  public abstract void setPresenter(
      @Nullable com.evrivo.glamera.ui.profile.about.AboutViewModel presenter);

  @Bindable
  protected com.evrivo.glamera.ui.profile.about.AboutViewModel presenter;
}
