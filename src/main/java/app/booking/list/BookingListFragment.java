/*
 * Shows one kind of booking list (pending, upcoming or history, chosen by an argument) with
 * paging, pull-to-refresh and per-row actions. Setup reads the type, builds the adapter on a list
 * it shares, then asks the view model for page 0. The observed LiveData feeds
 * handleBookingsResult, which puts the matching sublist into the adapter and advances the page
 * while full pages of 10 keep arriving. A local broadcast or a swipe-down resets paging and
 * reloads. Row actions open other screens, and the help path from the cancel pop-up checks the
 * overlay permission before opening live chat.
 */
package app.booking.list;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.evrivo.glamera.R;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.Booking;
import com.evrivo.glamera.data.model.api.Profile;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.BookingResponse;
import com.evrivo.glamera.ui.booking.booking_details.BookingDetailsActivity;
import com.evrivo.glamera.ui.booking.booking_list.cancel_booking.CancelBookingPopUp;
import com.evrivo.glamera.ui.booking.booking_list.cancel_booking.cancel_booking.CancelBookingActivity;
import com.evrivo.glamera.ui.booking.booking_list.rate_booking.RateBookingActivity;
import com.evrivo.glamera.ui.booking.booking_list.report_booking.ReportBookingActivity;
import com.evrivo.glamera.utils.AnimatedDialogHelper;
import com.evrivo.glamera.utils.EndlessScrollListener;
import com.evrivo.glamera.utils.ViewUtils;
import com.zopim.android.sdk.api.ZopimChat;
import com.zopim.android.sdk.model.VisitorInfo;
import com.zopim.android.sdk.prechat.ZopimChatActivity;

import app.databinding.ListContainerBinding;
import analytics.AnalyticsLogger;
import app.analytics.FacebookEvents;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.viewmodel2.BaseLocalizedDialogFragment;

