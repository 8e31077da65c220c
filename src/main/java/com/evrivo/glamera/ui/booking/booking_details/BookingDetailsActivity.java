/*
 * Shows one booking and lets the user act on it. The booking id from the launch intent drives a
 * load through the view model. A successful result binds the Booking to the layout, picks a status
 * look from its numeric status, and fills the service and package adapters. Reschedule, book again
 * and add service or package all rebuild a CreateBooking from the bound booking and open a booking
 * step screen; cancel, rate, report, map, terms and help chat open their own screens. Removing an
 * item runs a confirm dialog, a view-model delete, a local list removal, a full reload and a local
 * broadcast. Most actions read getBinding().getBooking(), so they need a successful load first.
 */
package com.evrivo.glamera.ui.booking.booking_details;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.Booking;
import com.evrivo.glamera.data.model.api.Profile;
import com.evrivo.glamera.data.model.api.ProviderPackage;
import com.evrivo.glamera.data.model.api.Service;
import com.evrivo.glamera.data.model.other.CreateBooking;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.model.other.ProviderSubTag;
import com.evrivo.glamera.data.remote.response.BookingDetailsResponse;
import com.evrivo.glamera.ui.booking.booking_list.cancel_booking.CancelBookingPopUp;
import com.evrivo.glamera.ui.booking.booking_list.cancel_booking.cancel_booking.CancelBookingActivity;
import com.evrivo.glamera.ui.booking.booking_list.rate_booking.RateBookingActivity;
import com.evrivo.glamera.ui.booking.booking_list.report_booking.ReportBookingActivity;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.ui.provider_details.booking_step_one.BookingStepOneActivity;
import com.evrivo.glamera.ui.provider_details.booking_step_two.BookingStepTwoActivity;
import com.evrivo.glamera.ui.shared.html_viewer.HTMLViewerActivity;
import com.evrivo.glamera.utils.AnimatedDialogHelper;
import com.evrivo.glamera.utils.DateHelper;
import com.evrivo.glamera.utils.IntentKeys;
import com.evrivo.glamera.utils.MapUtils;
import com.evrivo.glamera.utils.ViewUtils;
import com.zopim.android.sdk.api.ZopimChat;
import com.zopim.android.sdk.model.VisitorInfo;
import com.zopim.android.sdk.prechat.ZopimChatActivity;

import analytics.AnalyticsLogger;

import base.BaseActivity;
import app.databinding.ActivityBookingDetailsBinding;
import app.analytics.FacebookEvents;

import java.util.ArrayList;
import java.util.List;

