/*
 * Binds a payment screen whose root includes a toolbar layout, and wires three click targets to a
 * ConsultationsViewModel item. Clicks are dispatched by callback id in _internalCallbackOnClick,
 * which reads item at click time, so changing the item needs no rebinding of views. Invalidation,
 * pending checks, the lifecycle owner and execution are forwarded to the nested toolbar binding so
 * the two stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.viewmodel3.ConsultationsViewModel;
import callbacks.ClickListener;
import com.evrivo.glamera.R;

public class PaymentMethodsBinding extends SortOptionsBinding implements ClickListener.ClickHandler {
  @Nullable
  private static final IncludedLayouts includedLayouts = new IncludedLayouts(13);

  @Nullable
  private static final SparseIntArray sparseIds;static {
    // The root at index 0 includes the toolbar layout, whose binding goes to index 4 of the
    // 13-slot array; indices 5 to 12 are found by view id.
    includedLayouts.setIncludes(0, 
    new String[] {"toolbar_transparent"},
        new int[]{4},
        new int[] {R.layout.toolbar_transparent});
    sparseIds = new SparseIntArray();
    sparseIds.put(R.id.rb_payment_methods, 5);
    sparseIds.put(R.id.rb_visa, 6);
    sparseIds.put(R.id.rb_mada, 7);
    sparseIds.put(R.id.rb_zaltevex, 8);
    sparseIds.put(R.id.enter_promo_code_container, 9);
    sparseIds.put(R.id.et_promo_code, 10);
    sparseIds.put(R.id.promo_code_info_container, 11);
    sparseIds.put(R.id.tv_promo_code, 12);
  }
  @NonNull
  private final LinearLayout container;

  @NonNull
  private final TextView tvTerms;

  @NonNull
  private final TextView tvSupport;

  @NonNull
  private final Button btnContinue;

  @Nullable
  private final View.OnClickListener mCallback2;

  @Nullable
  private final View.OnClickListener mCallback3;

  @Nullable
  private final View.OnClickListener mCallback1;

  /**
   * Starts with all bits set, so bindings are pending until invalidateAll sets 0x4.
   */
  private long mDirtyFlags = -1;

  public PaymentMethodsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, sparseIds));
  }

  private PaymentMethodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[9]
        , (EditText) bindings[10]
        , (ToolbarTransparentBinding) bindings[4]
        , (LinearLayout) bindings[11]
        , (RadioButton) bindings[8]
        , (RadioButton) bindings[7]
        , (RadioGroup) bindings[5]
        , (RadioButton) bindings[6]
        , (TextView) bindings[12]
        );
    // Registers the toolbar as a child of this binding, so its rebind requests run through this
    // one.
    this.setContainedBinding(this.toolbarBinding);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.tvTerms = (TextView) bindings[1];
    this.tvTerms.setTag(null);
    this.tvSupport = (TextView) bindings[2];
    this.tvSupport.setTag(null);
    this.btnContinue = (Button) bindings[3];
    this.btnContinue.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new callbacks.ClickListener(this, 2);
    mCallback3 = new callbacks.ClickListener(this, 3);
    mCallback1 = new callbacks.ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // The included toolbar is invalidated too, or its views would not refresh on a full rebind.
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the toolbar counts as pending work here.
    if (toolbarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 18 is the only one handled; it is passed to setItem as a ConsultationsViewModel.
    if (18 == variableId) {
        setItem((ConsultationsViewModel) variable);
    }
    else {
        variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setItem(@Nullable ConsultationsViewModel Item) {
    // Sets only flag 0x2 and notifies; executeBindings reads no item value, because the handlers
    // look up item when clicked.
    this.item = Item;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onToolbarChanged((ToolbarTransparentBinding) object, fieldId);
    }
    return false;
  }
  private boolean onToolbarChanged(ToolbarTransparentBinding Toolbar, int fieldId) {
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
    // Passes the owner on, so LiveData in the toolbar layout is observed with the same lifecycle.
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Listeners are attached only on full invalidation (0x4), since they are final objects that
    // never change.
    if ((dirtyFlags & 0x4L) != 0) {
        this.tvTerms.setOnClickListener(mCallback1);
        this.tvSupport.setOnClickListener(mCallback2);
        this.btnContinue.setOnClickListener(mCallback3);
    }
    // Runs the toolbar's pending bindings after this binding's own.
    executeBindingsOn(toolbarBinding);
  }

  @Override
  public final void _internalCallbackOnClick(int callbackId , View callbackArg_0) {
    boolean presenterJavaLangObjectNull = false;

    // Mapping: tvTerms (1) calls refresh, tvSupport (2) calls reset and btnContinue (3) calls
    // retry; with a null item a click does nothing.
    switch(callbackId) {
        case 2: {
            ConsultationsViewModel presenter = item;
            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {
                presenter.reset();
            }
            break;
        }
        case 3: {
            ConsultationsViewModel presenter = item;
            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {
                presenter.retry();
            }
            break;
        }
        case 1: {
            ConsultationsViewModel presenter = item;
            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {
                presenter.refresh();
            }
            break;
        }
    }
  }
}
