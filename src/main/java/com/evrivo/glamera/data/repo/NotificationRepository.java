/*
 * Fetches the logged-in client's notifications and reports the outcome once through a LiveData of
 * DataSource. The request runs on the io scheduler, and its result is posted from the main thread.
 * The subscription is kept in the CompositeDisposable inherited from BaseRepository, which must be
 * injected before getNotification is called.
 */
package com.evrivo.glamera.data.repo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.NotificationServices;
import com.evrivo.glamera.data.remote.request.NotificationRequest;
import com.evrivo.glamera.data.remote.response.NotificationResponse;
import com.evrivo.glamera.utils.SingleLiveEvent;

import java.net.UnknownHostException;

public class NotificationRepository extends BaseRepository {

    private NotificationServices notificationServices;
    private AppPreferences appPreferences;

    public NotificationRepository(NotificationServices notificationServices, AppPreferences appPreferences) {
        this.notificationServices = notificationServices;
        this.appPreferences = appPreferences;
    }

    public LiveData<DataSource<NotificationResponse>> getNotification() {
        MutableLiveData<DataSource<NotificationResponse>> liveData = new SingleLiveEvent<>();

        // The client id is read from preferences when getNotification is called. The subscription
        // is added to disposable, so clearing it cancels a request still in flight.
        disposable.add(
                notificationServices.getNotification(new NotificationRequest(appPreferences.getLoggedInUser().getClientId()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                res -> {
                                    // Success needs state 100 and a non-null result, and then the
                                    // whole response is posted, not just its result. Any other
                                    // state posts API_FAIL with the server's message.
                                    // HomeRepository, by contrast, turns such replies into empty
                                    // sections.
                                    if (res.getState() == 100 && res.getResult() != null) {
                                        liveData.postValue(new DataSource<>(DataSource.Status.SUCCESS, res, res.getMessage()));
                                    } else {
                                        liveData.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, res.getMessage()));
                                    }
                                },
                                ex -> {
                                    // A host-resolution failure becomes NO_INTERNET with a fixed
                                    // message. Every other throwable becomes ERROR carrying its
                                    // message.
                                    if (ex instanceof UnknownHostException) {
                                        liveData.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                                    } else {
                                        liveData.postValue(new DataSource<>(DataSource.Status.ERROR, null, ex.getMessage()));
                                    }
                                }
                        )
        );

        return liveData;
    }

}
