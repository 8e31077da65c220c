/*
 * Declares the consultations screen's views, a button, a toolbar include, tabs, a view pager and a
 * progress view. It also holds the view model variable, which a subclass stores and binds through
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.tabs.TabLayout;

public abstract class ConsultationsFragmentBinding extends ViewDataBinding {

  @NonNull
  public final Button button;

  @NonNull
  public final ToolbarTransparentBinding toolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final SpinKitView progress;

  @Bindable
  protected app.consultations.ui.ConsultationsViewModel mViewModel;

  protected ConsultationsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ToolbarTransparentBinding toolbar, TabLayout tabLayout, ViewPager viewPager) {
    // The four views passed in are the ones the subclass mapped; progress is fetched afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.toolbar = toolbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    // Not mapped by the Impl.
    this.progress = _root.findViewById(com.evrivo.glamera.R.id.progress);
  }

  public abstract void setViewModel(
      @Nullable app.consultations.ui.ConsultationsViewModel viewModel);
}
