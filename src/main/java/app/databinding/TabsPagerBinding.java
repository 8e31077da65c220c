/*
 * Abstract binding for a tabbed pager screen. It exposes a TabLayout and a ViewPager and carries
 * one bindable ExploreViewModel, set through setViewModel. The constructor stores both views after
 * the base class records the root and its observed-field count.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import explore.ExploreViewModel;

public abstract class TabsPagerBinding extends ViewDataBinding {

    @Bindable
    protected ExploreViewModel mViewModel;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    protected TabsPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable ExploreViewModel ViewModel);

}
