/*
 * Hosts the main screen: five fragments sit in a pager and a bottom navigation bar switches
 * between them. setupViews reads the launch extras, registers the push token if it was never sent,
 * builds the fragments and pager, and wires the tab listeners. It then posts any deep-link work
 * (open booking details, apply an offer category, select a page) to run after setup. Every tab
 * change goes through onNavItemSelected, whether the user taps a tab or code calls
 * setSelectedItemId, and choosing the current tab again refreshes that page. The static start
 * helpers build the launch intents whose extras readIntentExtras reads back.
 */
package com.evrivo.glamera.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.home.HomeFragment;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.evrivo.glamera.R;
import com.evrivo.glamera.data.enums.UserFlowActionTypes;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.remote.request.PushDeviceTokenRequest;
import com.evrivo.glamera.ui.booking.booking_details.BookingDetailsActivity;
import com.evrivo.glamera.utils.CommonUtils;
import com.evrivo.glamera.utils.FragmentTabAdapter;
import com.evrivo.glamera.utils.FragmentUtils;
import com.evrivo.glamera.utils.IntentKeys;

import app.databinding.HomeBinding;

import offers.OffersFragment;

import profile.ProfileFragment;

import org.json.JSONObject;

import base.BaseActivity;

import appointments.AppointmentsFragment;

import explore.ExploreFragment;

import analytics.EventTracker;

import tracking.SocketEventTracker;

public class HomeActivity extends BaseActivity<HomeBinding, HomeViewModel> {
    /**
     * Static, so one press time is shared by every instance and outlives the activity being
     * recreated in the same process. It starts at 0, so the first press never exits.
     */
    private static long lastBackPressTime;

    /**
     * Filled in by HomeActivity_MembersInjector, and it must be set before setupViews because
     * registerPushToken reads it.
     */
    AppPreferences prefs;
    EventTracker analytics;
    private HomeFragment homeFragment;
    private ExploreFragment exploreFragment;
    private OffersFragment offersFragment;
    private AppointmentsFragment appointmentsFragment;
    private ProfileFragment profileFragment;

    /**
     * These hold the launch extras copied by readIntentExtras; a missing extra gives false or 0,
     * and 0 means no booking, tag or page was requested.
     */
    private boolean afterBookingConfirmed;
    private int bookingId;
    private int offerTagId;
    private int selectedPageId;

    @Override
    public int getVariableId() {
        return 18;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public HomeViewModel createViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(HomeViewModel.class);
    }

    @Override
    protected void setupObservers() {
        super.setupObservers();
        // ViewModelProvider returns the same HomeViewModel for this activity on each call, so the
        // binding and the push token request share one instance.
        getBinding().setViewModel(createViewModel());
    }

    @Override
    protected void setupViews() {
        // Extras are read first because the posted steps at the end depend on them. Those posts
        // run in the order queued, so a page request is applied after the booking and offer steps
        // and wins if several are given.
        readIntentExtras();

        registerPushToken();

        createFragments();

        setupViewPager();

        setupNavigationListeners();

        handleBookingConfirmed();
        handleOfferTag();

        selectPendingPage();
    }

    private void readIntentExtras() {
        afterBookingConfirmed = getIntent().getBooleanExtra("afterBookingConfirmed", false);
        bookingId = getIntent().getIntExtra(IntentKeys.EXTRA_BOOKING_ID, 0);
        offerTagId = getIntent().getIntExtra("offerTagID", 0);
        selectedPageId = getIntent().getIntExtra("selectedPageID", 0);
    }

    private void selectPendingPage() {
        if (selectedPageId != 0) {
            // Posted so the selection runs after setupViews returns. selectedPageId goes to
            // setSelectedItemId, so it must be a bottom navigation menu item id, not a pager
            // index.
            getBinding().bottomNavigation.post(this::selectPage);
        }
    }

