/*
 * Carries one session event, emitted by triggerSessionEvent and exposed as LiveData for the
 * activity. It disposes the repository when the view model is cleared.
 */
package com.evrivo.glamera.ui.profile.consultations.session_details;

import androidx.lifecycle.LiveData;

import com.evrivo.glamera.data.repo.ConsultationsRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import app.viewmodel2.BaseViewModel;

public class SessionDetailsViewModel extends BaseViewModel {
    private SingleLiveEvent<Void> sessionEvent;
    private ConsultationsRepository repository;

    public SessionDetailsViewModel(ConsultationsRepository repository) {
        this.repository = repository;
        sessionEvent = new SingleLiveEvent<>();
    }

    void loadSession(int sessionId) {
    }

    public void triggerSessionEvent() {
        sessionEvent.call();
    }

    LiveData<Void> getSessionEvent() {
        return sessionEvent;
    }

    @Override
    protected void onCleared() {
        repository.dispose();
        // Dispose runs before the base class clears its own state.
        super.onCleared();
    }
}
