/*
 * Holds the repository for the categories screen and a navigation event that carries no value.
 * emitEvent fires the event, and the activity observes it to move on to the expert screen. When
 * the view model is cleared, the repository is disposed.
 */
package com.evrivo.glamera.ui.profile.consultations.consultation_categories;

import androidx.lifecycle.LiveData;

import app.viewmodel2.BaseViewModel;

import com.evrivo.glamera.data.repo.ConsultationsRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

public class ConsultationCategoriesViewModel extends BaseViewModel {

    private ConsultationsRepository repository;
    /**
     * Created once in the constructor, so the activity always observes the same event object that
     * emitEvent fires.
     */
    private SingleLiveEvent<Void> navigationEvents;

    public ConsultationCategoriesViewModel(ConsultationsRepository repository) {
        this.repository = repository;
        this.navigationEvents = new SingleLiveEvent<>();
    }

    void prepare() {

    }

    public void emitEvent() {
        navigationEvents.call();
    }

    LiveData<Void> getNavigationEvents() {
        return navigationEvents;
    }

    @Override
    protected void onCleared() {
        // Disposes the repository before the base class runs its own cleanup.
        repository.dispose();
        super.onCleared();
    }

}
