/*
 * Abstract binding for a layout that wraps an included list-refresh layout. It exposes the nested
 * binding as contentBinding and leaves the TrendingViewModel setter to a generated subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.explore.trending.TrendingViewModel;

public abstract class ContentIncludeBinding extends ViewDataBinding {
  @NonNull
  public final ListRefreshBinding contentBinding;

  protected ContentIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListRefreshBinding contentBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentBinding = contentBinding;
  }

  public abstract void setViewModel(@Nullable TrendingViewModel viewModel);
}
