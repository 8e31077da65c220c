/*
 * Keeps the verification request for the code screen and calls AuthRepository to verify the code
 * or resend it. Each digit box reports its text to a setter on verifyPhoneNumberRequest, and
 * updateCode rebuilds the code string after every change. verify checks the code's length before
 * calling the repository, and a bad code posts 7 on errorCode3. Both repository calls follow one
 * path: hide the keyboard, set loading, and add the returned LiveData as a source of a
 * MediatorLiveData. Loading is cleared when the result arrives.
 */
package com.evrivo.glamera.ui.auth.verify_phone_number;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.ResendVerificationCodeRequest;
import com.evrivo.glamera.data.remote.request.VerifyPhoneNumberRequest;
import com.evrivo.glamera.data.remote.response.AuthResponse;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.repo.AuthRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import app.viewmodel2.BaseViewModel;

public class VerifyPhoneNumberViewModel extends BaseViewModel {
    /**
     * Package-private so the activity can set the phone number and the canResend flag on it
     * directly.
     */
    VerifyPhoneNumberRequest verifyPhoneNumberRequest;
    private MediatorLiveData<DataSource<AuthResponse>> verifyResult;
    private MediatorLiveData<DataSource<BaseResponse>>resendResult;
    private SingleLiveEvent<Integer> errorCode3;
    private AuthRepository authRepository;
    public VerifyPhoneNumberViewModel(AuthRepository authRepository) {
        this.authRepository = authRepository;
        this.verifyPhoneNumberRequest = new VerifyPhoneNumberRequest();
        this.verifyResult = new MediatorLiveData<>();
        this.resendResult = new MediatorLiveData<>();
        this.errorCode3 = new SingleLiveEvent<>();
    }
    private void verifyCode(){
        getHideKeyboardEvent().call();
        getLoadingState().setValue(true);
        LiveData<DataSource<AuthResponse>>verifyCodeRequest = authRepository.verifyPhoneNumber(verifyPhoneNumberRequest);
        // Each verify adds another source to verifyResult; onVerifyResult republishes whatever
        // that source emits.
        verifyResult.addSource(verifyCodeRequest,this::onVerifyResult);
    }
    private void onResendResult(DataSource<BaseResponse>result){
        getLoadingState().setValue(false);
        resendResult.setValue(result);
    }
    private void onVerifyResult(DataSource<AuthResponse>result){
        getLoadingState().setValue(false);
        verifyResult.setValue(result);
    }
    private void resendCode(){
        getHideKeyboardEvent().call();
        getLoadingState().setValue(true);
        // Builds a fresh resend request from the phone number the activity stored.
        LiveData<DataSource<BaseResponse>>request = authRepository.resendVerificationCode(new ResendVerificationCodeRequest(verifyPhoneNumberRequest.getPhoneNumber()));
        resendResult.addSource(request,this::onResendResult);
    }
    public void onFifthDigitChanged(CharSequence charSequence) {
        verifyPhoneNumberRequest.setFifth(charSequence.toString());
        updateCode();
    }
    public void onFirstDigitChanged(CharSequence charSequence) {
        verifyPhoneNumberRequest.setFirst(charSequence.toString());
        updateCode();
    }
    @Override
    protected void onCleared() {
        authRepository.dispose();
        super.onCleared();
    }

    public void onFourthDigitChanged(CharSequence charSequence) {
        verifyPhoneNumberRequest.setForth(charSequence.toString());
        updateCode();
    }
    // Only the first four digits make up the code
    private void updateCode(){
        // Joins second, forth, sixth and third in that order, matching the order in which the
        // activity moves focus through the boxes; typing 1, 2, 3, 4 in turn gives 1234.
        verifyPhoneNumberRequest.setCode( verifyPhoneNumberRequest.getSecond()+verifyPhoneNumberRequest.getForth()+verifyPhoneNumberRequest.getSixth()+verifyPhoneNumberRequest.getThird());
    }
    LiveData<Integer> getErrorCode3() {return errorCode3;}

    public void onResendClicked() {
        // The activity clears canResend while the countdown runs and sets it again when the
        // countdown ends, so taps during the countdown do nothing.
        if(verifyPhoneNumberRequest.canResend()) resendCode();
    }

    LiveData<DataSource<BaseResponse>> getResendResult() {return resendResult;}

    public void onSecondDigitChanged(CharSequence charSequence) {
        verifyPhoneNumberRequest.setSecond(charSequence.toString());
        updateCode();
    }

    public void onSixthDigitChanged(CharSequence charSequence) {
        verifyPhoneNumberRequest.setSixth(charSequence.toString());
        updateCode();
    }

    public void onThirdDigitChanged(CharSequence charSequence) {
        verifyPhoneNumberRequest.setThird(charSequence.toString());
        updateCode();
    }

    public void verify() {
        // The trimmed code must be exactly four characters: 1234 proceeds to verifyCode, while an
        // empty code or 12 posts 7.
        if(verifyPhoneNumberRequest.getCode() == null || verifyPhoneNumberRequest.getCode().trim().isEmpty() || verifyPhoneNumberRequest.getCode().trim().length() != 4){
            errorCode3.setValue(7);
        }
        else verifyCode();

    }

    LiveData<DataSource<AuthResponse>> getVerifyResult() {return verifyResult;}
}
