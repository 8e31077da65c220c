/*
 * Extends BookingDetailsBinding with public fields that give the details screen's views the names
 * its code uses. The constructor forwards every slot unchanged to the superclass, then copies
 * several of the same arguments into fields, some under a second name, so one view can be reached
 * under two fields. Four more views are looked up by id from the root, and the two add buttons get
 * listeners that call the bound handler. The Impl fills mBooking and mHandler; getBooking only
 * reads mBooking.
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
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.Booking;
import com.evrivo.glamera.ui.booking.booking_details.BookingDetailsViewModel;

/**
 * The booking details binding under the names its Impl uses: the action views and texts of the
 * details screen, taken from the same constructor slots as BookingDetailsBinding's fields.
 */
public abstract class ActivityBookingDetailsBinding extends BookingDetailsBinding {
    @NonNull
    public final LinearLayout shareButton;
    @NonNull
    public final LinearLayout payButton;
    @NonNull
    public final LinearLayout directionsButton;
    @NonNull
    public final LinearLayout reportButton;
    @NonNull
    public final LinearLayout cancelButton;
    @NonNull
    public final LinearLayout rescheduleButton;
    @NonNull
    public final LinearLayout chatButton;
    @NonNull
    public final TextView siteNameText;
    @NonNull
    public final TextView dateTimeText;
    @NonNull
    public final TextView detailsText;
    @NonNull
    public final TextView supportText;
    @NonNull
    public final TextView supportButton;

    /**
     * Each field from here through stateLayout holds the same object as another constructor
     * argument, so a listener or visibility change made through one name also affects the other.
     */
    @NonNull
    public final LinearLayout rateButton;
    @NonNull
    public final LinearLayout bookAgainButton;
    @NonNull
    public final LinearLayout statusLayout;
    @NonNull
    public final LinearLayout servicesLayout;
    @NonNull
    public final LinearLayout packagesLayout;
    @NonNull
    public final RecyclerView packagesList;
    @NonNull
    public final LoadingStateBinding stateLayout;
    @NonNull
    public final LinearLayout confirmedActionsLayout;
    @NonNull
    public final LinearLayout editButtonsLayout;
    @NonNull
    public final TextView addServiceButton;
    @NonNull
    public final TextView addPackageButton;

    /**
     * The same LoadingStateBinding as stateLayout and the header argument.
     */
    @NonNull
    protected final LoadingStateBinding mboundView23;

    /**
     * Set by the Impl; it is null until a booking is bound.
     */
    @Bindable
    protected Booking mBooking;
    /**
     * The add-button listeners read this when they fire, so a handler set after construction is
     * still used; clicks while it is null do nothing.
     */
    @Bindable
    protected BookingDetailsViewModel mHandler;

    protected ActivityBookingDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout rootLayout, RecyclerView timelineList, RecyclerView servicesList,
            ConstraintLayout container, LoadingStateBinding header, ImageView avatarIcon,
            RoundedImageView avatarImage, ImageView statusIcon, LinearLayout cancelButton,
            LinearLayout chatButton, LinearLayout directionsButton, LinearLayout payButton,
            LinearLayout reportButton, LinearLayout shareButton, LinearLayout rescheduleButton,
            LinearLayout headerLayout, LinearLayout tailLayout, LinearLayout dateLayout,
            LinearLayout timeLayout, LinearLayout totalLayout, TextView supportButton,
            TextView supportText, TextView siteNameText, TextView dateTimeText, TextView statusText,
            TextView addressText, TextView detailsText) {
        // All thirty arguments go to the superclass in the order received; the fields below only
        // add names on top of them.
        super(_bindingComponent, _root, _localFieldCount, rootLayout, timelineList, servicesList,
                container, header, avatarIcon, avatarImage, statusIcon, cancelButton, chatButton,
                directionsButton, payButton, reportButton, shareButton, rescheduleButton,
                headerLayout, tailLayout, dateLayout, timeLayout, totalLayout, supportButton,
                supportText, siteNameText, dateTimeText, statusText, addressText, detailsText);
        this.shareButton = shareButton;
        this.payButton = payButton;
        this.directionsButton = directionsButton;
        this.reportButton = reportButton;
        this.cancelButton = cancelButton;
        this.rescheduleButton = rescheduleButton;
        this.chatButton = chatButton;
        this.siteNameText = siteNameText;
        this.dateTimeText = dateTimeText;
        this.detailsText = detailsText;
        this.supportText = supportText;
        this.supportButton = supportButton;
        this.mboundView23 = header;
        // The screen's names for views the Impl passes under other names: share and pay lead to
        // the rate and book-again events, slot 26 is status_frame, 30 and 32 the services and
        // packages containers, 33 the packages list.
        this.rateButton = shareButton;
        // Since rateButton and shareButton are one LinearLayout, setting a click listener through
        // either name replaces the other's; the same holds for bookAgainButton and payButton.
        this.bookAgainButton = payButton;
        this.statusLayout = totalLayout;
        this.servicesLayout = timeLayout;
        this.packagesLayout = dateLayout;
        this.packagesList = timelineList;
        this.stateLayout = header;
        // Views the Impl does not map; the add buttons reach the view model like its clicks do.
        this.confirmedActionsLayout = _root.findViewById(R.id.confirmed_actions_layout);
        this.editButtonsLayout = _root.findViewById(R.id.edit_buttons_layout);
        this.addServiceButton = _root.findViewById(R.id.add_service_button);
        this.addPackageButton = _root.findViewById(R.id.add_package_button);
        this.addServiceButton.setOnClickListener(v -> {
            if (mHandler != null) {
                mHandler.onAddServiceClick();
            }
        });
        this.addPackageButton.setOnClickListener(v -> {
            if (mHandler != null) {
                mHandler.onAddPackageClick();
            }
        });
    }

    /** The booking the Impl holds in mBooking. */
    @Nullable
    @Override
    public Booking getBooking() {
        // Returns null before the Impl has set a booking.
        return mBooking;
    }
}
