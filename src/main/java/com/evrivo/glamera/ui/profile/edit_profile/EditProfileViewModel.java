/*
 * Holds the edit-profile form state and talks to the auth repository. The constructor seeds an
 * EditProfileRequest with the logged-in user's id. setUserName, setEmail and the activity's image
 * handling fill that request in, and onSaveClicked validates it before submitProfileUpdate sends
 * it. Each repository LiveData is added as a source of a mediator, whose handler clears the
 * loading flag and republishes the result to the activity.
 */
package com.evrivo.glamera.ui.profile.edit_profile;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.EditProfileRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.remote.response.ProfileResponse;
import com.evrivo.glamera.data.repo.AuthRepository;
import com.evrivo.glamera.utils.CommonUtils;
import com.evrivo.glamera.utils.SingleLiveEvent;

import app.viewmodel2.BaseViewModel;

public class EditProfileViewModel extends BaseViewModel {
    private AuthRepository repository;
    private SingleLiveEvent<Void> changePasswordEvent;
    private SingleLiveEvent<Void> photoPickerEvent;
    private MediatorLiveData<DataSource<ProfileResponse>> profileResult;
    private MediatorLiveData<DataSource<BaseResponse>> updateResult;
    private SingleLiveEvent<Integer> validationError;
    /**
     * Package-private so the activity can set the picked image on the same request that gets
     * saved.
     */
    EditProfileRequest profileRequest;

    public EditProfileViewModel(AuthRepository repository, AppPreferences preferences) {
        this.repository = repository;
        // Requires a logged-in user at construction time, since the id is read from preferences
        // immediately.
        profileRequest = new EditProfileRequest(preferences.getLoggedInUser().getUserId());
        profileResult = new MediatorLiveData<>();
        updateResult = new MediatorLiveData<>();
        photoPickerEvent = new SingleLiveEvent<>();
        changePasswordEvent = new SingleLiveEvent<>();
        validationError = new SingleLiveEvent<>();
    }

    void loadProfile() {
        // Loading is shown here and cleared in onProfileLoaded, so the flag stays on until the
        // repository's LiveData first emits.
        getLoadingState().setValue(true);
        LiveData<DataSource<ProfileResponse>> source = repository.getProfile();
        profileResult.addSource(source, this::onProfileLoaded);
    }

    public void onSaveClicked() {
        // Example: a user name of "" emits 8. A non-empty name with email "abc" emits 13 when
        // isValidEmail rejects it. A non-empty name with an empty or null email is submitted
        // without any email check.
        if (profileRequest.getUserName() == null || profileRequest.getUserName().isEmpty())
            validationError.setValue(8);
        else if (profileRequest.getEmail() != null && !profileRequest.getEmail().isEmpty() && !CommonUtils.isValidEmail(profileRequest.getEmail()))
            validationError.setValue(13);
        else submitProfileUpdate();
    }

    public void setEmail(CharSequence email) {
        // toString is applied directly, so a null argument throws here and in setUserName.
        profileRequest.setEmail(email.toString());
    }

    public void setUserName(CharSequence userName) {
        profileRequest.setUserName(userName.toString());
    }

    public void firePhotoPicker() {
        photoPickerEvent.call();
    }

    public void fireChangePassword() {
        changePasswordEvent.call();
    }

    LiveData<DataSource<ProfileResponse>> getProfileResult() {
        return profileResult;
    }

    private void onProfileLoaded(DataSource<ProfileResponse> dataSource) {
        getLoadingState().setValue(false);
        profileResult.setValue(dataSource);
    }

    LiveData<DataSource<BaseResponse>> getUpdateResult() {
        return updateResult;
    }

    private void onUpdateResult(DataSource<BaseResponse> dataSource) {
        getLoadingState().setValue(false);
        updateResult.setValue(dataSource);
    }

    LiveData<Void> getPhotoPickerEvent() {
        return photoPickerEvent;
    }

    LiveData<Void> getChangePasswordEvent() {
        return changePasswordEvent;
    }

    LiveData<Integer> getValidationError() {
        return validationError;
    }

    private void submitProfileUpdate() {
        // The keyboard is hidden and loading is shown before the request; onUpdateResult turns
        // loading off when the repository emits.
        getHideKeyboardEvent().call();
        getLoadingState().setValue(true);
        LiveData<DataSource<BaseResponse>> source = repository.editProfile(profileRequest);
        updateResult.addSource(source, this::onUpdateResult);
    }

    @Override
    protected void onCleared() {
        // The repository is disposed before the base class clears its own state.
        repository.dispose();
        super.onCleared();
    }


}
