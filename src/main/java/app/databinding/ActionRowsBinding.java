/*
 * Wires a three-row layout to a support popup view model: a click on the second row dismisses the
 * popup, a click on the third row calls the view model's number request, and the first row gets no
 * listener. Changes set bits in a dirty mask under the binding's lock and ask for a rebind.
 * executeBindings later takes and clears that mask and does only the work its bits call for. The
 * view model is read when a click happens, not when views are bound, so replacing it needs no view
 * updates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callbacks.ClickListener;
import ui.support.popup.SupportPopupViewModel;

public class ActionRowsBinding extends SingleVariableBinding implements ClickListener.ClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout firstRow;
    @NonNull
    private final LinearLayout secondRow;
    @NonNull
    private final LinearLayout thirdRow;
    // listeners
    @Nullable
    private final View.OnClickListener thirdRowClickListener;
    @Nullable
    private final View.OnClickListener secondRowClickListener;

    public ActionRowsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three binding slots, one per row; with no includes and no id map, each row is found only
        // through its layout tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActionRowsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.firstRow = (LinearLayout) bindings[0];
        // Clears the tag the lookup used, so it is not left on the view.
        this.firstRow.setTag(null);
        this.secondRow = (LinearLayout) bindings[1];
        this.secondRow.setTag(null);
        this.thirdRow = (LinearLayout) bindings[2];
        this.thirdRow.setTag(null);
        setRootTag(root);
        // listeners
        thirdRowClickListener = new ClickListener(this, 2);
        secondRowClickListener = new ClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "attach the listeners"; assigning instead of OR-ing replaces the
                // all-ones start value of the field.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 18 is accepted; for any other id, such as 5, this returns false and
        // stores nothing.
        if (18 == variableId) {
            setViewModel((SupportPopupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setViewModel(@Nullable SupportPopupViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 marks a new view model, but executeBindings tests only 0x2, so this pass
            // changes no views.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a change made while binding runs sets
        // fresh bits and causes another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            this.secondRow.setOnClickListener(secondRowClickListener);
            this.thirdRow.setOnClickListener(thirdRowClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // secondRowClickListener
                SupportPopupViewModel viewModel = this.viewModel;
                // With no view model set, the click is ignored.
                if(viewModel != null){
                    viewModel.dismiss();
                }
                break;
            }
            case 2: {
                // thirdRowClickListener
                SupportPopupViewModel viewModel = this.viewModel;
                if(viewModel != null){
                    viewModel.requestWhatsAppNumber();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
