/*
 * Holds typed references to the views of a booking-details layout and declares the two variables
 * that layout binds: a BookingDetailsViewModel and a Booking. The class is abstract:
 * ViewDataBinding does the binding work, and a concrete subclass must supply the two setters. The
 * constructor receives every view reference at once and stores them in final fields. After
 * construction, callers pass data in through the setters and can read the current booking back
 * through getBooking.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evrivo.glamera.data.model.api.Booking;
import com.evrivo.glamera.ui.booking.booking_details.BookingDetailsViewModel;

public abstract class BookingDetailsBinding extends ViewDataBinding {

    /**
     * Views for the layout's two lists; adapters and layout managers are attached by code outside
     * this class, since the binding only stores the references.
     */
    @NonNull
    public final RecyclerView timelineList;
    @NonNull
    public final RecyclerView servicesList;
    @NonNull
    public final LoadingStateBinding header;
    /**
     * The header is held as a LoadingStateBinding, not as a View, so its own views are reached
     * through that object's fields.
     */
    @NonNull
    public final ImageView avatarIcon;
    @NonNull
    public final RoundedImageView avatarImage;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final LinearLayout timelineLayout;
    @NonNull
    public final LinearLayout priceLayout;
    @NonNull
    public final LinearLayout addressLayout;
    @NonNull
    public final LinearLayout contactLayout;
    @NonNull
    public final LinearLayout notesLayout;
    @NonNull
    public final LinearLayout paymentLayout;
    @NonNull
    public final LinearLayout cancelLayout;
    @NonNull
    public final LinearLayout dateLayout;
    @NonNull
    public final LinearLayout timeLayout;
    @NonNull
    public final LinearLayout totalLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView notesText;

    @Bindable
    protected BookingDetailsViewModel bookingDetailsViewModel;
    @Bindable
    protected Booking booking;

    /**
     * The first three arguments go to ViewDataBinding, and the rest are views from the inflated
     * layout. Each view that has a matching field is copied into it, and because the fields are
     * final those references stay fixed for the binding's whole life.
     */
    protected BookingDetailsBinding(Object _bindingComponent,
                                                    View _root, int _localFieldCount, LinearLayout rootLayout
                                                    , RecyclerView timelineList, RecyclerView servicesList,
                                                    ConstraintLayout container,
                                                    LoadingStateBinding header
                                                    , ImageView avatarIcon, RoundedImageView avatarImage, ImageView statusIcon
                                                    , LinearLayout timelineLayout, LinearLayout priceLayout, LinearLayout addressLayout
                                                    , LinearLayout contactLayout, LinearLayout notesLayout, LinearLayout paymentLayout
                                                    , LinearLayout cancelLayout, LinearLayout headerLayout, LinearLayout tailLayout
                                                    , LinearLayout dateLayout, LinearLayout timeLayout, LinearLayout totalLayout
                                                    , TextView titleText, TextView dateText, TextView timeText
                                                    , TextView priceText, TextView statusText, TextView addressText, TextView notesText
                            ) {
        // Java requires super to run first; it records the binding component, the root view, and
        // how many observable local fields the binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.timelineList = timelineList;
        this.servicesList = servicesList;
        this.header = header;
        this.avatarIcon = avatarIcon;
        this.avatarImage = avatarImage;
        this.statusIcon = statusIcon;
        this.timelineLayout = timelineLayout;
        this.priceLayout = priceLayout;
        this.addressLayout = addressLayout;
        this.contactLayout = contactLayout;
        this.notesLayout = notesLayout;
        this.paymentLayout = paymentLayout;
        this.cancelLayout = cancelLayout;
        this.dateLayout = dateLayout;
        this.timeLayout = timeLayout;
        this.totalLayout = totalLayout;
        this.titleText = titleText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.addressText = addressText;
        this.notesText = notesText;
    }

    public abstract void setBookingDetailsViewModel(@Nullable BookingDetailsViewModel viewModel);

    public abstract void setBooking(@Nullable Booking viewModel);

    /**
     * Returns whatever the booking field holds at the moment, or null if nothing has assigned it
     * yet.
     */
    @Nullable
    public Booking getBooking() {
        return booking;
    }
}