    private void registerPushToken() {
        if (!prefs.isTokenSentBefore()) {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
                sendTokenToServer(task);
            });
        }
    }

    private void sendTokenToServer(Task<String> task) {
        // If fetching the token fails, nothing is sent.
        if (task.isSuccessful()) {
            String token = task.getResult();

            PushDeviceTokenRequest request = new PushDeviceTokenRequest();
            // A logged-out user registers the device with a null user id.
            if (prefs.isLoggedIn())
                request.setUserId(prefs.getLoggedInUser().getUserId());
            else
                request.setUserId(null);
            request.setDeviceId(CommonUtils.getAndroidId());
            request.setToken(token);
            request.setDeviceType("Android");
            request.setDeviceVersion(CommonUtils.getDeviceInfo());
            request.setVersionCode(125);

            createViewModel().pushDeviceToken(request);
        }
    }

    private void createFragments() {
        homeFragment = HomeFragment.newInstance(this);
        exploreFragment = new ExploreFragment();
        offersFragment = new OffersFragment();
        appointmentsFragment = new AppointmentsFragment();
        profileFragment = new ProfileFragment();
    }

    private void setupViewPager() {
        getBinding().viewPager.setPagingEnabled(false);

        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager());
        adapter.addFragment(homeFragment, getString(R.string.home));
        adapter.addFragment(exploreFragment, getString(R.string.explore));
        adapter.addFragment(offersFragment, getString(R.string.offers));
        adapter.addFragment(appointmentsFragment, getString(R.string.appointments));
        adapter.addFragment(profileFragment, getString(R.string.profile));
        getBinding().viewPager.setAdapter(adapter);
        // A limit of the count minus one (4 for five fragments) keeps every page alive, so
        // switching tabs does not recreate fragments.
        getBinding().viewPager.setOffscreenPageLimit(adapter.getCount() - 1);
    }

    private void setupNavigationListeners() {
        getBinding().bottomNavigation.setOnNavigationItemSelectedListener(this::onNavItemSelected);
        getBinding().bottomNavigation.setOnNavigationItemReselectedListener(this::onNavItemReselected);
    }

    private boolean offersLoaded = false;

    private boolean onNavItemSelected(MenuItem item) {
        // Pager indices 0 to 4 follow the order the fragments were added in setupViewPager. Each
        // branch clears the fragment back stack first, and passing false to setCurrentItem
        // switches without the scroll animation. Returning true lets the item show as selected.
        int itemId = item.getItemId();
        if (itemId == R.id.nav_main) {
            FragmentUtils.clearBackStack(this);
            getBinding().viewPager.setCurrentItem(0, false);
        } else if (itemId == R.id.nav_explore) {
            FragmentUtils.clearBackStack(this);
            getBinding().viewPager.setCurrentItem(1, false);
        } else if (itemId == R.id.nav_offers) {
            FragmentUtils.clearBackStack(this);
            getBinding().viewPager.setCurrentItem(2, false);
            // Offers are loaded only the first time the tab is selected
            if (!offersLoaded) {
                offersFragment.loadAds();
                offersLoaded = true;
            }
        } else if (itemId == R.id.nav_booking) {
            FragmentUtils.clearBackStack(this);
            getBinding().viewPager.setCurrentItem(3, false);
        } else if (itemId == R.id.nav_profile) {
            FragmentUtils.clearBackStack(this);
            getBinding().viewPager.setCurrentItem(4, false);
        }
        return true;
    }

    /**
     * Runs instead of onNavItemSelected when the tab that is already selected is chosen again,
     * including through setSelectedItemId.
     */
    private void onNavItemReselected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.nav_main) {
            homeFragment.refreshHome();
        } else if (itemId == R.id.nav_explore) {
            exploreFragment.refreshFragments();
        } else if (itemId == R.id.nav_offers) {
            offersFragment.onRefresh();
        } else if (itemId == R.id.nav_booking) {
            // Bookings are refreshed through a local broadcast rather than a direct call, so
            // receivers must register for this exact action string.
            Intent bookingsIntent = new Intent("ACTION_REFRESH_BOOKINGS");
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(bookingsIntent);
        } else if (itemId == R.id.nav_profile) {
            profileFragment.refreshLoginState();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for REQUEST_CODE_4 is passed on to the home fragment; other results
        // stop at the base class.
        if (requestCode == IntentKeys.REQUEST_CODE_4 && resultCode == RESULT_OK) {
            homeFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void handleBookingConfirmed() {
        if (afterBookingConfirmed) {
            postOpenBookingDetails();
        }
    }

    private void postOpenBookingDetails() {
        getBinding().bottomNavigation.post(this::openBookingDetails);
    }

    private void openBookingDetails() {
        // The bookings tab is selected first so that it is showing when the details screen closes.
        getBinding().bottomNavigation.setSelectedItemId(R.id.nav_booking);
        startActivity(BookingDetailsActivity.createIntent(this, bookingId, false));
    }

    private void handleOfferTag() {
        if (offerTagId != 0) {
            postApplyOfferTag();
        }
    }

    private void postApplyOfferTag() {
        getBinding().bottomNavigation.post(this::applyOfferTag);
    }

    private void applyOfferTag() {
        // Selecting the offers tab goes through onNavItemSelected, which loads ads on the first
        // visit, before the category is set and its selection restored.
        showOffersTab();
        offersFragment.setCategoryId(offerTagId);
        offersFragment.restoreCategorySelection();
        // Cleared so the tag is applied only once.
        offerTagId = 0;
    }

    public void showOffersTab() {
        // This goes through the same listener as a tap, so ads load on the first visit here too.
        getBinding().bottomNavigation.setSelectedItemId(R.id.nav_offers);
    }

    private void selectPage() {
        getBinding().bottomNavigation.setSelectedItemId(selectedPageId);
        // Reset so the page request is applied only once.
        selectedPageId = 0;
    }

    @Override
    public void onBackPressed() {
        exitApp();
    }

    // A second back press within two seconds sends the app to the background
    private void exitApp() {
        // Example: a first press at 10,000 ms finds 0 + 2,000 not above 10,000 and shows the
        // toast. A second press at 11,500 ms finds 12,000 > 11,500, so it logs the session close
        // and moves the task to the back without finishing the activity.
        if (lastBackPressTime + 2_000L > System.currentTimeMillis()) {
            trackCloseSession();
            moveTaskToBack(true);
        } else {
            showToast(getResources().getString(R.string.press_again_to_exit));
        }
        // Updated on both branches, so each press starts a new two-second window.
        lastBackPressTime = System.currentTimeMillis();
    }

    private void trackCloseSession() {
        // Sends the close-session event for the logged-in user with an empty JSON payload.
        SocketEventTracker.track(prefs.getLoggedInUser().getUserId(), analytics, UserFlowActionTypes.CLOSE_SESSION, new JSONObject());
    }


    //------------------------------------------------------------------------------------------------


    public static void start(Activity activity) {
        // Each start helper sets FLAG_ACTIVITY_CLEAR_TOP, which clears activities above an
        // existing HomeActivity in the task, and finishes the calling activity.
        Intent p = new Intent(activity, HomeActivity.class);
        p.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(p);
        activity.finish();
    }

    public static void startAfterBookingConfirmed(Activity activity, int bookingId) {
        Intent p = new Intent(activity, HomeActivity.class);
        p.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        p.putExtra("afterBookingConfirmed", true);
        p.putExtra(IntentKeys.EXTRA_BOOKING_ID, bookingId);
        activity.startActivity(p);
        activity.finish();
    }

    public static void startWithOfferTag(Activity activity, int offerTagId) {
        Intent p = new Intent(activity, HomeActivity.class);
        p.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        p.putExtra("offerTagID", offerTagId);
        activity.startActivity(p);
        activity.finish();
    }

    /**
     * Returns the intent without starting it or finishing anything, so the caller decides how and
     * when to launch it.
     */
    public static Intent createSelectedPageIntent(Context context, int selectedPageId) {
        Intent p = new Intent(context, HomeActivity.class);
        p.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        p.putExtra("selectedPageID", selectedPageId);
        return p;
    }
}
