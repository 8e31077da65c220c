/*
 * Concrete ConsultationExpertBinding that wires a root ConstraintLayout, an inner LinearLayout and
 * two included layouts and keeps them in step. Construction maps the inflated hierarchy into a
 * five-slot array, hands slots 2 to 4 to the base class and registers both included bindings, so
 * work on this binding drives theirs. Dirty bits record what changed; invalidateAll and
 * onFieldChange set them and executeBindings clears them, all under the instance lock.
 * executeBindings sets no view of its own and only forwards to the two includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evrivo.glamera.R;

public class ConsultationExpertBindingImpl extends ConsultationExpertBinding {
  /**
   * Five slots: 0 root layout, 1 content layout, 2 toolbar include, 3 list include, 4 tags
   * recycler; mapBindings fills an array with these indices.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // toolbar_transparent is included inside the view at slot 0, and its binding is stored at slot
    // 2.
    sIncludes.setIncludes(0, 
    new String[] {"toolbar_transparent"},
    new int[] {2},
    new int[] {R.layout.toolbar_transparent});
    // list_general sits inside slot 1, the content layout, with its binding at slot 3.
    sIncludes.setIncludes(1, 
    new String[] {"list_general"},
    new int[] {3},
    new int[] {R.layout.list_general});
    // The recycler is located by its id rather than by a binding tag and is stored at slot 4.
    sViewsWithIds.put(R.id.expert_tags_recycler_view, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  private final android.widget.LinearLayout contentLayout;
  // dirty bits: 0x1 listGeneral, 0x2 toolbar, 0x8 full rebind
  private long mDirtyFlags = -1L;

  public ConsultationExpertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Delegates so the hierarchy is scanned once, before the final fields are assigned.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ConsultationExpertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields are observed: index 0 is listGeneral and index 1 is toolbar, matching the
    // cases in onFieldChange.
    super(bindingComponent, root, 2
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      , (ListGeneralBinding) bindings[3]
      , (ToolbarTransparentBinding) bindings[2]
      );
    // Links each included binding to this one, so its rebind requests and field changes are
    // handled through this binding.
    setContainedBinding(this.listGeneral);
    setContainedBinding(this.toolbar);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the binding tag that mapBindings used to locate this view.
    this.rootLayout.setTag(null);
    this.contentLayout = (android.widget.LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules the first binding pass once the fields are in place.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment, not OR: bit 0x8 alone marks a full rebind and replaces the -1 initial
        // value.
        mDirtyFlags = 0x8L;
    }
    // The includes keep their own dirty state, so they must be invalidated too or their views
    // would keep stale values.
    toolbar.invalidateAll();
    listGeneral.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Own flags are read under the lock; the includes are asked afterwards, outside it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    if (listGeneral.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 18 is the only variable this layout accepts; any other id returns false, so the caller
    // knows nothing was set.
    if (18 == variableId) {
      setConsultationExpert((com.evrivo.glamera.ui.profile.consultations.consultation_expert.ConsultationExpertViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setConsultationExpert(@Nullable com.evrivo.glamera.ui.profile.consultations.consultation_expert.ConsultationExpertViewModel consultationExpert) {
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passes the owner down so both included layouts observe the same lifecycle as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
    listGeneral.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId indexes the two observed fields registered in the constructor; any other id
    // returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeListGeneral((ListGeneralBinding) object, fieldId);
      case 1 :
        return onChangeToolbar((ToolbarTransparentBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeListGeneral(ListGeneralBinding ListGeneral, int fieldId) {
    // Only fieldId 0 marks the list include dirty, in bit 0x1, and returns true; other field ids
    // return false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbar(ToolbarTransparentBinding Toolbar, int fieldId) {
    // Same rule as onChangeListGeneral, recorded in bit 0x2.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before forwarding, so a change that arrives during the pass sets fresh
      // bits for a later pass instead of being lost.
      mDirtyFlags = 0;
    }
    // Runs each include's pending bindings in this same pass, the toolbar first.
    executeBindingsOn(toolbar);
    executeBindingsOn(listGeneral);
  }
}
