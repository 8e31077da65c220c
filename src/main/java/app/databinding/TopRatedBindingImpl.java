/*
 * Binds the top-rated screen, whose content is two included layouts, a transparent toolbar and a
 * general list, each inside its own LinearLayout container. The static block records which
 * container holds which include and at which slot. The constructor registers both includes as
 * children, and each lifecycle call (invalidateAll, hasPendingBindings, setLifecycleOwner,
 * executeBindings) is repeated on both. A change in either include sets that include's own bit
 * through onFieldChange. The presenter variable is accepted under id 18 but not stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.evrivo.glamera.R;
import com.evrivo.glamera.ui.main.top_rated.TopRatedViewModel;

/**
 * Top-rated screen whose content comes entirely from two includes, a toolbar and a general list.
 * Dirty bits: 0x1 is the list, 0x2 the toolbar, 0x8 a full rebind.
 */
public class TopRatedBindingImpl extends TopRatedBinding {
  @Nullable
  private static final IncludedLayouts includedLayouts = new IncludedLayouts(4);

  @Nullable
  private static final SparseIntArray sparseIds;static {
    // Index 0 is the container that holds the toolbar include, which is placed in slot 2.
    includedLayouts.setIncludes(0, 
    new String[] {"toolbar_transparent"},
        new int[]{2},
        new int[] {R.layout.toolbar_transparent});
    // Index 1 is the list container, whose include is placed in slot 3.
    includedLayouts.setIncludes(1, 
    new String[] {"list_general"},
        new int[]{3},
        new int[] {R.layout.list_general});
    // No views are looked up by id. Slots 0–1 are the tagged containers and slots 2–3 are the
    // includes.
    sparseIds = null;
  }
  @NonNull
  private final LinearLayout containerTop;

  @NonNull
  private final LinearLayout containerList;

  private long mDirtyFlags = -1;

  public TopRatedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sparseIds));
  }

  private TopRatedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field 0 is the list include and 1 is the toolbar, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (ListGeneralBinding) bindings[3]
        , (ToolbarTransparentBinding) bindings[2]
        );
    // Registering each include as a child lets its own rebind requests go up through this binding.
    this.setContainedBinding(this.headerBinding);
    this.setContainedBinding(this.toolbarBinding);
    this.containerTop = (LinearLayout) bindings[0];
    this.containerTop.setTag(null);
    this.containerList = (LinearLayout) bindings[1];
    this.containerList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than adds to any pending bits.
        mDirtyFlags = 0x8L;
    }
    // Both includes are invalidated, so a full rebind reaches them.
    toolbarBinding.invalidateAll();
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending if this binding or either include still has work.
    if (toolbarBinding.hasPendingBindings()) {
        return true;
    }
    if (headerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (18 == variableId) {
        // The value is dropped, because setPresenter has an empty body.
        setPresenter((TopRatedViewModel) variable);
    }
    else {
        variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setPresenter(@Nullable TopRatedViewModel Presenter) {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The ids follow the order of the includes in the super call: list 0, toolbar 1.
    switch (localFieldId) {
        case 0 :
            return onListChanged((ListGeneralBinding) object, fieldId);
        case 1 :
            return onToolbarChanged((ToolbarTransparentBinding) object, fieldId);
    }
    return false;
  }
  private boolean onListChanged(ListGeneralBinding List, int fieldId) {
    // Only a change of the whole included binding marks it dirty
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        return true;
    }
        return false;
  }
  private boolean onToolbarChanged(ToolbarTransparentBinding Toolbar, int fieldId) {
    // Same rule as the list: only field 0 counts, here setting bit 0x2.
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
        return true;
    }
        return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
    // Both includes observe LiveData with this layout's owner.
    headerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    // There is nothing of its own to bind, so the flags are just cleared before the includes run.
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // executeBindingsOn runs each include's pending bindings, so both update in the same pass as
    // this layout.
    executeBindingsOn(toolbarBinding);
    executeBindingsOn(headerBinding);
  }
}
