/*
 * Binds one cancellation-reason row: it shows the reason's localized name in the label and
 * forwards taps on the row container to the presenter, together with the reason and its position.
 * Each setter records which input changed as a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views that
 * the set bits affect. The click path reads reason, position and presenter at tap time, so
 * changing the position or presenter needs no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callbacks.ClickListener;
import com.evrivo.glamera.R;

public class CancellationReasonBinding extends CancelBookingBinding implements ClickListener.ClickHandler  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the check box id to slot 2 of the roots array, which lets the private constructor
        // hand that view to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_box, 2);
    }

    /**
     * Takes views from roots by slot: 0 is the container, 1 the label and 2 the check box. Tags
     * are cleared once the views are captured, and invalidateAll runs last so the first
     * executeBindings sees the full-bind flag.
     */
    private CancellationReasonBinding(@Nullable DataBindingComponent bindingComponent,
                                     View root, Object[] roots) {
        super(bindingComponent, root, 0
                , (com.evrivo.glamera.widget.SmoothCheckBox) roots[2]
        );
        this.container = (android.widget.LinearLayout) roots[0];
        this.container.setTag(null);
        this.labelText = (android.widget.TextView) roots[1];
        this.labelText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }
    /**
     * Starts with every bit set, but invalidateAll in the constructor immediately replaces it with
     * 0x8.
     */
    private long mDirtyFlags = -1L;
    public CancellationReasonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for three views, matching slots 0 to 2 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.TextView labelText;


    /**
     * Sets bit 0x1 under the lock before notifying id 9 and requesting a rebind, so the next
     * executeBindings refreshes the label.
     */
    @Override
    public void setReason(@Nullable com.evrivo.glamera.data.model.api.CancellationReason reason) {
        this.reason = reason;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which executeBindings never tests because the presenter is read only when a
     * click arrives.
     */
    @Override
    public void setPresenter(@Nullable com.evrivo.glamera.ui.booking.booking_list.cancel_booking.cancel_booking.CancellationReasonAdapter.ReasonSelectionListener presenter) {
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a setter that runs during the bind
        // schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evrivo.glamera.data.model.api.CancellationReason reason = this.reason;
        java.lang.String reasonLocalizedName = null;

        // Mask 0x9 matches a reason change or a full invalidation. With flags 0x1 only the label
        // is rewritten, and with 0x8 the click listener is attached as well.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null reason leaves the name null, which clears the label text.
                if (reason != null) {
                    // read reason.localizedName
                    reasonLocalizedName = reason.getLocalizedName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on full invalidation, since mCallback1 never changes
            // after construction.
            this.container.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, reasonLocalizedName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // reason
        com.evrivo.glamera.data.model.api.CancellationReason reason = this.reason;
        // position
        java.lang.Integer position = this.position;
        // presenter
        com.evrivo.glamera.ui.booking.booking_list.cancel_booking.cancel_booking.CancellationReasonAdapter.ReasonSelectionListener presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // callbackId is ignored. With no presenter the tap is dropped; otherwise reason and
        // position are passed as they stand at tap time, and either may be null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onReasonSelected(reason, position);
        }
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer position) {
        // Bit 0x2 only marks the change, because the position matters solely to what a later click
        // reports.
        this.position = position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work whenever any flag bit remains, including right after construction
        // before the first bind.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x8 rather than ORing it in; executeBindings treats
                // that bit as a request to refresh every bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes ids 9, 13 and 10 to the matching setters, and any other id returns false. A value
        // of the wrong type throws ClassCastException at the cast.
        if (9 == variableId) {
            setReason((com.evrivo.glamera.data.model.api.CancellationReason) variable);
        }
        else if (13 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (10 == variableId) {
            setPresenter((com.evrivo.glamera.ui.booking.booking_list.cancel_booking.cancel_booking.CancellationReasonAdapter.ReasonSelectionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No observable fields are bound, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): reason
        flag 1 (0x2L): position
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
