/*
 * Sends notification-setting updates through GeneralRepository and republishes each result on one
 * MediatorLiveData, settingsResult, which the activity observes. Loading is turned on when an
 * update starts. It is turned off when any result arrives through onSettingsResult.
 */
package com.evrivo.glamera.ui.profile.notification_settings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.UpdateNotificationSettingsRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.repo.GeneralRepository;

import app.viewmodel2.BaseViewModel;

public class NotificationSettingsViewModel extends BaseViewModel {

    private GeneralRepository generalRepository;
    private MediatorLiveData<DataSource<BaseResponse>> settingsResult;

    public NotificationSettingsViewModel(GeneralRepository generalRepository) {
        this.generalRepository = generalRepository;
        settingsResult = new MediatorLiveData<>();
    }

    private void onSettingsResult(DataSource<BaseResponse> dataSource) {
        getLoadingState().setValue(false);
        settingsResult.setValue(dataSource);
    }

    LiveData<DataSource<BaseResponse>> getSettingsResult() {
        return settingsResult;
    }

    /**
     * The local variable hides the field, so the field is reached through this. Each call adds
     * another repository LiveData as a source. For example, two quick toggles feed two results
     * into settingsResult, and loading turns off as soon as either one emits.
     */
    void updateSettings(UpdateNotificationSettingsRequest request) {
        getLoadingState().setValue(true);
        LiveData<DataSource<BaseResponse>> settingsResult = generalRepository.updateNotificationSettings(request);
        this.settingsResult.addSource(settingsResult, this::onSettingsResult);
    }

    @Override
    protected void onCleared() {
        // Disposes the repository before the base class clears, so its work stops along with this
        // view model.
        generalRepository.dispose();
        super.onCleared();
    }
}
