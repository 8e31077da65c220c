/*
 * Binding contract for a provider-branch row that keeps no view references. It holds a bindable
 * ProviderBranch, a BranchAdapter click listener and a row position, each assigned by subclasses
 * through its nullable setter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.data.model.api.ProviderBranch;
import com.evrivo.glamera.ui.provider_details.working_times.BranchAdapter;

public abstract class WorkingTimesBinding extends ViewDataBinding {

    @Bindable
    protected ProviderBranch branch;
    @Bindable
    protected BranchAdapter.BranchClickListener workingTimesListener;
    /**
     * Boxed Integer, so a row with no position set holds null rather than 0.
     */
    @Bindable
    protected Integer position;

    /**
     * Only the binding component, root and local field count are needed, since no views are stored
     * here.
     */
    protected WorkingTimesBinding(final Object bindingComponent, final View root,
            final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setPosition(@Nullable final Integer position);

    public abstract void setBranch(@Nullable final ProviderBranch branch);

    public abstract void setWorkingTimesListener(
            @Nullable final BranchAdapter.BranchClickListener workingTimesListener);
}
