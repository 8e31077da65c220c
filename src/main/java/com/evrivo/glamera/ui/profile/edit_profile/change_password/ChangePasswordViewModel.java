/*
 * Holds the password form in a single ChangePasswordRequest that the setters fill as the user
 * types. validateAndSubmit either emits an error code through the one-shot errorCode4 event or
 * sends the request through AuthRepository. Results come back on passwordResult. The shared
 * loading state is switched on when a request starts and off when a result arrives.
 */
package com.evrivo.glamera.ui.profile.edit_profile.change_password;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.ChangePasswordRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.repo.AuthRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import app.viewmodel2.BaseViewModel;

public class ChangePasswordViewModel extends BaseViewModel {

    private AuthRepository authRepository;
    private ChangePasswordRequest request;
    private MediatorLiveData<DataSource<BaseResponse>> passwordResult;
    private SingleLiveEvent<Integer> errorCode4;

    public ChangePasswordViewModel(AuthRepository authRepository) {
        this.authRepository = authRepository;
        request = new ChangePasswordRequest();
        passwordResult = new MediatorLiveData<>();
        errorCode4 = new SingleLiveEvent<>();
    }

    /**
     * Hides the keyboard and turns loading on before the call. Each value the repository LiveData
     * emits then passes through onPasswordResult into passwordResult. Every submit adds a fresh
     * source.
     */
    private void requestChangePassword() {
        getHideKeyboardEvent().call();
        getLoadingState().setValue(true);
        LiveData<DataSource<BaseResponse>> responseLiveData = authRepository.changePassword(request);
        passwordResult.addSource(responseLiveData, this::onPasswordResult);
    }

    private void onPasswordResult(DataSource<BaseResponse> resource) {
        getLoadingState().setValue(false);
        passwordResult.setValue(resource);
    }

    public void setOldPassword(CharSequence oldPassword) {
        request.setOldPassword(oldPassword.toString());
    }

    /**
     * The confirmation field is always set to the new password, so the two never differ in the
     * request that is sent.
     */
    public void setNewPassword(CharSequence newPassword) {
        request.setNewPassword(newPassword.toString());
        request.setConfirmPassword(newPassword.toString());
    }

    /**
     * The checks run in order and the first one that fails wins. For example, an old password of
     * "abc" with a new one of "12345" gives 16. The same old password with "123456" passes and
     * submits. An empty old password gives 10, whatever the new one is.
     */
    public void validateAndSubmit() {
        if (request.getOldPassword() == null || request.getOldPassword().isEmpty()) {
            errorCode4.setValue(10);
        } else if (request.getNewPassword() == null || request.getNewPassword().isEmpty()) {
            errorCode4.setValue(11);
        } else if (request.getNewPassword().length() < 6) {
            errorCode4.setValue(16);
        } else {
            requestChangePassword();
        }
    }

    @Override
    protected void onCleared() {
        // Disposes the repository before the base class clears, so its work stops when the
        // screen's view model is discarded.
        authRepository.dispose();
        super.onCleared();
    }

    LiveData<DataSource<BaseResponse>> getPasswordResult() {
        return passwordResult;
    }

    LiveData<Integer> getErrorCode4() {
        return errorCode4;
    }
}
