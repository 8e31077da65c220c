/*
 * Exposes the views of a home page layout as final public fields. These include several recyclers,
 * floating action buttons in a menu, a pager with its page indicator, a swipe-refresh container
 * and a web view. Plain layouts, text views and an included LoadingStateBinding complete the set.
 * One bindable HomeViewModel, mItem, is declared for a concrete subclass to set through setItem.
 * The constructor is the only place the view fields are assigned.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

import app.home.HomeViewModel;
import toan.android.floatingactionmenu.FloatingActionButton;
import toan.android.floatingactionmenu.FloatingActionsMenu;

public abstract class PageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RecyclerView itemsRecycler;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final FloatingActionsMenu actionsMenu;

  @NonNull
  public final FloatingActionButton secondaryButton;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView secondaryRecycler;

  /**
   * Typed as LoadingStateBinding, the binding of an included layout rather than a plain view, so
   * its own views are reached through it.
   */
  @NonNull
  public final LoadingStateBinding includedToolbar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final RecyclerView detailsRecycler;

  @NonNull
  public final LinearLayout summaryLayout;

  @NonNull
  public final RecyclerView photosRecycler;

  @NonNull
  public final PageIndicatorView pageIndicator;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView reviewsRecycler;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final WebView webView;

  /**
   * Protected and read by the concrete subclass's bindings; outside code changes it through
   * setItem.
   */
  @Bindable
  protected HomeViewModel mItem;

  protected PageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, RecyclerView itemsRecycler, FloatingActionButton addButton,
      FloatingActionsMenu actionsMenu, FloatingActionButton secondaryButton,
      LinearLayout emptyLayout, RecyclerView secondaryRecycler, LoadingStateBinding includedToolbar,
      LinearLayout contentLayout, LinearLayout footerLayout, NestedScrollView scrollView,
      LinearLayout progressLayout, RecyclerView detailsRecycler, LinearLayout summaryLayout,
      RecyclerView photosRecycler, PageIndicatorView pageIndicator, ViewPager pager,
      LinearLayout bottomLayout, RecyclerView reviewsRecycler, CardView summaryCard,
      SwipeRefreshLayout refreshLayout, TextView titleText, TextView subtitleText, WebView webView) {
    // The base constructor runs first with the root and local field count, before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.itemsRecycler = itemsRecycler;
    this.addButton = addButton;
    this.actionsMenu = actionsMenu;
    this.secondaryButton = secondaryButton;
    this.emptyLayout = emptyLayout;
    this.secondaryRecycler = secondaryRecycler;
    this.includedToolbar = includedToolbar;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.scrollView = scrollView;
    this.progressLayout = progressLayout;
    this.detailsRecycler = detailsRecycler;
    this.summaryLayout = summaryLayout;
    this.photosRecycler = photosRecycler;
    this.pageIndicator = pageIndicator;
    this.pager = pager;
    this.bottomLayout = bottomLayout;
    this.reviewsRecycler = reviewsRecycler;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.webView = webView;
  }

  /**
   * Null is allowed by the annotation, so a page can be bound with no model.
   */
  public abstract void setItem(@Nullable HomeViewModel item);
}
