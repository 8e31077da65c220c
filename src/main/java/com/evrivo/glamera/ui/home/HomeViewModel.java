/*
 * Holds the repository used to register this device's push token and releases it when the view
 * model is cleared.
 */
package com.evrivo.glamera.ui.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.PushDeviceTokenRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.repo.AuthRepository;

import app.viewmodel2.BaseViewModel;

public class HomeViewModel extends BaseViewModel {
    private AuthRepository authRepository;

    private MediatorLiveData<DataSource<BaseResponse>> pushTokenResult;

    public HomeViewModel(AuthRepository authRepository) {
        this.authRepository = authRepository;
        pushTokenResult = new MediatorLiveData<>();
    }

    void pushDeviceToken(PushDeviceTokenRequest request) {
        LiveData<DataSource<BaseResponse>> source = authRepository.pushDeviceToken(request);
        // The repository's LiveData is added to pushTokenResult as a source, and each value it
        // emits is passed to onPushTokenResult.
        pushTokenResult.addSource(source, result -> onPushTokenResult(result));
    }

    @Override
    protected void onCleared() {
        // The repository is disposed before the base class cleanup runs.
        authRepository.dispose();
        super.onCleared();
    }

    // The push token response is not handled
    private static void onPushTokenResult(DataSource result) {}
}
