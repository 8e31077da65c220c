/*
 * Turns an action click into a one-shot SingleLiveEvent with no payload, which
 * FavouritesTabsActivity observes and answers by opening search.
 */
package com.evrivo.glamera.ui.profile.favourites;

import androidx.lifecycle.LiveData;

import com.evrivo.glamera.utils.SingleLiveEvent;

import app.viewmodel2.BaseViewModel;

public class FavouritesViewModel extends BaseViewModel {

    private SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();

    public void onActionClicked() {
        refreshEvent.call();
    }

    LiveData<Void> getRefreshEvent() {
        return refreshEvent;
    }
}
