/*
 * Binds a booking-details screen. A Booking and a BookingDetailsViewModel arrive through setters
 * or setVariable. Each setter marks a dirty bit and requests a rebind, and executeBindings later
 * turns the booking into text, image and visibility updates. Clicks on eleven views go through
 * ClickListener stubs, each built with a fixed id, which call back into _internalCallbackOnClick;
 * it dispatches to the view model read at click time. An included loading-state layout is kept in
 * step: invalidation, pending checks, lifecycle owner and every binding pass are forwarded to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.ClickListener;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.Booking;
import com.evrivo.glamera.ui.booking.booking_details.BookingDetailsViewModel;
import com.evrivo.glamera.utils.ImageBindingAdapters;

public class BookingDetailsBindingImpl extends ActivityBookingDetailsBinding implements ClickListener.ClickHandler {

    /**
     * Root layout index 0 holds one included content_general layout, stored in binding slot 23.
     * The 34 is the total slot count and must match the count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0, 
            new String[] {"content_general"},
            new int[] {23},
            new int[] {R.layout.content_general});
        // Views that carry ids but no bound expressions are mapped to slots 24 to 33, so
        // mapBindings can find them for the superclass fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_container, 24);
        sViewsWithIds.put(R.id.constraintLayout, 25);
        sViewsWithIds.put(R.id.status_frame, 26);
        sViewsWithIds.put(R.id.iv_status, 27);
        sViewsWithIds.put(R.id.booking_details_frame, 28);
        sViewsWithIds.put(R.id.main_layout_container, 29);
        sViewsWithIds.put(R.id.services_container, 30);
        sViewsWithIds.put(R.id.booking_service_recycler_view, 31);
        sViewsWithIds.put(R.id.packages_container, 32);
        sViewsWithIds.put(R.id.booking_packages_recycler_view, 33);
    }
    // dirty flags: 0x1 content general, 0x2 booking, 0x4 view model, 0x8 everything,
    // 0x10/0x20 promo layout visibility, 0x40/0x80 discount text
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * These bound views have no public field. The constructor fills them from slots 17 to 22.
     */
    @NonNull
    private final LinearLayout promoLayout;
    @NonNull
    private final TextView promoCodeText;
    @NonNull
    private final TextView discountText;
    @NonNull
    private final TextView totalNetPriceText;
    @NonNull
    private final TextView totalPayedText;
    @NonNull
    private final TextView totalRemainingText;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback7;

    /**
     * mapBindings walks the inflated root and fills a 34-slot array, finding views by tag and by
     * id. The private constructor then unpacks that array.
     */
    public BookingDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private BookingDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Field 0 is the included loading-state
        // binding, and onFieldChange handles it.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[28]
            , (RecyclerView) bindings[33]
            , (RecyclerView) bindings[31]
            , (ConstraintLayout) bindings[25]
            , (LoadingStateBinding) bindings[23]
            , (ImageView) bindings[1]
            , (RoundedImageView) bindings[4]
            , (ImageView) bindings[27]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[26]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            );
        // Makes the included binding a child of this one, so that it binds under this binding's
        // control.
        setContainedBinding(this.mboundView23);
        // Clearing each tag removes the marker that mapBindings used to locate the view;
        // setRootTag then attaches this binding to the root.
        this.avatarIcon.setTag(null);
        this.avatarImage.setTag(null);
        this.cancelButton.setTag(null);
        this.chatButton.setTag(null);
        this.directionsButton.setTag(null);
        this.payButton.setTag(null);
        this.reportButton.setTag(null);
        this.shareButton.setTag(null);
        this.rescheduleButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.promoLayout = (LinearLayout) bindings[17];
        this.promoLayout.setTag(null);
        this.promoCodeText = (TextView) bindings[18];
        this.promoCodeText.setTag(null);
        this.discountText = (TextView) bindings[19];
        this.discountText.setTag(null);
        this.totalNetPriceText = (TextView) bindings[20];
        this.totalNetPriceText.setTag(null);
        this.totalPayedText = (TextView) bindings[21];
        this.totalPayedText.setTag(null);
        this.totalRemainingText = (TextView) bindings[22];
        this.totalRemainingText.setTag(null);
        this.supportButton.setTag(null);
        this.supportText.setTag(null);
        this.dateTimeText.setTag(null);
        this.siteNameText.setTag(null);
        this.addressText.setTag(null);
        this.statusText.setTag(null);
        this.detailsText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickListener(this, 4);
        // Each stub carries its source id, from 1 to 11. The ids must agree with the switch in
        // _internalCallbackOnClick and with the view each stub is attached to in executeBindings.
        mCallback8 = new ClickListener(this, 8);
        mCallback5 = new ClickListener(this, 5);
        mCallback1 = new ClickListener(this, 1);
        mCallback9 = new ClickListener(this, 9);
        mCallback2 = new ClickListener(this, 2);
        mCallback10 = new ClickListener(this, 10);
        mCallback6 = new ClickListener(this, 6);
        mCallback3 = new ClickListener(this, 3);
        mCallback11 = new ClickListener(this, 11);
        mCallback7 = new ClickListener(this, 7);
        // binding
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set. executeBindings treats it as a full rebind: listeners are
                // attached, and through the 0xa mask every booking-derived view is refreshed.
                mDirtyFlags = 8L;
        }
        // The included layout is invalidated as well; without this, its own bindings would not
        // rerun on the next pass.
        mboundView23.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards the read against setters running on other threads. Work still pending in
        // the included layout also counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These are the same ids the setters pass to notifyPropertyChanged. Any other id returns
        // false, so the caller knows the variable is not one of this layout's.
        if (4 == variableId) {
            setBooking((Booking) variable);
        }
        else if (18 == variableId) {
            setBookingDetailsViewModel((BookingDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBooking(@Nullable Booking booking) {
        this.mBooking = booking;
        synchronized(this) {
            // Bit 0x2 is inside the 0xa mask, so a new booking, null included, recomputes every
            // booking-derived view on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setBookingDetailsViewModel(@Nullable BookingDetailsViewModel bookingDetailsViewModel) {
        // The view model is stored in mHandler, the field the click dispatch reads.
        this.mHandler = bookingDetailsViewModel;
        synchronized(this) {
            // Bit 0x4 matches no branch in executeBindings, so no view is rebound. This works
            // because clicks read mHandler only when they happen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes with the same lifecycle owner as this
        // binding.
        mboundView23.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included loading-state binding, is observed; any other id
        // reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeContentGeneral((LoadingStateBinding) object, fieldId);
    }
    private boolean onChangeContentGeneral(LoadingStateBinding contentGeneral, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            // A whole-object change sets 0x1 and returns true, which schedules a pass.
            // executeBindings reads no 0x1 branch itself and only reaches executeBindingsOn for
            // the included layout. Changes to a single property return false.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // therefore sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Booking booking = mBooking;
        boolean hasPromoValue = false;
        // 0xa combines 0x2 (booking set) and 0x8 (full invalidation). Either one recomputes all
        // booking values.
        long bookingDirtyFlags = dirtyFlags & 0xaL;
        Booking.PromoCodeData bookingPromoCodeData;
        String bookingCurrencyName;
        double bookingPromoCodeDataValue;
        String bookingPromoCodeDataPromocode;
        String totalPayedWithCurrency;
        int promoLayoutVisibility;
        String totalNetPriceWithCurrency;
        String totalRemainingWithCurrency;
        String dayDateAtTime;
        String bookingImagePath;
        String bookingSiteName;
        String bookingBookingStatusDesc;
        String bookingAddress;

        if (bookingDirtyFlags != 0) {
            String bookingDayFormatted;
            String bookingDateFormatted;
            String bookingTimeFormatted;
            double bookingTotalPayedValue;
            int bookingHasPromo;
            double bookingTotalNetPrice;
            double bookingTotalRemainigValue;
            // With a null booking, every value falls back to null or 0.0, and the pass still sets
            // each view from these defaults.
            if (booking != null) {
                bookingDayFormatted = booking.getDayFormatted();
                bookingDateFormatted = booking.getDateFormatted();
                bookingCurrencyName = booking.getCurrencyName();
                bookingBookingStatusDesc = booking.getBookingStatusDesc();
                bookingTotalPayedValue = booking.getTotalPayedValue();
                bookingAddress = booking.getAddress();
                bookingHasPromo = booking.getHasPromo();
                bookingTotalNetPrice = booking.getTotalNetPrice();
                bookingSiteName = booking.getSiteName();
                bookingPromoCodeData = booking.getPromoCodeData();
                bookingTotalRemainigValue = booking.getTotalRemainigValue();
                bookingImagePath = booking.getImagePath();
                bookingTimeFormatted = booking.getTimeFormatted();
            } else {
                bookingTimeFormatted = null;
                bookingHasPromo = 0;
                bookingTotalNetPrice = 0.0;
                bookingDayFormatted = null;
                bookingDateFormatted = null;
                bookingTotalPayedValue = 0.0;
                bookingCurrencyName = null;
                bookingTotalRemainigValue = 0.0;
                bookingBookingStatusDesc = null;
                bookingAddress = null;
                bookingPromoCodeData = null;
                bookingImagePath = null;
                bookingSiteName = null;
            }
            // Only the exact value 1 counts as having a promo. 0 or any other number hides the
            // promo layout.
            boolean hasPromo = bookingHasPromo == 1;
            if (bookingDirtyFlags != 0) {
                dirtyFlags |= hasPromo ? 0x20L : 0x10L;
            }
            if (bookingPromoCodeData != null) {
                bookingPromoCodeDataValue = bookingPromoCodeData.getValue();
                bookingPromoCodeDataPromocode = bookingPromoCodeData.getPromocode();
            } else {
                bookingPromoCodeDataPromocode = null;
                bookingPromoCodeDataValue = 0.0;
            }
            // Amounts are joined to the currency by plain double-to-string conversion. For
            // example, 25.5 with USD gives "25.5 USD", and 100 gives "100.0 USD".
            totalPayedWithCurrency = bookingTotalPayedValue + " " + bookingCurrencyName;
            promoLayoutVisibility = hasPromo ? View.VISIBLE : View.GONE;
            totalNetPriceWithCurrency = bookingTotalNetPrice + " " + bookingCurrencyName;
            totalRemainingWithCurrency = bookingTotalRemainigValue + " " + bookingCurrencyName;
            // A nonzero fixed promo value selects the currency form of the discount. Zero, which
            // includes a missing promo object, selects the percentage form.
            if (bookingPromoCodeDataValue != 0.0) {
                hasPromoValue = true;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                // 0x80 requests the currency form and 0x40 the percentage form. Exactly one of
                // them is set whenever booking values were recomputed.
                dirtyFlags |= hasPromoValue ? 0x80L : 0x40L;
            }
            // "<day>, \n<date> <at> \n<time>"
            dayDateAtTime = bookingDayFormatted + ", \n" + bookingDateFormatted + " "
                    + this.dateTimeText.getResources().getString(R.string.at) + " \n" + bookingTimeFormatted;
        } else {
            // No booking input changed, so these defaults are never shown; the view updates below
            // are skipped under the same condition.
            bookingPromoCodeDataValue = 0.0;
            dayDateAtTime = null;
            promoLayoutVisibility = 0;
            bookingSiteName = null;
            totalNetPriceWithCurrency = null;
            totalRemainingWithCurrency = null;
            totalPayedWithCurrency = null;
            bookingBookingStatusDesc = null;
            bookingAddress = null;
            bookingPromoCodeDataPromocode = null;
            bookingCurrencyName = null;
            bookingImagePath = null;
            bookingPromoCodeData = null;
        }
        String discount;
        // Percentage form: for example, 15 gives "15.0%", and a null promo object gives "0.0%".
        if ((dirtyFlags & 0x40L) != 0) {
            double bookingPromoCodeDataPercentageDiscountValue;
            if (bookingPromoCodeData != null) {
                bookingPromoCodeDataPercentageDiscountValue = bookingPromoCodeData.getPercentageDiscountValue();
            } else {
                bookingPromoCodeDataPercentageDiscountValue = 0.0;
            }
            discount = String.valueOf(bookingPromoCodeDataPercentageDiscountValue) + "%";
        } else {
            discount = null;
        }
        String discountWithCurrency;
        // Currency form: for example, a value of 20 with USD gives "20.0 USD".
        if ((dirtyFlags & 0x80L) != 0) {
            discountWithCurrency = String.valueOf(bookingPromoCodeDataValue) + " " + bookingCurrencyName;
        } else {
            discountWithCurrency = null;
        }
        // Trace: a value of 20 with a percentage of 15 sets 0x80, so discount becomes "20.0 USD".
        // A value of 0 with a percentage of 15 sets 0x40, so discount stays "15.0%".
        long bookingChanged = 0xaL & dirtyFlags;
        if (bookingChanged != 0) {
            // a fixed promo value wins over the percentage
            if (hasPromoValue) {
                discount = discountWithCurrency;
            }
        } else {
            // Nothing was recomputed, and discountText is not touched in that case.
            discount = null;
        }
        // Listeners are attached only on a full invalidation. The stubs are final and read the
        // view model when clicked, so later view-model changes need no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {
            this.avatarIcon.setOnClickListener(mCallback1);
            this.cancelButton.setOnClickListener(mCallback7);
            this.chatButton.setOnClickListener(mCallback9);
            this.directionsButton.setOnClickListener(mCallback5);
            this.payButton.setOnClickListener(mCallback4);
            this.reportButton.setOnClickListener(mCallback6);
            this.shareButton.setOnClickListener(mCallback3);
            this.rescheduleButton.setOnClickListener(mCallback8);
            // The support button uses id 11 and the support text uses id 10; both end in
            // onSupportClick.
            this.supportButton.setOnClickListener(mCallback11);
            this.supportText.setOnClickListener(mCallback10);
            this.detailsText.setOnClickListener(mCallback2);
        }
        if (bookingChanged != 0) {
            // The avatar is reloaded from the booking's image path each time the booking values
            // are recomputed.
            ImageBindingAdapters.loadImage(this.avatarImage, bookingImagePath, null);
            // The promo row is visible only when hasPromo is 1. The promo code and discount texts
            // are still set while the row is hidden.
            this.promoLayout.setVisibility(promoLayoutVisibility);
            TextViewBindingAdapter.setText(this.promoCodeText, bookingPromoCodeDataPromocode);
            TextViewBindingAdapter.setText(this.discountText, discount);
            TextViewBindingAdapter.setText(this.totalNetPriceText, totalNetPriceWithCurrency);
            TextViewBindingAdapter.setText(this.totalPayedText, totalPayedWithCurrency);
            TextViewBindingAdapter.setText(this.totalRemainingText, totalRemainingWithCurrency);
            TextViewBindingAdapter.setText(this.dateTimeText, dayDateAtTime);
            TextViewBindingAdapter.setText(this.siteNameText, bookingSiteName);
            TextViewBindingAdapter.setText(this.addressText, bookingAddress);
            TextViewBindingAdapter.setText(this.statusText, bookingBookingStatusDesc);
        }
        // This runs on every pass, so the included loading-state layout binds in the same pass
        // even when no bit of this binding is set.
        executeBindingsOn(mboundView23);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Each case copies mHandler to a local before the null check, so the checked value is
            // the one called. With no view model set, the click does nothing.
            case 1: {
                BookingDetailsViewModel handler = mHandler;
                if (handler != null) {
                    handler.onAvatarClick();
                }
                break;
            }
            case 2: {
                BookingDetailsViewModel handler = mHandler;
                if (handler != null) {
                    handler.onDetailsClick();
                }
                break;
            }
            case 3: {
                BookingDetailsViewModel handler = mHandler;
                if (handler != null) {
                    handler.onShareClick();
                }
                break;
            }
            case 4: {
                BookingDetailsViewModel handler = mHandler;
                if (handler != null) {
                    handler.onPayClick();
                }
                break;
            }
            case 5: {
                BookingDetailsViewModel handler = mHandler;
                if (handler != null) {
                    handler.onDirectionsClick();
                }
                break;
            }
            case 6: {
                BookingDetailsViewModel handler = mHandler;
                if (handler != null) {
                    handler.onReportClick();
                }
                break;
            }
            case 7: {
                BookingDetailsViewModel handler = mHandler;
                if (handler != null) {
                    handler.onCancelClick();
                }
                break;
            }
            case 8: {
                BookingDetailsViewModel handler = mHandler;
                if (handler != null) {
                    handler.onRescheduleClick();
                }
                break;
            }
            case 9: {
                BookingDetailsViewModel handler = mHandler;
                if (handler != null) {
                    handler.onChatClick();
                }
                break;
            }
            case 10: {
                BookingDetailsViewModel handler = mHandler;
                if (handler != null) {
                    handler.onSupportClick();
                }
                break;
            }
            case 11: {
                BookingDetailsViewModel handler = mHandler;
                if (handler != null) {
                    handler.onSupportClick();
                }
                break;
            }
            // Unknown source ids are ignored.
            default:
                break;
        }
    }
}
