/*
 * Binds one day of the booking calendar: two text views show the day's full name and date, and a
 * tap on the container passes the bound day and its position to the handler. Each setter stores
 * its variable, sets its dirty bit and requests a rebind. executeBindings later copies and clears
 * the bits under the lock and updates only the views whose inputs changed. The click listener is
 * built once in the constructor and attached on the first full rebind. It reads the current day,
 * position and handler at click time, so a recycled row needs no new listener.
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

import callbacks.ClickListener;

import com.evrivo.glamera.data.model.other.BookingDay;
import com.evrivo.glamera.ui.provider_details.booking_step_one.BookingDayAdapter.BookingDayClickListener;

/**
 * One day of the booking calendar: the day name over its date. A click on the day reports it and
 * its position to the handler.
 */
public class BookingDayItemBindingImpl extends BookingDayBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    // dirty flags: 0x1 bookingDay, 0x2 position, 0x4 handler, 0x8 invalidate all
    private long mDirtyFlags = -1L;

    /**
     * mapBindings gathers three views: the container in slot 0 and the two text views in slots 1
     * and 2. The private constructor casts them in that order and passes them to the base.
     */
    public BookingDayItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BookingDayItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.container.setTag(null);
        this.dayText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Schedules the first pass, so the listener is attached and both texts are filled before
        // the row is drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 stands for a full rebind, and it is the only bit that attaches the click
            // listener. Setting it here also wipes any bits set before this call.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9, 13 and 10 match the notifyPropertyChanged calls in the three setters. Any other
        // id returns false, so the caller knows the variable does not belong to this layout.
        if (9 == variableId) {
            setBookingDay((BookingDay) variable);
        }
        else if (13 == variableId) {
            setPosition((Integer) variable);
        }
        else if (10 == variableId) {
            setHandler((BookingDayClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBookingDay(@Nullable BookingDay BookingDay) {
        this.mBookingDay = BookingDay;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bits 0x2 and 0x4 are never tested in executeBindings, because the position and the
            // handler are read only at click time. They still keep hasPendingBindings true until
            // the next pass clears them.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable BookingDayClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookingDay bookingDay = mBookingDay;
        String bookingDayFullDay = null;
        String bookingDayDate = null;

        // Mask 0x9 is the day bit plus the full-rebind bit. With a null day both strings stay
        // null, and setText then empties both views.
        if ((dirtyFlags & 0x9L) != 0) {
            if (bookingDay != null) {
                // read bookingDay.fullDay
                bookingDayFullDay = bookingDay.getFullDay();
                // read bookingDay.date
                bookingDayDate = bookingDay.getDate();
            }
        }
        // The listener is attached only on a full rebind, so the same object stays on the
        // container across later passes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.container.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.dayText, bookingDayFullDay);
            TextViewBindingAdapter.setText(this.dateText, bookingDayDate);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        BookingDayClickListener handler = mHandler;
        BookingDay bookingDay = mBookingDay;
        Integer position = mPosition;
        if (handler != null) {
            // safeUnbox turns a null position into 0, so a tap before setPosition reports position
            // 0. With no handler the tap is dropped, even if a day is bound.
            handler.onDaySelected(bookingDay, ViewDataBinding.safeUnbox(position));
        }
    }
}
