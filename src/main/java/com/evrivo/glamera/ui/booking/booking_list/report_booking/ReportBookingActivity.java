/*
 * Lists report reasons for a booking, lets the user pick one and passes the report to
 * ReportBookingViewModel. setupViews stores the booking id in the view model's
 * reportBookingRequest, builds the reasons list and asks the view model to load the reasons. The
 * reasons observer fills the adapter. Choosing a row through OnReasonSelectedListener marks it in
 * the adapter and stores its db id as the request's problem id. The report result either opens the
 * success screen or sets an error code. The adapter holds this activity as its listener only
 * between onStart and onStop.
 */
package com.evrivo.glamera.ui.booking.booking_list.report_booking;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.ReportBookingReasons;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.GetReportBookingResponse;
import com.evrivo.glamera.ui.shared.show_success_message.ShowSuccessMessageActivity;
import com.evrivo.glamera.utils.IntentKeys;
import com.evrivo.glamera.utils.RecyclerViewUtils;

import app.databinding.BookingReportBinding;

import java.util.ArrayList;
import java.util.List;

import base.BaseActivity;

public class ReportBookingActivity extends BaseActivity<BookingReportBinding, ReportBookingViewModel> implements ReportingReasonsAdapter.OnReasonSelectedListener {

    private ReportingReasonsAdapter adapter;
    private List<ReportBookingReasons> reasons = new ArrayList<>();
    private int bookingId;

    private void readIntentExtras() {
        bookingId = getIntent().getIntExtra(IntentKeys.EXTRA_BOOKING_ID, 0);
    }

    private void loadInitialData() {
        // Error code 1 is set before the request starts. The reasons handler later replaces it
        // with 2 when items arrive, or with 3 or 4 when loading fails.
        createViewModel().setErrorCode(1);
        createViewModel().loadReasons();
    }

    private void populateRequest() {
        createViewModel().reportBookingRequest.setId(bookingId);
    }

    private void setupRecycler() {
        RecyclerViewUtils.setupLinearLayout(getBinding().recyclerView, true);
        adapter = new ReportingReasonsAdapter(reasons);
        // Stable ids come from each reason's db id, through the adapter's getItemId.
        adapter.setHasStableIds(true);
        getBinding().recyclerView.setAdapter(adapter);
    }

    private void showEmptyReasonsError(Integer integer) {
        // 19 is sent by the view model when no reason was selected
        if (integer != null && integer == 19) {
            showMessage(getResources().getString(R.string.empty_reports_reason));
        }
    }

    private void handleReasonsResult(DataSource dataSource) {
        if (dataSource.status == DataSource.Status.SUCCESS && dataSource.data != null) {
            GetReportBookingResponse getReportBookingResponse = (GetReportBookingResponse) dataSource.data;
            showReasons(getReportBookingResponse.getResult());
        } else {
            handleDataSourceStatus(dataSource);
            if (dataSource.status == DataSource.Status.NO_INTERNET) {
                createViewModel().setErrorCode(4);
            } else {
                createViewModel().setErrorCode(3);
            }
        }

    }

    private void handleReportResult(DataSource dataSource) {
        if (dataSource.status == DataSource.Status.SUCCESS && dataSource.data != null) {
            showSuccessMessage();
        } else {
            handleDataSourceStatus(dataSource);
            if (dataSource.status == DataSource.Status.NO_INTERNET) {
                createViewModel().setErrorCode(4);
            } else {
                createViewModel().setErrorCode(3);
            }
        }
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    public static void start(Activity activity, int bookingId) {
        Intent intent = new Intent(activity, ReportBookingActivity.class);
        intent.putExtra(IntentKeys.EXTRA_BOOKING_ID, bookingId);
        activity.startActivity(intent);
    }

    private void showSuccessMessage() {
        ShowSuccessMessageActivity.startWithType(this, 3);
    }

    private void showReasons(List<ReportBookingReasons> reasons) {
        // A successful load that returns a null or empty list is treated like a failure: it gets
        // error code 3 and no items are shown.
        if (reasons == null || reasons.isEmpty()) {
            createViewModel().setErrorCode(3);
        } else {
            adapter.setItems(reasons);
            createViewModel().setErrorCode(2);
        }
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbar.toolbar);
        setTitle("");
        getBinding().toolbar.titleText.setText(getResources().getString(R.string.report));
        getBinding().toolbar.backButton.setOnClickListener(view -> onBackClicked(view));
    }

    @Override
    public void onReasonSelected(ReportBookingReasons reasons, int position) {
        // The selection is marked in the adapter first. Then the reason's db id replaces the -1
        // placeholder, so submit no longer raises message 19.
        adapter.selectReason(position);
        createViewModel().reportBookingRequest.setReportProblemId(reasons.getDbId());
    }

    @Override
    protected void setupListeners() {
        createViewModel().getMessageEvent().observe(this, integer -> showEmptyReasonsError(integer));
        createViewModel().getReasons().observe(this, dataSource -> handleReasonsResult(dataSource));
        createViewModel().getReportResult().observe(this, dataSource -> handleReportResult(dataSource));
    }

    @Override
    protected void setupObservers() {
        super.setupObservers();
        getBinding().setViewModel(createViewModel());
    }

    @Override
    protected void setupViews() {
        setupToolbar();
        readIntentExtras();
        populateRequest();
        setupRecycler();
        // setupRecycler runs before loadInitialData, so the adapter already exists when
        // showReasons calls setItems.
        loadInitialData();
    }

    @Override
    public ReportBookingViewModel createViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(ReportBookingViewModel.class);
    }

    @Override
    public int getVariableId() {
        return 18;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_booking;
    }

    @Override
    protected void onStart() {
        // The null check keeps onStart from failing if setupViews has not created the adapter yet.
        if (adapter != null) {
            adapter.setListener(this);
        }
        super.onStart();
    }

    @Override
    protected void onStop() {
        if (adapter != null) {
            // Clearing the listener on stop drops the adapter's reference to this activity.
            // Holders that are already bound keep the handler they were given in bind.
            adapter.clearListener();
        }
        super.onStop();
    }

}
