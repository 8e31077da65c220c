/*
 * Abstract binding for the top-rated screen. It exposes two nested bindings, a general list header
 * and a transparent toolbar, and leaves the TopRatedViewModel setter to a generated subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.ui.main.top_rated.TopRatedViewModel;

public abstract class TopRatedBinding extends ViewDataBinding {
  @NonNull
  public final ListGeneralBinding headerBinding;

  @NonNull
  public final ToolbarTransparentBinding toolbarBinding;

  protected TopRatedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListGeneralBinding headerBinding, ToolbarTransparentBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    this.toolbarBinding = toolbarBinding;
  }

  public abstract void setPresenter(@Nullable TopRatedViewModel presenter);
}
