/*
 * Loads stories from ExploreRepository and turns each result into one of three outputs for
 * StoriesFragment: the response on success, a no-data event, or a no-internet event. loadStories
 * adds the repository's LiveData as a source of storiesData, and handleResult sorts each emission
 * by its status.
 */
package com.evrivo.glamera.ui.explore.stories;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.viewmodel2.BaseViewModel;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.StoriesResponse;
import com.evrivo.glamera.data.repo.ExploreRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import errors.ApiError;

public class StoriesViewModel extends BaseViewModel {
    private MediatorLiveData<StoriesResponse> storiesData;
    private SingleLiveEvent<Void> noDataEvent;
    private SingleLiveEvent<Void> noInternetEvent3;

    private ExploreRepository repository;

    public StoriesViewModel(ExploreRepository repository) {
        this.repository = repository;

        storiesData = new MediatorLiveData<>();
        noDataEvent = new SingleLiveEvent<>();
        noInternetEvent3 = new SingleLiveEvent<>();
    }

    /**
     * A MediatorLiveData listens to its sources only while it has an active observer, so
     * handleResult, and with it both events, runs only while storiesData is observed. Each call
     * adds another source.
     */
    void loadStories() {
        LiveData<DataSource<StoriesResponse>> source = repository.getStories();
        storiesData.addSource(source, this::handleResult);
    }

    LiveData<StoriesResponse> getStoriesLiveData() {
        return storiesData;
    }

    LiveData<Void> getNoDataLiveData() {
        return noDataEvent;
    }

    LiveData<Void> getNoInternetLiveData() {
        return noInternetEvent3;
    }

    private void handleResult(DataSource<StoriesResponse> data) {
        // API_FAIL and ERROR also fire the no-data event, so the fragment shows the same state as
        // for NO_DATA. API_FAIL adds an ApiError with code 1 and the message, and ERROR adds a
        // retry event.
        if (data.status == DataSource.Status.SUCCESS) {
            storiesData.setValue(data.data);

        } else if (data.status == DataSource.Status.NO_DATA) {
            noDataEvent.call();

        } else if (data.status == DataSource.Status.API_FAIL) {
            noDataEvent.call();
            getMessages().setValue(new ApiError(1, data.message));

        } else if (data.status == DataSource.Status.ERROR) {
            noDataEvent.call();
            getRetryEvent().call();

        } else if (data.status == DataSource.Status.NO_INTERNET) {
            noInternetEvent3.call();
        }
    }

    @Override
    protected void onCleared() {
        repository.dispose();

        super.onCleared();
    }
}
