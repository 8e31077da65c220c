/*
 * Holds the notification results for its screen in a MediatorLiveData fed by the repository. Each
 * fetchNotifications call attaches the repository's LiveData as a source and reposts every value
 * it emits into results, which the activity observes. The repository is disposed when the view
 * model is cleared.
 */
package com.evrivo.glamera.ui.notifications;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.viewmodel2.BaseViewModel;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.NotificationResponse;
import com.evrivo.glamera.data.repo.NotificationRepository;

public class NotificationsViewModel extends BaseViewModel {

    private MediatorLiveData<DataSource<NotificationResponse>> results;
    private NotificationRepository repository;

    public NotificationsViewModel(NotificationRepository repository) {
        this.repository = repository;
        this.results = new MediatorLiveData<>();
    }

    private void postResult(DataSource<NotificationResponse> resource) {
        // postValue delivers the value on the main thread from any thread. Values posted in quick
        // succession can collapse into the latest one.
        results.postValue(resource);
    }

    void fetchNotifications() {
        // Nothing here removes a source, so any source added stays attached for the life of the
        // view model.
        results.addSource(repository.getNotification(), this::postResult);
    }

    LiveData<DataSource<NotificationResponse>> getResults() {
        return results;
    }

    @Override
    protected void onCleared() {
        // The repository is disposed before the base class finishes clearing.
        repository.dispose();
        super.onCleared();
    }
}
