/*
 * Declares a tabbed screen's tab layout and NoSwipeViewPager, plus a TabsPresenter held as
 * mViewModel. A subclass stores and binds the presenter through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.evrivo.glamera.widget.NoSwipeViewPager;
import tabs.TabsPresenter;

public abstract class TabbedFragmentBinding extends ViewDataBinding {

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NoSwipeViewPager viewPager;

  @Bindable
  protected TabsPresenter mViewModel;

  /**
   * Only the tab layout and the pager are passed in and kept.
   */
  protected TabbedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, NoSwipeViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable TabsPresenter viewModel);
}