public class BookingListFragment extends BaseLocalizedDialogFragment<ListContainerBinding, BookingListViewModel> implements
BookingListAdapter.BookingActionListener {

    @Inject
    AppPreferences preferences;

    private BookingListAdapter adapter;
    private int                bookingType;
    private List<Booking> bookings = new ArrayList<>();
    /**
     * Receives the local "ACTION_REFRESH_BOOKINGS" broadcast and reloads from page 0, using the
     * same path as swipe-to-refresh.
     */
    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override public void onReceive(Context context, Intent intent) {
            refreshBookings();
        }
    };
    /**
     * Prevents registering the receiver again on each onStart.
     */
    private boolean receiverRegistered = false;


    /**
     * The type goes into the fragment arguments, which Android keeps when it recreates the
     * fragment, and readArguments reads it back in setupViews.
     */
    public static BookingListFragment newInstance(int bookingType) {
        BookingListFragment fragment = new BookingListFragment();
        Bundle args = new Bundle();
        args.putInt("KEY_BOOKING_TYPE", bookingType);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Unregisters the receiver registered in onStart through the same LocalBroadcastManager
     * instance.
     */
    @Override public void onDetach() {
        LocalBroadcastManager.getInstance(getParentActivity())
                .unregisterReceiver(refreshReceiver);
        super.onDetach();
    }

    @Override public void onStart() {

        // adapter is null until setupList runs, which happens only when the user is logged in.
        if (adapter != null)
            adapter.setListener(this);

        if (!receiverRegistered) {
            LocalBroadcastManager.getInstance(getParentActivity())
                    .registerReceiver(refreshReceiver, new IntentFilter("ACTION_REFRESH_BOOKINGS"));
            receiverRegistered = true;
        }

        super.onStart();
    }

    @Override public void onStop() {

        // Clears the adapter's listener while stopped; rows bound before this still keep the
        // listener they were bound with.
        if (adapter != null)
            adapter.clearListener();

        super.onStop();
    }

    @Override
    public BookingListViewModel createViewModel() {
        // ViewModelProvider returns the same instance for this owner and class, so each
        // createViewModel call in this class reaches the same view model and its paging state.
        return new ViewModelProvider(this, viewModelFactory).get(BookingListViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_booking_list;
    }

    @Override
    public int getVariableId() {
        return 18;
    }

    @Override
    protected void setupObservers() {
        super.setupObservers();
        // Sets the view model into both the root binding and the toolbar binding; the lifecycle
        // owner lets LiveData bound in the layout update the views.
        getBinding().setItem(createViewModel());
        getBinding().setLifecycleOwner(this);
        getBinding().toolbar.setListViewModel(createViewModel());
    }

    @Override
    protected void setupViews() {

        // Must run first: the empty message and the adapter both depend on bookingType.
        readArguments();

        if (preferences.isLoggedIn()) {
            setEmptyMessage();
            setupList();
            loadBookings();
            setupSwipeRefresh();
        } else
            showLoggedOut();
    }

    @Override
    protected void setupListeners() {
        // Observed with the fragment as owner; each request's result arrives here through the view
        // model's mediator.
        createViewModel().getBookings().observe(this, this::handleBookingsResult);
    }

    private void loadBookings(){
        // On page 0 error code 1 is set; on later pages the loading footer is shown instead.
        if(createViewModel().getPage() == 0)
            createViewModel().setErrorCode(1);
        else
           getBinding().toolbar.loadingView.setVisibility(View.VISIBLE);
        createViewModel().fetchBookings(bookingType);
    }

    private void readArguments() {
        if (getArguments() != null) {
            bookingType = getArguments().getInt("KEY_BOOKING_TYPE");
        }
    }


    private void setupList() {

        ViewUtils.setupLinearLayout(getBinding().toolbar.recyclerView, true);
        adapter = new BookingListAdapter(bookings, bookingType);
        getBinding().toolbar.recyclerView.setAdapter(adapter);
        addScrollListener();

    }

    private void addScrollListener() {
        // The listener starts from the page held when the list is built, which is 0 on first
        // setup.
        getBinding().toolbar.recyclerView.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager)getBinding().toolbar.recyclerView.getLayoutManager(), createViewModel().getPage()) {
            @Override
            public boolean isLoading() {
                return createViewModel().isLoading();
            }

            @Override
            public void onLoadMore(int nextPage, int totalItemsCount) {
                // hasMore is set to false before requesting, so repeated scroll callbacks cannot
                // start the same page twice; appendBookings sets it true again after a full page.
                if (createViewModel().hasMore()) {
                    createViewModel().setHasMore(false);
                    createViewModel().setLoading(true);
                    loadBookings();
                }
            }
        });
    }
    private void setupSwipeRefresh() {

        getBinding().toolbar.swipeRefresh.setOnRefreshListener(() -> refreshBookings());
        getBinding().toolbar.swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
    }

    // booking types: 0 = pending, 1 = upcoming, 21 = history
    private void handleBookingsResult(DataSource<BookingResponse> result) {
        // Stops the swipe spinner whether the result succeeded or failed.
        getBinding().toolbar.swipeRefresh.setRefreshing(false);

        // A SUCCESS whose data is null falls into the else branch below. A type other than 0, 1 or
        // 21 appends nothing.
        if (result.status  == DataSource.Status.SUCCESS && result.data != null) {
            if(bookingType == 1)
                appendBookings(result.data.getUpcomingList());
            else if(bookingType == 0)
                appendBookings(result.data.getPendingList());
            else if(bookingType == 21)
                appendBookings(result.data.getHistoryList());
        }
       else {
            handleDataSourceStatus(result);
            // NO_INTERNET sets error code 4; every other failure sets 3. Both hide the loading
            // footer.
            if(result.status == DataSource.Status.NO_INTERNET) {
                createViewModel().setErrorCode(4);
                getBinding().toolbar.loadingView.setVisibility(View.GONE);
            } else {
                createViewModel().setErrorCode(3);
                getBinding().toolbar.loadingView.setVisibility(View.GONE);
            }
        }
    }

    private void onOverlayAllowed(AnimatedDialogHelper.DialogFragment dialog) {
        dialog.dismiss();
        // Opens the system overlay permission screen for this app's package with request code 0.
        startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + getParentActivity().getPackageName())), 0);
    }

    private void onOverlayDenied(AnimatedDialogHelper.DialogFragment dialog) {
        dialog.dismiss();
        // Declining the permission still opens the chat.
        startLiveChat();
    }

    private void startLiveChat() {

        Profile profile = preferences.getLoggedInProfile();

        // Logs the contact event with the logged-in client id before the chat opens.
        identifyChatUser();

        // A missing profile or an id of 0 gives the chat empty visitor fields instead of profile
        // data.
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

        Intent intent = new Intent(getParentActivity(), ZopimChatActivity.class);
        startActivity(intent);
    }

    private void checkOverlayAndChat(){
        // Settings.canDrawOverlays exists from API 23, so older devices go straight to the chat.
        if (Build.VERSION.SDK_INT >= 23) {
            if (!Settings.canDrawOverlays(getParentActivity()))
                showOverlayPermissionDialog();
            else
                startLiveChat();
        } else
            startLiveChat();
    }


    private void refreshBookings(){
        if (preferences.isLoggedIn()){
            // Resets paging to page 0 so loadBookings sets error code 1 and appendBookings
            // replaces the adapter items rather than appending.
            createViewModel().setPage(0);
            createViewModel().setLoading(true);
            createViewModel().setHasMore(false);
            // Clears the list shared with the adapter and redraws it before the new request, so
            // rows from the old data are not shown meanwhile.
            bookings.clear();
            adapter.notifyDataSetChanged();
            loadBookings();
        }
        else
            showLoggedOut();

    }

    private void identifyChatUser() {

        AnalyticsLogger.logContact(getParentActivity(), String.valueOf(preferences.getLoggedInUser().getClientId()));
        FacebookEvents.logContact(getParentActivity(), String.valueOf(preferences.getLoggedInUser().getClientId()));

    }

    /**
     * Page 0 replaces the items and scrolls to the top; later pages append. A page of exactly 10
     * items means more may follow. For example, 10 items on page 0 move to page 1 with hasMore
     * true, while 7 items stop paging.
     */
    private void appendBookings(List<Booking> items) {
        if (items != null && !items.isEmpty()) {
            if(createViewModel().getPage() == 0) {
                adapter.setItems(items);
                getBinding().toolbar.recyclerView.scrollToPosition(0);
                createViewModel().setErrorCode(2);
                getBinding().toolbar.loadingView.setVisibility(View.GONE);
            } else {
                getBinding().toolbar.loadingView.setVisibility(View.GONE);
                adapter.appendItems(items);
            }

            if(items.size() != 10)
                createViewModel().setHasMore(false);
            else {
                createViewModel().setHasMore(true);
                createViewModel().setPage(createViewModel().getPage()+1);
            }
        }
        else if(bookings.size() == 0){
            createViewModel().setErrorCode(3);
            getBinding().toolbar.loadingView.setVisibility(View.GONE);
        }
    }

    private void setEmptyMessage(){
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // setMargins takes pixels, so the 40 and 5 margins are not scaled by screen density.
        layoutParams.setMargins(40, 5, 40, 5);

        if(bookingType == 1){
            getBinding().toolbar.emptyText.setText(getResources().getString(R.string.have_no_upcoming_appointment));
            getBinding().toolbar.emptyText.setLayoutParams(layoutParams);
        }
        else if(bookingType == 0){
            getBinding().toolbar.emptyText.setText(getResources().getString(R.string.have_no_pending_appointment));
            getBinding().toolbar.emptyText.setLayoutParams(layoutParams);
        }
        else{
            // Types other than 1 and 0 show two strings joined by a newline.
            getBinding().toolbar.emptyText.setText(getResources().getString(R.string.have_no_appointment)+"\n"+getResources().getString(R.string.discover_venues_near_me));
            getBinding().toolbar.emptyText.setLayoutParams(layoutParams);
        }
    }

    private void showLoggedOut() {
        // Hides the list container and shows the content layout in its place.
        getBinding().container.setVisibility(View.GONE);
        getBinding().contentLayout.setVisibility(View.VISIBLE);
    }

    private void showOverlayPermissionDialog() {

        new AnimatedDialogHelper.Builder(getParentActivity())
                .setTitle(getResources().getString(R.string.overlay_permission))
                .setTitleColor(getResources().getColor(R.color.darkGray))
                .setPositiveButton(R.string.allow, dialog -> onOverlayAllowed(dialog))
                .setNegativeButton(getResources().getString(R.string.close), dialog -> onOverlayDenied(dialog))
                .setCancelable(true)
                .show();
    }

    @Override
    public void onCancelBooking(Booking booking, SwipeRevealLayout swipeLayout) {
        // Each swipe action closes its row with animation before opening the next screen.
        swipeLayout.close(true);
        showCancelPopUp(booking);
    }

    @Override
    public void onReportBooking(Booking booking, SwipeRevealLayout swipeLayout) {
        swipeLayout.close(true);
        ReportBookingActivity.start(getParentActivity(), booking.getId());
    }

    @Override
    public void onOpenDetails(Booking booking) {
        // The false flag is passed unchanged to BookingDetailsActivity.createIntent.
        startActivity(BookingDetailsActivity.createIntent(getParentActivity(), booking.getId(), false));
    }

    @Override
    public void onRateBooking(Booking booking, SwipeRevealLayout swipeLayout) {
        swipeLayout.close(true);
        RateBookingActivity.start(getHostActivity(), booking.getImagePath(), booking.getDateFormatted(),
                booking.getTimeFormatted(), booking.getSiteName(), booking.getId(), booking.getAccountSetupId());
    }

    private void showCancelPopUp(Booking booking){
        CancelBookingPopUp cancelBookingPopUp = new CancelBookingPopUp();
        cancelBookingPopUp.setBooking(booking);

        // Asking for help goes through the overlay check; cancelling opens CancelBookingActivity
        // with the booking id.
        cancelBookingPopUp.setListener(new CancelBookingPopUp.CancelBookingListener() {
            @Override
            public void onAskForHelp(Booking booking) {
                checkOverlayAndChat();
            }

            @Override
            public void onCancelOrder(Booking booking) {
                CancelBookingActivity.start(getHostActivity(), booking.getId(), false);
            }
        });

        // Shown in the child fragment manager under a fixed tag.
        cancelBookingPopUp.show(getChildFragmentManager(), "cancelBookingPopUp");

    }
}
