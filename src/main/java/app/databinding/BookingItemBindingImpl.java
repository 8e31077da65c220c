/*
 * Binds one booking row: the booking's image, date and time, price, site name and status
 * description go into the row's views, and four click targets forward the booking to a
 * BookingActionListener. Each setter stores the booking or the listener, sets a dirty bit and
 * requests a rebind. executeBindings copies and clears the bits under the lock. It reruns the
 * booking's getters only when the booking bit or the full-rebind bit is set, and it attaches the
 * four listeners only on a full rebind. Clicks arrive in _internalCallbackOnClick, where the
 * source id given to each listener in the constructor picks the action.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.ybq.android.spinkit.SpinKitView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.Booking;

import app.booking.list.BookingListAdapter;
import callbacks.ClickListener;

/**
 * Binds one booking row inside a swipe layout. Four click targets report to the action listener,
 * and the booking's fields fill the image and text views.
 */
public class BookingItemBindingImpl extends BookingItemBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 8, the rounded image view. loadImage receives it together with the booking's image path
     * and the loading view.
     */
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView8;
    // listeners
    private final View.OnClickListener mCallback14;
    /**
     * Each listener carries the source id that picks its action in _internalCallbackOnClick: 1
     * cancel, 2 report, 3 rate, 4 open details.
     */
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback13;
    // Dirty flag
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views carry no binding tags, so they are found by id and placed in slots 10 to 13
        // of 14; slots 0 to 9 come from tags.
        sViewsWithIds.put(R.id.image_container, 10);
        sViewsWithIds.put(R.id.loading, 11);
        sViewsWithIds.put(R.id.status_frame, 12);
        sViewsWithIds.put(R.id.iv_status, 13);
    }

    public BookingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills fourteen slots: ten found through view tags and four through the id
        // table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private BookingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the views in its own parameter order, not slot order. The swipe layout is
        // slot 0, the image container slot 10, and the four text views come from slots 6, 7, 5 and
        // 9.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[10]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (ImageView) bindings[13]
                , (SpinKitView) bindings[11]
                , (LinearLayout) bindings[12]
                , (com.chauthai.swipereveallayout.SwipeRevealLayout) bindings[0]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
        );
        this.avatarView.setTag(null);
        this.statusView.setTag(null);
        this.callView.setTag(null);
        // Slot 4 is the ConstraintLayout that later receives the open-details listener, which is
        // why it is kept as a field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView0.setTag(null);
        this.mboundView8 = (RoundedImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.swipeLayout.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.priceText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new ClickListener(this, 4);
        // Source ids 1 to 4 select the action in onClick. They are tied to views only through the
        // listeners attached in executeBindings.
        mCallback11 = new ClickListener(this, 1);
        mCallback13 = new ClickListener(this, 3);
        mCallback12 = new ClickListener(this, 2);
        // Schedules the first pass, which attaches all four listeners and fills every view from
        // whatever booking is set by then.
        invalidateAll();
    }

    /**
     * The booking and the listener are read at click time. A reused row therefore reports whatever
     * mBooking holds when clicked, not the booking it held when the listener was attached.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // booking
        Booking booking = mBooking;
        // bookingItem != null
        boolean bookingItemJavaLangObjectNull = false;
        // bookingItem
        BookingListAdapter.BookingActionListener bookingItem = mBookingItem;


        bookingItemJavaLangObjectNull = (bookingItem) != (null);
        // Without a listener, clicks are ignored. With one, a null booking is still passed
        // through.
        if (bookingItemJavaLangObjectNull) {


            // Source ids follow from the listeners attached in executeBindings: the avatar view
            // sends 1, the call view 2, the status view 3 and the ConstraintLayout 4. Any other id
            // matches no case and does nothing.
            switch (sourceId) {
                case 1: {

                    // Cases 1 to 3 pass the swipe layout along with the booking; the details
                    // action receives only the booking.
                    bookingItem.onCancelBooking(booking, swipeLayout);
                    break;
                }
                case 2: {

                    bookingItem.onReportBooking(booking, swipeLayout);
                    break;
                }
                case 3: {

                    bookingItem.onRateBooking(booking, swipeLayout);
                    break;
                }
                case 4: {

                    bookingItem.onOpenDetails(booking);
                    break;
                }
            }
        }
    }

    @Override
    public void setBooking(@Nullable Booking Booking) {
        // Bit 0x1 joins the full-rebind bit 0x4 in the 0x5 mask that makes executeBindings rerun
        // the booking's getters.
        this.mBooking = Booking;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 9 is the same id that setVariable maps to setBooking.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setBookingItem(@Nullable BookingListAdapter.BookingActionListener BookingItem) {
        this.mBookingItem = BookingItem;
        synchronized (this) {
            // Bit 0x2 triggers no work in executeBindings, since the listener is looked up in
            // onClick.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter called during this pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // booking
        Booking booking = mBooking;
        // bookingTimeDate
        java.lang.String bookingTimeDate = null;
        // booking != null
        boolean bookingJavaLangObjectNull = false;
        // bookingDatePrice
        java.lang.String bookingDatePrice = null;
        // bookingImagePath
        java.lang.String bookingImagePath = null;
        // booking.getDateFormatted()
        java.lang.String bookingGetDateFormatted = null;
        // booking.getBookingStatusDesc()
        java.lang.String bookingGetBookingStatusDesc = null;
        // booking.getTimeFormatted()
        java.lang.String bookingGetTimeFormatted = null;
        // booking.getTotalPricewithCurrency()
        java.lang.String bookingGetTotalPricewithCurrency = null;
        // booking.getSiteName()
        java.lang.String bookingGetSiteName = null;

        // The 0x5 mask means the booking changed or a full rebind is due. The getters run only for
        // a non-null booking.
        if ((dirtyFlags & 0x5L) != 0) {



            // The null test reads the field mBooking, while the getters below run on the local
            // copy taken at the start of the pass.
            bookingJavaLangObjectNull = (mBooking) != (null);
            if (bookingJavaLangObjectNull) {



                bookingGetTimeFormatted = booking.getTimeFormatted();
                bookingImagePath = booking.getImagePath();
                bookingGetDateFormatted = booking.getDateFormatted();
                bookingGetTotalPricewithCurrency = booking.getTotalPricewithCurrency();
                bookingGetSiteName = booking.getSiteName();
                bookingGetBookingStatusDesc = booking.getBookingStatusDesc();
            }
            // Joins the date, the localized R.string.at and the time with single spaces: date D,
            // string A and time T give "D A T".
            bookingTimeDate = ((bookingGetDateFormatted) + (" ")) + (titleText.getResources().getString(R.string.at))
                    + ((" ")) + ((bookingGetTimeFormatted));
            bookingDatePrice = bookingGetTotalPricewithCurrency;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only on a full rebind; the same four objects stay in place
            // afterwards.
            this.avatarView.setOnClickListener(mCallback11);
            this.statusView.setOnClickListener(mCallback13);
            this.callView.setOnClickListener(mCallback12);
            this.mboundView0.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs when the booking changes or on a full rebind. A null booking passes a null
            // image path.
            com.evrivo.glamera.utils.ImageBindingAdapters.loadImage(this.mboundView8, bookingImagePath, this.loadingView);
            // These texts are written only when the 0x5 mask matched. In any other pass each view
            // keeps the text it last received.
            TextViewBindingAdapter.setText(this.titleText, bookingTimeDate);
            TextViewBindingAdapter.setText(this.dateText, bookingDatePrice);
            TextViewBindingAdapter.setText(this.priceText, bookingGetSiteName);
            TextViewBindingAdapter.setText(this.statusText, bookingGetBookingStatusDesc);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x2 on its own, even though that bit
            // changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits: 0x1 booking, 0x2 action listener, 0x4 full rebind. This call replaces the
            // initial all-bits value.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched here, so every change notification returns false and
        // causes no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The booking uses id 9 and the listener id 10, matching their notifyPropertyChanged
        // calls.
        if (9 == variableId) {
            setBooking((Booking) variable);
        } else if (10 == variableId) {
            setBookingItem((BookingListAdapter.BookingActionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


}
