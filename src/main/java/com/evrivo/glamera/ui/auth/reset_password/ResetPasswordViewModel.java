/*
 * Holds the reset-password request and checks it before calling AuthRepository.resetPassword. The
 * activity writes the mobile number into request, and the layout feeds the two password fields
 * through the setters. validate posts the first failing numeric code on passwordError or submits
 * the request. The repository's LiveData is then relayed through resetResult, with the loading
 * flag turned off as each result arrives.
 */
package com.evrivo.glamera.ui.auth.reset_password;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.ResetPasswordRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.repo.AuthRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import app.viewmodel2.BaseViewModel;

public class ResetPasswordViewModel extends BaseViewModel {

    private AuthRepository authRepository;
    /**
     * Package-visible so the activity can set the mobile number from its intent extra.
     */
    ResetPasswordRequest request;
    private MediatorLiveData<DataSource<BaseResponse>> resetResult;
    private SingleLiveEvent<Integer> passwordError;


    public ResetPasswordViewModel(AuthRepository authRepository) {
        this.authRepository = authRepository;
        this.request = new ResetPasswordRequest();
        this.resetResult = new MediatorLiveData<>();
        this.passwordError = new SingleLiveEvent<>();
    }

    LiveData<Integer> getPasswordError() {
        return passwordError;
    }

    LiveData<DataSource<BaseResponse>> getResetResult() {
        return resetResult;
    }

    public void validate() {
        // Checks stop at the first failure, in order: empty new password gives 4, empty
        // confirmation gives 5, mismatch gives 6, and fewer than 6 characters gives 16. For
        // example, "abcdef"/"abcdeg" gives 6, while "abc12"/"abc12" passes the first three checks
        // and gives 16.
        if (request.getNewPassword() == null || request.getNewPassword().isEmpty())
            passwordError.setValue(4);
        else if (request.getConfirmPassword() == null || request.getConfirmPassword().isEmpty()) {
            passwordError.setValue(5);
        }
        else if (!request.getNewPassword().equals(request.getConfirmPassword())){
            passwordError.setValue(6);
        }
        else if (request.getNewPassword().length() < 6) {
            passwordError.setValue(16);
        }
        else
            submit();
    }

    private void submit() {
        getHideKeyboardEvent().call();
        getLoadingState().setValue(true);
        // Adds the repository's LiveData as a source; each emission goes through
        // handleResetResponse.
        resetResult.addSource(authRepository.resetPassword(request), this::handleResetResponse);
    }

    public void setConfirmPassword(CharSequence charSequence) {
        request.setConfirmPassword(charSequence.toString());
    }

    public void setNewPassword(CharSequence charSequence) {
        request.setNewPassword(charSequence.toString());
    }

    private void handleResetResponse(DataSource<BaseResponse> dataSource) {
        getLoadingState().setValue(false);
        resetResult.setValue(dataSource);
    }


    @Override
    protected void onCleared() {
        // Releases the repository's resources when the view model's scope ends.
        authRepository.dispose();
        super.onCleared();
    }
}
