/*
 * Carries three one-shot requests to the map activity: close, zoom to the user and choose the map
 * type. Each public trigger method fires its SingleLiveEvent with no payload. The activity
 * observes the read-only LiveData getters and turns each event into finish, a camera move or the
 * map-type dialog.
 */
package com.evrivo.glamera.ui.shared.search.providers_map;

import androidx.lifecycle.LiveData;

import com.evrivo.glamera.utils.SingleLiveEvent;

import app.viewmodel2.BaseViewModel;

public class ProvidersMapViewModel extends BaseViewModel {
    private SingleLiveEvent<Void> closeEvent;
    private SingleLiveEvent<Void> zoomEvent;
    private SingleLiveEvent<Void> mapTypeEvent;


    /**
     * All three events are created here, so the getters never return null to the activity's
     * observers.
     */
    public ProvidersMapViewModel(){
        closeEvent = new SingleLiveEvent<>();
        zoomEvent = new SingleLiveEvent<>();
        mapTypeEvent = new SingleLiveEvent<>();
    }

    LiveData<Void> getMapTypeEvent(){
        return mapTypeEvent;
    }

    LiveData<Void> getCloseEvent() {
        return closeEvent;
    }

    LiveData<Void> getZoomEvent() {
        return zoomEvent;
    }

    public void triggerMapTypeEvent(){
        mapTypeEvent.call();
    }

    public void triggerCloseEvent(){
        closeEvent.call();
    }

    public void triggerZoomEvent(){
        zoomEvent.call();
    }
}
