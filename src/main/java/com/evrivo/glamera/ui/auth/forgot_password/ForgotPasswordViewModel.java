/*
 * Holds the forgot-password form state and checks the phone number against per-country length
 * rules before calling AuthRepository.forgotPassword. The activity supplies the phone text through
 * onPhoneChanged and the country code through setCountryCode. validateAndSubmit then either posts
 * a numeric code on phoneError or starts the request. The repository's LiveData becomes a source
 * of resendResult, and handleResetResponse turns loading off and republishes each result to the
 * activity.
 */
package com.evrivo.glamera.ui.auth.forgot_password;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.ResendVerificationCodeRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.repo.AuthRepository;
import com.evrivo.glamera.utils.ResourceProvider;
import com.evrivo.glamera.utils.SingleLiveEvent;

import app.viewmodel2.BaseViewModel;

public class ForgotPasswordViewModel extends BaseViewModel {

    private AuthRepository authRepository;
    /**
     * Package-visible because the activity reads the phone number from it after a successful
     * request.
     */
    ResendVerificationCodeRequest request;
    private MediatorLiveData<DataSource<BaseResponse>> resendResult;
    private SingleLiveEvent<Void> openCountryPicker;
    private SingleLiveEvent<Integer> phoneError;
    private ResourceProvider resourceProvider;
    /**
     * Null until the spinner reports a selection; validateAndSubmit calls equals on it for any
     * non-empty number.
     */
    private String countryCode;

    public ForgotPasswordViewModel(AuthRepository authRepository, ResourceProvider resourceProvider) {
        this.authRepository = authRepository;
        this.request = new ResendVerificationCodeRequest();
        this.resendResult = new MediatorLiveData<>();
        this.resourceProvider = resourceProvider;
        this.openCountryPicker = new SingleLiveEvent<>();
        this.phoneError = new SingleLiveEvent<>();
    }

    public void openCountryPicker() {
        openCountryPicker.call();
    }

    LiveData<Void> getOpenCountryPicker() {
        return openCountryPicker;
    }

    LiveData<Integer> getPhoneError() {
        return phoneError;
    }

    LiveData<DataSource<BaseResponse>> getResendResult() {
        return resendResult;
    }

    private void sendResetRequest() {
        getHideKeyboardEvent().call();
        getLoadingState().setValue(true);
        // Each submission adds the repository's returned LiveData as a source; its emissions reach
        // observers only through handleResetResponse.
        resendResult.addSource(authRepository.forgotPassword(request), this::handleResetResponse);
    }

    public void validateAndSubmit() {
        // Code 3 means empty and 15 means the number fails its country's rule; the activity maps
        // both to strings.
        if (request.getPhoneNumber() == null || request.getPhoneNumber().isEmpty())
            phoneError.setValue(3);
        else {
            // Egypt: a leading "0" needs 11 characters, a leading "1" needs 10, and any other
            // first character is rejected, so "01012345678" and "1012345678" pass. Only the first
            // character and the length are checked, and codes other than the two known ones skip
            // all checks.
            if (countryCode.equals(resourceProvider.getString(R.string.eg_country_code))) {
                if (request.getPhoneNumber().startsWith("0") && request.getPhoneNumber().length() != 11) {
                    phoneError.setValue(15);
                    return;
                }
                if (request.getPhoneNumber().startsWith("1") && request.getPhoneNumber().length() != 10) {
                    phoneError.setValue(15);
                    return;
                }
                if (!request.getPhoneNumber().startsWith("0") && !request.getPhoneNumber().startsWith("1")) {
                    phoneError.setValue(15);
                    return;
                }
            } else if (countryCode.equals(resourceProvider.getString(R.string.ksa_country_code))) {
                // KSA: a leading "0" needs 10 characters and anything else needs 9, so
                // "0512345678" and "512345678" pass.
                if (request.getPhoneNumber().startsWith("0") && request.getPhoneNumber().length() != 10) {
                    phoneError.setValue(15);
                    return;
                }
                if (!request.getPhoneNumber().startsWith("0") && request.getPhoneNumber().length() != 9) {
                    phoneError.setValue(15);
                    return;
                }
            }
            sendResetRequest();
        }
    }

    public void onPhoneChanged(CharSequence text) {
        // Stores the raw text with no trimming, so spaces count toward the length checks.
        request.setPhoneNumber(text.toString());
    }

    private void handleResetResponse(DataSource<BaseResponse> dataSource) {
        getLoadingState().setValue(false);
        resendResult.setValue(dataSource);
    }


    @Override
    protected void onCleared() {
        // Releases the repository's resources when the view model's scope ends.
        authRepository.dispose();
        super.onCleared();
    }

    void setCountryCode(String code) {
        countryCode = code;
    }
}
