/*
 * Declares the typed handle to a layout made of an included toolbar binding, a TabLayout and a
 * ViewPager, plus a bindable FavouritesViewModel variable. The constructor passes the root and
 * observed-field count to ViewDataBinding and stores the three views. A subclass supplies the
 * setter and the binding work.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evrivo.glamera.ui.profile.favourites.FavouritesViewModel;

public abstract class FragmentFavouritesBinding extends ViewDataBinding
{
    @Bindable
    protected FavouritesViewModel mFavouritesViewModel;
    @NonNull
    public final ToolbarTransparentBinding toolbar;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    
    /**
     * n is the number of observed local fields handed to ViewDataBinding; the views arrive already
     * located by the subclass.
     */
    protected FragmentFavouritesBinding(final Object o, final View view, final int n, final ToolbarTransparentBinding toolbar, final TabLayout tabLayout, final ViewPager viewPager) {
        super(o, view, n);
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    
    public abstract void setFavouritesViewModel(@Nullable final FavouritesViewModel p0);
}
