/*
 * Holds a one-shot login event with no payload: triggerLoginEvent fires it, and
 * PackageDetailsActivity observes getLoginEvent to choose between returning a result and prompting
 * sign-in.
 */
package com.evrivo.glamera.ui.provider_details.package_details;

import androidx.lifecycle.LiveData;

import app.viewmodel2.BaseViewModel;

import com.evrivo.glamera.utils.SingleLiveEvent;

public class PackageDetailsViewModel extends BaseViewModel {

    private SingleLiveEvent<Void> loginEvent = new SingleLiveEvent<>();

    public void triggerLoginEvent() {
        loginEvent.call();
    }

    LiveData<Void> getLoginEvent() {
        return loginEvent;
    }
}
