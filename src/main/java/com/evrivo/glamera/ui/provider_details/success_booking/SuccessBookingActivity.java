/*
 * Shows a booking confirmation over an animated GIF, then returns to the home screen. setupViews
 * reads the extras that start placed, writes the date, time and provider name into the layout,
 * loads the GIF and reports a purchase-order view event. When a GIF loop completes, the GIF stops
 * and navigateHome is posted after a short delay. The handler and runnable fields let
 * onBackPressed and onDestroy cancel that pending post, and back goes home at once.
 */
package com.evrivo.glamera.ui.provider_details.success_booking;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.enums.SocketContent;
import com.evrivo.glamera.data.enums.UserFlowActionTypes;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.utils.IntentKeys;

import app.databinding.GifLoaderBinding;
import base.BaseActivity;

import java.io.IOException;

import successbooking.SuccessBookingViewModel;
import analytics.EventTracker;
import tracking.SocketEventTracker;

import org.json.JSONObject;

import pl.droidsonroids.gif.GifDrawable;

public class SuccessBookingActivity extends BaseActivity<GifLoaderBinding, SuccessBookingViewModel> {
    /**
     * SuccessBookingMembersInjector assigns both fields, which is why they are package-private;
     * they must be set before setupViews, because sendBookingViewEvent reads both.
     */
    AppPreferences appPreferences;
    EventTracker analytics;

    public static void start(Activity activity, int bookingId, String date, String time, String name) {
        Intent intent = new Intent(activity, SuccessBookingActivity.class);
        intent.putExtra(IntentKeys.EXTRA_BOOKING_ID, bookingId);
        intent.putExtra("bookingDate", date);
        intent.putExtra("bookingTime", time);
        intent.putExtra("providerName", name);

        activity.startActivity(intent);
        // Finishing the caller keeps the screen that made the booking off the back stack.
        activity.finish();
    }

    private String bookingTime;
    private String bookingDate;
    private int bookingId;
    private String providerName;

    private Handler handler;
    private Runnable runnable;

    @Override
    protected void setupObservers() {
        super.setupObservers();
    }

    @Override
    protected void setupViews() {
        // Extras must be read first, because bindBookingText, navigateHome and
        // sendBookingViewEvent all use the fields it fills.
        readBookingExtras();
        bindBookingText();
        setupGifBackground();
        sendBookingViewEvent();
    }

    @Override
    public SuccessBookingViewModel createViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(SuccessBookingViewModel.class);
    }

    @Override
    public void onBackPressed() {
        //Cancel pending home redirect
        if (handler != null && runnable != null) {
            // Removing the queued runnable keeps navigateHome from running a second time after the
            // direct call below.
            handler.removeCallbacks(runnable);
        }
        navigateHome();
    }

    @Override
    protected void onDestroy() {
        //Cancel pending home redirect
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        super.onDestroy();
    }

    @Override
    public int getVariableId() {
        return 18;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_success_booking;
    }

    private void readBookingExtras() {
        // A missing booking id reads as 0, and missing strings stay null.
        bookingId = getIntent().getIntExtra(IntentKeys.EXTRA_BOOKING_ID, 0);
        bookingDate = getIntent().getStringExtra("bookingDate");
        bookingTime = getIntent().getStringExtra("bookingTime");
        providerName = getIntent().getStringExtra("providerName");
    }

    private void bindBookingText() {
        // Builds "<on> D <at> T" from localized words and the raw extras; a null date or time is
        // concatenated as the text null.
        getViewDataBinding().messageText.setText(getResources().getString(R.string.on) + " " + bookingDate +
                " " + getResources().getString(R.string.at) + " " + bookingTime);

        getViewDataBinding().titleText.setText(getResources().getString(R.string.with) + " " +
                providerName);
    }

    private void setupGifBackground() {
        try {
            GifDrawable drawable = new GifDrawable(getResources(),
                    R.drawable.bg_success_booking);
            // The listener fires when a loop completes. If the GIF cannot be loaded, the
            // IOException is only printed, no listener exists, and home is reached only through
            // back.
            drawable.addAnimationListener(loop -> onGifFinished(drawable, loop));
            getViewDataBinding().loadingGif.setImageDrawable(drawable);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    private void onGifFinished(GifDrawable drawable, int loop) {
        // Stopping the drawable keeps further loops from completing and scheduling another
        // redirect.
        drawable.stop();
        scheduleHomeRedirect();
    }

    private void scheduleHomeRedirect() {
        //Delay before returning home
        final int delay = 200;

        handler = new Handler();
        runnable = this::navigateHome;
        // The delay is in milliseconds; the handler and runnable stay in fields so that
        // onBackPressed and onDestroy can remove this post.
        handler.postDelayed(runnable, delay);
    }

    private void navigateHome() {
        HomeActivity.startAfterBookingConfirmed(this, bookingId);
    }

    private void sendBookingViewEvent() {
        JSONObject object = new JSONObject();
        try {
            object.put(SocketContent.BOOKING_ID, bookingId);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        SocketEventTracker.track(appPreferences.getLoggedInUser().getUserId(),
                analytics, UserFlowActionTypes.PURCHASE_ORDER_VIEW, object);
    }
}
