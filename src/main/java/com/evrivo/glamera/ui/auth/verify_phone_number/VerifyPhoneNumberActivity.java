/*
 * Verifies the phone number passed as the phoneNumber extra with a code typed into
 * single-character boxes. Four boxes are chained: filling boxes two, four and six moves focus to
 * the next one. Filling box three hides the keyboard and calls the view model's verify. On entry
 * the resend link is disabled while a 59-second countdown runs; enableResend turns it back on when
 * the countdown ends. The verification result leads to password reset, home or sign-up, depending
 * on the status and the fromForgotPassword extra.
 */
package com.evrivo.glamera.ui.auth.verify_phone_number;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.AuthResponse;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.ui.auth.reset_password.ResetPasswordActivity;
import com.evrivo.glamera.ui.auth.sign_up.SignUpActivity;
import com.evrivo.glamera.ui.home.HomeActivity;

import app.databinding.FragmentVerifyPhoneNumberBinding;
import base.BaseActivity;

import java.util.concurrent.TimeUnit;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent;

public class VerifyPhoneNumberActivity extends BaseActivity<FragmentVerifyPhoneNumberBinding,VerifyPhoneNumberViewModel> {
    /**
     * Holds only the latest countdown; onDestroy cancels it through cancelResendTimer.
     */
    private CountDownTimer resendTimer = null;
    private String phoneNumber;

    private void cancelResendTimer() {
        if(resendTimer != null) resendTimer.cancel();
    }

    private void disableResend() {
        // Clearing canResend makes the view model's onResendClicked do nothing while the countdown
        // runs; the greyed link is only the visible side.
        createViewModel().verifyPhoneNumberRequest.setCanResend(false);
        getBinding().tvChangeNumber.setClickable(false);
        getBinding().tvChangeNumber.setFocusable(false);
        getBinding().tvChangeNumber.setAlpha(0.5f);
        getBinding().tvChangeNumber.setTextColor(getResources().getColor(R.color.gray));
        getBinding().viewDivider.setAlpha(0.5f);
        getBinding().viewDivider.setBackgroundColor(getResources().getColor(R.color.gray));

    }


    private void setupPhoneNumberView() {
        // Kept here for the reset-password extra and also set in the request that verifyCode and
        // resendCode send.
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        createViewModel().verifyPhoneNumberRequest.setPhoneNumber(phoneNumber);
        getBinding().tvResend.setText(getString(R.string.please_enter_your_verification_code,phoneNumber));
        getBinding().tvTitle.setOnClickListener(v -> onBackButtonClicked(v));
    }


    @SuppressLint("CheckResult")
    private void bindCodeInputs(){
        // Box order is two, four, six, three, the same order in which updateCode joins the digits.
        getBinding().etDigitTwo.requestFocus();
        RxTextView.afterTextChangeEvents(getBinding().etDigitTwo).subscribe(this::moveFocusAfterFirstDigit);
        RxTextView.afterTextChangeEvents(getBinding().etDigitFour).subscribe(this::moveFocusAfterSecondDigit);
        RxTextView.afterTextChangeEvents(getBinding().etDigitSix).subscribe(this::moveFocusAfterThirdDigit);
        RxTextView.afterTextChangeEvents(getBinding().etDigitThree).subscribe(this::submitOnFourthDigit);
    }
    private void onBackButtonClicked(View v) {
        onBackPressed();
    }
    private void moveFocusAfterFirstDigit(TextViewAfterTextChangeEvent s)throws Exception{
        // The empty check keeps a deleted digit from moving focus forward.
        if(!s.editable().toString().isEmpty()){
            getBinding().etDigitFour.requestFocus();
        }
    }
    private void moveFocusAfterSecondDigit(TextViewAfterTextChangeEvent s)throws Exception{
        if(!s.editable().toString().isEmpty()){
            getBinding().etDigitSix.requestFocus();
        }
    }
    private void moveFocusAfterThirdDigit(TextViewAfterTextChangeEvent s)throws Exception{
        if(!s.editable().toString().isEmpty()){
            getBinding().etDigitThree.requestFocus();
        }
    }
    private void submitOnFourthDigit(TextViewAfterTextChangeEvent s)throws Exception{
        // Filling the last box submits at once; verify itself rejects a code that is not four
        // characters long.
        if(!s.editable().toString().isEmpty()){
            hideKeyboard();
            createViewModel().verify();
        }
    }
    /**
     * Only code 7 shows a message; null and other codes are ignored.
     */
    private void showCodeError(Integer errorCode){
        // 7: invalid verification code
        if(errorCode != null){
            if(errorCode == 7){
                showMessage(getResources().getString(R.string.invalid_verification_code));
            }
        }
    }
    /**
     * Order of checks: success from forgot password goes to reset, other success opens
     * HomeActivity, NOT_REGISTER opens SignUpActivity with the number, and anything else goes to
     * handleDataSourceStatus.
     */
    private void handleVerifyResult(DataSource<AuthResponse>result){
        // The extra defaults to false, so screens launched through start2 never take this first
        // branch.
        if(result.status == DataSource.Status.SUCCESS && getIntent().getBooleanExtra("fromForgotPassword", false))
            // A number verified from forgot password goes on to choosing the new password.
            startActivity(new Intent(this, ResetPasswordActivity.class).putExtra("phoneNumber", phoneNumber));
        else if(result.status == DataSource.Status.SUCCESS) HomeActivity.start(this);
        else if(result.status == DataSource.Status.NOT_REGISTER) SignUpActivity.start(this,createViewModel().verifyPhoneNumberRequest.getPhoneNumber());
        else handleDataSourceStatus(result);
    }
    private void handleResendResult(DataSource<BaseResponse>result){
        if(result.status == DataSource.Status.SUCCESS){
            // Shows the server message, then locks the link and restarts the 59-second countdown,
            // the same steps taken on entry.
            showToast(result.message);
            disableResend();
            startResendTimer();
        }
        else handleDataSourceStatus(result);
    }
    private void onBackClicked(View v){onBackPressed();}
    /**
     * Unlike the sign-in and sign-up starts, this keeps the caller in the back stack, so Back
     * returns to it.
     */
    public static void start2(Activity activity, String phoneNumber){
        Intent intent = new Intent(activity, VerifyPhoneNumberActivity.class);
        intent.putExtra("phoneNumber",phoneNumber);
        activity.startActivity(intent);
    }
    public static void startForUser(Activity activity, String phoneNumber, int userId,boolean fromForgot){
        Intent intent = new Intent(activity, VerifyPhoneNumberActivity.class);
        intent.putExtra("phoneNumber",phoneNumber);
        intent.putExtra("userID",userId);
        intent.putExtra("fromForgotPassword",fromForgot);
        activity.startActivity(intent);
    }

