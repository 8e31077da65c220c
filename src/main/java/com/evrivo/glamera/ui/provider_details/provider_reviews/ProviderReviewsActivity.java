/*
 * Shows one provider's reviews. It reads the provider id from the launching intent and asks the
 * ViewModel to fetch that provider's reviews. Client comments go into a list, and the rating
 * summary goes into a footer of per-star progress bars. Results arrive through the ViewModel's
 * LiveData and are handled in handleReviewsResult, which also hides the add-review button when
 * ranking is not allowed and logs analytics events. Every createViewModel call returns the same
 * ViewModel instance, which ViewModelProvider caches for this activity, so the repeated calls
 * below share one state.
 */
package com.evrivo.glamera.ui.provider_details.provider_reviews;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.Booking;
import com.evrivo.glamera.data.model.api.OverallProviderReviews;
import com.evrivo.glamera.data.model.api.ProviderReview;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.ProviderReviewsResponse;
import com.evrivo.glamera.ui.booking.booking_list.rate_booking.RateBookingActivity;
import com.evrivo.glamera.utils.IntentKeys;
import com.evrivo.glamera.utils.ViewUtils;

import analytics.AnalyticsLogger;
import base.BaseActivity;
import app.databinding.ActivityProviderReviewsBinding;
import app.analytics.FacebookEvents;

import java.util.ArrayList;
import java.util.List;

import reviews.ProviderReviewsAdapter;

public class ProviderReviewsActivity extends BaseActivity<ActivityProviderReviewsBinding, ProviderReviewsViewModel> {

    /**
     * Set by ProviderReviewsMembersInjector. sendProviderReviewsAnalytics reads the country code
     * from it, so it must be injected before a successful result arrives.
     */
    AppPreferences prefs;

    private int providerId;

    private ProviderReviewsAdapter reviewsAdapter;
    /**
     * The adapter is built over this list, but later results are handed to updateReviews instead
     * of being added here.
     */
    private List<ProviderReview> reviews = new ArrayList<>();
    /**
     * A fresh Booking whose getters supply every argument openRateBooking passes to the
     * rate-booking screen.
     */
    private Booking booking = new Booking();

