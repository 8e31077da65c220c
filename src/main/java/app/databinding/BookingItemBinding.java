/*
 * Holds typed references to the views of a single booking row and declares two variables for it: a
 * Booking and a BookingActionListener. ViewDataBinding does the binding work, and a concrete
 * subclass implements the two abstract setters. The row wraps its content in a SwipeRevealLayout
 * and also has an actions layout and a loading spinner, so callers can reach those views directly
 * through the public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.github.ybq.android.spinkit.SpinKitView;
import com.evrivo.glamera.data.model.api.Booking;
import app.booking.list.BookingListAdapter.BookingActionListener;

public abstract class BookingItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final ImageView statusView;
    @NonNull
    public final ImageView callView;
    @NonNull
    public final ImageView chatView;
    @NonNull
    public final SpinKitView loadingView;
    @NonNull
    public final LinearLayout actionsLayout;
    /**
     * The swipe container of the row; its open or closed state belongs to the SwipeRevealLayout
     * itself, not to this binding.
     */
    @NonNull
    public final SwipeRevealLayout swipeLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView statusText;

    /**
     * The listener variable is set through setBookingItem, and the booking through setBooking;
     * this class never writes either field.
     */
    @Bindable
    protected BookingActionListener mBookingItem;
    @Bindable
    protected Booking mBooking;

    /**
     * Every view parameter that has a field is stored in the order the fields are declared, after
     * the super call has set up the root view.
     */
    protected BookingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 FrameLayout bookingCellBackground, ImageView avatarView, ImageView statusView, ImageView callView, ImageView chatView
                                , SpinKitView loadingView, LinearLayout actionsLayout, SwipeRevealLayout swipeLayout
                                , TextView titleText, TextView dateText, TextView priceText, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.statusView = statusView;
        this.callView = callView;
        this.chatView = chatView;
        this.loadingView = loadingView;
        this.actionsLayout = actionsLayout;
        this.swipeLayout = swipeLayout;
        this.titleText = titleText;
        this.dateText = dateText;
        this.priceText = priceText;
        this.statusText = statusText;
    }

    /**
     * The listener is typed as BookingActionListener even though the parameter is named viewModel;
     * null is accepted.
     */
    public abstract void setBookingItem(@Nullable BookingActionListener viewModel);

    public abstract void setBooking(@Nullable Booking viewModel);
}
