/*
 * Binds a day cell of the consultation calendar: three labels filled from a ConsultationDay and a
 * container that reports clicks. The cell also holds a selected position and a handler. Neither of
 * those is shown in a view; they are only forwarded when the cell is clicked. Setters set their
 * bit and schedule a rebind, and executeBindings rewrites the labels only for a day change or a
 * full rebind.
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

import com.evrivo.glamera.data.model.api.ConsultationDay;
import com.evrivo.glamera.ui.profile.consultations.book_consultation.consultation_date_time.ConsultationDayAdapter;
import callbacks.ClickListener;

/**
 * Binds one ConsultationDay cell. Dirty bits: 0x1 means the day changed, 0x2 the selected
 * position, 0x4 the handler, and 0x8 means full invalidation.
 */
public class ConsultationTimeBindingImpl extends ConsultationTimeBinding implements ClickListener.ClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    /**
     * This field has no initializer. The constructor sets it to -1 and invalidateAll then narrows
     * it to 8.
     */
    private long mDirtyFlags;
    @Nullable
    private final View.OnClickListener mCallback5;

    static {
        // There are no includes and no id table. All four slots are filled from the layout's own
        // bound views.
        INCLUDES = null;
        VIEW_IDS = null;
    }

    public ConsultationTimeBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        // Four slots come from the layout's binding tags: the container and three labels.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, INCLUDES, VIEW_IDS));
    }

    private ConsultationTimeBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view, final Object[] array) {
        // The superclass receives the container from slot 0 and then the labels from slots 3, 2
        // and 1, in that order.
        super(bindingComponent, view, 0, (LinearLayout) array[0], (TextView) array[3], (TextView) array[2], (TextView) array[1]);
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        this.dayLabel.setTag(null);
        this.timeLabel.setTag(null);
        this.slotLabel.setTag(null);
        this.setRootTag(view);
        this.mCallback5 = new ClickListener(this, 1);
        // This call runs after mCallback5 exists, because the full rebind it schedules attaches
        // that listener.
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(final int n, final View view) {
        // All three values are read at click time. selectedPosition may be null and is passed on
        // as it is; without a handler the click is dropped.
        final ConsultationDay consultationDay = this.consultationDay;
        final Integer selectedPosition = this.selectedPosition;
        final ConsultationDayAdapter.OnDaySelectedListener timeHandler = this.timeHandler;
        // The handler is the only value checked. Both the day and the position may be null when
        // passed on.
        final boolean b = timeHandler != null;
        if (b) {
            timeHandler.onDaySelected(consultationDay, selectedPosition);
        }
    }

    @Override
    public void setConsultationDay(@Nullable final ConsultationDay consultationDay) {
        this.consultationDay = consultationDay;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // 9 is the id that setVariable maps to the day.
        this.notifyPropertyChanged(9);
        this.requestRebind();
    }

    @Override
    public void setTimeHandler(@Nullable final ConsultationDayAdapter.OnDaySelectedListener timeHandler) {
        this.timeHandler = timeHandler;
        synchronized (this) {
            // The handler uses 0x4 because 0x2 already belongs to selectedPosition. Only 0x1 and
            // 0x8 lead to view updates.
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(10);
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            // The copy and the reset happen under the lock, so bits set during this pass start
            // another pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ConsultationDay consultationDay = this.consultationDay;
        // 0x9 means the day changed or a full invalidation happened. For example, a new position
        // (0x2) or a new handler (0x4) alone gives 0 and leaves the labels untouched.
        final long n = mDirtyFlags & 0x9L;
        String day = null;
        String dayName = null;
        String monthName = null;
        // A null day leaves all three strings null, and those nulls are what get bound.
        if (n != 0x0L && consultationDay != null) {
            // The three values are read only on a day change or a full rebind, and only from a
            // non-null day.
            monthName = consultationDay.getMonthName();
            dayName = consultationDay.getDayName();
            day = consultationDay.getDay();
        }
        if ((mDirtyFlags & 0x8L) != 0x0L) {
            // The listener is attached only once. It reads its values when clicked, so a new day,
            // position or handler needs no new listener.
            this.container.setOnClickListener(this.mCallback5);
        }
        if (n != 0x0L) {
            // The day goes to dayLabel, the day name to timeLabel and the month name to slotLabel.
            TextViewBindingAdapter.setText(this.dayLabel, day);
            TextViewBindingAdapter.setText(this.timeLabel, dayName);
            TextViewBindingAdapter.setText(this.slotLabel, monthName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the highest bit and is used only for full invalidation.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public void setSelectedPosition(@Nullable final Integer selectedPosition) {
        // The position is not shown in any view. It is only forwarded by the click.
        this.selectedPosition = selectedPosition;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        // 13 is the id that setVariable maps to the position.
        this.notifyPropertyChanged(13);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Ids 9, 13 and 10 select the day, the position and the handler, and any other id returns
        // false. The cast to Integer means a value of another type throws ClassCastException.
        if (9 == n) {
            this.setConsultationDay((ConsultationDay) o);
            return true;
        }
        if (13 == n) {
            this.setSelectedPosition((Integer) o);
            return true;
        }
        if (10 == n) {
            this.setTimeHandler((ConsultationDayAdapter.OnDaySelectedListener) o);
            return true;
        }
        return false;
    }
}
