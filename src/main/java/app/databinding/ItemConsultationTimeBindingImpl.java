/*
 * Binds one consultation time slot: the title is the start and end joined by " - ", and a tap on
 * the container reports the slot and its index to the current listener. Each setter stores its
 * value, sets its own dirty bit, reports its property id and requests a rebind. executeBindings
 * copies and clears the bits, then writes the title only when the slot bit or the
 * full-invalidation bit is set. The click path reads all three fields at tap time, so only the
 * title depends on a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evrivo.glamera.data.model.api.ConsultationTime;
import com.evrivo.glamera.ui.profile.consultations.book_consultation.consultation_date_time.ConsultationTimeAdapter.OnTimeSelectedListener;

/**
 * Binds one time-slot row. The title shows the start and end times, and a click on the container
 * reports the slot and its index.
 */
public class ItemConsultationTimeBindingImpl extends ItemConsultationTimeBinding implements callbacks.ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id alone. Both views come from slots 0 and 1 of a two-slot array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private final View.OnClickListener mCallback;

    public ItemConsultationTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the container and slot 1 is the title, matching the casts in the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemConsultationTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
        );
        // The views are reached through the fields that the super constructor has just set.
        this.container.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Id 1 comes back as _internalCallbackId. There is only one target, so the handler does
        // not inspect it.
        mCallback = new callbacks.ClickListener(this, 1);
        // Only flag 0x8 is left set, so the first pass attaches the listener and fills the title.
        invalidateAll();
    }

    /**
     * The values are read at click time, so a later setIndex takes effect without a rebind. With
     * no listener the click is ignored. A null slot or index is passed through.
     */
    @Override
    public final void _internalCallbackOnClick(int _internalCallbackId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // index
        Integer index = mIndex;
        // consultationTime
        ConsultationTime consultationTime = mConsultationTime;
        // viewModel
        OnTimeSelectedListener viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onTimeSelected(consultationTime, index);
        }
    }

    @Override
    public void setConsultationTime(@Nullable ConsultationTime consultationTime) {
        this.mConsultationTime = consultationTime;
        synchronized (this) {
            // Flag 0x1 makes the next pass rebuild the title.
            mDirtyFlags |= 0x1L;
        }
        // Id 9 is also the id that setVariable maps to this setter.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable OnTimeSelectedListener viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Flag 0x4 and the index flag 0x2 are never checked in executeBindings. These values
            // are used only by onClick.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during the pass
        // re-marks its flag for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // consultationTime.start + - + consultationTime.end
        java.lang.String consultationTimeStartConsultationTimeEnd = null;
        // consultationTime.start
        java.lang.String consultationTimeStart = null;
        // consultationTime != null
        boolean consultationTimeJavaLangObjectNull = false;
        // consultationTime.end
        java.lang.String consultationTimeEnd = null;
        // consultationTime
        ConsultationTime consultationTime = mConsultationTime;

        // With a null slot, both start and end stay null and string concatenation makes the title
        // "null - null".
        consultationTimeJavaLangObjectNull = (consultationTime) != (null);
        // 0x9 combines the slot flag 0x1 and the null flag 0x8. For example, start "10:00" and end
        // "10:30" give "10:00 - 10:30".
        if ((dirtyFlags & 0x9L) != 0) {



                if (consultationTimeJavaLangObjectNull) {
                    // read consultationTime.start
                    consultationTimeStart = consultationTime.getStart();
                    // read consultationTime.end
                    consultationTimeEnd = consultationTime.getEnd();
                }


                consultationTimeStartConsultationTimeEnd = consultationTimeStart + (" - ") + consultationTimeEnd;
        }
        // The listener is attached only on the pass after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.container.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.title, consultationTimeStartConsultationTimeEnd);
        }
    }

    @Override
    public void setIndex(@Nullable Integer index) {
        this.mIndex = index;
        synchronized (this) {
            // Bit 0x2 only keeps hasPendingBindings true until the next pass. The click path reads
            // mIndex directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        // Id 13 matches the index branch in setVariable.
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts as pending, including 0x2 or 0x4, which no view uses, until the next
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites any pending flags. 0x8 alone is enough because every check includes
            // it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These are the same ids the setters pass to notifyPropertyChanged. Any other id returns
        // false.
        if (9 == variableId) {
            setConsultationTime((ConsultationTime) variable);
        } else if (13 == variableId) {
            // The cast is unchecked at compile time. A non-Integer value throws
            // ClassCastException, while null reaches setIndex.
            setIndex((Integer) variable);
        } else if (10 == variableId) {
            setViewModel((OnTimeSelectedListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
