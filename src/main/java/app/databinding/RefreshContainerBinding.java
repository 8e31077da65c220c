/*
 * Wraps an included refresh_list_general layout inside a FrameLayout and binds nothing of its own.
 * It only passes binding work, invalidation and the lifecycle owner down to that included binding,
 * held as toolbar. A reported change from the included binding sets bit 0x1 and invalidateAll sets
 * 0x4. executeBindings clears the bits and runs the included binding's pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evrivo.glamera.R;
import app.booking.list.BookingListViewModel;

public class RefreshContainerBinding extends ListContainerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout container2;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        // The include sits in slot 1 (the FrameLayout) and its binding is stored at slot 2 of the
        // mapBindings array; login_container fills slot 3 and the root slot 0.
        INCLUDES.setIncludes(1, new String[]{"refresh_list_general"}, new int[]{2}, new int[]{R.layout.refresh_list_general});
        (VIEW_IDS = new SparseIntArray()).put(R.id.login_container, 3);
    }

    public RefreshContainerBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, INCLUDES, VIEW_IDS));
    }

    private RefreshContainerBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view, final Object[] array) {
        super(bindingComponent, view, 1, (ListRefreshBinding) array[2], (FrameLayout) array[1], (LinearLayout) array[3]);
        this.mDirtyFlags = -1L;
        // Marks the included binding as contained by this one, so its rebinding is driven from
        // here rather than on its own.
        this.setContainedBinding(this.toolbar);
        this.container.setTag(null);
        this.container2 = (LinearLayout) array[0];
        this.container2.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    private boolean onRefreshChanged(final ListRefreshBinding listRefreshBinding, final int n) {
        // Only change id 0 from the included binding marks this binding dirty; other ids are
        // ignored.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the included layout's pending bindings now, since this binding has no views of its
        // own to update.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too, so callers see one
        // combined state.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return this.onRefreshChanged((ListRefreshBinding) o, n2);
            }
        }
    }

    @Override
    public void setItem(@Nullable final BookingListViewModel item) {
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        if (18 == n) {
            this.setItem((BookingListViewModel) o);
            return true;
        }
        return false;
    }
}
