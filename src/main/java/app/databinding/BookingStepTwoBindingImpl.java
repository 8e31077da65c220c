/*
 * Binds a booking layout. A CreateBooking supplies the texts, the provider image and the
 * visibilities of the views, and a CreateBookingViewModel receives the taps. Setters and the
 * toolbar change callback set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits; when the booking or a full invalidate is among them, it recomputes
 * every derived value from the booking and pushes it to the views. Nine ClickListener objects,
 * each with its own id, send taps through _internalCallbackOnClick to one view-model event method.
 * The included toolbar binding is invalidated, executed, checked for pending work and given the
 * lifecycle owner along with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.ClickListener;

import com.selvetor.android.fawryplugin.views.cutomviews.ZaltevexButton;
import com.github.ybq.android.spinkit.SpinKitView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.UserAddress;
import com.evrivo.glamera.data.model.other.CreateBooking;
import com.evrivo.glamera.ui.provider_details.booking_step_two.CreateBookingViewModel;
import com.evrivo.glamera.utils.ImageBindingAdapters;

public class BookingStepTwoBindingImpl extends BookingStepTwoBinding implements ClickListener.ClickHandler
{
    /**
     * Describes the one included layout: the toolbar sits at slot 29 inside the root view at slot
     * 0. It is filled in by the static block.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to array slots 30 to 40, so mapBindings can place views that have ids
     * but no bound expressions.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-work bits: 0x1 toolbar changed, 0x2 booking set, 0x4 view model set, 0x8 full
     * invalidate. After construction, every read and write happens inside synchronized (this).
     * executeBindings ORs higher bits into its local copy only to record which branches it took.
     */
    private long mDirtyFlags;
    /**
     * Root view from slot 0; every mboundViewN field below holds slot N of the mapped view array.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final LinearLayout mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final LinearLayout mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final View mboundView19;
    @NonNull
    private final RoundedImageView mboundView2;
    @NonNull
    private final LinearLayout mboundView20;
    @NonNull
    private final View mboundView22;
    @NonNull
    private final LinearLayout mboundView23;
    @NonNull
    private final TextView mboundView24;
    @NonNull
    private final View mboundView25;
    @NonNull
    private final TextView mboundView26;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final LinearLayout mboundView9;
    /**
     * Click listeners built in the constructor, each with a fixed id from 1 to 9 that
     * _internalCallbackOnClick switches on. The field number does not match the id; for example,
     * mCallback13 carries id 1.
     */
    @Nullable
    private final View.OnClickListener mCallback21;
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback18;
    @Nullable
    private final View.OnClickListener mCallback17;
    @Nullable
    private final View.OnClickListener mCallback19;
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback22;
    @Nullable
    private final View.OnClickListener mCallback20;
    @Nullable
    private final View.OnClickListener mCallback15;

    /**
     * mapBindings walks the inflated view tree into a 41-slot array, using sIncludes and
     * sViewsWithIds for slots 29 to 40, and hands the array to the private constructor.
     */
    public BookingStepTwoBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 41, BookingStepTwoBindingImpl.sIncludes, BookingStepTwoBindingImpl.sViewsWithIds));
    }

    private BookingStepTwoBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Passes 1 as the count of observed local fields, which is the included toolbar (field id
        // 0 in onFieldChange). The named views the base class exposes are taken from fixed slots.
        super(dataBindingComponent, view, 1, (ZaltevexButton)array[40], (Button)array[28], (CheckBox)array[31], (EditText)array[33], (ToolbarTransparentBinding)array[29], (SpinKitView)array[30], (LinearLayout)array[38], (RecyclerView)array[39], (LinearLayout)array[34], (RecyclerView)array[32], (TextView)array[21], (TextView)array[37], (TextView)array[35], (TextView)array[18], (TextView)array[27], (LinearLayout)array[36]);
        // All bits are set while the fields are assigned; invalidateAll at the end replaces this
        // value with 0x8.
        this.mDirtyFlags = -1L;
        // Clearing the tag removes the marker the layout carried so that mapBindings could find
        // the view.
        this.confirmButton.setTag((Object)null);
        this.setContainedBinding((ViewDataBinding)this.contentBinding);
        (this.mboundView0 = (LinearLayout)array[0]).setTag((Object)null);
        (this.mboundView1 = (TextView)array[1]).setTag((Object)null);
        (this.mboundView10 = (LinearLayout)array[10]).setTag((Object)null);
        (this.mboundView11 = (TextView)array[11]).setTag((Object)null);
        (this.mboundView12 = (LinearLayout)array[12]).setTag((Object)null);
        (this.mboundView13 = (TextView)array[13]).setTag((Object)null);
        (this.mboundView14 = (TextView)array[14]).setTag((Object)null);
        (this.mboundView15 = (LinearLayout)array[15]).setTag((Object)null);
        (this.mboundView16 = (TextView)array[16]).setTag((Object)null);
        (this.mboundView17 = (TextView)array[17]).setTag((Object)null);
        this.mboundView19 = (View)array[19];
        this.mboundView19.setTag((Object)null);
        (this.mboundView2 = (RoundedImageView)array[2]).setTag((Object)null);
        (this.mboundView20 = (LinearLayout)array[20]).setTag((Object)null);
        this.mboundView22 = (View)array[22];
        this.mboundView22.setTag((Object)null);
        (this.mboundView23 = (LinearLayout)array[23]).setTag((Object)null);
        (this.mboundView24 = (TextView)array[24]).setTag((Object)null);
        this.mboundView25 = (View)array[25];
        this.mboundView25.setTag((Object)null);
        (this.mboundView26 = (TextView)array[26]).setTag((Object)null);
        (this.mboundView3 = (TextView)array[3]).setTag((Object)null);
        (this.mboundView4 = (LinearLayout)array[4]).setTag((Object)null);
        (this.mboundView5 = (TextView)array[5]).setTag((Object)null);
        (this.mboundView6 = (LinearLayout)array[6]).setTag((Object)null);
        (this.mboundView7 = (TextView)array[7]).setTag((Object)null);
        (this.mboundView8 = (TextView)array[8]).setTag((Object)null);
        (this.mboundView9 = (LinearLayout)array[9]).setTag((Object)null);
        this.priceLabel.setTag((Object)null);
        this.taxLabel.setTag((Object)null);
        this.feeLabel.setTag((Object)null);
        // Stores this binding on the root view so the library can look it up from that view later.
        this.setRootTag(view);
        // Ids map to handlers in _internalCallbackOnClick: 1 reset, 2 login, 3 booking, 4 dismiss
        // dialog, 5 payment, 6 success, 7 failure, 8 home, 9 promo. The views they attach to are
        // chosen in executeBindings.
        this.mCallback21 = new ClickListener(this, 8);
        this.mCallback18 = new ClickListener(this, 5);
        this.mCallback15 = new ClickListener(this, 2);
        this.mCallback22 = new ClickListener(this, 9);
        this.mCallback16 = new ClickListener(this, 3);
        this.mCallback13 = new ClickListener(this, 1);
        this.mCallback17 = new ClickListener(this, 4);
        this.mCallback20 = new ClickListener(this, 7);
        this.mCallback19 = new ClickListener(this, 6);
        // Sets bit 0x8 and schedules the first binding pass, which is the pass that attaches these
        // listeners.
        this.invalidateAll();
    }

    /**
     * Reached through onFieldChange for the observed toolbar. Only property id 0 marks bit 0x1 and
     * returns true; any other id returns false and leaves the flags alone. Bit 0x1 on its own
     * makes executeBindings skip its own views and just run the toolbar's pending bindings.
     */
    private boolean onChangeToolbar(final ToolbarTransparentBinding toolbarTransparentBinding, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int e, final View view) {
        final int n = 1;
        switch (e) {
            case 1: {
                final CreateBookingViewModel viewModel = this.mViewModel;
                e = n;
                if (viewModel == null) {
                    e = 0;
                }
                if (e != 0) {
                    viewModel.fireResetEvent();
                    break;
                }
                break;
            }
            case 2: {
                final CreateBookingViewModel viewModel2 = this.mViewModel;
                e = n;
                if (viewModel2 == null) {
                    e = 0;
                }
                if (e != 0) {
                    viewModel2.fireLoginEvent();
                    break;
                }
                break;
            }
            case 3: {
                final CreateBookingViewModel viewModel3 = this.mViewModel;
                e = n;
                if (viewModel3 == null) {
                    e = 0;
                }
                if (e != 0) {
                    viewModel3.fireBookingEvent();
                    break;
                }
                break;
            }
            case 4: {
                final CreateBookingViewModel viewModel4 = this.mViewModel;
                e = n;
                if (viewModel4 == null) {
                    e = 0;
                }
                if (e != 0) {
                    viewModel4.fireDismissDialogEvent();
                    break;
                }
                break;
            }
            case 5: {
                final CreateBookingViewModel viewModel5 = this.mViewModel;
                e = n;
                if (viewModel5 == null) {
                    e = 0;
                }
                if (e != 0) {
                    viewModel5.firePaymentEvent();
                    break;
                }
                break;
            }
            case 6: {
                final CreateBookingViewModel viewModel6 = this.mViewModel;
                e = n;
                if (viewModel6 == null) {
                    e = 0;
                }
                if (e != 0) {
                    viewModel6.fireSuccessEvent();
                    break;
                }
                break;
            }
            case 7: {
                final CreateBookingViewModel viewModel7 = this.mViewModel;
                e = n;
                if (viewModel7 == null) {
                    e = 0;
                }
                if (e != 0) {
                    viewModel7.fireFailureEvent();
                    break;
                }
                break;
            }
            case 8: {
                final CreateBookingViewModel viewModel8 = this.mViewModel;
                e = n;
                if (viewModel8 == null) {
                    e = 0;
                }
                if (e != 0) {
                    viewModel8.fireHomeEvent();
                    break;
                }
                break;
            }
            case 9: {
                final CreateBookingViewModel viewModel9 = this.mViewModel;
                e = n;
                if (viewModel9 == null) {
                    e = 0;
                }
                if (e != 0) {
                    viewModel9.firePromoEvent();
                    break;
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the pending bits under the lock. A setter that runs during this pass
        // then sets fresh bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The booking is read once. mViewModel is not used here because clicks look it up
        // themselves, so bit 0x4 alone changes no view.
        final CreateBooking createBooking = this.mCreateBooking;
        final double zero = 0.0;
        final int gone = 8;
        boolean noPromoApplied = false;
        // Mask 0xA means booking set (0x2) or full invalidate (0x8); only then are texts and
        // visibilities recomputed. With only 0x1 or 0x4 pending, every view update below is
        // skipped and only the toolbar binding runs.
        final long n = dirtyFlags & 0xAL;
        UserAddress userAddress;
        int providerLocationVisibility;
        boolean addressMissing;
        String providerName;
        String providerAddress;
        boolean noteMissing;
        String paidAmountText;
        int editBookingType;
        String discountText;
        boolean firstEditType;
        String providerImage;
        String dateText;
        String amountText;
        boolean promoMissing;
        String promoCode;
        String location;
        String currency;
        String bookingNote;
        int inHomeVisibility;
        if (n != 0L) {
            double bookingPaidAmount;
            boolean doneInHome;
            double providerLat;
            String discountType;
            double amount;
            double discountValue;
            String formattedDate;
            String bookingTime12Format;
            // Without a booking, the numbers default to 0.0 or 0, the texts to null and doneInHome
            // to false.
            if (createBooking != null) {
                bookingPaidAmount = createBooking.getBookingPaidAmount();
                currency = createBooking.getCurrency();
                bookingNote = createBooking.getBookingNote();
                discountType = createBooking.getDiscountType();
                doneInHome = createBooking.isDoneInHome();
                amount = createBooking.getAmount();
                userAddress = createBooking.getUserAddress();
                promoCode = createBooking.getPromoCode();
                providerName = createBooking.getProviderName();
                discountValue = createBooking.getDiscountValue();
                providerLat = createBooking.getProviderLat();
                editBookingType = createBooking.getEditBookingType();
                formattedDate = createBooking.getFormattedDate();
                providerImage = createBooking.getProviderImage();
                providerAddress = createBooking.getProviderAddress();
                bookingTime12Format = createBooking.getBookingTime12Format();
            }
            else {
                bookingPaidAmount = 0.0;
                amount = 0.0;
                discountValue = 0.0;
                providerLat = 0.0;
                editBookingType = 0;
                formattedDate = null;
                currency = null;
                bookingNote = null;
                doneInHome = false;
                userAddress = null;
                promoCode = null;
                providerName = null;
                providerImage = null;
                providerAddress = null;
                discountType = null;
                bookingTime12Format = null;
            }
            if (n != 0L) {
                long n3;
                if (doneInHome) {
                    n3 = 2048L;
                }
                else {
                    n3 = 1024L;
                }
                dirtyFlags |= n3;
            }
            // Java prints a double with its decimal part, so a paid amount of 200 becomes "200.0 "
            // before the currency is appended.
            final String paidAmountPrefix = bookingPaidAmount + " ";
            noteMissing = bookingNote == null;
            // 0 is View.VISIBLE and 8 is View.GONE, so the in-home views show only when doneInHome
            // is true.
            if (doneInHome) {
                inHomeVisibility = 0;
            }
            else {
                inHomeVisibility = 8;
            }
            final String amountPrefix = amount + " ";
            addressMissing = userAddress == null;
            promoMissing = promoCode == null;
            final String discountPrefix = discountValue + " ";
            // A provider latitude of exactly 0.0 counts as no provider location and hides
            // mboundView4.
            final boolean hasProviderLocation = providerLat != 0.0;
            firstEditType = editBookingType == 1;
            final String datePrefix = formattedDate + " ";
            // These bits record which way each null check went. The ones read again below are
            // 0x4000000 (note present), 0x1000 (address present), 0x100 (promo present) and
            // 0x1000000 (edit type not 1). They gate calls that need a non-null value or a second
            // comparison.
            if ((dirtyFlags & 0xAL) != 0L) {
                if (noteMissing) {
                    dirtyFlags |= 0x8000000L;
                }
                else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0xAL) != 0L) {
                if (addressMissing) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xAL) != 0L) {
                if (promoMissing) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xAL) != 0L) {
                if (hasProviderLocation) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0xAL) != 0L) {
                if (firstEditType) {
                    dirtyFlags |= 0x2000000L;
                }
                else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            if (userAddress != null) {
                location = userAddress.getLocation();
            }
            else {
                location = null;
            }
            paidAmountText = paidAmountPrefix + currency;
            amountText = amountPrefix + currency;
            discountText = discountPrefix + discountType;
            if (hasProviderLocation) {
                providerLocationVisibility = 0;
            }
            else {
                providerLocationVisibility = 8;
            }
            // Builds the date line: the formatted date, a space, the R.string.at text from the
            // current resources, a space and the 12-hour time.
            dateText = datePrefix + this.mboundView1.getResources().getString(R.string.at) + " " + bookingTime12Format;
        }
        else {
            dateText = null;
            bookingNote = null;
            amountText = null;
            editBookingType = 0;
            discountText = null;
            noteMissing = false;
            inHomeVisibility = 0;
            promoCode = null;
            addressMissing = false;
            promoMissing = false;
            currency = null;
            providerImage = null;
            firstEditType = false;
            paidAmountText = null;
            providerLocationVisibility = 0;
            userAddress = null;
            location = null;
            providerName = null;
            providerAddress = null;
        }
        // isEmpty is reached only when the note is present; a null note becomes noteEmpty = true
        // further down.
        boolean noteEmpty = (dirtyFlags & 0x4000000L) != 0L && bookingNote != null ? bookingNote.isEmpty() : false;
        // an address without an id counts as no address
        boolean addressEmpty = (dirtyFlags & 0x1000L) != 0L && (userAddress != null ? userAddress.getId() : 0) == 0;
        // Combined with the firstEditType override below, the edit views show for edit type 1 or 2
        // and hide for any other value. For example, type 2 is not 1, so bit 0x1000000 is set and
        // this comparison yields true.
        boolean editing = (dirtyFlags & 0x1000000L) != 0L && editBookingType == 2;
        boolean promoEmpty;
        // An empty promo string counts the same as no promo; the null case is folded in below.
        if ((dirtyFlags & 0x100L) != 0L && promoCode != null) {
            promoEmpty = promoCode.isEmpty();
        }
        else {
            promoEmpty = false;
        }
        final long n1 = dirtyFlags & 0xAL;
        int promoInputVisibility;
        int promoAppliedVisibility;
        int noteVisibility;
        int editVisibility;
        int locationVisibility;
        if (n1 != 0L) {
            // The null checks from above override the lazy results, so each flag now means missing
            // or empty (or, for editing, type 1 or 2).
            if (promoMissing) {
                promoEmpty = true;
            }
            if (addressMissing) {
                addressEmpty = true;
            }
            if (firstEditType) {
                editing = true;
            }
            if (noteMissing) {
                noteEmpty = true;
            }
            if (n1 != 0L) {
                long visibilityFlags;
                long textFlags;
                // Records the promo branch; bit 0x10 (promo present) later decides whether the
                // discounted amount is read from the booking.
                if (promoEmpty) {
                    visibilityFlags = dirtyFlags | 0x20L | 0x200000L;
                    textFlags = 8388608L;
                }
                else {
                    visibilityFlags = dirtyFlags | 0x10L | 0x100000L;
                    textFlags = 4194304L;
                }
                dirtyFlags = visibilityFlags | textFlags;
            }
            if ((dirtyFlags & 0xAL) != 0L) {
                dirtyFlags |= addressEmpty ? 128L : 64L;
            }
            if ((dirtyFlags & 0xAL) != 0L) {
                dirtyFlags |= editing ? 32768L : 16384L;
            }
            if ((dirtyFlags & 0xAL) != 0L) {
                dirtyFlags |= noteEmpty ? 131072L : 65536L;
            }
            // With no promo, the entry row mboundView10 shows and the applied-promo rows
            // mboundView12 and mboundView15 hide; with a promo, it is the reverse. The note views
            // and the user location hide when missing or empty.
            promoInputVisibility = promoEmpty ? 0 : 8;
            noPromoApplied = promoEmpty;
            promoAppliedVisibility = promoEmpty ? 8 : 0;
            noteVisibility = !noteEmpty ? 0 : gone;
            editVisibility = editing ? 0 : 8;
            locationVisibility = addressEmpty ? 8 : 0;
        }
        else {
            locationVisibility = 0;
            editVisibility = 0;
            noteVisibility = 0;
            promoAppliedVisibility = 0;
            promoInputVisibility = 0;
        }
        String amountAfterPromoText;
        // Example: amount 200.0, amount after promo 150.0, currency EGP and promo SAVE10 give
        // "150.0 EGP". With no promo or an empty promo, this branch is skipped and the plain
        // amount text "200.0 EGP" is used instead.
        if ((dirtyFlags & 0x10L) != 0L) {
            final String amountAfterPromoPrefix = (createBooking != null ? createBooking.getAmountAfterPromo() : zero) + " ";
            amountAfterPromoText = amountAfterPromoPrefix + currency;
        }
        else {
            amountAfterPromoText = null;
        }
        // Outside a recompute pass, the text stays null, but it is never applied because the view
        // updates below use the same mask.
        final long n2 = 0xAL & dirtyFlags;
        if (n2 != 0L) {
            if (noPromoApplied) {
                amountAfterPromoText = amountText;
            }
        }
        else {
            amountAfterPromoText = null;
        }
        // Listeners are attached only on a full invalidate (bit 0x8), since the callback objects
        // never change. The first pass after construction always has this bit.
        if ((dirtyFlags & 0x8L) != 0L) {
            // Id wiring: confirmButton 9, mboundView11 5, mboundView14 6, mboundView23 7,
            // mboundView26 8, mboundView4 1, mboundView6 2, mboundView8 3, mboundView9 4.
            this.confirmButton.setOnClickListener(this.mCallback22);
            this.mboundView11.setOnClickListener(this.mCallback18);
            this.mboundView14.setOnClickListener(this.mCallback19);
            this.mboundView23.setOnClickListener(this.mCallback20);
            this.mboundView26.setOnClickListener(this.mCallback21);
            this.mboundView4.setOnClickListener(this.mCallback13);
            this.mboundView6.setOnClickListener(this.mCallback15);
            this.mboundView8.setOnClickListener(this.mCallback16);
            this.mboundView9.setOnClickListener(this.mCallback17);
        }
        if (n2 != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, dateText);
            this.mboundView10.setVisibility(promoInputVisibility);
            this.mboundView12.setVisibility(promoAppliedVisibility);
            TextViewBindingAdapter.setText(this.mboundView13, promoCode);
            this.mboundView15.setVisibility(promoAppliedVisibility);
            TextViewBindingAdapter.setText(this.mboundView16, amountText);
            TextViewBindingAdapter.setText(this.mboundView17, discountText);
            this.mboundView19.setVisibility(editVisibility);
            ImageBindingAdapters.loadImage(this.mboundView2, providerImage, this.loading);
            this.mboundView20.setVisibility(editVisibility);
            this.mboundView22.setVisibility(inHomeVisibility);
            this.mboundView23.setVisibility(inHomeVisibility);
            TextViewBindingAdapter.setText(this.mboundView24, location);
            this.mboundView24.setVisibility(locationVisibility);
            this.mboundView25.setVisibility(inHomeVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, providerName);
            this.mboundView4.setVisibility(providerLocationVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, providerAddress);
            TextViewBindingAdapter.setText(this.mboundView7, bookingNote);
            this.mboundView7.setVisibility(noteVisibility);
            this.mboundView8.setVisibility(noteVisibility);
            // priceLabel shows the paid amount, while taxLabel and feeLabel both show the amount
            // after promo.
            TextViewBindingAdapter.setText(this.priceLabel, paidAmountText);
            TextViewBindingAdapter.setText(this.taxLabel, amountAfterPromoText);
            TextViewBindingAdapter.setText(this.feeLabel, amountAfterPromoText);
        }
        // Runs the included toolbar's own pending bindings on every pass, even when this binding
        // changed nothing.
        ViewDataBinding.executeBindingsOn((ViewDataBinding)this.contentBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.contentBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        if (n != 0) {
            return false;
        }
        return this.onChangeToolbar((ToolbarTransparentBinding)o, n2);
    }

    @Override
    public void setCreateBooking(@Nullable final CreateBooking mCreateBooking) {
        this.mCreateBooking = mCreateBooking;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        if (5 == n) {
            this.setCreateBooking((CreateBooking)o);
        }
        else {
            if (18 != n) {
                b = false;
                return b;
            }
            this.setViewModel((CreateBookingViewModel)o);
        }
        return b;
    }

    @Override
    public void setViewModel(@Nullable final CreateBookingViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    static {
        // The 41 slots match the array size given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        // Includes toolbar_transparent in the root (slot 0) and puts its binding at slot 29, which
        // the constructor casts to ToolbarTransparentBinding.
        BookingStepTwoBindingImpl.sIncludes.setIncludes(0, new String[] { "toolbar_transparent" }, new int[] { 29 }, new int[] { R.layout.toolbar_transparent });
        (sViewsWithIds = new SparseIntArray()).put(R.id.loading, 30);
        BookingStepTwoBindingImpl.sViewsWithIds.put(R.id.cb_virus_free, 31);
        BookingStepTwoBindingImpl.sViewsWithIds.put(R.id.services_recycler_view, 32);
        BookingStepTwoBindingImpl.sViewsWithIds.put(R.id.et_promo_code, 33);
        BookingStepTwoBindingImpl.sViewsWithIds.put(R.id.required_amount, 34);
        BookingStepTwoBindingImpl.sViewsWithIds.put(R.id.tv_required_amount, 35);
        BookingStepTwoBindingImpl.sViewsWithIds.put(R.id.wallet_hint, 36);
        BookingStepTwoBindingImpl.sViewsWithIds.put(R.id.tv_remaining_amount, 37);
        BookingStepTwoBindingImpl.sViewsWithIds.put(R.id.payment_methods, 38);
        BookingStepTwoBindingImpl.sViewsWithIds.put(R.id.payment_methods_recycler_view, 39);
        BookingStepTwoBindingImpl.sViewsWithIds.put(R.id.btn_zaltevex, 40);
    }
}
