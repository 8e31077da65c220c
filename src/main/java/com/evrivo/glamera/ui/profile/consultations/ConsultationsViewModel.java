/*
 * Holds a payload-less categories event: fireCategoriesEvent triggers it through
 * SingleLiveEvent.call, and the package-private getter exposes it as read-only LiveData to
 * same-package observers.
 */
package com.evrivo.glamera.ui.profile.consultations;

import androidx.lifecycle.LiveData;

import com.evrivo.glamera.utils.SingleLiveEvent;

import app.viewmodel2.BaseViewModel;

public class ConsultationsViewModel extends BaseViewModel {

    private SingleLiveEvent<Void> categoriesEvent;

    public ConsultationsViewModel() {
        categoriesEvent = new SingleLiveEvent<Void>();
    }

    LiveData<Void> getCategoriesEvent() {
        return categoriesEvent;
    }

    public void fireCategoriesEvent() {
        categoriesEvent.call();
    }
}
