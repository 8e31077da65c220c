/*
 * Binding contract for a home screen that pairs a BottomNavigationViewEx with a NoSwipeViewPager,
 * both passed in and fixed at construction. setViewModel accepts a HomeViewModel, but this class
 * declares no field to hold it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.evrivo.glamera.ui.home.HomeViewModel;
import com.evrivo.glamera.widget.NoSwipeViewPager;

public abstract class HomeBinding extends ViewDataBinding {

    @NonNull
    public final BottomNavigationViewEx bottomNavigation;
    @NonNull
    public final NoSwipeViewPager viewPager;

    protected HomeBinding(final Object bindingComponent, final View root, final int localFieldCount,
            final BottomNavigationViewEx bottomNavigation, final NoSwipeViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.viewPager = viewPager;
    }

    /**
     * Where the view model is kept is left to the implementation, since no bindable field is
     * declared here.
     */
    public abstract void setViewModel(@Nullable final HomeViewModel viewModel);
}
