/*
 * Screen that lists the user's notifications. setupViews sets up the toolbar, the empty-state text
 * and the RecyclerView, then starts a fetch. setupListeners observes the view model's results, and
 * handleResult turns each result into an integer state code on the view model, which the layout
 * reads through the bound view model. The activity listens for row clicks only between onStart and
 * onStop. A tapped notification opens booking details or provider details, depending on which id
 * it carries.
 */
package com.evrivo.glamera.ui.notifications;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import base.BaseActivity;
import app.databinding.NotificationsBinding;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.Notification;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.NotificationResponse;
import com.evrivo.glamera.ui.booking.booking_details.BookingDetailsActivity;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;
import com.evrivo.glamera.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class NotificationsActivity extends BaseActivity<NotificationsBinding, NotificationsViewModel>
        implements NotificationAdapter.NotificationClickListener {

    /**
     * The adapter is built over this same list reference.
     */
    private List<Notification> notifications = new ArrayList<>();
    private NotificationAdapter adapter;

    private void loadNotifications() {
        // 1: loading
        createViewModel().setErrorCode(1);
        // The loading code is set before the fetch starts, so the loading state shows while the
        // request runs.
        createViewModel().fetchNotifications();
    }

    private void setupRecyclerView() {
        ViewUtils.setupLinearLayout(getBinding().listGeneral.recyclerView, true);
        adapter = new NotificationAdapter(notifications);
        adapter.setHasStableIds(true);
        getBinding().listGeneral.recyclerView.setAdapter(adapter);
    }

    private void handleResult(DataSource<NotificationResponse> source) {

        // A SUCCESS with null data takes the else branch. The base class handles the status there,
        // and the code becomes 3 (empty) because the status is not NO_INTERNET.
        if (source.status == DataSource.Status.SUCCESS && source.data != null) {
            showNotifications(source.data.getResult());
        } else {
            // The base-class handling runs first, then the state code is chosen.
            handleDataSourceStatus(source);
            if (source.status == DataSource.Status.NO_INTERNET) {
                // 4: no internet connection
                createViewModel().setErrorCode(4);
            } else {
                // 3: empty
                createViewModel().setErrorCode(3);
            }
        }
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    public static void start(Activity a) {
        Intent intent = new Intent(a, NotificationsActivity.class);
        a.startActivity(intent);
    }

    private void showEmptyState() {
        // Builds the empty-state message from two string resources, one per line. It is set before
        // any load.
        getBinding().listGeneral.emptyText.setText(getResources().getString(R.string.no_notification_yet) + "\n" +
                getResources().getString(R.string.notification_notify));
    }

    private void showNotifications(List<Notification> notifications) {

        // On a null or empty result the adapter is left alone, so any items it already holds stay
        // in it while the code reports empty.
        if (notifications == null || notifications.isEmpty()) {
            createViewModel().setErrorCode(3);
        } else {
            // 2: has items
            createViewModel().setErrorCode(2);
            adapter.setItems(notifications);
        }
    }

    @Override
    public void onNotificationClick(Notification notification) {
        // A nonzero booking id wins over the account setup id. When both are 0, the tap does
        // nothing.
        if (notification.getBookingId() != 0) {
            startActivity(BookingDetailsActivity.createIntent(this, notification.getBookingId(), false));
        } else if (notification.getAccountSetupId() != 0) {
            ProviderDetailsActivity.start3(this, notification.getAccountSetupId(), 0, false, 0);
        }
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbar.toolbar);
        setTitle("");
        getBinding().toolbar.titleText.setText(getResources().getString(R.string.setting));
        getBinding().toolbar.backButton.setOnClickListener(this::onBackClicked);
    }

    @Override
    protected void setupListeners() {
        // Observed with this activity as lifecycle owner, so results arrive only while the screen
        // is started.
        createViewModel().getResults().observe(this, this::handleResult);
    }

    @Override
    protected void setupObservers() {
        super.setupObservers();

        getBinding().setNotifications(createViewModel());
        // A lifecycle owner is needed for LiveData used in binding expressions to update the
        // views.
        getBinding().setLifecycleOwner(this);
        getBinding().listGeneral.setViewModel(createViewModel());
    }

    @Override
    protected void setupViews() {
        setupToolbar();
        showEmptyState();
        setupRecyclerView();
        loadNotifications();
    }

    @Override
    public NotificationsViewModel createViewModel() {
        // ViewModelProvider returns the same instance for this activity on every call, so these
        // repeated calls all share one view model.
        return new ViewModelProvider(this, viewModelFactory).get(NotificationsViewModel.class);
    }

    @Override
    public int getVariableId() {
        return 18;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notifications;
    }


    @Override
    protected void onStart() {
        // The adapter only exists once setupViews has run. The listener is attached again on each
        // start because onStop removes it.
        if (adapter != null)
            adapter.setClickListener(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        // While stopped, the adapter drops its reference to this activity. Rows bound later get no
        // listener until the next start.
        if (adapter != null)
            adapter.clearClickListener();
        super.onStop();
    }
}