    @Override
    public ProviderReviewsViewModel createViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(ProviderReviewsViewModel.class);
    }

    @Override
    public int getVariableId() {
        return 18;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_provider_reviews;
    }

    @Override
    protected void setupViews() {
        setupToolbar();
        showEmptyReviews();
        // The provider id must be read before loadReviews, which sends it in the request.
        readIntentExtras();
        setupRecyclerView();
        loadReviews();
    }

    @Override
    protected void setupListeners() {
        createViewModel().getReviewsLiveData().observe(this, this::handleReviewsResult);
        createViewModel().getRefreshEvent().observe(this, this::onRateBookingClick);
    }

    @Override
    protected void setupObservers() {
        super.setupObservers();
        getBinding().setViewModel(createViewModel());
        getBinding().setLifecycleOwner(this);
        getBinding().header.setViewModel(createViewModel());
    }

    private void readIntentExtras() {
        providerId = getIntent().getIntExtra(IntentKeys.EXTRA_PROVIDER_ID, 0);
    }

    private void loadReviews() {
        // Error code 1 is set before the request, and handleReviewsResult later replaces it with
        // 2, 3 or 4.
        createViewModel().setErrorCode(1);
        createViewModel().loadReviews(providerId);
    }

    private void setupRecyclerView() {
        ViewUtils.setupLinearLayout(getBinding().reviewsList, true);

        reviewsAdapter = new ProviderReviewsAdapter(reviews);
        reviewsAdapter.setHasStableIds(true);
        getBinding().reviewsList.setAdapter(reviewsAdapter);
    }

    private void hideRankingIfNotAllowed(ProviderReviewsResponse response) {
        if (!response.isAllowRank())
            getBinding().addReviewButton.setVisibility(View.GONE);
    }

    private void handleReviewsResult(DataSource<ProviderReviewsResponse> dataSource) {
        // Only a successful result that has a body is rendered. Any other status, and success with
        // null data, goes to the error branch.
        if (dataSource.status == DataSource.Status.SUCCESS && dataSource.data != null) {
            showClientComments(dataSource.data.getClientComments());
            // This runs after showClientComments, so its error code wins. For example, comments
            // present with a null summary or zero users still ends at code 3.
            showRankingSummary(dataSource.data.getRankingSummary());

            hideRankingIfNotAllowed(dataSource.data);

            sendProviderReviewsAnalytics();
        } else {
            handleDataSourceStatus(dataSource);
            if (dataSource.status == DataSource.Status.NO_INTERNET)
                createViewModel().setErrorCode(4);
            else
                createViewModel().setErrorCode(3);
        }
    }

    /**
     * Triggered by the ViewModel's refresh event, not directly by a view listener.
     */
    private void onRateBookingClick(Void event) {
        openRateBooking();
    }

    /**
     * Launch helper. The id is stored under the same key readIntentExtras reads, and it falls back
     * to 0 there if absent.
     */
    public static void start(Activity activity, int providerId) {

        Intent switchIntent = new Intent(activity, ProviderReviewsActivity.class);
        switchIntent.putExtra(IntentKeys.EXTRA_PROVIDER_ID, providerId);
        activity.startActivity(switchIntent);
    }

    private void openRateBooking() {

        RateBookingActivity.start(ProviderReviewsActivity.this, booking.getImagePath(), booking.getDateFormatted(), booking.getTimeFormatted(),
                booking.getSiteName(), booking.getId(), booking.getAccountSetupId());
    }

    private void sendProviderReviewsAnalytics() {

        // The provider id is sent both as plain text and as a one-element JSON-style array string;
        // for example, id 42 gives "42" and ["42"].
        AnalyticsLogger.logReviewViewVendor(this, String.valueOf(providerId), "provider reviews",
                "[\"" + providerId + "\"]", prefs.getCountryInfo().getCountryCode());

        FacebookEvents.logReviewView(this, String.valueOf(providerId),
                "provider reviews", "[\"" + providerId + "\"]");
    }

    private void showEmptyReviews() {
        getBinding().header.iconImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_reviews_empty));
        getBinding().header.messageText.setText(getResources().getString(R.string.no_reviews_yet));
    }

    private void showClientComments(List<ProviderReview> reviews) {
        // Null and empty lists both set code 3 and leave the adapter's current rows as they are.
        if (reviews == null || reviews.isEmpty()) {
            createViewModel().setErrorCode(3);
        } else {
            createViewModel().setErrorCode(2);
            reviewsAdapter.updateReviews(reviews);
        }
    }

    private void showRankingSummary(OverallProviderReviews rankingSummary) {
        // A summary with zero users is treated like a missing one. Otherwise the footer is bound
        // to the summary and each star bar's progress is set to that star's raw count.
        if (rankingSummary == null || rankingSummary.getNoUsers() == 0) {
            createViewModel().setErrorCode(3);
        } else {
            getBinding().footer.setReviews(rankingSummary);

            getBinding().footer.fiveStarProgress.setProgress(rankingSummary.getRankCount5());
            getBinding().footer.fourStarProgress.setProgress(rankingSummary.getRankCount4());
            getBinding().footer.threeStarProgress.setProgress(rankingSummary.getRankCount3());
            getBinding().footer.twoStarProgress.setProgress(rankingSummary.getRankCount2());
            getBinding().footer.oneStarProgress.setProgress(rankingSummary.getRankCount1());
        }
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbar.toolbar);
        // Clears the default action-bar title; the visible title is the custom text view set next.
        setTitle("");

        getBinding().toolbar.titleText.setText(getResources().getString(R.string.reviews));

        getBinding().toolbar.backButton.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View v) {
        onBackPressed();
    }
}
