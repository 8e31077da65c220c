/*
 * Connects the cancel-booking layout to a CancelBookingViewModel. mapBindings fills a six-slot
 * array from tags and ids. The private constructor casts the slots into fields and creates one
 * text-change callback and one click callback, and invalidateAll schedules the first pass.
 * executeBindings attaches those callbacks only on a full rebind and always rebinds the included
 * toolbar. Each callback reads the current presenter when it fires, and all flag access is guarded
 * by synchronized(this).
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
import com.evrivo.glamera.ui.booking.booking_list.cancel_booking.cancel_booking.CancelBookingViewModel;

/**
 * Binds the cancel-booking layout: the reason input sends each text change to the presenter, and
 * the cancel button calls onConfirmCancel. The dirtyFlags bits are 0x1 when the toolbar changed,
 * 0x2 when a presenter was set and 0x4 for a full rebind.
 */
public class ActivityCancelBookingBindingImpl extends ActivityCancelBookingBinding implements callbacks.TextChangeHandler.TextChangeCallback, callbacks.ClickListener.ClickHandler {

    /**
     * Tells mapBindings which slot receives the included toolbar binding.
     */
    private static final @Nullable
    ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;

    /**
     * Views that are found by id rather than by binding tag; their slot numbers fix the
     * RecyclerView and TextView casts in the constructor.
     */
    private static final @Nullable
    SparseIntArray VIEW_IDS;

    static {
        // There are six slots in the binding array: 0 root layout, 1 reason input, 2 cancel
        // button, 3 included toolbar, 4 recycler view and 5 explain text.
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(6);
        // The toolbar_transparent include found under slot 0 is stored in slot 3.
        INCLUDED_LAYOUTS.setIncludes(0, new String[]{"toolbar_transparent"}, new int[]{3}, new int[]{R.layout.toolbar_transparent});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.recycler_view, 4);
        VIEW_IDS.put(R.id.tv_explain, 5);
    }

    // views
    private final @NonNull
    LinearLayout containerLayout;
    /**
     * Held only so that executeBindings can attach the click listener to it.
     */
    private final @NonNull
    Button cancelButton;
    // listeners
    private final @Nullable
    TextViewBindingAdapter.OnTextChanged explainTextWatcher;
    private final @Nullable
    android.view.View.OnClickListener cancelClickListener;
    // runtime
    private long dirtyFlags = -1L;

    public ActivityCancelBookingBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        // The 6 must equal the IncludedLayouts size, or the casts in the private constructor index
        // past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private ActivityCancelBookingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. The toolbar is the only observed child, and it has local
        // id 0 in onFieldChange.
        super(bindingComponent, root, 1,
                (EditText) bindings[1], (ToolbarTransparentBinding) bindings[3], (RecyclerView) bindings[4]
                , (TextView) bindings[5]
        );
        // Once each view is held in a field, the tag used to find it during mapping is cleared.
        this.reasonInput.setTag(null);
        // Registers the toolbar as a child binding, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.toolbar);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.cancelButton = (android.widget.Button) bindings[2];
        this.cancelButton.setTag(null);
        // Tags the root with this binding, so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // binding handlers/callbacks
        explainTextWatcher = new callbacks.TextChangeHandler(this, 1);
        cancelClickListener = new callbacks.ClickListener(this, 2);
        // Replaces the all-ones starting flags with 0x4, so the first executeBindings attaches the
        // listeners.
        invalidateAll();
    }

    /**
     * Runs on every change to the reason input; only the whole current text is passed on, not the
     * change offsets.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int id, CharSequence text, int start, int before, int count) {
        // presenter
        CancelBookingViewModel presenter = this.presenter;
        // Reading the field once into a local means the null check and the call use the same
        // presenter even if setPresenter runs in between.
        boolean presenterNonNull = presenter != null;
        if (presenterNonNull) {
            // presenter instance call method
            presenter.setCancellationComment(text);
        }
    }

    /**
     * Fires only from the cancel button; each click calls onConfirmCancel again, with no debounce
     * here.
     */
    @Override
    public final void _internalCallbackOnClick(int id, View v) {
        // presenter
        CancelBookingViewModel presenter = this.presenter;
        boolean presenterNonNull = presenter != null;
        if (presenterNonNull) {
            // presenter instance call method
            presenter.onConfirmCancel();
        }
    }

    private boolean onChangeToolbar(ToolbarTransparentBinding toolbar, int fieldId) {
        // fieldId 0 means the whole toolbar object changed; any other property id returns false
        // and triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                // Toolbar changes only mark the flags. The toolbar's own work runs through
                // executeBindingsOn(toolbar).
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable com.evrivo.glamera.ui.booking.booking_list.cancel_booking.cancel_booking.CancelBookingViewModel presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Bit 0x2 is recorded, but executeBindings acts only on 0x4. The listeners read
            // this.presenter when they fire, so a new presenter takes effect without reattaching
            // them.
            dirtyFlags |= 0x2L;
        }
        // Uses the same id that setVariable maps to setPresenter, so observers of that property
        // learn of the change.
        notifyPropertyChanged(18);
        // Schedules executeBindings; with only 0x2 set, that pass just rebinds the toolbar.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change made during this pass
            // schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Listeners are attached only on a full rebind, never for a presenter change alone.
        if ((dirtyFlags & 4L) != 0) {
            // Only the on-changed watcher is set; the before-change, after-change and inverse
            // listeners are null, so edits to the input flow to the presenter but nothing flows
            // back.
            TextViewBindingAdapter.setTextWatcher(this.reasonInput, null, this.explainTextWatcher, null, null);
            this.cancelButton.setOnClickListener(this.cancelClickListener);
        }
        // Runs on every pass, so a toolbar change that set 0x1 is handled here even though no
        // branch tests that bit.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar is rebound from this binding's executeBindings, so its pending work counts
        // as pending here too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: earlier bits are dropped because 0x4 covers
            // everything.
            dirtyFlags = 0x4L;
        }
        // Invalidating the child as well makes the next pass redo the toolbar's bindings.
        toolbar.invalidateAll();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true from here makes the base class request a rebind; unknown ids return false
        // and are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the included toolbar observes with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 18 is the only variable id this binding accepts; any other id returns false.
        if (18 == variableId) {
            // A value of another type throws ClassCastException here rather than returning false.
            setPresenter((com.evrivo.glamera.ui.booking.booking_list.cancel_booking.cancel_booking.CancelBookingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
