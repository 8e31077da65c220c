package com.evrivo.glamera.ui.booking.booking_list.cancel_booking.cancel_booking;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import base.BaseActivity;
import app.databinding.ActivityCancelBookingBinding;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.CancellationReason;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.GetCancellationReasonsResponse;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.ui.shared.show_success_message.ShowSuccessMessageActivity;
import com.evrivo.glamera.utils.IntentKeys;
import com.evrivo.glamera.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity requiring a reason of cancellation. It is opened when the user wants to
 * cancel the booking and updates its status to the cancelled.
 */

public class CancelBookingActivity extends BaseActivity<ActivityCancelBookingBinding, CancelBookingViewModel>
        implements CancellationReasonAdapter.ReasonSelectionListener {

    private CancellationReasonAdapter adapter;
    private boolean fromDynamicLink;
    /**
     * Starts empty and is handed to the adapter when the adapter is built. Reasons arrive later
     * through onReasonsLoaded.
     */
    private List<CancellationReason> reasons = new ArrayList<>();
    private int bookingId;

    /**
     * Reads intent extra keys and stores passed values.
     */
    private void readIntentExtras() {
        // A missing extra gives 0, which applyBookingId passes to the request unchanged.
        bookingId = getIntent().getIntExtra(IntentKeys.EXTRA_BOOKING_ID, 0);
        // This literal key must match the one written in start().
        fromDynamicLink = getIntent().getBooleanExtra("fromDynamicLink", false);
    }

    /**
     * Loads the cancellation reasons from the api.
     */
    private void loadInitialData() {
        createViewModel().setErrorCode(1);
        createViewModel().loadCancellationReasons();
    }

    /**
     * Passes the id of the booking to the request.
     */
    private void applyBookingId() {
        createViewModel().request.setId(bookingId);
    }

    /**
     * Initializes the recycler view that lists the cancellation reasons.
     */
    private void setupRecyclerView() {
        RecyclerViewUtils.setupLinearLayout(getBinding().recyclerView, true);
        adapter = new CancellationReasonAdapter(reasons);
        // Stable ids come from each reason's getDbId, so those ids must be unique within the list.
        adapter.setHasStableIds(true);
        getBinding().recyclerView.setAdapter(adapter);
    }

    /**
     * sets up observers of the view-model
     */
    @Override
    protected void setupListeners() {
        // The observers are bound to this activity's lifecycle and deliver only while it is
        // started.
        createViewModel().getValidationError().observe(this, this::showEmptyReasonError);
        createViewModel().getCancellationReasons().observe(this, this::onReasonsLoaded);
        createViewModel().getCancelResult().observe(this, this::onCancelResult);
    }

    /**
     * Handles the validation error came from the view-model
     *
     * @param error the validation error code
     */
    private void showEmptyReasonError(Integer error) {
        // 18: no cancellation reason is selected
        if (error != null && error == 18) {
            showMessage(getResources().getString(R.string.empty_cancellation_reason));
        }
    }

    /**
     * Handles the state of the cancellation reason result and populates the list
     * if successful
     *
     * @param dataSource the data source response of the api
     */
    private void onReasonsLoaded(DataSource dataSource) {
        // Anything other than success with non-null data, including success with null data, goes
        // to the base handler.
        if (dataSource.status == DataSource.Status.SUCCESS && dataSource.data != null) {
            GetCancellationReasonsResponse response = (GetCancellationReasonsResponse) dataSource.data;
            showReasons(response.getResult());
        } else handleDataSourceStatus(dataSource);
    }

    /**
     * Handles the state of the cancel booking result. If successful, redirects the user to the
     * success activity.
     *
     * @param dataSource the data source response of the api
     */
    private void onCancelResult(DataSource dataSource) {
        if (dataSource.status == DataSource.Status.SUCCESS && dataSource.data != null) {
            openSuccessScreen();
        } else handleDataSourceStatus(dataSource);
    }

    /**
     * Handles the back click on the toolbar.
     *
     * @param view the clicked view
     */
    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Creates the intent with the needed extras and starts the activity.
     *
     * @param activity the activity is starting the cancel booking
     * @param bookingId the id of the booking to be cancelled
     * @param fromDynamicLink whether the activity is opened from a dynamic link
     */
    public static void start(Activity activity, int bookingId, boolean fromDynamicLink) {
        Intent intent = new Intent(activity, CancelBookingActivity.class);
        intent.putExtra(IntentKeys.EXTRA_BOOKING_ID, bookingId);
        // This key must match the literal read in readIntentExtras.
        intent.putExtra("fromDynamicLink", fromDynamicLink);
        activity.startActivity(intent);
    }

    /**
     * Opens the success screen.
     */
    private void openSuccessScreen() {
        ShowSuccessMessageActivity.startWithType(this,
                1);
    }

    /**
     * Adds all cancellation reasons to the recycler view.
     *
     * @param reasons the list of reasons to cancel a booking
     */
    private void showReasons(List<CancellationReason> reasons) {
        // A null or empty result leaves the list as it is. No empty state is shown here.
        if (reasons != null && !reasons.isEmpty()) {
            adapter.setItems(reasons);
        }
    }

    /**
     * Creates the toolbar of this activity
     */
    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbar.toolbar);
        // An empty title hides the default action bar title. The toolbar's own text view shows it
        // instead.
        setTitle("");

        getBinding().toolbar.titleText.setText(getResources().getString(R.string.reason_of_cancellation));

        getBinding().toolbar.backButton.setOnClickListener(this::onBackClicked);
    }

    /**
     * Passes the view-model to the layout binding.
     */
    @Override
    protected void setupObservers() {
        super.setupObservers();
        getBinding().setPresenter(createViewModel());
    }

    /**
     * Initializes and prepares all views of the screen including the recycler view, views states
     * and all listeners
     */
    @Override
    protected void setupViews() {
        // Order matters. Extras must be read before applyBookingId copies the id, and the adapter
        // must exist before reasons load, because onReasonsLoaded writes to it.
        setupToolbar();
        readIntentExtras();
        applyBookingId();
        setupRecyclerView();
        loadInitialData();
    }

    /**
     * Returns the view-model of this activity.
     *
     * @return the instance of the viewmodel
     */
    @Override
    public CancelBookingViewModel createViewModel() {
        // The provider returns the same instance on every call for this activity, so request state
        // set through one call is seen by the others.
        return new ViewModelProvider(this, viewModelFactory)
                .get(CancelBookingViewModel.class);
    }

    /**
     * Handles the back pressed event and checks if the activity is opened from
     * the dynamic links.
     */
    @Override
    public void onBackPressed() {
        // When opened from a dynamic link, back goes to home rather than to whatever lies behind
        // this activity.
        if (fromDynamicLink) HomeActivity.start(this);
        else super.onBackPressed();
    }

    /**
     * Returns the variable id of the layout used for populating.
     *
     * @return the id of the binding variable
     */
    @Override
    public int getVariableId() {
        return 18;
    }

    @Override
    protected void onStart() {
        // The null check covers an onStart that runs before setupViews has built the adapter. The
        // listener is attached only while started and removed in onStop, so the adapter does not
        // hold the activity while it is stopped.
        if (adapter != null) adapter.setListener(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        if (adapter != null) adapter.clearListener();
        super.onStop();
    }

    /**
     * Returns the layout id of this activity. This is needed by the parent class to inflate
     * the layout and populate the fields.
     *
     * @return the id of layout
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_cancel_booking;
    }

    /**
     * Triggers when a reason is selected in the recycler view. Unchecks all the other
     * and checks this reason.
     *
     * @param reason the selected reason
     */
    @Override
    public void onReasonSelected(CancellationReason reason, int position) {
        adapter.selectReason(position);
        // Storing any real id replaces the -1 that onConfirmCancel rejects.
        createViewModel().request.setCancellationReasonId(reason.getDbId());
    }
}
