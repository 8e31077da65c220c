/*
 * Binds the report-booking screen: a reason EditText, a submit button and an included transparent
 * toolbar. Button clicks go to the view model's submit, and every text change goes to its
 * setComment. The constructor maps the inflated views, registers the toolbar as a contained
 * binding and calls invalidateAll. A dirtyFlags bit mask, guarded by the binding's lock, records
 * what changed; executeBindings reads and clears it, wires the listeners when needed, then rebinds
 * the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.R;

import callbacks.ClickListener;
import callbacks.TextChangeHandler;

public class ReportBookingBinding extends BookingReportBinding implements ClickListener.ClickHandler, TextChangeHandler.TextChangeCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Six slots in the mapped array; the root layout in slot 0 includes toolbar_transparent,
        // whose binding lands in slot 3.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(0, new String[]{"toolbar_transparent"}, new int[]{3}, new int[]{R.layout.toolbar_transparent});
        viewsWithIds = new SparseIntArray();
        // These views are found by id rather than by binding tag: the recycler view goes to slot 4
        // and the comment text to slot 5.
        viewsWithIds.put(R.id.recycler_view, 4);
        viewsWithIds.put(R.id.tv_comment, 5);
    }

    @Nullable
    private final android.view.View.OnClickListener clickListener;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged textWatcher;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final Button submitButton;
    // runtime
    private long dirtyFlags = -1;

    public ReportBookingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    private ReportBookingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, the included toolbar binding, so its changes arrive through
        // onFieldChange with local id 0.
        super(bindingComponent, root, 1, (EditText) bindings[1], (ToolbarTransparentBinding) bindings[3], (RecyclerView) bindings[4], (TextView) bindings[5]);
        this.reasonInput.setTag(null);
        setContainedBinding(this.toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton = (Button) bindings[2];
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickListener(this, 2);
        this.textWatcher = new TextChangeHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the only bit executeBindings tests; setting it makes the next pass attach
            // the click listener and text watcher.
            dirtyFlags = 4;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, so waiting for bindings includes the
        // toolbar.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 18: viewModel variable id
        if (18 == variableId) {
            setViewModel((com.evrivo.glamera.ui.booking.booking_list.report_booking.ReportBookingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evrivo.glamera.ui.booking.booking_list.report_booking.ReportBookingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 2 marks the view model as changed, yet no view reads it here; the callbacks pick
            // up mViewModel only when they fire.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return markToolbarDirty((ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }

    private boolean markToolbarDirty(ToolbarTransparentBinding toolbar, int fieldId) {
        switch (fieldId) {
            // whole included binding changed
            case 0:
                {
                    synchronized (this) {
                            // Bit 1 records that the included binding changed; returning true
                            // reports the change as handled, while any other field id is ignored.
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps a bit set by another thread mid-pass for
            // the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // After invalidateAll the flags are 4, so 4 & 4 is nonzero and the listeners are attached;
        // a later setViewModel alone yields 2 and skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.submitButton.setOnClickListener(this.clickListener);
            // Only the on-text-changed slot gets a watcher; the before and after slots stay null.
            TextViewBindingAdapter.setTextWatcher(this.reasonInput, null, textWatcher, null, null);
        }
        executeBindingsOn(toolbar);
    }
    // callback impls

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.evrivo.glamera.ui.booking.booking_list.report_booking.ReportBookingViewModel viewModel = mViewModel;


        // The field is copied to a local first so the null test and the call use the same
        // reference; with no view model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.submit();
        }
    }

    @Override
    public final void _internalCallbackOnTextChanged(int sourceId, CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.evrivo.glamera.ui.booking.booking_list.report_booking.ReportBookingViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Only the new text is passed on; the start, before and count values go unused.
            viewModel.setComment(callbackArg_0);
        }
    }
}
