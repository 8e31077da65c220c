/*
 * Shows the second booking step, where the user reviews a CreateBooking passed in through the
 * intent, edits its services, note, address and promo code, picks a payment method, and then
 * creates or updates the booking. Every handler reads and mutates the single booking object, and
 * updateBookingState rebinds it to the layout and recomputes the price area. Confirm runs
 * validateBooking, then proceedWithBooking, then processPayment. Cash submits at once.
 * ZaltevexPaymentSDK reports back through the PaymentCallback methods. Card methods go prepare,
 * then HyperPaySDK, then a deep-link intent, then a status check, and each path ends in
 * submitBookingRequest. An edited booking (edit type 1 or 2) is priced against what was already
 * paid, and refreshPriceDisplay stores that result on the booking for the payment steps to read
 * later.
 */
package com.evrivo.glamera.ui.provider_details.booking_step_two;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.Settings;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.enums.SocketContent;
import com.evrivo.glamera.data.enums.UserFlowActionTypes;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.Profile;
import com.evrivo.glamera.data.model.api.UserAddress;
import com.evrivo.glamera.data.model.other.CreateBooking;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.model.other.PaymentMethod;
import com.evrivo.glamera.data.model.other.ProviderSubTag;
import com.evrivo.glamera.data.remote.request.CreateBookingRequest;
import com.evrivo.glamera.data.remote.response.CreateBookingResponse;
import com.evrivo.glamera.data.remote.response.HyperPayPreparePaymentResponse;
import com.evrivo.glamera.data.remote.response.PromoCodeResponse;
import com.evrivo.glamera.payment.zaltevex.ZaltevexPaymentSDK;
import com.evrivo.glamera.payment.hyper_pay.HyperPaySDK;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;
import com.evrivo.glamera.ui.provider_details.booking_step_two.add_note.AddBookingNotePopUp;
import com.evrivo.glamera.ui.provider_details.success_booking.SuccessBookingActivity;
import com.evrivo.glamera.ui.shared.user_addresses.UserAddressesActivity;
import com.evrivo.glamera.utils.AnimatedDialogHelper;
import com.evrivo.glamera.utils.CommonUtils;
import com.evrivo.glamera.utils.IntentKeys;
import com.evrivo.glamera.utils.MapUtils;
import com.evrivo.glamera.utils.ViewUtils;
import com.zopim.android.sdk.api.ZopimChat;
import com.zopim.android.sdk.model.VisitorInfo;
import com.zopim.android.sdk.prechat.ZopimChatActivity;

import app.databinding.BookingStepTwoBinding;

import app.analytics.FacebookEvents;
import analytics.AnalyticsLogger;
import analytics.EventTracker;
import tracking.SocketEventTracker;
import errors.ErrorMessages;
import zaltevex.PaymentCallback;
import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

import base.BaseActivity;

/**
 * Second step of booking flow - Review and Confirm
 * Handles the selected services, payment method selection, and booking confirmation
 */
