/*
 * Turns the picker screen's clicks into events with no payload. Each public click method
 * (onMapTypeClick, onCloseClick, onLocateMeClick, onConfirmClick) calls one SingleLiveEvent, and
 * SelectAddressLocationActivity observes the matching getter to change map type, close, centre or
 * return the result. The view model keeps no location state; the chosen point lives in the
 * activity.
 */
package com.evrivo.glamera.ui.shared.user_addresses.add_new_address.select_address_location;

import androidx.lifecycle.LiveData;

import app.viewmodel2.BaseViewModel;

import com.evrivo.glamera.utils.SingleLiveEvent;

public class SelectAddressLocationViewModel extends BaseViewModel {

    private SingleLiveEvent<Void> mapTypeEvent;
    private SingleLiveEvent<Void> confirmEvent;
    private SingleLiveEvent<Void> closeEvent, locateMeEvent;

    public SelectAddressLocationViewModel() {
        confirmEvent = new SingleLiveEvent<>();
        closeEvent = new SingleLiveEvent<>();
        locateMeEvent = new SingleLiveEvent<>();
        mapTypeEvent=new SingleLiveEvent<>();
    }

    LiveData<Void> getMapTypeEvent() {
        return mapTypeEvent;
    }

    LiveData<Void> getCloseEvent() {
        return closeEvent;
    }

    LiveData<Void> getLocateMeEvent() {
        return locateMeEvent;
    }

    public void onMapTypeClick(){
        mapTypeEvent.call();
    }
    public void onCloseClick() {
        closeEvent.call();
    }

    public void onLocateMeClick() {
        locateMeEvent.call();
    }

    public void onConfirmClick() {
        confirmEvent.call();
    }

    LiveData<Void> getConfirmEvent() {
        return confirmEvent;
    }
}
