/*
 * Holds the repository and three event channels for the expert details screen. The fire methods
 * emit on those channels, and the package-private getters expose them as read-only LiveData for
 * the activity to observe in setupListeners.
 */
package com.evrivo.glamera.ui.profile.consultations.expert_details;

import androidx.lifecycle.LiveData;

import com.evrivo.glamera.data.repo.ConsultationsRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import app.viewmodel2.BaseViewModel;

public class ExpertDetailsViewModel extends BaseViewModel {
    private ConsultationsRepository repository;
    private SingleLiveEvent<Void> secondTabEvent;
    private SingleLiveEvent<Void> firstTabEvent;
    private SingleLiveEvent<Void> bookClickEvent;

    public ExpertDetailsViewModel(ConsultationsRepository repository) {
        this.repository = repository;
        secondTabEvent = new SingleLiveEvent<>();
        firstTabEvent = new SingleLiveEvent<>();
        // The events are created once per view model, so observers registered by a recreated
        // activity attach to the same channels.
        bookClickEvent = new SingleLiveEvent<>();
    }

    void loadExpert(int expertId) {
    }

    LiveData<Void> getBookClickEvent() {
        return bookClickEvent;
    }

    public void fireBookClick() {
        bookClickEvent.call();
    }

    public void fireFirstTab() {
        firstTabEvent.call();
    }

    public void fireSecondTab() {
        secondTabEvent.call();
    }

    LiveData<Void> getFirstTabEvent() {
        return firstTabEvent;
    }

    @Override
    protected void onCleared() {
        // The repository is disposed before the base class clears its own state, once this view
        // model is no longer used.
        repository.dispose();
        super.onCleared();
    }

    LiveData<Void> getSecondTabEvent() {
        return secondTabEvent;
    }
}
