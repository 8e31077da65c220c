/*
 * Binds the home layout by mapping three views and keeping a single dirty bit. The public
 * constructor collects the views, and the private one passes the navigation and the pager to the
 * superclass and clears the root tag. invalidateAll sets the bit, which executeBindings then
 * clears. Nothing is observed, and no view is written during a pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.evrivo.glamera.R;
import com.evrivo.glamera.ui.home.HomeViewModel;
import com.evrivo.glamera.widget.NoSwipeViewPager;

/**
 * Binds the home layout, which has no bound expressions; only the pager and the bottom navigation
 * are mapped.
 */
public class ActivityHomeBindingImpl extends HomeBinding {

    /**
     * No included layouts, so mapBindings creates no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 must match the casts in the constructor: pager at 1, navigation at 2.
        ActivityHomeBindingImpl.sViewsWithIds.put(R.id.viewpager, 1);
        ActivityHomeBindingImpl.sViewsWithIds.put(R.id.bottom_navigation_view, 2);
    }

    /**
     * The model is accepted and dropped, since nothing in this layout reads it. setVariable still
     * reports id 18 as handled.
     */
    @Override
    public void setViewModel(@Nullable final HomeViewModel viewModel) {
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    public ActivityHomeBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // There are 3 slots: the root layout at 0, the pager at 1 and the navigation at 2.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3, ActivityHomeBindingImpl.sIncludes,
                        ActivityHomeBindingImpl.sViewsWithIds));
    }

    private ActivityHomeBindingImpl(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // Zero local fields means no observable object is ever registered; slot 2 comes first
        // because the superclass constructor takes the navigation view before the pager.
        super(bindingComponent, root, 0,
                (BottomNavigationViewEx) bindings[2],
                (NoSwipeViewPager) bindings[1]);
        // Overwritten straight away by invalidateAll below.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag. executeBindings clears it, so hasPendingBindings is true
            // only between an invalidation and the next pass.
            this.mDirtyFlags = 2L;
        }
        // Schedules a pass, which only clears the bit.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings write under.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variableValue) {
        {
            boolean variableSet;
            if (18 == variableId) {
                variableSet = true;
                // The cast runs before setViewModel drops the value, so a value with id 18 that is
                // not a HomeViewModel throws ClassCastException.
                this.setViewModel((HomeViewModel) variableValue);
            } else {
                variableSet = false;
            }
            return variableSet;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object,
            final int fieldId) {
        {
            boolean variableSet;
            variableSet = false;
            // Always false, since no observable is registered and no field change can trigger a
            // rebind.
            return variableSet;
        }
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; no view is updated here.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

}
