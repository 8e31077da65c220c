/*
 * Abstract binding for a list layout that pairs an included refresh layout, stored as toolbar,
 * with a frame container and a content layout. A subclass implements setItem, which takes a
 * BookingListViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.booking.list.BookingListViewModel;

public abstract class ListContainerBinding extends ViewDataBinding {
  @NonNull
  public final ListRefreshBinding toolbar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout contentLayout;

  protected ListContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListRefreshBinding toolbar, FrameLayout container, LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.container = container;
    this.contentLayout = contentLayout;
  }

  public abstract void setItem(@Nullable BookingListViewModel item);
}
