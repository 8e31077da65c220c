/*
 * Abstract view binding for one booking-day row. It holds the row's container plus its day and
 * date text views, and declares setters for the bound BookingDay, the row position and a
 * BookingDayClickListener. The constructor hands the root and the observed-field count to the base
 * class, then stores the three views. A concrete subclass implements the setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.data.model.other.BookingDay;
import com.evrivo.glamera.ui.provider_details.booking_step_one.BookingDayAdapter.BookingDayClickListener;

public abstract class BookingDayBinding extends ViewDataBinding {

    /**
     * Position is a boxed Integer, so null can be bound as well as a row index.
     */
    @Bindable
    protected BookingDay mBookingDay;
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected BookingDayClickListener mHandler;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView dayText;

    @NonNull
    public final TextView dateText;

    protected BookingDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout container, TextView dayText, TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.dayText = dayText;
        this.dateText = dateText;
    }

    public abstract void setBookingDay(@Nullable BookingDay BookingDay);

    public abstract void setPosition(@Nullable Integer Position);

    public abstract void setHandler(@Nullable BookingDayClickListener Handler);

}