public class BookingStepTwoActivity extends BaseActivity<BookingStepTwoBinding, CreateBookingViewModel>
        implements BookingServiceAdapter.OnServiceSelectedListener,
        PaymentMethodAdapter.OnPaymentMethodSelectedListener,
        PaymentCallback {

    /**
     * Used both as the intent extra name and as the key inside the nested bundle, by start,
     * readBookingFromIntent and broadcastAddServices, so the sender and readers must agree on it.
     */
    private static final String EXTRA_CREATE_BOOKING = "createBooking";
    /**
     * Request code for the overlay settings screen opened from the support flow;
     * handleActivityResult has no branch for it, so returning from settings does nothing here.
     */
    private static final int REQUEST_OVERLAY_PERMISSION = 0;

    // Dependencies
    @Inject
    AppPreferences preferences;

    /**
     * Passed to SocketEventTracker when the confirm click is recorded after a successful booking.
     */
    @Inject
    EventTracker analyticsScreen;

    // Data
    private CreateBooking booking;
    /**
     * Created in setupViews and given this activity as listener only between onStart and onStop.
     */
    private BookingServiceAdapter servicesAdapter;
    /**
     * Holds the selected row index; onPaymentMethodSelected compares against it to ignore repeated
     * taps on the same row.
     */
    private PaymentMethodAdapter paymentMethodsAdapter;
    /**
     * Filled once by loadPaymentMethods; adapter positions index straight into this list, so its
     * order is the order shown.
     */
    private List<PaymentMethod> paymentMethods = new ArrayList<>();

    // ========== Static Navigation Method ==========

    public static void start(Activity activity, CreateBooking booking) {
        // The booking is wrapped with Parcels and placed inside a Bundle that is itself stored
        // under the same key, a two-level layout that readBookingFromIntent unwraps in reverse.
        Intent intent = new Intent(activity, BookingStepTwoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_CREATE_BOOKING, Parcels.wrap(booking));
        intent.putExtra(EXTRA_CREATE_BOOKING, bundle);
        activity.startActivity(intent);
    }

    // ========== BaseActivity Override Methods ==========

    @Override
    public int getLayoutId() {
        return R.layout.activity_booking_step_two;
    }

    @Override
    public int getVariableId() {
        return 18;
    }

    /**
     * Each call asks ViewModelProvider for the instance scoped to this activity, so repeated calls
     * throughout the class reach the same view model and the same LiveData.
     */
    @Override
    public CreateBookingViewModel getViewModel() {
        ViewModelProvider.Factory factory = viewModelFactory;
        return new ViewModelProvider(this, factory).get(CreateBookingViewModel.class);
    }

    @Override
    protected void setupListeners() {
        // A note pop-up that the system restored after a configuration change is handed this
        // screen again.
        AddBookingNotePopUp restored = (AddBookingNotePopUp)
                getSupportFragmentManager().findFragmentByTag("addBookingNotePopUp");
        if (restored != null) {
            restored.setActivity(this);
            restored.setNoteListener(note -> onBookingNoteEntered(note));
        }
        // Network results: promo validation, card payment preparation, payment status after the
        // deep-link return, and booking creation each have their own handler below.
        getViewModel().getPromoCodeResult().observe(this, source -> onPromoCodeResult(source));
        getViewModel().getPaymentPrepareResult().observe(this, source -> onHyperPayPrepared(source));
        getViewModel().getPaymentStatusResult().observe(this, source -> onBookingRequestPrepared(source));
        getViewModel().getCreateBookingResult().observe(this, source -> onBookingCreated(source));

        // View-model events are routed one-to-one to this screen's handlers: reset opens the map,
        // dismiss-dialog goes back to add services, payment applies the typed promo, success
        // removes the promo, failure opens addresses, login adds a note, booking clears the note,
        // home opens support and promo confirms.
        getViewModel().getResetEvent().observe(this, aVoid -> onMapClicked(aVoid));
        getViewModel().getDismissDialogEvent().observe(this, aVoid -> onAddServicesClicked(aVoid));
        getViewModel().getPaymentEvent().observe(this, aVoid -> onApplyPromoClicked(aVoid));
        getViewModel().getSuccessEvent().observe(this, aVoid -> onRemovePromoClicked(aVoid));
        getViewModel().getFailureEvent().observe(this, aVoid -> onAddressClicked(aVoid));
        getViewModel().getLoginEvent().observe(this, aVoid -> onAddNoteClicked(aVoid));
        getViewModel().getBookingEvent().observe(this, aVoid -> onClearNoteClicked(aVoid));
        getViewModel().getHomeEvent().observe(this, aVoid -> onSupportClicked(aVoid));
        getViewModel().getPromoEvent().observe(this, aVoid -> onConfirmClicked(aVoid));
    }

    @Override
    protected void setupObservers() {
        super.setupObservers();
        // Binding the view model lets the layout's click bindings fire the events wired in
        // setupListeners.
        getBinding().setViewModel(getViewModel());
    }

    @Override
    protected void setupViews() {
        // Order matters: the booking must be read before any list or price code touches it, and
        // the payment list must be filled before its adapter is built because the adapter receives
        // that list.
        setupToolbar();
        readBookingFromIntent();

        initServicesList();
        loadPaymentMethods();
        initPaymentMethodsList();

        // Either validates a promo code carried in from step one, which refreshes the price area
        // when its result arrives, or refreshes the price area directly, so the first price
        // display always comes from one of these paths.
        applyPromoIfPresent();
        trackBookingStart();
    }

    // ========== Activity Lifecycle ==========

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleNewIntent(intent);
    }

    @Override
    protected void onStart() {
        // The adapters are built in setupViews; the null checks cover an onStart that arrives
        // before they exist. Listeners are set here and cleared in onStop so adapter taps reach
        // the activity only while it is visible.
        if (servicesAdapter != null) {
            servicesAdapter.setListener(this);
        }
        if (paymentMethodsAdapter != null) {
            paymentMethodsAdapter.setListener(this);
        }
        super.onStart();
    }

    @Override
    protected void onStop() {
        if (servicesAdapter != null) {
            servicesAdapter.clearListener();
        }
        if (paymentMethodsAdapter != null) {
            paymentMethodsAdapter.clearListener();
        }
        super.onStop();
    }

    // ========== Adapter Callbacks ==========

    @Override
    public void onPaymentMethodSelected(PaymentMethod paymentMethod, int position) {
        // A tap on the already selected row is ignored, which avoids a needless refresh of the
        // whole list.
        if (paymentMethodsAdapter.getSelectedPosition() == position) {
            return;
        }
        paymentMethodsAdapter.setSelectedPosition(position);
        paymentMethodsAdapter.notifyDataSetChanged();
        // The method's id and title are both stored. The id feeds validateBooking's -1 check and
        // the payment calls, and the title decides the payment path and the confirm-button
        // wording.
        booking.setPaymentMethod(paymentMethods.get(position).getId());
        booking.setPaymentMethodTitle(paymentMethods.get(position).getPaymentTitle());
        // Only the price area is refreshed, because changing the method changes the button text
        // between a confirm label and a pay-amount label.
        refreshPriceDisplay();
    }

    @Override
    public void onServiceSelected(ProviderSubTag subTag, int position) {
        // The adapter shares the booking's sub-tag list, so removing by position here removes the
        // tapped service from both the data and the display.
        booking.getSubTags().remove(position);
        servicesAdapter.notifyDataSetChanged();
        recalculateTotal();
        // Receivers of the local broadcast get the booking with the shortened service list.
        broadcastAddServices();
    }

    // ========== Initialization Methods ==========

    private void setupToolbar() {
        setSupportActionBar(getBinding().contentBinding.toolbar);
        setTitle("");
        getBinding().contentBinding.backButton.setOnClickListener(v -> onBackClicked(v));
        getBinding().contentBinding.titleText.setText(getResources().getString(R.string.review_and_confirm));
        getBinding().contentBinding.subtitleText.setText(getResources().getString(R.string.step_two));
    }

    /**
     * If the extra bundle is missing, booking stays null, and the rest of setupViews dereferences
     * it.
     */
    private void readBookingFromIntent() {
        Bundle bundle = getIntent().getBundleExtra(EXTRA_CREATE_BOOKING);
        if (bundle != null) {
            Parcelable parcelable = bundle.getParcelable(EXTRA_CREATE_BOOKING);
            booking = (CreateBooking) Parcels.unwrap(parcelable);
        }
    }

    private void loadPaymentMethods() {
        // Cash is offered only for bookings not done at home. When it is offered, it is always
        // added first, at index 0.
        if (!booking.isDoneInHome()) {
            PaymentMethod cashMethod = new PaymentMethod(1,
                    getResources().getString(R.string.cash),
                    "CASH",
                    getResources().getDrawable(R.drawable.ic_cash));
            paymentMethods.add(cashMethod);
        }

        // Add online payment options based on country
        if (booking.isAcceptOnlinePayment() && preferences.getCountryInfo() != null) {
            boolean isEgypt = preferences.getCountryInfo().getCountryCode()
                    .equals(getResources().getString(R.string.eg_country_code));

            if (isEgypt) {
                PaymentMethod zaltevexMethod = new PaymentMethod(12,
                        getResources().getString(R.string.zaltevex),
                        "ZALTEVEX",
                        getResources().getDrawable(R.drawable.ic_zaltevex));
                paymentMethods.add(zaltevexMethod);
            } else if (preferences.getCountryInfo().getCountryCode()
                    .equals(getResources().getString(R.string.ksa_country_code))) {
                PaymentMethod visaMasterMethod = new PaymentMethod(1,
                        getResources().getString(R.string.visa_mater),
                        "VISA_MASTER",
                        getResources().getDrawable(R.drawable.ic_credit_card));
                paymentMethods.add(visaMasterMethod);

                PaymentMethod madaMethod = new PaymentMethod(2,
                        getResources().getString(R.string.mada),
                        "MADA",
                        getResources().getDrawable(R.drawable.ic_mada));
                paymentMethods.add(madaMethod);
            }
        }
    }

    private void initPaymentMethodsList() {
        // -1 leaves the adapter with no row selected.
        int selectedPosition = -1;

        // Auto-select cash if it was previously chosen
        if (booking.getPaymentMethodTitle() != null &&
                !booking.getPaymentMethodTitle().isEmpty() &&
                booking.getPaymentMethodTitle().equals("CASH")) {
            // Assumes cash sits at position 0, which holds whenever loadPaymentMethods added it,
            // that is for bookings not done at home.
            selectedPosition = 0;
        }

        ViewUtils.setupLinearLayout(getBinding().serviceRecycler, false);
        paymentMethodsAdapter = new PaymentMethodAdapter(paymentMethods, selectedPosition);
        paymentMethodsAdapter.setHasStableIds(true);
        getBinding().serviceRecycler.setAdapter(paymentMethodsAdapter);
    }

    private void initServicesList() {
        ViewUtils.setupLinearLayout(getBinding().serviceList, true);
        servicesAdapter = new BookingServiceAdapter(booking.getSubTags());
        servicesAdapter.setHasStableIds(true);
        getBinding().serviceList.setAdapter(servicesAdapter);
    }

    // ========== Event Handlers ==========

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onMapClicked(Void aVoid) {
        MapUtils.openMap(
                BookingStepTwoActivity.this,
                booking.getProviderLat(),
                booking.getProviderLng()
        );
    }

    /**
     * Broadcasts the current booking before leaving, then reopens provider details either in edit
     * mode with the whole booking or fresh from the provider and company ids, and finishes so the
     * user does not come back to a stale review screen.
     */
    private void onAddServicesClicked(Void aVoid) {
        broadcastAddServices();
        if (booking.getEditBookingType() == 1 ||
                booking.getEditBookingType() == 2) {
            ProviderDetailsActivity.startFromEdit(this, booking);
        } else {
            ProviderDetailsActivity.start3(
                    this, booking.getProviderID(),
                    booking.getCompanyID(), false, 0
            );
        }
        finish();
    }

    private void onApplyPromoClicked(Void aVoid) {
        // Input is trimmed, so a code of only spaces counts as empty and shows the empty-promo
        // message without a network call.
        String promoCode = getBinding().couponInput.getText().toString().trim();
        if (promoCode.isEmpty()) {
            showMessage(getResources().getString(R.string.empty_promo_code));
        } else {
            // Reset promo-related fields before validation
            booking.setDiscountValue(0);
            booking.setDiscountType("");
            booking.setAmountAfterPromo(0);
            booking.setPromoCode("");

            requestPromoValidation(getBinding().couponInput.getText().toString().trim());
        }
    }

    private void onRemovePromoClicked(Void aVoid) {
        // Clears the input and all promo fields, then rebinds, so the price area switches back to
        // the plain amount.
        getBinding().couponInput.setText("");

        // Reset promo-related fields after removal
        booking.setDiscountValue(0);
        booking.setDiscountType("");
        booking.setAmountAfterPromo(0);
        booking.setPromoCode("");
        updateBookingState();
    }

    private void onAddressClicked(Void aVoid) {
        // The chosen address comes back through onActivityResult under IntentKeys.REQUEST_CODE_3
        // and replaces the booking's address there.
        UserAddressesActivity.start(this, true);
    }

    private void onAddNoteClicked(Void aVoid) {
        showAddNoteDialog();
    }

    private void onClearNoteClicked(Void aVoid) {
        booking.setBookingNote("");
        updateBookingState();
    }

    private void onSupportClicked(Void aVoid) {
        // From API 23 the chat needs the draw-over-other-apps permission, so the dialog is shown
        // first when it is missing. Cancelling the dialog still opens the chat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                showOverlayPermissionDialog();
            } else {
                openLiveChat();
            }
        } else {
            openLiveChat();
        }
    }

    private void onConfirmClicked(Void aVoid) {
        validateBooking();
    }

    // ========== Permission Handling ==========

    private void showOverlayPermissionDialog() {
        new AnimatedDialogHelper.Builder(this)
                .setMessage(getResources().getString(R.string.overlay_permission))
                .setMessageColor(getResources().getColor(R.color.darkGray))
                .setPositiveButton(R.string.allow, dialog -> onOverlayPermissionAllowed(dialog))
                .setNegativeButton(getResources().getString(R.string.cancel),
                        dialog -> onOverlayPermissionCancelled(dialog))
                .setCancelable(true)
                .show();
    }

    // ========== Promo Code Handling ==========

    private void applyPromoIfPresent() {
        // Runs once at start; an empty or null code goes straight to updateBookingState so the
        // first price display still happens.
        if (booking.getPromoCode() != null && !booking.getPromoCode().isEmpty()) {
            requestPromoValidation(booking.getPromoCode());
        } else {
            updateBookingState();
        }
    }

    /**
     * Unlike applyPromoIfPresent, this does not rebind when there is no code, because its caller
     * recalculateTotal already did.
     */
    private void reapplyPromoIfPresent() {
        if (booking.getPromoCode() != null && !booking.getPromoCode().isEmpty()) {
            requestPromoValidation(booking.getPromoCode());
        }
    }

    private void requestPromoValidation(String promoCode) {
        // An edited booking is validated only while refreshPriceDisplay has marked it as needing
        // payment. Otherwise the code is not sent and the screen is just rebound. New bookings
        // always validate.
        if (booking.getEditBookingType() == 1 ||
                booking.getEditBookingType() == 2) {
            if (booking.isRequirePaymentForEdit()) {
                // The server receives only non-package service ids together with the pre-promo
                // amount, so after the service list changes the promo result is recomputed from
                // the new total.
                getViewModel().checkPromoCode(
                        booking.getProviderID(),
                        booking.getCompanyID(),
                        preferences.getLoggedInUser().getClientId(),
                        getNonPackageServiceIds(),
                        promoCode,
                        booking.getAmount()
                );
            } else {
                updateBookingState();
            }
        } else {
            getViewModel().checkPromoCode(
                    booking.getProviderID(),
                    booking.getCompanyID(),
                    preferences.getLoggedInUser().getClientId(),
                    getNonPackageServiceIds(),
                    promoCode,
                    booking.getAmount()
            );
        }
    }

    // ========== Payment Handling ==========

    private void processPayment() {
        // Dispatches on the stored method title. A title matching none of the four known values
        // does nothing, with no message shown.
        if (isMinimumAmountMet()) {
            if (booking.getPaymentMethodTitle().equals("CASH")) {
                submitBookingRequest();
            } else if (booking.getPaymentMethodTitle().equals("ZALTEVEX")) {
                startZaltevexPayment();
            } else if (booking.getPaymentMethodTitle().equals("VISA_MASTER") ||
                    booking.getPaymentMethodTitle().equals("MADA")) {
                startOnlinePayment();
            }
        } else {
            // Message example: with a minimum of 50 and a currency code, the user sees the
            // localized prefix followed by "50.0" and the currency, because the double is
            // concatenated directly.
            showMessage(getResources().getString(R.string.order_amount_not_valid) +
                    " " + booking.getMinBookingAmount() + " " + booking.getCurrency());
        }
    }

    private boolean isMinimumAmountMet() {
        // For an edit, only the extra amount still owed (requiredAmountForEdit) is checked, and an
        // edit needing no payment always passes. For a new booking, the post-promo amount is
        // checked when a promo is applied. Example: amount 60, promo price 40, minimum 50 fails.
        if (booking.getEditBookingType() == 1 ||
                booking.getEditBookingType() == 2) {
            if (booking.isRequirePaymentForEdit()) {
                return booking.getRequiredAmountForEdit() >= booking.getMinBookingAmount();
            }
            return true;
        } else {
            double amount = (booking.getPromoCode() != null && !booking.getPromoCode().isEmpty()) ?
                    booking.getAmountAfterPromo() : booking.getAmount();
            return amount >= booking.getMinBookingAmount();
        }
    }

    private void startZaltevexPayment() {
        // A fresh 16-character reference is generated on every attempt and stored on the booking,
        // so the later submit sends the same reference as refNumber.
        booking.setOnlinePaymentReferenceNumber(CommonUtils.generateRandomString(16));

        // The amount is passed as a string built from a double, so 120 is sent as "120.0".
        String amount;
        if (booking.getEditBookingType() == 1 ||
                booking.getEditBookingType() == 2) {
            amount = String.valueOf(booking.getRequiredAmountForEdit());
        } else {
            amount = (booking.getPromoCode() != null && !booking.getPromoCode().isEmpty()) ?
                    String.valueOf(booking.getAmountAfterPromo()) :
                    String.valueOf(booking.getAmount());
        }

        String orderID = "Book Service - OrderID: " + booking.getOnlinePaymentReferenceNumber();
        String desc = " Book Service - SalonName: " + booking.getProviderName();

        // This activity is passed as the PaymentCallback, so the SDK's outcome arrives at
        // onPaymentFinished or onPaymentFailed.
        ZaltevexPaymentSDK.initCalmeTra(
                this,
                preferences.getLoggedInProfile().getMobileNumber(),
                "info@shop.example",
                desc,
                booking.getOnlinePaymentReferenceNumber(),
                amount,
                orderID,
                getLanguageCode(),
                this
        );
        // Programmatically taps zaltevexButton straight after the SDK call, so whatever click
        // handling that button has runs with the values just passed in.
        getBinding().zaltevexButton.performClick();
    }

    private void startOnlinePayment() {
        // Same per-attempt reference as the Zaltevex path. The amount rule matches
        // startZaltevexPayment but stays a double, and preparePayment's result arrives at
        // onHyperPayPrepared.
        booking.setOnlinePaymentReferenceNumber(CommonUtils.generateRandomString(16));

        double amount;
        if (booking.getEditBookingType() == 1 ||
                booking.getEditBookingType() == 2) {
            amount = booking.getRequiredAmountForEdit();
        } else {
            amount = (booking.getPromoCode() != null && !booking.getPromoCode().isEmpty()) ?
                    booking.getAmountAfterPromo() : booking.getAmount();
        }

        getViewModel().preparePayment(amount, booking.getPaymentMethod(),
                booking.getOnlinePaymentReferenceNumber());
    }

    /**
     * Called from validateBooking().
     * If payment is required -> goes through processPayment() (minimum amount check,
     * then cash submits directly and online methods start their payment flow)
     * If no payment required -> submits booking directly
     */
    private void proceedWithBooking() {
        if (booking.getEditBookingType() == 1 ||
                booking.getEditBookingType() == 2) {
            if (booking.isRequirePaymentForEdit()) {
                processPayment();
            } else {
                submitBookingRequest();
            }
        } else {
            processPayment();
        }
    }

    @Override
    public void onPaymentFinished(String s, Object response) {
        submitBookingRequest();
    }

    @Override
    public void onPaymentFailed(String s, Object o) {
        // Only a message is shown; the booking stays on this screen, so the user can confirm
        // again.
        showMessage(getResources().getString(R.string.payment_error));
    }

    // ========== Booking Submission ==========

    private void validateBooking() {
        // Validate services
        if (booking.getPromoCode() != null && !booking.getPromoCode().isEmpty()) {
            // A new booking whose total, or post-promo total when a promo is applied, is exactly 0
            // is treated as having no services. Edits skip this check, since an edit may
            // legitimately owe nothing.
            if (booking.getEditBookingType() != 1
                    && booking.getEditBookingType() != 2
                    && booking.getAmountAfterPromo() == 0) {
                showMessage(getResources().getString(R.string.no_services_selected));
                return;
            }
        } else {
            if (booking.getEditBookingType() != 1
                    && booking.getEditBookingType() != 2
                    && booking.getAmount() == 0) {
                showMessage(getResources().getString(R.string.no_services_selected));
                return;
            }
        }

        // Validate payment method
        if ((booking.getEditBookingType() == 1 ||
                booking.getEditBookingType() == 2)) {
            // A payment method id of -1 counts as none chosen. Edits require one only when
            // refreshPriceDisplay decided more payment is due.
            if (booking.isRequirePaymentForEdit() && booking.getPaymentMethod() == -1) {
                showMessage(getResources().getString(R.string.empty_payment_method));
                return;
            }
        } else {
            if (booking.getPaymentMethod() == -1) {
                showMessage(getResources().getString(R.string.empty_payment_method));
                return;
            }
        }

        // Validate address for home service
        if (booking.isDoneInHome() &&
                (booking.getUserAddress() == null || booking.getUserAddress().getId() == 0)) {
            showMessage(getResources().getString(R.string.empty_address));
            return;
        }

        proceedWithBooking();
    }

    private void submitBookingRequest() {
        CreateBookingRequest request = new CreateBookingRequest();
        request.setAccountSetupId(booking.getProviderID());
        request.setClientId(preferences.getLoggedInUser().getClientId());
        request.setEmployeeId(booking.getEmployeeID());
        // Home service is sent as 2 and in-salon as 0.
        request.setDoneInHome(booking.isDoneInHome() ? 2 : 0);

        // A date string containing Arabic characters goes in the custom-date field, and any other
        // date goes in the regular date field, so only one of the two is set.
        if (CommonUtils.containsArabic(booking.getBookingDate())) {
            request.setCustomeDate(booking.getBookingDate());
        } else {
            request.setDate(booking.getBookingDate());
        }

        request.setTime(booking.getBookingTime24Format());
        // The terms checkbox state is read from the view at submit time, not stored on the
        // booking.
        request.setVirusFree(getBinding().termsCheckBox.isChecked());
        request.setComment(booking.getBookingNote());

        // Services and packages travel separately: non-package sub-tags become booking services,
        // and packages are sent only as ids.
        request.setBookingServices(buildBookingServices());
        request.setPackageIds(getPackageIds());
        request.setRefNumber(booking.getOnlinePaymentReferenceNumber());

        // An edited booking that needs no further payment is sent without transactions
        if (booking.getEditBookingType() == 1 ||
                booking.getEditBookingType() == 2) {
            if (booking.isRequirePaymentForEdit()) {
                // A null transactions list tells the update that no payment accompanies the edit.
                // requirePaymentForEdit was set by refreshPriceDisplay, so the price area must
                // have been refreshed before this runs.
                request.setTransactionsPayments(buildTransactionPayments());
            } else {
                request.setTransactionsPayments(null);
            }
        } else {
            request.setTransactionsPayments(buildTransactionPayments());
        }

        request.setPromoCode(booking.getPromoCode());

        if (booking.isDoneInHome()) {
            // Safe to read here only because validateBooking already rejected a missing address
            // for home bookings.
            request.setClientAddressId(booking.getUserAddress().getId());
        }

        if (booking.getEditBookingType() == 1 ||
                booking.getEditBookingType() == 2) {
            // Edits carry the existing booking id and go through updateBooking, while new bookings
            // go through createBooking.
            request.setId(booking.getBookingID());
            getViewModel().updateBooking(request);
        } else {
            getViewModel().createBooking(request);
        }
    }

    private void trackBookingStart() {
        // Both trackers receive the pre-promo amount and the stored country code; unlike
        // loadPaymentMethods, country info is not null-checked here.
        FacebookEvents.logInitiatedCheckout(this,
                preferences.getCountryInfo().getCountryCode(),
                booking.getAmount());

        AnalyticsLogger.logAddShippingInfo(this,
                preferences.getCountryInfo().getCountryCode(),
                booking.getAmount());
    }

    private void trackBookingSuccess(int bookingID) {
        FacebookEvents.logPurchase(this,
                String.valueOf(bookingID),
                String.valueOf(booking.getAmount()),
                booking.getSubTags(),
                preferences.getCountryInfo().getCountryCode());

        AnalyticsLogger.logPurchase(this,
                String.valueOf(bookingID),
                String.valueOf(booking.getAmount()),
                booking.getSubTags(),
                preferences.getCountryInfo().getCountryCode(),
                2);
    }

    private void trackClientSession() {
        AnalyticsLogger.logContact(this,
                String.valueOf(preferences.getLoggedInUser().getClientId()));

        FacebookEvents.logContact(this,
                String.valueOf(preferences.getLoggedInUser().getClientId()));
    }

    private void trackConfirmClick() {
        double amount;
        // A promo price takes precedence even for edits. Without a promo, edits report only the
        // extra amount owed, and new bookings report the full amount.
        if (booking.getPromoCode() != null && !booking.getPromoCode().isEmpty()) {
            amount = booking.getAmountAfterPromo();
        } else {
            if (booking.getEditBookingType() == 1 ||
                    booking.getEditBookingType() == 2) {
                amount = booking.getRequiredAmountForEdit();
            } else {
                amount = booking.getAmount();
            }
        }

        JSONObject params = new JSONObject();
        // A failure while building the JSON is only printed; the event is still sent with whatever
        // fields were set.
        try {
            params.put(SocketContent.TOTAL_PRICE, amount);
            params.put(SocketContent.PAYMENT_TYPE, booking.getPaymentMethodTitle());
        } catch (Exception e) {
            e.printStackTrace();
        }

        SocketEventTracker.track(
                preferences.getLoggedInUser().getUserId(),
                analyticsScreen,
                UserFlowActionTypes.CONFIRM_BOOKING_CLICKED,
                params
        );
    }

    // ========== Data Building Methods ==========

    private List<CreateBookingRequest.BookingService> buildBookingServices() {
        List<CreateBookingRequest.BookingService> services = new ArrayList<>();
        // Edited bookings also send each sub-tag's bookingServiceId, so the server can match
        // existing booking lines. Packages are skipped in both modes.
        for (ProviderSubTag providerSubTag : booking.getSubTags()) {
            if (booking.getEditBookingType() == 1 ||
                    booking.getEditBookingType() == 2) {
                if (!providerSubTag.isPackage()) {
                    services.add(new CreateBookingRequest.BookingService(
                            providerSubTag.getBookingServiceId(),
                            providerSubTag.getId(),
                            providerSubTag.getOfferSettingID()
                    ));
                }
            } else {
                if (!providerSubTag.isPackage()) {
                    services.add(new CreateBookingRequest.BookingService(
                            providerSubTag.getId(),
                            providerSubTag.getOfferSettingID()
                    ));
                }
            }
        }
        return services;
    }

    private List<CreateBookingRequest.TransactionPayment> buildTransactionPayments() {
        // Maps the method title to the transaction code sent to the server: cash 1, Zaltevex 12,
        // both card types 14, and 0 for an unknown title. These codes are separate from the ids
        // given to PaymentMethod in loadPaymentMethods.
        int paymentMethod = 0;
        if (booking.getPaymentMethodTitle().equals("CASH")) {
            paymentMethod = 1;
        } else if (booking.getPaymentMethodTitle().equals("ZALTEVEX")) {
            paymentMethod = 12;
        } else if (booking.getPaymentMethodTitle().equals("VISA_MASTER") ||
                booking.getPaymentMethodTitle().equals("MADA")) {
            paymentMethod = 14;
        }

        List<CreateBookingRequest.TransactionPayment> paymentList = new ArrayList<>();

        // Exactly one transaction is built. A new booking with a promo pays amountAfterPromo, an
        // edit pays requiredAmountForEdit (which already reflects any promo and past payment), and
        // a plain new booking pays amount.
        if (booking.getPromoCode() != null && !booking.getPromoCode().isEmpty()
                && booking.getEditBookingType() != 1 && booking.getEditBookingType() != 2) {
            paymentList.add(new CreateBookingRequest.TransactionPayment(
                    booking.getAmountAfterPromo(),
                    paymentMethod
            ));
        } else {
            if (booking.getEditBookingType() == 1 ||
                    booking.getEditBookingType() == 2) {
                paymentList.add(new CreateBookingRequest.TransactionPayment(
                        booking.getRequiredAmountForEdit(),
                        paymentMethod
                ));
            } else {
                paymentList.add(new CreateBookingRequest.TransactionPayment(
                        booking.getAmount(),
                        paymentMethod
                ));
            }
        }
        return paymentList;
    }

    /**
     * Sent with promo validation so packages do not take part in the discount check.
     */
    private List<Integer> getNonPackageServiceIds() {
        List<Integer> ids = new ArrayList<>();
        for (ProviderSubTag subTag : booking.getSubTags()) {
            if (!subTag.isPackage()) {
                ids.add(subTag.getId());
            }
        }
        return ids;
    }

    private List<Integer> getPackageIds() {
        List<Integer> packages = new ArrayList<>();
        for (ProviderSubTag subTag : booking.getSubTags()) {
            if (subTag.isPackage()) {
                packages.add(subTag.getId());
            }
        }
        return packages;
    }

    // ========== UI Update Methods ==========

    private void recalculateTotal() {
        // Non-package, non-offer items add their offer price when they have one and their list
        // price otherwise. Packages and offers always add newPriceAfterOffer. Example: services
        // priced 100 and 50 (the second with an offer price of 40) plus a package at 30 give 170.
        double total = 0;
        for (ProviderSubTag subTag : booking.getSubTags()) {
            if (!subTag.isPackage() && !subTag.isOffer()) {
                total += subTag.isServiceHaveOffer() ?
                        subTag.getNewPriceAfterOffer() : subTag.getPrice();
            } else {
                total += subTag.getNewPriceAfterOffer();
            }
        }
        booking.setAmount(total);
        updateBookingState();
        // Posting the promo re-check to the view's message queue makes it run after the rebind
        // above has been handled, so it validates against the new amount just stored.
        getBinding().taxLabel.post(() -> reapplyPromoIfPresent());
    }

    private void updateBookingState() {
        // Rebinding the layout alone does not update the button, summary and refund views, which
        // are set by hand in refreshPriceDisplay.
        getBinding().setCreateBooking(booking);
        refreshPriceDisplay();
    }

    /**
     * Decides what to show based on booking flow:
     *
     * NEW BOOKING:
     *   - amount (after promo if one is applied), promo section visible,
     *     subtotal and refund amount hidden
     *
     * EDITED BOOKING:
     *   - bookingPaidAmount == 0 -> full amount has to be paid
     *   - bookingPaidAmount != 0 -> compare with previously paid amount:
     *       remaining > 0 -> show promo section with just remaining
     *       remaining <= 0 -> hide promo section and subtotal, show the
     *                         overpaid amount if there is any
     *
     * Remaining = amount - bookingPaidAmount (without promo)
     *           = amountAfterPromo - bookingPaidAmount (with promo)
     */
    private void refreshPriceDisplay() {
        // Besides updating views, this method writes requirePaymentForEdit and
        // requiredAmountForEdit for edits. The confirm, payment and transaction code depends on
        // those two fields, so it must run after every change to amount, promo or payment method.
        if (booking.getEditBookingType() == 1 ||
                booking.getEditBookingType() == 2) {

            // Example: nothing paid yet, amount 250, no promo, so 250 is owed and the button reads
            // the pay label with 250.0.
            if (booking.getBookingPaidAmount() == 0) {
                // ========== CASE 1: Edited booking with no payment recorded ==========
                // Show full total, ask for payment
                if (booking.getPromoCode() != null && !booking.getPromoCode().isEmpty()) {
                    setConfirmButtonText(booking.getAmountAfterPromo());
                    booking.setRequirePaymentForEdit(true);
                    booking.setRequiredAmountForEdit(booking.getAmountAfterPromo());
                    showRemainingAmount(booking.getAmountAfterPromo());
                } else {
                    setConfirmButtonText(booking.getAmount());
                    booking.setRequirePaymentForEdit(true);
                    booking.setRequiredAmountForEdit(booking.getAmount());
                    showRemainingAmount(booking.getAmount());
                }
                showPromoSection();
                hideRefundAmount();

            } else {
                // ========== CASE 2: Previously paid amount exists ==========
                // Compare total with what was already paid
                if (booking.getPromoCode() != null && !booking.getPromoCode().isEmpty()) {
                    // With promo: compare amountAfterPromo with bookingPaidAmount
                    double remaining = booking.getAmountAfterPromo() - booking.getBookingPaidAmount();
                    // Example: paid 200 and post-promo price 230 give remaining 30, so 30 becomes
                    // the required amount and the summary shows 30.0.
                    if (remaining > 0) {
                        // Still need to pay -> show promo + remaining
                        setConfirmButtonText(remaining);
                        showPromoSection();
                        booking.setRequirePaymentForEdit(true);
                        booking.setRequiredAmountForEdit(remaining);
                        showRemainingAmount(remaining);
                        hideRefundAmount();
                    } else {
                        // Already paid enough (or overpaid)
                        double refundAmount = booking.getBookingPaidAmount() - booking.getAmountAfterPromo();
                        getBinding().confirmButton.setText(getResources().getString(R.string.confirm));
                        hidePromoSection();
                        booking.setRequirePaymentForEdit(false);
                        booking.setRequiredAmountForEdit(0);
                        hideSubtotal();
                        if (refundAmount != 0) {
                            showRefundAmount(refundAmount);
                        }
                    }
                } else {
                    // Without promo: compare amount with bookingPaidAmount
                    double remaining = booking.getAmount() - booking.getBookingPaidAmount();
                    // Same rule as the promo branch, using the pre-promo amount. Example: paid 200
                    // and amount 260 leave 60 to pay.
                    if (remaining > 0) {
                        // Still need to pay -> show promo + remaining
                        setConfirmButtonText(remaining);
                        showPromoSection();
                        booking.setRequirePaymentForEdit(true);
                        booking.setRequiredAmountForEdit(remaining);
                        showRemainingAmount(remaining);
                        hideRefundAmount();
                    } else {
                        // Already paid enough (or overpaid)
                        double refundAmount = booking.getBookingPaidAmount() - booking.getAmount();
                        getBinding().confirmButton.setText(getResources().getString(R.string.confirm));
                        hidePromoSection();
                        booking.setRequirePaymentForEdit(false);
                        booking.setRequiredAmountForEdit(0);
                        hideSubtotal();
                        if (refundAmount != 0) {
                            showRefundAmount(refundAmount);
                        }
                    }
                }
            }

        } else {
            // ========== NEW BOOKING: Normal flow ==========
            if (booking.getPromoCode() != null && !booking.getPromoCode().isEmpty()) {
                setConfirmButtonText(booking.getAmountAfterPromo());
            } else {
                setConfirmButtonText(booking.getAmount());
            }
            showPromoSection();
            hideSubtotal();
            hideRefundAmount();
        }
    }

    @SuppressLint("SetTextI18n")
    private void showRemainingAmount(double remainingAmount) {
        getBinding().bookingSummary.setVisibility(View.VISIBLE);
        // The double is concatenated as is, so 30 shows as "30.0" followed by the currency.
        getBinding().discountLabel.setText(remainingAmount + " " + booking.getCurrency());
    }

    @SuppressLint("SetTextI18n")
    private void showRefundAmount(double refundAmount) {
        getBinding().footer.setVisibility(View.VISIBLE);
        getBinding().totalLabel.setText(refundAmount + " " + booking.getCurrency());
    }

    private void hideSubtotal() {
        getBinding().bookingSummary.setVisibility(View.GONE);
    }

    private void hideRefundAmount() {
        getBinding().footer.setVisibility(View.GONE);
    }

    private void hidePromoSection() {
        getBinding().detailsFrame.setVisibility(View.GONE);
    }

    private void showPromoSection() {
        getBinding().detailsFrame.setVisibility(View.VISIBLE);
    }

    @SuppressLint("SetTextI18n")
    private void setConfirmButtonText(double amount) {
        // For cash the label never shows an amount. A null title, meaning no method chosen yet,
        // falls to the pay-amount label.
        if (booking.getPaymentMethodTitle() != null &&
                booking.getPaymentMethodTitle().equals("CASH")) {
            getBinding().confirmButton.setText(getResources().getString(R.string.confirm_booking));
        } else {
            getBinding().confirmButton.setText(
                    getResources().getString(R.string.pay) + " " + amount + " " + booking.getCurrency()
            );
        }
    }

    // ========== API Result Handlers ==========

    private void onPromoCodeResult(DataSource source) {
        if (source.status == DataSource.Status.SUCCESS && source.data != null) {
            showSuccessMessage(source.message);
            // Stores the server's promo code, discount and discounted amount. The discount type is
            // set to the booking currency rather than taken from the response. Failures and
            // loading states go to handleDataSourceStatus.
            booking.setPromoCode(((PromoCodeResponse) source.data).getResult().getPromoCode());
            booking.setDiscountValue(((PromoCodeResponse) source.data).getResult().getDiscountValue());
            booking.setDiscountType(booking.getCurrency());
            booking.setAmountAfterPromo(((PromoCodeResponse) source.data).getResult().getRequestedAmount());
            updateBookingState();
        } else {
            handleDataSourceStatus(source);
        }
    }

    private void onHyperPayPrepared(DataSource source) {
        if (source.status == DataSource.Status.SUCCESS && source.data != null) {
            // The id returned by preparation is handed to HyperPaySDK. The flow returns through
            // onNewIntent with a deep link, or through onActivityResult.
            HyperPaySDK.payWithHyperPay(this,
                    ((HyperPayPreparePaymentResponse) source.data).getResult().getId());
        } else {
            handleDataSourceStatus(source);
        }
    }

    private void onBookingRequestPrepared(DataSource source) {
        if (source.status == DataSource.Status.SUCCESS && source.data != null) {
            // A successful payment-status check after the deep-link return is what submits a
            // card-paid booking.
            submitBookingRequest();
        } else {
            handleDataSourceStatus(source);
        }
    }

    private void onBookingCreated(DataSource source) {
        if (source.status == DataSource.Status.SUCCESS) {
            // Runs only on success, first the purchase trackers and then the confirm-click event,
            // and then opens the success screen with the new booking id and the booking's display
            // date, time and provider name.
            trackBookingSuccess(((CreateBookingResponse) source.data).getResult().getId());
            trackConfirmClick();
            SuccessBookingActivity.start(this,
                    ((CreateBookingResponse) source.data).getResult().getId(),
                    booking.getFormattedDate(),
                    booking.getBookingTime12Format(),
                    booking.getProviderName());
        } else {
            handleDataSourceStatus(source);
        }
    }

    // ========== Activity Result Handlers ==========

    private void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // For request 1023, an OK result shows the payment error only when request_result is 199,
        // and a missing extra (-1) shows nothing. Any non-OK result shows the error.
        if (requestCode == 1023) {
            if (resultCode == Activity.RESULT_OK) {
                int requestResult = data.getIntExtra("request_result", -1);
                if (requestResult == 199) {
                    showMessage(getResources().getString(R.string.payment_error));
                }
            } else {
                showMessage(getResources().getString(R.string.payment_error));
            }
        } else if (requestCode == 242) {
            // For request 242, result 100 shows nothing, 102 shows the generic payment error, and
            // other result codes are ignored.
            if (resultCode == 100) {
                // Nothing to show on success
            } else if (resultCode == 102) {
                ErrorMessages transactionError = data.getParcelableExtra(
                        "com.oppwa.mobile.connect.checkout.dialog.CHECKOUT_RESULT_ERROR");
                showMessage(getResources().getString(R.string.payment_error));
            }
        } else if (requestCode == IntentKeys.REQUEST_CODE_3 && resultCode == Activity.RESULT_OK) {
            // The address arrives wrapped the same two-level way as the booking extra; a missing
            // bundle leaves the current address unchanged.
            Bundle bundle = data.getBundleExtra(IntentKeys.EXTRA_USER_ADDRESS);
            if (bundle != null) {
                Parcelable parcelable = bundle.getParcelable(IntentKeys.EXTRA_USER_ADDRESS);
                booking.setUserAddress((UserAddress) Parcels.unwrap(parcelable));
                updateBookingState();
            }
        }
    }

    private void handleNewIntent(Intent intent) {
        // Only intents with the scheme checked here and carrying data trigger a status check,
        // using the id query parameter together with the stored payment method id. A missing
        // parameter is passed on as null.
        if (intent.getScheme() != null && intent.getScheme().equals("glamera")) {
            if (intent.getData() != null) {
                String resourcePath = intent.getData().getQueryParameter("id");
                getViewModel().checkPaymentStatus(booking.getPaymentMethod(), resourcePath);
            }
        }
    }

    // ========== Helper Methods ==========

    private void broadcastAddServices() {
        // The whole booking goes in the same nested-bundle layout as start, so receivers can
        // unwrap it with EXTRA_CREATE_BOOKING.
        Intent intent = new Intent("ACTION_ADD_NEW_SERVICES");
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_CREATE_BOOKING,
                Parcels.wrap(booking));
        intent.putExtra(EXTRA_CREATE_BOOKING, bundle);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    private void openLiveChat() {
        Profile profile = preferences.getLoggedInProfile();
        trackClientSession();
        // A null profile or a profile id of 0 counts as no known user, and the chat then gets
        // empty visitor fields, which replaces any visitor info set earlier.
        if (profile != null && profile.getId() != 0) {
            VisitorInfo visitorInfo = new VisitorInfo.Builder()
                    .name(profile.getName())
                    .email(profile.getEmail())
                    .phoneNumber(profile.getMobileNumber())
                    .build();
            ZopimChat.setVisitorInfo(visitorInfo);
        } else {
            VisitorInfo visitorInfo = new VisitorInfo.Builder()
                    .name("")
                    .email("")
                    .phoneNumber("")
                    .build();
            ZopimChat.setVisitorInfo(visitorInfo);
        }
        startActivity(new Intent(BookingStepTwoActivity.this, ZopimChatActivity.class));
    }

    private void showAddNoteDialog() {
        // The listener set here is lost if the system recreates the fragment, which is why
        // setupListeners reattaches it by the same tag.
        AddBookingNotePopUp addBookingNotePopUp = new AddBookingNotePopUp();
        addBookingNotePopUp.setActivity(this);
        addBookingNotePopUp.setNote(booking.getBookingNote());
        addBookingNotePopUp.setNoteListener(note -> onBookingNoteEntered(note));
        addBookingNotePopUp.show(getSupportFragmentManager(), "addBookingNotePopUp");
    }

    private void onBookingNoteEntered(String note) {
        booking.setBookingNote(note);
        updateBookingState();
    }

    private void onOverlayPermissionAllowed(AnimatedDialogHelper.DialogFragment fragment) {
        fragment.dismiss();
        // Opens this app's own overlay settings page. The result comes back under
        // REQUEST_OVERLAY_PERMISSION, and the chat is not opened from here.
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + getPackageName()));
        startActivityForResult(intent, REQUEST_OVERLAY_PERMISSION);
    }

    private void onOverlayPermissionCancelled(AnimatedDialogHelper.DialogFragment fragment) {
        fragment.dismiss();
        openLiveChat();
    }
}