    private void setupToolbar(){
        setSupportActionBar(getBinding().toolbar.toolbar);
        getBinding().toolbar.titleText.setText(getString(R.string.verify_your_number));
        getBinding().toolbar.backButton.setOnClickListener(this::onBackClicked);
        getBinding().toolbar.backButton.setColorFilter(getResources().getColor(R.color.black));
    }
    private void startResendTimer() {
        long millisInFuture = TimeUnit.SECONDS.toMillis(59);
        // Ticks every 10 ms, so the label refreshes far more often than the whole seconds it shows
        // change.
        long countDownInterval = 10;

        resendTimer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: with 42,350 ms left, integer division gives 00 : 42; seconds are not
                // padded, so 5 s left shows 00 : 5.
                getBinding().tvChangeNumber.setText("00 : " + millisUntilFinished /1000);
            }

            @Override
            public void onFinish() {
                // Calls back through the outer activity to restore the resend link.
                onTimerFinished(VerifyPhoneNumberActivity.this);
            }
        }.start();
    }


    static void onTimerFinished(VerifyPhoneNumberActivity activity) {
        activity.enableResend();
    }
    private void enableResend() {
        createViewModel().verifyPhoneNumberRequest.setCanResend(true);
        getBinding().tvChangeNumber.setClickable(true);
        getBinding().tvChangeNumber.setFocusable(true);
        getBinding().tvChangeNumber.setAlpha(1f);
        // Replaces the countdown text, which shares this view, with the resend label.
        getBinding().tvChangeNumber.setText(getResources().getString(R.string.resend_code));
        getBinding().tvChangeNumber.setTextColor(getResources().getColor(R.color.darkerGray));
        getBinding().viewDivider.setAlpha(1f);
        getBinding().viewDivider.setBackgroundColor(getResources().getColor(R.color.darkerGray));
    }

    @Override
    protected void setupListeners() {
        createViewModel().getErrorCode3().observe(this, this::showCodeError);
        createViewModel().getVerifyResult().observe(this,this::handleVerifyResult);
        createViewModel().getResendResult().observe(this,this::handleResendResult);
    }
    @Override
    protected void setupObservers() {
        super.setupObservers();
        getBinding().setVerifyPhoneViewModel(createViewModel());
    }
    @Override
    protected void setupViews() {
        // The number is read first, so the request holds it before any verify or resend; the link
        // is locked and the countdown started before the code boxes are bound.
        setupPhoneNumberView();
        setupToolbar();
        disableResend();
        startResendTimer();
        bindCodeInputs();
    }

    @Override
    public VerifyPhoneNumberViewModel createViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(VerifyPhoneNumberViewModel.class);
    }

    @Override
    protected void onDestroy() {
        hideKeyboard();
        // Cancelling stops onTick and onFinish from touching this activity's views after it is
        // destroyed.
        cancelResendTimer();
        super.onDestroy();
    }

    @Override
    public int getVariableId() {
        return 18;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_verify_phone_number;
    }


}
