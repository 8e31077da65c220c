/*
 * Concrete binding for the consultation categories screen. The public constructor resolves six
 * view slots from the root: a toolbar include, a list include, a button and some plain views.
 * Pending work is tracked as bits in dirtyFlags, which starts at -1 so every bit is set. Setters
 * and include changes set bits and request a rebind. executeBindings takes a snapshot of the bits,
 * attaches the button's click listener only on full invalidation, and then rebinds both includes.
 * The listener holds this binding as its handler, and _internalCallbackOnClick calls emitEvent on
 * the current category view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evrivo.glamera.R;
import com.evrivo.glamera.ui.profile.consultations.consultation_categories.ConsultationCategoriesViewModel;

import callbacks.ClickListener;

public class CategoriesBindingImpl extends ConsultationCategoriesBinding implements ClickListener.ClickHandler {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // There are six slots: 0 is the root layout, 1 the container, 2 the button, 3 the toolbar
    // include, 4 the list include and 5 the title text. The first argument of setIncludes is the
    // parent slot, so the toolbar sits in the root and the list sits in the container.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[] {"toolbar_transparent"}, new int[] {3}, new int[] {R.layout.toolbar_transparent});
    sIncludes.setIncludes(1, new String[] {"list_general"}, new int[] {4}, new int[] {R.layout.list_general});
    sViewsWithIds = new SparseIntArray();
    // The title text is found by its id, not by a tag.
    sViewsWithIds.put(R.id.tv_title, 5);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final FrameLayout container;

  /**
   * Built in the constructor with this binding as its handler and source id 1.
   */
  @Nullable
  private final android.view.View.OnClickListener clickListener;

  // control flags
  private long dirtyFlags = -1L;
  /**
   * mapBindings walks the root into a six-slot array using the include and id tables above. The
   * private constructor then casts each slot.
   */
  public CategoriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private CategoriesBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    // The 2 is the number of observed local fields: the list include (local field 0) and the
    // toolbar include (local field 1) in onFieldChange.
    super(bindingComponent, root, 2
        , (Button) bindings[2]
        , (ListGeneralBinding) bindings[4]
        , (ToolbarTransparentBinding) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    // These tags were used to find the views during mapping, so they are cleared once each view is
    // captured.
    this.button.setTag(null);
    // Registering the includes as contained bindings ties them to this parent binding.
    setContainedBinding(this.content);
    setContainedBinding(this.toolbar);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.container = (android.widget.FrameLayout) bindings[1];
    this.container.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new ClickListener(this, 1);
    // This marks everything dirty and schedules the first pass, which is when the button receives
    // its listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit layout: 0x1 means the list include changed, 0x2 the toolbar include changed, 0x4 a
        // category was set, and 0x8 a full invalidation.
        dirtyFlags = 0x8L;
    }
    toolbar.invalidateAll();
    content.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either include also counts, so this returns true even when the parent's own
    // flags are clear.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    if (content.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 18 maps to setCategory. Any other id returns false, telling the caller the
    // value was not applied.
    if (18 == variableId) {
      setCategory((ConsultationCategoriesViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCategory(@Nullable ConsultationCategoriesViewModel Category) {
    this.mCategory = Category;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    // Observers of this binding are told that property 18 changed.
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Both includes get the same lifecycle owner as the parent.
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
    content.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning true tells the base class that a rebind is needed. Unknown local ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeList((ListGeneralBinding) object, fieldId);
      case 1 :
        return onChangeToolbar((ToolbarTransparentBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeList(ListGeneralBinding List, int fieldId) {
    // Only field id 0 marks the list as dirty; any other field id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbar(ToolbarTransparentBinding Toolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so bits set while views are updating
    // survive for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // After invalidateAll the snapshot is 0x8, so the listener is attached. A later setCategory
    // leaves only 0x4, which skips this step.
    if ((dirtyFlags & 0x8L) != 0) {
      this.button.setOnClickListener(clickListener);
    }
    // The includes rebind after the parent's own views.
    executeBindingsOn(toolbar);
    executeBindingsOn(content);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    ConsultationCategoriesViewModel category = mCategory;
    boolean categoryJavaLangObjectNull = false;

    // A click while no category is set is dropped. sourceId is not checked, because the only
    // listener uses id 1.
    categoryJavaLangObjectNull = (category) != (null);
    if (categoryJavaLangObjectNull) {
      category.emitEvent();
    }
  }
}
