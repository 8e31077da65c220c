/*
 * Binds a LinearLayout root that includes one list layout, and hands almost all work to that
 * nested ListRefreshBinding. Invalidation, pending checks, the lifecycle owner and execution all
 * forward to the child. The TrendingViewModel variable is accepted but not kept, so this binding
 * has no views of its own to update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.explore.trending.TrendingViewModel;
import com.evrivo.glamera.R;

public class RefreshListBinding extends ContentIncludeBinding {
  @Nullable
  private static final IncludedLayouts includedLayouts = new IncludedLayouts(2);

  @Nullable
  private static final SparseIntArray sparseIds;static {
    // The root at index 0 includes the list layout, whose binding sits at index 1; no views are
    // mapped by id, so sparseIds is null.
    includedLayouts.setIncludes(0, 
    new String[] {"refresh_list_general"},
        new int[]{1},
        new int[] {R.layout.refresh_list_general});
    sparseIds = null;
  }
  @NonNull
  private final LinearLayout container;

  /**
   * Starts at -1, so bindings are pending until the constructor's invalidateAll sets 0x4.
   */
  private long mDirtyFlags = -1;

  public RefreshListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, sparseIds));
  }

  private RefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (ListRefreshBinding) bindings[1]
        );
    // Making the include a child routes its rebind requests through this binding.
    this.setContainedBinding(this.contentBinding);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    contentBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A child with unbound changes keeps this binding pending.
    if (contentBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (18 == variableId) {
        setViewModel((TrendingViewModel) variable);
    }
    else {
        variableSet = false;
    }
        return variableSet;
  }

  /**
   * Accepts the view model without storing it or setting a dirty bit, so binding it changes no
   * views.
   */
  @Override
  public void setViewModel(@Nullable TrendingViewModel ViewModel) {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onRefreshChanged((ListRefreshBinding) object, fieldId);
    }
    return false;
  }
  private boolean onRefreshChanged(ListRefreshBinding Refresh, int fieldId) {
    // Only a change of the whole included binding marks it dirty
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        return true;
    }
        return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    contentBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    // Clears all flags without reading them: the only work is running the child's bindings.
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(contentBinding);
  }
}
