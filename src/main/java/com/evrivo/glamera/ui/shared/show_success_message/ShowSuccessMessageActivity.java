/*
 * Full-screen confirmation screen that picks its texts from an int message type passed in the
 * launching Intent and closes itself after two seconds. setupViews reads the type, fills the bound
 * views and schedules the close on a Handler. onBackPressed and onDestroy remove that pending
 * close, so finish is not posted after the user has already left. Types 1 and 2 also send a local
 * ACTION_REFRESH_BOOKINGS broadcast.
 */
package com.evrivo.glamera.ui.shared.show_success_message;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evrivo.glamera.R;

import app.databinding.SuccessMessageBinding;

import base.BaseActivity;

import success.SuccessMessageModel;

public class ShowSuccessMessageActivity extends BaseActivity<SuccessMessageBinding, SuccessMessageModel> {

    private int messageType;

    private Handler handler;

    private Runnable closeRunnable;


    @Override
    protected void setupObservers() {
        super.setupObservers();
        getBinding().setMessage(createViewModel());
    }

    @Override
    protected void setupViews() {
        readMessageType();
        showSuccessMessage();
        scheduleAutoClose();
    }

    private void readMessageType() {
        // getIntExtra returns 0 when the extra is absent or not an int; start() stores an empty
        // String under this key, so that path reaches the final else branch of showSuccessMessage.
        messageType = getIntent().getIntExtra("KEY_SUCCESS_MESSAGE_TAG", 0);
    }

    private void closeScreen() {
        finish();
    }

    public static void start(Activity sourceActivity) {
        Intent intent = new Intent(sourceActivity, ShowSuccessMessageActivity.class);

        intent.putExtra("KEY_SUCCESS_MESSAGE_TAG", "");

        sourceActivity.startActivity(intent);
    }

    public static void startWithType(Activity sourceActivity, int messageType) {
        Intent intent = new Intent(sourceActivity, ShowSuccessMessageActivity.class);

        intent.putExtra("KEY_SUCCESS_MESSAGE_TAG", messageType);

        sourceActivity.startActivity(intent);
        // Finishing the caller means leaving this screen does not return to the launching
        // activity; start() leaves the caller open.
        sourceActivity.finish();
    }

    private void sendRefreshBroadcast() {
        Intent intent = new Intent("ACTION_REFRESH_BOOKINGS");
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    private void showSuccessMessage() {
        // Types 1 and 2 share the title text and the refresh broadcast; type 3 shows its own hint
        // without broadcasting.
        if (messageType == 1) {
            (getBinding()).hintText.setText(getResources().getString(R.string.booking_cancelled_successfully));
            (getBinding()).titleText.setText(getResources().getString(R.string.hope_see_you_again));

            sendRefreshBroadcast();
        } else if (messageType == 2) {
            (getBinding()).hintText.setText(getResources().getString(R.string.booking_rated_successfully));
            (getBinding()).titleText.setText(getResources().getString(R.string.hope_see_you_again));

            sendRefreshBroadcast();
        } else if (messageType == 3) {
            (getBinding()).hintText.setText(getResources().getString(R.string.booking_report_successfully));
            (getBinding()).titleText.setText(getResources().getString(R.string.hope_see_you_again));

        } else {
            (getBinding()).icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_rating_done));
            (getBinding()).hintText.setText(R.string.thanks_for_sharing_you_experience);

            (getBinding()).hintText.setTextColor(getResources().getColor(R.color.colorAccent));
        }
    }

    private void scheduleAutoClose() {
        handler = new Handler();
        closeRunnable = this::closeScreen;
        // 2000 ms after setupViews, closeScreen finishes the activity unless the runnable was
        // removed first.
        handler.postDelayed(closeRunnable, 2000);
    }

    @Override
    public void onBackPressed() {
        // release handler in case user leaves screen
        // manually before auto close goes
        if (handler != null && closeRunnable != null) {
            handler.removeCallbacks(closeRunnable);
        }

        // Back closes through closeScreen after cancelling the timer, without calling
        // super.onBackPressed.
        closeScreen();
    }

    @Override
    protected void onDestroy() {
        // release handler in case user leaves screen
        // manually before auto close goes
        if (handler != null && closeRunnable != null) {
            handler.removeCallbacks(closeRunnable);
        }

        super.onDestroy();
    }

    @Override
    public SuccessMessageModel createViewModel() {
        // ViewModelProvider returns the same SuccessMessageModel instance on each call for this
        // activity, so setupObservers and later callers share it.
        return new ViewModelProvider(this, viewModelFactory).get(SuccessMessageModel.class);
    }

    @Override
    public int getVariableId() {
        return 18;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_success_message;
    }
}
