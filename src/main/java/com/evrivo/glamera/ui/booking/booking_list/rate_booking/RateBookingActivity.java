/*
 * Shows a booking's date, time, salon name and image, lets the user choose a star rating, and
 * passes the rating to RateBookingViewModel. start packs the booking details into an Intent.
 * setupViews reads them back, fills the header and copies the booking and account setup ids into
 * the view model's shared rateBookingRequest. The rating bar listener writes each new value into
 * that same request. The observers turn the view model's message event and result into a message,
 * the success screen or an error code. Every createViewModel call returns the same view model
 * instance, because ViewModelProvider caches it per activity.
 */
package com.evrivo.glamera.ui.booking.booking_list.rate_booking;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.ui.shared.show_success_message.ShowSuccessMessageActivity;
import com.evrivo.glamera.utils.ImageBindingAdapters;
import com.evrivo.glamera.utils.IntentKeys;
import com.willy.ratingbar.BaseRatingBar;

import app.databinding.FragmentRateBookingBinding;

import base.BaseActivity;

public class RateBookingActivity extends BaseActivity<FragmentRateBookingBinding, RateBookingViewModel> {
    /**
     * start writes extras under these keys and readIntentExtras reads them back under the same
     * keys. If the two use different keys, the values read back as null or 0.
     */
    private static String SALON_NAME_KEY = "KEY_SALON_NAME";
    private static String ACCOUNT_SETUP_ID_KEY = "KEY_ACCOUNT_SETUP_ID";
    private static String IMAGE_PATH_KEY = "KEY_IMAGE_PATH";
    private static String DATE_KEY = "KEY_DATE";
    private static String TIME_KEY = "KEY_TIME";
    private String salonName;
    private int bookingId;

    private int accountSetupId;

    private String imagePath;
    private String date;
    private String time;

    private void readIntentExtras() {
        // A missing int extra falls back to 0, so a screen opened without start gets booking and
        // account setup ids of 0.
        bookingId = getIntent().getIntExtra(IntentKeys.EXTRA_BOOKING_ID, 0);
        accountSetupId = getIntent().getIntExtra(ACCOUNT_SETUP_ID_KEY, 0);
        salonName = getIntent().getStringExtra(SALON_NAME_KEY);
        imagePath = getIntent().getStringExtra(IMAGE_PATH_KEY);
        date = getIntent().getStringExtra(DATE_KEY);
        time = getIntent().getStringExtra(TIME_KEY);
    }

    private void populateRequest() {
        createViewModel().rateBookingRequest.setBookingId(bookingId);
        createViewModel().rateBookingRequest.setRankedAccountSetupId(accountSetupId);
    }

    private void onRatingChanged(BaseRatingBar ratingBar, float rating, boolean fromUser) {
        // Only the latest value is kept. fromUser is ignored, so values set from code are stored
        // as well.
        createViewModel().rateBookingRequest.setRankVaue(rating);
    }

    private void showEmptyRateError(Integer integer) {
        // 17 is sent by the view model when no rating was chosen
        if (integer != null && integer == 17) {
            showMessage(getResources().getString(R.string.empty_rate));
        }
    }

    private void handleRateResult(DataSource dataSource) {
        // A SUCCESS status with null data goes to the else branch and ends with error code 3, the
        // same as a failure.
        if (dataSource.status == DataSource.Status.SUCCESS && dataSource.data != null) {
            showSuccessMessage();
        } else {
            handleDataSourceStatus(dataSource);
            // Error code 4 is used only for NO_INTERNET. Every other case that is not a success,
            // including SUCCESS without data, gets 3.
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

    public static void start(Activity activity, String imagePath, String date, String time, String salonName, int bookingId, int accountSetupId) {
        Intent intent = new Intent(activity, RateBookingActivity.class);
        intent.putExtra(IMAGE_PATH_KEY, imagePath);
        intent.putExtra(DATE_KEY, date);
        intent.putExtra(TIME_KEY, time);
        intent.putExtra(SALON_NAME_KEY, salonName);
        intent.putExtra(IntentKeys.EXTRA_BOOKING_ID, bookingId);
        intent.putExtra(ACCOUNT_SETUP_ID_KEY, accountSetupId);
        activity.startActivity(intent);
    }

    private void showSuccessMessage() {
        ShowSuccessMessageActivity.startWithType(this, 2);
    }

    private void bindBookingInfo() {
        // Joins date, the localized "at" word and time with single spaces. A null date or time
        // extra is printed as the text null.
        getBinding().tvTitle.setText(date + " " + getResources().getString(R.string.at) + " " + time);
        ImageBindingAdapters.loadImage(getBinding().imgProvider, imagePath, null);
        getBinding().tvSubtitle.setText(salonName);
    }

    private void setupRatingListener() {
        getBinding().ratingBar.setOnRatingChangeListener((ratingBar, rating, fromUser) -> onRatingChanged(ratingBar, rating, fromUser));

    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbar.toolbar);
        setTitle("");
        getBinding().toolbar.titleText.setText(getResources().getString(R.string.rate));
        getBinding().toolbar.backButton.setOnClickListener(view -> onBackClicked(view));
    }

    @Override
    protected void setupListeners() {
        createViewModel().getMessageEvent().observe(this, integer -> showEmptyRateError(integer));
        createViewModel().getResult().observe(this, dataSource -> handleRateResult(dataSource));
    }

    @Override
    protected void setupObservers() {
        super.setupObservers();
        getBinding().setRateBookingViewModel(createViewModel());
    }

    @Override
    protected void setupViews() {
        setupToolbar();
        // The extras must be read before bindBookingInfo and populateRequest, because both use the
        // fields set here. Otherwise the request would get the default ids of 0.
        readIntentExtras();
        bindBookingInfo();
        populateRequest();
        setupRatingListener();
    }

    @Override
    public RateBookingViewModel createViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(RateBookingViewModel.class);
    }

    @Override
    public int getVariableId() {
        return 18;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rate_booking;
    }
}
