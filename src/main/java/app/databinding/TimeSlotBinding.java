/*
 * Provides the slot container and the text view of one booking time slot. It has three nullable
 * bindable variables: the slot data, the slot's index and the click listener. Subclasses implement
 * one setter for each.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TimeSlotBinding extends ViewDataBinding {

    // views
    public final @NonNull
    android.widget.LinearLayout slotsLayout;
    public final @NonNull
    android.widget.TextView slotsText;
    // variables
    @Bindable
    protected @Nullable
    com.evrivo.glamera.data.model.api.BookingTimeSlot mTimeSlot;
    /**
     * A boxed Integer, so the index can be null when none has been set.
     */
    @Bindable
    protected @Nullable
    java.lang.Integer mSlotIndex;
    @Bindable
    protected @Nullable
    com.evrivo.glamera.ui.provider_details.booking_step_one.TimeSlotAdapter.TimeSlotClickListener mCallback;

    protected TimeSlotBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout slotsLayout, android.widget.TextView slotsText    ) {
        // The root and local field count go to the superclass first; the two views are then kept
        // as final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.slotsLayout = slotsLayout;
        this.slotsText = slotsText;
    }

    public abstract void setTimeSlot(@Nullable com.evrivo.glamera.data.model.api.BookingTimeSlot timeSlot);

    public abstract void setSlotIndex(@Nullable java.lang.Integer slotIndex);

    /**
     * The parameter is named bookingStep but has the listener type held by mCallback, so callers
     * must pass a TimeSlotClickListener.
     */
    public abstract void setBookingStep(@Nullable com.evrivo.glamera.ui.provider_details.booking_step_one.TimeSlotAdapter.TimeSlotClickListener bookingStep);
}
