/*
 * Abstract binding for a shared list layout. It has separate content, error and empty containers,
 * a retry button, an action button, two SpinKitView spinners, an empty-state text and a
 * RecyclerView. Its single bindable slot is a BaseViewModel, so any screen whose view model
 * extends that type can drive the layout through setViewModel. CategoriesBindingImpl includes it
 * as its content binding and observes it as local field 0.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;

import app.viewmodel2.BaseViewModel;

public abstract class ListGeneralBinding extends ViewDataBinding {
  @NonNull
  public final Button retryButton;

  /**
   * Content, error and empty states each have their own container, so a subclass can show one
   * state by toggling the visibility of that container.
   */
  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final SpinKitView spinner;

  @NonNull
  public final SpinKitView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final Button actionButton;

  /**
   * The slot is typed as BaseViewModel, so bindings can use only what that base type offers and
   * not members of a screen's own view model.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * Stores views that the subclass has already resolved; it performs no lookup.
   */
  protected ListGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button retryButton, LinearLayout contentContainer, LinearLayout errorContainer,
      LinearLayout emptyContainer, ImageView errorImage, SpinKitView spinner,
      SpinKitView loadingView, RecyclerView recyclerView, TextView emptyText,
      Button actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
    this.contentContainer = contentContainer;
    this.errorContainer = errorContainer;
    this.emptyContainer = emptyContainer;
    this.errorImage = errorImage;
    this.spinner = spinner;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.actionButton = actionButton;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);
}
