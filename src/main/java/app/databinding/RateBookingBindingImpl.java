/*
 * Binds a booking rating screen: typed comment text goes to the rating view model's setComment,
 * and a button click calls its submit. An included transparent toolbar is rebound alongside. Dirty
 * bits in one long, guarded by the object lock, track changes: 0x1 a toolbar change, 0x2 a new
 * view model and 0x4 a full invalidation. Setters and change callbacks set bits and request a
 * rebind; executeBindings takes and clears them, attaching both listeners only on a full
 * invalidation. Both callbacks read the current view model when they fire and do nothing while it
 * is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import callbacks.ClickListener;
import callbacks.TextChangeHandler;

public class RateBookingBindingImpl extends FragmentRateBookingBinding implements TextChangeHandler.TextChangeCallback, ClickListener.ClickHandler {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots; the toolbar include sits inside view 1, the ConstraintLayout, and its
        // binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_transparent"},
            new int[] {4},
            new int[] {com.evrivo.glamera.R.layout.toolbar_transparent});
        // Views found by id fill slots 5 to 12; slots 0 to 3 are the tagged root, container,
        // button and comment field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evrivo.glamera.R.id.linearLayout, 5);
        sViewsWithIds.put(com.evrivo.glamera.R.id.iv_salon_image, 6);
        sViewsWithIds.put(com.evrivo.glamera.R.id.tv_date, 7);
        sViewsWithIds.put(com.evrivo.glamera.R.id.tv_salon_name, 8);
        sViewsWithIds.put(com.evrivo.glamera.R.id.tv_explain, 9);
        sViewsWithIds.put(com.evrivo.glamera.R.id.rating_bar_container, 10);
        sViewsWithIds.put(com.evrivo.glamera.R.id.simple_rating_bar, 11);
        sViewsWithIds.put(com.evrivo.glamera.R.id.tv_comment, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback1;

    public RateBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RateBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices map to base-class fields out of order; for example, etComment comes from
        // slot 3 and the rating bar from slot 11. Any change to the slot numbers above must keep
        // these casts in step.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (ToolbarTransparentBinding) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[10]
            , (com.willy.ratingbar.ScaleRatingBar) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.etComment.setTag(null);
        setContainedBinding(this.toolbar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 1);
        mCallback1 = new TextChangeHandler(this, 2);
        // Leaves only 0x4 set, so the first executeBindings attaches both the text watcher and the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included toolbar is invalidated too, so a full refresh reaches its views.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar rebind counts as pending here, because executeBindings runs it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the id of the view model variable
        if (18 == variableId) {
            setRateBookingViewModel((com.evrivo.glamera.ui.booking.booking_list.rate_booking.RateBookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRateBookingViewModel(@Nullable com.evrivo.glamera.ui.booking.booking_list.rate_booking.RateBookingViewModel RateBookingViewModel) {
        this.mRateBookingViewModel = RateBookingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included toolbar observes with the same lifecycle as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarTransparentBinding Toolbar, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true reports the change, so the framework schedules a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a bit set after this point waits for the next
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only onTextChanged is hooked; the before, after and inverse listeners are null. Each
            // edit therefore sends the full current text once; for example, typing "ok" calls
            // setComment with "o" and then "ok".
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etComment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback1, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, null);
            this.mboundView2.setOnClickListener(mCallback2);
        }
        // Runs on every pass, so toolbar changes are applied even when no local bit is set.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // rateBookingViewModel != null
        boolean rateBookingViewModelJavaLangObjectNull = false;
        // rateBookingViewModel
        com.evrivo.glamera.ui.booking.booking_list.rate_booking.RateBookingViewModel rateBookingViewModel = mRateBookingViewModel;



        // The model was read once into a local, so the null check and the call use the same model
        // even if setRateBookingViewModel runs meanwhile.
        rateBookingViewModelJavaLangObjectNull = (rateBookingViewModel) != (null);
        if (rateBookingViewModelJavaLangObjectNull) {


            rateBookingViewModel.setComment(callbackArg_0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // rateBookingViewModel != null
        boolean rateBookingViewModelJavaLangObjectNull = false;
        // rateBookingViewModel
        com.evrivo.glamera.ui.booking.booking_list.rate_booking.RateBookingViewModel rateBookingViewModel = mRateBookingViewModel;



        rateBookingViewModelJavaLangObjectNull = (rateBookingViewModel) != (null);
        if (rateBookingViewModelJavaLangObjectNull) {


            rateBookingViewModel.submit();
        }
    }
}
