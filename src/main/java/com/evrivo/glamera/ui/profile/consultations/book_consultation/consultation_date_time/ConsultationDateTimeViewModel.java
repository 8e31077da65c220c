/*
 * Backs the date-and-time screen with a repository and a one-shot navigation event, which the
 * activity observes to open the confirmation step. The repository is disposed when the ViewModel
 * is cleared.
 */
package com.evrivo.glamera.ui.profile.consultations.book_consultation.consultation_date_time;

import androidx.lifecycle.LiveData;

import com.evrivo.glamera.data.repo.ConsultationsRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import app.viewmodel2.BaseViewModel;

public class ConsultationDateTimeViewModel extends BaseViewModel {

    private ConsultationsRepository repository;
    private SingleLiveEvent<Void> navigateEvent;


    public ConsultationDateTimeViewModel(ConsultationsRepository repository) {
        this.repository = repository;
        navigateEvent = new SingleLiveEvent<>();
    }

    LiveData<Void> getNavigateEvent() {
        return navigateEvent;
    }

    public void clearNavigateEvent() {
        navigateEvent.call();
    }

    void loadDays() {

    }


    @Override
    protected void onCleared() {
        // Disposed before super.onCleared, once the owning activity's ViewModel scope ends for
        // good.
        repository.dispose();
        super.onCleared();
    }
}