public class BookingDetailsActivity extends BaseActivity<ActivityBookingDetailsBinding,
        BookingDetailsViewModel> implements ServiceAdapter.ServiceClickListener,
        PackageAdapter.PackageClickListener {

    /**
     * Adapters are created in setupViews. onStart and onStop null-check them before attaching or
     * clearing the item click listener.
     */
    private ServiceAdapter serviceAdapter;
    private PackageAdapter packageAdapter;
    /**
     * These backing lists are handed to the adapter constructors. removeService and removePackage
     * delete from them by index and then notify the adapter.
     */
    private List<Service> services = new ArrayList<>();
    private List<ProviderPackage> packages = new ArrayList<>();
    /**
     * Id of the booking to show, taken from the launch intent; it is 0 when the extra is absent.
     * Every reload passes it to loadBookingDetails.
     */
    private int bookingId;
    /**
     * When true, back navigation starts HomeActivity instead of using the default back handling.
     */
    private boolean fromDynamicLink;

    /**
     * Package-private so BookingDetailsActivityMembersInjector, in the same package, can assign
     * it. openChat and registerChatVisitor read the logged-in profile and user from it.
     */
    AppPreferences appPreferences;

    @Override
    public int getVariableId() {
        return 18;
    }

    @Override
    public BookingDetailsViewModel createViewModel() {
        // ViewModelProvider keeps one BookingDetailsViewModel per activity, so the many
        // createViewModel() calls in this class all reach the same instance and the same LiveData.
        return new ViewModelProvider(this, viewModelFactory).get(BookingDetailsViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_booking_details;
    }

    private void readIntentExtras() {
        // These keys must match the ones createIntent writes; the dynamic-link flag uses the same
        // literal string on both sides.
        bookingId = getIntent().getIntExtra(IntentKeys.EXTRA_BOOKING_ID, 0);
        fromDynamicLink = getIntent().getBooleanExtra("fromDynamicLink", false);
    }

    @Override
    protected void setupViews() {
        // Extras must be read first, because reloadBookings sends bookingId to the view model. The
        // adapters are built after the load starts, and results come back through the observer
        // registered in setupListeners.
        readIntentExtras();
        reloadBookings();
        setupServicesList();
        setupPackagesList();
    }

    private void onBookAgainClicked(Void unused) {
        openBookingStepTwo();
    }

    private void onBackClicked(Void unused) {
        onBackPressed();
    }

    private void onMapClicked(Void unused) {
        // Coordinates come from the bound booking, so this relies on a successful load having set
        // it.
        MapUtils.openMap(this, getBinding().getBooking().getLatitude(), getBinding().getBooking().getLongitude());
    }

    private void onAddPackageClicked(Void unused) {
        openStepOneForPackage();
    }

    private void onAddServiceClicked(Void unused) {
        openStepOneForService();
    }

    private void onRescheduleClicked(Void unused) {
        openBookingStepTwo();
    }

    private void onCancelClicked(Void unused) {
        showCancelBookingPopUp();
    }

    @Override
    protected void onStart() {
        // Listeners attach on start and detach on stop, so taps on list items reach this activity
        // only while it is started.
        if (serviceAdapter != null) {
            serviceAdapter.setListener(this);
        }
        if (packageAdapter != null) {
            packageAdapter.setListener(this);
        }
        super.onStart();
    }

    @Override
    protected void onStop() {
        if (serviceAdapter != null) {
            serviceAdapter.clearListener();
        }
        if (packageAdapter != null) {
            packageAdapter.clearListener();
        }
        super.onStop();
    }

    private void onRateClicked(Void unused) {
        openRateBooking();
    }

    private void onTermsClicked(Void unused) {
        openTerms();
    }

    private void onReportClicked(Void unused) {
        openReportBooking();
    }

    @Override
    protected void setupListeners() {
        // Each LiveData is observed with this activity as lifecycle owner, so callbacks stop when
        // it is destroyed. The click streams map straight to navigation helpers; the last three
        // observers handle the load result and the two delete results.
        createViewModel().getCancelClicked().observe(this, this::onCancelClicked);
        createViewModel().getAddPackageClicked().observe(this, this::onAddPackageClicked);
        createViewModel().getAddServiceClicked().observe(this, this::onAddServiceClicked);
        createViewModel().getRateClicked().observe(this, this::onRateClicked);
        createViewModel().getMapClicked().observe(this, this::onMapClicked);
        createViewModel().getReportClicked().observe(this, this::onReportClicked);
        createViewModel().getBookAgainClicked().observe(this, this::onBookAgainClicked);
        createViewModel().getBackClicked().observe(this, this::onBackClicked);
        createViewModel().getRescheduleClicked().observe(this, this::onRescheduleClicked);
        createViewModel().getTermsClicked().observe(this, this::onTermsClicked);
        createViewModel().getBookingDetailsResult().observe(this, this::handleDetailsResult);
        createViewModel().getServiceDeleteResult().observe(this, this::handleServiceRemoveResult);
        createViewModel().getPackageDeleteResult().observe(this, this::handlePackageRemoveResult);
    }

    @Override
    protected void setupObservers() {
        super.setupObservers();
        // Binding the view model to the layout and to the state layout lets data-bound clicks fire
        // the LiveData observed in setupListeners, and lets the state layout follow setErrorCode.
        getBinding().setBookingDetailsViewModel(createViewModel());
        getBinding().setLifecycleOwner(this);
        getBinding().stateLayout.setViewModel(createViewModel());
    }

    /**
     * The error codes form a sequence with reloadBookings: 1 is set before each load, then 2 on
     * success, 4 when the failure status is NO_INTERNET and 3 for any other failure.
     */
    private void handleDetailsResult(DataSource dataSource) {
        if (dataSource.status == DataSource.Status.SUCCESS) {
            // applyBooking must run before showServices and showPackages, because both read the
            // currency and doneInHome from the booking it puts on the binding.
            applyBooking(((BookingDetailsResponse) dataSource.data).getBookingDetails());
            showServices(((BookingDetailsResponse) dataSource.data).getBookingDetails().getServices());
            showPackages(((BookingDetailsResponse) dataSource.data).getBookingDetails().getPackages());
            createViewModel().setErrorCode(2);
        } else {
            handleDataSourceStatus(dataSource);
            if (dataSource.status == DataSource.Status.NO_INTERNET) {
                createViewModel().setErrorCode(4);
            } else {
                createViewModel().setErrorCode(3);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Example: a screen opened with createIntent(context, 42, true) starts HomeActivity on
        // back rather than taking the default back handling.
        if (fromDynamicLink) {
            HomeActivity.start(this);
        } else {
            super.onBackPressed();
        }
    }

    private void handleServiceRemoveResult(DataSource dataSource) {
        if (dataSource.status == DataSource.Status.SUCCESS) {
            // The Integer payload is unboxed into removeService's int parameter, so
            // List.remove(int) removes by index, not by value. After the local removal, the
            // booking is reloaded through the view model and a local broadcast asks any registered
            // receivers to refresh.
            removeService((Integer) dataSource.data);
            reloadBookings();
            sendRefreshBroadcast();
        } else {
            handleDataSourceStatus(dataSource);
        }
    }

    private void handlePackageRemoveResult(DataSource dataSource) {
        if (dataSource.status == DataSource.Status.SUCCESS) {
            removePackage((Integer) dataSource.data);
            reloadBookings();
            sendRefreshBroadcast();
        } else {
            handleDataSourceStatus(dataSource);
        }
    }

    /**
     * Each status method sets only the views it names; views it does not touch keep whatever state
     * the layout or an earlier call left them in. Unconfirmed shows reschedule, cancel and the
     * edit buttons, but not the confirmed actions layout.
     */
    private void showUnconfirmedStatus() {
        getBinding().rescheduleButton.setVisibility(View.VISIBLE);
        getBinding().cancelButton.setVisibility(View.VISIBLE);
        getBinding().editButtonsLayout.setVisibility(View.VISIBLE);
        getBinding().statusText.setText(R.string.unconfirmed);
        getBinding().statusLayout.setBackgroundResource(R.drawable.bg_orange_extra_round);
        getBinding().statusIcon.setBackgroundResource(R.drawable.ic_unconfirmed_booking);
    }

    /**
     * Awaiting payment shows the same controls and text as the confirmed view, but uses the orange
     * background and its own icon.
     */
    private void showAwaitingPaymentStatus() {
        getBinding().confirmedActionsLayout.setVisibility(View.VISIBLE);
        getBinding().rescheduleButton.setVisibility(View.VISIBLE);
        getBinding().cancelButton.setVisibility(View.VISIBLE);
        getBinding().editButtonsLayout.setVisibility(View.VISIBLE);
        getBinding().statusText.setText(R.string.confirmed);
        getBinding().statusLayout.setBackgroundResource(R.drawable.bg_orange_extra_round);
        getBinding().statusIcon.setBackgroundResource(R.drawable.ic_awaiting_payment_booking);
    }

    /**
     * Cancelled, no-show and completed all hide both add buttons, show book again, and set both
     * adapters read-only.
     */
    private void showCancelledStatus() {
        getBinding().bookAgainButton.setVisibility(View.VISIBLE);
        getBinding().statusText.setText(R.string.cancelled);
        getBinding().addServiceButton.setVisibility(View.GONE);
        getBinding().addPackageButton.setVisibility(View.GONE);
        getBinding().statusLayout.setBackgroundResource(R.drawable.bg_red_extra_round);
        serviceAdapter.setReadOnly(true);
        packageAdapter.setReadOnly(true);
        getBinding().statusIcon.setBackgroundResource(R.drawable.ic_cancel_booking);
    }

    /**
     * No-show reuses the cancelled text; only the black background and the icon tell it apart.
     */
    private void showNoShowStatus() {
        getBinding().bookAgainButton.setVisibility(View.VISIBLE);
        getBinding().statusText.setText(R.string.cancelled);
        getBinding().addServiceButton.setVisibility(View.GONE);
        getBinding().addPackageButton.setVisibility(View.GONE);
        getBinding().statusLayout.setBackgroundResource(R.drawable.bg_black_extra_round);
        serviceAdapter.setReadOnly(true);
        packageAdapter.setReadOnly(true);
        getBinding().statusIcon.setBackgroundResource(R.drawable.ic_no_show_booking);
    }

    /**
     * Used for any status that showStatus does not list. It leaves statusText as it already was.
     */
    private void showDefaultStatus() {
        getBinding().cancelButton.setVisibility(View.VISIBLE);
        getBinding().rescheduleButton.setVisibility(View.VISIBLE);
        getBinding().statusLayout.setBackgroundResource(R.drawable.bg_orange_extra_round);
        getBinding().statusIcon.setBackgroundResource(R.drawable.ic_confirmed);
    }

    private void showCompletedStatus(Booking booking) {
        getBinding().rateButton.setVisibility(View.VISIBLE);
        getBinding().reportButton.setVisibility(View.VISIBLE);
        getBinding().bookAgainButton.setVisibility(View.VISIBLE);
        getBinding().statusText.setText(R.string.completed);
        getBinding().addServiceButton.setVisibility(View.GONE);
        getBinding().addPackageButton.setVisibility(View.GONE);
        getBinding().statusLayout.setBackgroundResource(R.drawable.bg_green_extra_round);
        getBinding().statusIcon.setBackgroundResource(R.drawable.ic_completed_booking);

        // A rated flag of 1 hides the rate button made visible above; any other value leaves it
        // visible.
        if (booking.isRatedByClient() == 1) {
            getBinding().rateButton.setVisibility(View.GONE);
        }
        serviceAdapter.setReadOnly(true);
        packageAdapter.setReadOnly(true);
    }

    private void showConfirmedStatus() {
        getBinding().confirmedActionsLayout.setVisibility(View.VISIBLE);
        getBinding().rescheduleButton.setVisibility(View.VISIBLE);
        getBinding().cancelButton.setVisibility(View.VISIBLE);
        getBinding().editButtonsLayout.setVisibility(View.VISIBLE);
        getBinding().statusText.setText(R.string.confirmed);
        getBinding().statusLayout.setBackgroundResource(R.drawable.bg_accent_extra_round);
        getBinding().statusIcon.setBackgroundResource(R.drawable.ic_confirmed_booking);
    }

    /**
     * Shown when drawing over other apps is not granted. Allow leads to the system setting, while
     * Close opens chat anyway.
     */
    private void showOverlayPermissionDialog() {
        new AnimatedDialogHelper.DialogBuilder(this)
                .setMessage(getResources().getString(R.string.overlay_permission))
                .setMessageColor(getResources().getColor(R.color.darkGray))
                .setPositiveButton(R.string.allow, this::openOverlaySettings)
                .setNegativeButton(getResources().getString(R.string.close), this::dismissOverlayDialog)
                .setCancelable(true).show();
    }

    private void openOverlaySettings(AnimatedDialogHelper.DialogFragment dialogFragment) {
        dialogFragment.dismiss();
        // The package: URI opens the overlay setting for this app directly, with request code 0.
        // Chat is not opened on this path.
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
        startActivityForResult(intent, 0);
    }

    private void dismissOverlayDialog(AnimatedDialogHelper.DialogFragment dialogFragment) {
        dialogFragment.dismiss();
        // The user gets chat even without the overlay permission when they close the dialog.
        openChat();
    }

    @Override
    public void onServiceClick(Service service, int position) {
        // Services are identified by their booking-service id and packages by their own id. The
        // type code picks the matching delete in removeBookingItem.
        confirmRemoveItem(service.getBookingServiceId(), position, 1);
    }

    @Override
    public void onPackageClick(ProviderPackage providerPackage, int position) {
        confirmRemoveItem(providerPackage.getID(), position, 2);
    }

    private void confirmRemoveItem(int id, int position, int type) {
        // The negative button has no handler, so Close only closes the dialog. The position is
        // carried through to the delete, so the result can index the local list.
        new AnimatedDialogHelper.DialogBuilder(this)
                .setMessageRes(R.string.remove_booking_service_hint)
                .setMessageColor(getResources().getColor(R.color.darkGray))
                .setPositiveButton(R.string.remove, dialogFragment -> removeBookingItem(type, id, position, dialogFragment))
                .setNegativeButton(getResources().getString(R.string.close), null).setCancelable(true).show();
    }

    // type 1 removes a service, type 2 a package
    private void removeBookingItem(int bookingType, int itemId, int position,
                                   AnimatedDialogHelper.DialogFragment dialogFragment) {
        // Any bookingType other than 1 or 2 only closes the dialog.
        dialogFragment.dismiss();
        if (bookingType == 1) {
            createViewModel().deleteService(itemId, position);
        } else if (bookingType == 2) {
            createViewModel().deletePackage(itemId, position);
        }
    }

    /**
     * Status mapping: 1 and 20 give confirmed, -1 cancelled, 3 completed, 0 unconfirmed, 6
     * awaiting payment, 5 no-show, and anything else the default view. Example: status 20 takes
     * the first branch exactly as 1 does.
     */
    private void showStatus(Booking booking) {
        if (booking.getBookingStatus() == 1 || booking.getBookingStatus() == 20) {
            showConfirmedStatus();
        } else if (booking.getBookingStatus() == -1) {
            showCancelledStatus();
        } else if (booking.getBookingStatus() == 3) {
            showCompletedStatus(booking);
        } else if (booking.getBookingStatus() == 0) {
            showUnconfirmedStatus();
        } else if (booking.getBookingStatus() == 6) {
            showAwaitingPaymentStatus();
        } else if (booking.getBookingStatus() == 5) {
            showNoShowStatus();
        } else {
            showDefaultStatus();
        }
    }

    private void openReportBooking() {
        ReportBookingActivity.start(this, getBinding().getBooking().getId());
    }

    private void showCancelBookingPopUp() {
        // A fresh Booking carries only the image, site name, date, time and id to the pop-up, not
        // the whole bound booking.
        Booking booking = new Booking();
        CancelBookingPopUp cancelBookingPopUp = new CancelBookingPopUp();
        booking.setImagePath(getBinding().getBooking().getImagePath());
        booking.setSiteName(getBinding().getBooking().getSiteName());
        booking.setDate(getBinding().getBooking().getDate());
        booking.setTime(getBinding().getBooking().getTime());
        booking.setId(getBinding().getBooking().getId());
        cancelBookingPopUp.setBooking(booking);
        cancelBookingPopUp.setListener(new CancelBookingPopUp.CancelBookingListener() {
            @Override
            public void onCancelOrder(Booking booking) {
                CancelBookingActivity.start(BookingDetailsActivity.this, booking.getId(),
                        false);
                // This screen finishes after starting the cancel flow, so it is no longer in the
                // back stack behind CancelBookingActivity.
                finish();
            }

            @Override
            public void onAskForHelp(Booking booking) {
                checkOverlayPermissionAndOpenChat();
            }
        });
        cancelBookingPopUp.show(getSupportFragmentManager(), "cancelBookingPopUp");
    }

    private void checkOverlayPermissionAndOpenChat() {
        // Settings.canDrawOverlays exists from API 23. On older versions the check is skipped and
        // chat opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                showOverlayPermissionDialog();
            } else {
                openChat();
            }
        } else {
            openChat();
        }
    }

    private void openChat() {
        // Contact is logged before the visitor info is set. A missing profile, or one with id 0,
        // sends a blank name, email and phone to the chat SDK.
        Profile profile = appPreferences.getLoggedInProfile();
        registerChatVisitor();
        if (profile != null && profile.getId() != 0) {
            ZopimChat.setVisitorInfo(new VisitorInfo.Builder()
                    .name(profile.getName())
                    .email(profile.getEmail())
                    .phoneNumber(profile.getMobileNumber())
                    .build());
        } else {
            ZopimChat.setVisitorInfo(new VisitorInfo.Builder()
                    .name("")
                    .email("")
                    .phoneNumber("")
                    .build());
        }
        startActivity(new Intent(this, ZopimChatActivity.class));
    }

    private void registerChatVisitor() {
        // Both loggers receive the same client id, turned into a string.
        AnalyticsLogger.logContact(this,
                String.valueOf(appPreferences.getLoggedInUser().getClientId()));
        FacebookEvents.logContact(this,
                String.valueOf(appPreferences.getLoggedInUser().getClientId()));
    }

    private void openTerms() {
        // Shows the booking's privacy-and-policy content under the terms and conditions title.
        HTMLViewerActivity.startWithContent(this,
                getResources().getString(R.string.terms_and_conditions),
                getBinding().getBooking().getPrivacyAndPolicy());
    }

    private void openBookingStepTwo() {
        // Edit types passed to buildCreateBooking: 1 opens step two for book again and reschedule,
        // 3 opens step one to add a service, and 2 opens step one to add a package.
        BookingStepTwoActivity.start(this, buildCreateBooking(1));
    }

    private void openStepOneForService() {
        BookingStepOneActivity.start(this, buildCreateBooking(3));
    }

    private void openStepOneForPackage() {
        BookingStepOneActivity.start(this, buildCreateBooking(2));
    }

    private void openRateBooking() {
        RateBookingActivity.start(this,
                getBinding().getBooking().getImagePath(), getBinding().getBooking().getDateFormatted(),
                getBinding().getBooking().getTimeFormatted(), getBinding().getBooking().getSiteName(),
                getBinding().getBooking().getId(), getBinding().getBooking().getAccountSetupId());
    }

    private void setupServicesList() {
        ViewUtils.setupLinearLayout(getBinding().servicesList, true);
        // setHasStableIds is called before setAdapter because RecyclerView.Adapter throws
        // IllegalStateException if it is changed while observers are registered.
        serviceAdapter = new ServiceAdapter(services);
        serviceAdapter.setHasStableIds(true);
        getBinding().servicesList.setAdapter(serviceAdapter);
        getBinding().servicesList.setPadding(0, 0, 0, 0);
    }

    private void setupPackagesList() {
        ViewUtils.setupLinearLayout(getBinding().packagesList, true);
        packageAdapter = new PackageAdapter(packages);
        packageAdapter.setHasStableIds(true);
        getBinding().packagesList.setAdapter(packageAdapter);
        getBinding().packagesList.setPadding(0, 0, 0, 0);
    }

    private void sendRefreshBroadcast() {
        // A local broadcast only reaches receivers inside this app that are registered for this
        // exact action string.
        Intent intent = new Intent("ACTION_REFRESH_BOOKINGS");
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * The position comes from the delete result; an index outside the list makes ArrayList.remove
     * throw IndexOutOfBoundsException.
     */
    private void removeService(int position) {
        services.remove(position);
        serviceAdapter.notifyDataSetChanged();
    }

    private void removePackage(int position) {
        packages.remove(position);
        packageAdapter.notifyDataSetChanged();
    }

    private void showPackages(List<ProviderPackage> providerPackages) {
        // A null or empty list hides the whole packages section and leaves the adapter's current
        // items as they were.
        if (providerPackages == null || providerPackages.isEmpty()) {
            getBinding().packagesLayout.setVisibility(View.GONE);
            return;
        }

        // The currency and doneInHome come from the booking that applyBooking has just bound.
        packageAdapter.setCurrency(getBinding().getBooking().getCurrencyName());
        packageAdapter.setDoneInHome(getBinding().getBooking().getDoneInHome());
        packageAdapter.setItems(providerPackages);
        getBinding().packagesLayout.setVisibility(View.VISIBLE);
    }

    private void showServices(List<Service> services) {
        if (services == null || services.isEmpty()) {
            getBinding().servicesLayout.setVisibility(View.GONE);
            return;
        }

        serviceAdapter.setCurrency(getBinding().getBooking().getCurrencyName());
        serviceAdapter.setDoneInHome(getBinding().getBooking().getDoneInHome());
        serviceAdapter.setItems(services);
        getBinding().servicesLayout.setVisibility(View.VISIBLE);
    }

    private void applyBooking(Booking booking) {
        // Every later builder and click handler reads the booking back through
        // getBinding().getBooking().
        getBinding().setBooking(booking);
        showStatus(booking);
    }

    private void reloadBookings() {
        // Code 1 is set before every load, including the reloads that follow a delete.
        createViewModel().setErrorCode(1);
        createViewModel().loadBookingDetails(bookingId);
    }

    /**
     * Copies the bound booking into a CreateBooking for the booking step screens. doneInHome 0
     * gives payment method 1 with the title CASH, and any other value gives -1 with no title. Only
     * the value 2 marks the booking as done at home and copies the client address.
     */
    private CreateBooking buildCreateBooking(int bookingType) {
        CreateBooking booking = new CreateBooking();

        booking.setBookingID(getBinding().getBooking().getId());
        booking.setProviderID(getBinding().getBooking().getAccountSetupId());
        booking.setCompanyID(getBinding().getBooking().getCompanyId());
        booking.setProviderName(getBinding().getBooking().getSiteName());
        booking.setProviderAddress(getBinding().getBooking().getAddress());
        booking.setProviderImage(getBinding().getBooking().getImagePath());
        booking.setProviderLat(getBinding().getBooking().getLatitude());
        booking.setProviderLng(getBinding().getBooking().getLongitude());
        booking.setCurrency(getBinding().getBooking().getCurrencyName());
        booking.setBookingDate(getBinding().getBooking().getDateForBookingFormatted());
        booking.setBookingTime24Format(getBinding().getBooking().getTime());
        // The stored time is reformatted from the 24-hour HH:mm:ss pattern to the 12-hour hh:mm a
        // pattern. Example: 14:30:00 becomes 02:30 PM in an English locale.
        booking.setBookingTime12Format(DateHelper.convertDateFormat(getBinding().
                getBooking().getTime(), "HH:mm:ss", "hh:mm a"));
        booking.setEmployeeID(getBinding().getBooking().getEmployeeId());
        booking.setPaymentMethod(getBinding().getBooking().getDoneInHome() == 0 ? 1 : -1);
        booking.setPaymentMethodTitle(getBinding().getBooking().getDoneInHome() == 0
                ? "CASH" : null);
        booking.setSubTags(buildSubTags());
        // Amount and paid amount both come from calculateTotal over the same sub-tags, and paid
        // amount is 0.0 unless the booking is paid. Example: a paid booking whose sub-tags total
        // 180 gets amount 180 and paid amount 180.
        booking.setAmount(calculateTotal(booking.getSubTags()));
        booking.setBookingPaidAmount(getBinding().getBooking().isPaid() ?
                calculateTotal(booking.getSubTags()) : 0.0);
        booking.setDoneInHome(getBinding().getBooking().getDoneInHome() == 2);
        booking.setAcceptOnlinePayment(getBinding().getBooking().getAcceptPaymentOnline() == 1);
        booking.setMinBookingAmount(getBinding().getBooking().getMinAcceptedOrderValue());
        if (getBinding().getBooking().getDoneInHome() == 2) {
            booking.setUserAddress(getBinding().getBooking().getClientAddress());
        }
        booking.setBookingNote(getBinding().getBooking().getComment());
        booking.setEditBookingType(bookingType);

        // A nonzero fixed promo value wins, with the currency as the discount type; otherwise the
        // percentage is used with the type %. Example: value 0.0 and percentage 15 give a discount
        // of 15 of type %.
        if (getBinding().getBooking().getHasPromo() == 1) {
            booking.setPromoCode(getBinding().getBooking().getPromoCodeData().getPromocode());
            if (getBinding().getBooking().getPromoCodeData().getValue() != 0.0) {
                booking.setDiscountValue(getBinding().getBooking().getPromoCodeData().getValue());
                booking.setDiscountType(getBinding().getBooking().getCurrencyName());
            } else {
                booking.setDiscountValue(getBinding().getBooking().getPromoCodeData().getPercentageDiscountValue());
                booking.setDiscountType("%");
            }
            // The amount after promo is taken from the booking's stored net price, not recomputed
            // from the sub-tags.
            booking.setAmountAfterPromo(getBinding().getBooking().getTotalNetPrice());
        }
        return booking;
    }

    /**
     * Packages and offers use the after-offer price, as do services that have an offer; everything
     * else uses the plain price. Example: a service at 100 with no offer, plus a package at 120
     * offered at 80, totals 180.
     */
    private double calculateTotal(List<ProviderSubTag> subTags) {
        double total = 0.0;
        for (ProviderSubTag subTag : subTags) {
            total += subTag.isPackage() || subTag.isOffer() ? subTag.getNewPriceAfterOffer() :
                    subTag.isServiceHaveOffer() ? subTag.getNewPriceAfterOffer() : subTag.getPrice();
        }
        return total;
    }

    // doneInHome: 0 = at the salon, 2 = at home
    private List<ProviderSubTag> buildSubTags() {
        // Services are turned into sub-tags first and packages second, so services always come
        // before packages in the list.
        List<ProviderSubTag> subTags = new ArrayList<>();
        if (getBinding().getBooking().getServices() != null && !getBinding().getBooking().getServices().isEmpty()) {
            for (Service service : getBinding().getBooking().getServices()) {
                ProviderSubTag subTag = new ProviderSubTag();
                subTag.setProviderName(getBinding().getBooking().getSiteName());
                subTag.setProviderID(getBinding().getBooking().getAccountSetupId());
                subTag.setId(service.getId());
                subTag.setTitle(service.getName());
                subTag.setDuration(service.getBookingMinutes());
                subTag.setMinimumDeposit(service.getMinDeposit());
                // The price depends on doneInHome; for any value other than 0 or 2, neither price
                // setter runs.
                if (getBinding().getBooking().getDoneInHome() == 0) {
                    subTag.setPrice(service.getExactSalonPrice());
                } else if (getBinding().getBooking().getDoneInHome() == 2) {
                    subTag.setPrice(service.getExactHomePrice());
                }
                // Only services with an offer get an after-offer price and the offer flag, and
                // calculateTotal checks that flag.
                if (service.isHasOffer()) {
                    if (getBinding().getBooking().getDoneInHome() == 0) {
                        subTag.setNewPriceAfterOffer(service.getExactSalonPriceAfterOffer());
                    } else if (getBinding().getBooking().getDoneInHome() == 2) {
                        subTag.setNewPriceAfterOffer(service.getExactHomePriceAfterOffer());
                    }
                    subTag.setIsServiceHaveOffer(true);
                    subTag.setOfferSettingID(service.getOfferSettingsID());
                }
                subTag.setCurrency(getBinding().getBooking().getCurrencyName());
                // A service has a single image, wrapped here in a one-element list; packages pass
                // their image list as it is.
                List<String> images = new ArrayList<>();
                images.add(service.getImage());
                subTag.setImages(images);
                subTag.setBookingServiceId(service.getBookingServiceId());
                subTags.add(subTag);
            }
        }

        if (getBinding().getBooking().getPackages() != null && !getBinding().getBooking().getPackages().isEmpty()) {
            for (ProviderPackage providerPackage : getBinding().getBooking().getPackages()) {
                ProviderSubTag subTag = new ProviderSubTag();
                subTag.setProviderName(getBinding().getBooking().getSiteName());
                subTag.setProviderID(getBinding().getBooking().getAccountSetupId());
                subTag.setId(providerPackage.getID());
                subTag.setTitle(providerPackage.getName());
                subTag.setDescription(providerPackage.getDescription());
                subTag.setDuration(providerPackage.getBookingMinutes());
                subTag.setMinimumDeposit(providerPackage.getMinDeposit());
                // For doneInHome 0 or 2, packages always get an after-offer price, and
                // calculateTotal uses it because setIsPackage(true) is called below.
                if (getBinding().getBooking().getDoneInHome() == 0) {
                    subTag.setPrice(providerPackage.getExactSalonPrice());
                    subTag.setNewPriceAfterOffer(providerPackage.getExactSalonPriceAfterOffer());
                } else if (getBinding().getBooking().getDoneInHome() == 2) {
                    subTag.setPrice(providerPackage.getExactHomePrice());
                    subTag.setNewPriceAfterOffer(providerPackage.getExactHomePriceAfterOffer());
                }
                subTag.setCurrency(getBinding().getBooking().getCurrencyName());
                subTag.setImages(providerPackage.getImagesList());
                subTag.setIsPackage(true);
                subTag.setPackageServices(providerPackage.getServices());
                subTags.add(subTag);
            }
        }
        return subTags;
    }

    /**
     * Builds the launch intent with the same keys that readIntentExtras reads. Passing true for
     * fromDynamicLink makes back navigation go to HomeActivity.
     */
    public static Intent createIntent(Context context, int bookingId, boolean fromDynamicLink) {
        Intent intent = new Intent(context, BookingDetailsActivity.class);
        intent.putExtra(IntentKeys.EXTRA_BOOKING_ID, bookingId);
        intent.putExtra("fromDynamicLink", fromDynamicLink);
        return intent;
    }
}
