/*
 * Binds one working-time row: the day in one text view and a "start - end" time range in another,
 * both read from a WorkingTime. Its only setter stores the value, sets bit 1 and requests a
 * rebind. executeBindings clears the bits under the lock. When bit 1 or the full-refresh bit 2 is
 * set, it rewrites both texts. The row has no click handling.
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

import com.evrivo.glamera.data.model.api.WorkingTime;

public class WorkingTimeItemBinding extends WorkingTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    /**
     * Starts with every bit set, until the constructor's invalidateAll narrows it to 2.
     */
    private long mDirtyFlags = -1L;

    public WorkingTimeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the day text, and 2 the time-range text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WorkingTimeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are passed to the parent, so all three are kept in private fields here.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-refresh bit. It is part of mask 3, so the first pass writes both
            // texts.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 9 is accepted. Any other id returns false.
        if (9 == variableId) {
            setWorkingTime((WorkingTime) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWorkingTime(@Nullable WorkingTime workingTime) {
        this.mWorkingTime = workingTime;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WorkingTime workingTime = mWorkingTime;
        String day = null;
        String concatStringWorkingTimeStartTimeFormattedStringWorkingTimeEndTimeFormatted = null;
        String startTime = null;
        String day1 = null;
        String endTime = null;

        // Mask 3 means a new workingTime or a full refresh. With a null workingTime all three
        // reads stay null: the day text is cleared, and string concatenation makes the range "null
        // - null". For example, start "09:00" and end "17:30" give "09:00 - 17:30".
        if ((dirtyFlags & 0x3L) != 0) {
            if (workingTime != null) {
                // read workingTime.startTimeFormatted
                startTime = workingTime.getStartTimeFormatted();
                // read workingTime.endTimeFormatted
                endTime = workingTime.getEndTimeFormatted();
                // read workingTime.day
                day1 = workingTime.getDay();
            }
            day = day1;

            // read (workingTime.startTimeFormatted) + (" - ") + (workingTime.endTimeFormatted)
            concatStringWorkingTimeStartTimeFormattedStringWorkingTimeEndTimeFormatted = startTime + " - " + endTime;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Both texts are written whenever either bit is set. Calling setWorkingTime again with
            // the same object rewrites both.
            TextViewBindingAdapter.setText(this.mboundView1, day);
            TextViewBindingAdapter.setText(this.mboundView2, concatStringWorkingTimeStartTimeFormattedStringWorkingTimeEndTimeFormatted);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }
}
