/*
 * Emits payload-less click events for the booking screen. Each public fire method, called by the
 * layout through its presenter binding, triggers one SingleLiveEvent. A matching package-private
 * getter exposes that event as LiveData to the activity's observers. The ConsultationsRepository
 * it holds is used here only to be disposed when the view model is cleared.
 */
package com.evrivo.glamera.ui.profile.consultations.book_consultation;

import androidx.lifecycle.LiveData;

import com.evrivo.glamera.data.repo.ConsultationsRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import app.viewmodel2.BaseViewModel;

public class BookConsultationViewModel extends BaseViewModel {

    /**
     * One event per clickable control; the constructor creates every one, so no getter returns
     * null.
     */
    private SingleLiveEvent<Void> firstEvent, secondEvent, optionTwoEvent, optionOneEvent, optionThreeEvent, anotherPhoneEvent, addPhoneEvent, dateTimeEvent;
    private ConsultationsRepository consultationsRepository;

    public BookConsultationViewModel(ConsultationsRepository consultationsRepository) {
        this.consultationsRepository = consultationsRepository;
        firstEvent = new SingleLiveEvent<Void>();
        secondEvent = new SingleLiveEvent<Void>();
        optionTwoEvent = new SingleLiveEvent<Void>();
        optionOneEvent = new SingleLiveEvent<Void>();
        optionThreeEvent = new SingleLiveEvent<Void>();
        anotherPhoneEvent = new SingleLiveEvent<Void>();
        addPhoneEvent = new SingleLiveEvent<Void>();
        addPhoneEvent = new SingleLiveEvent<Void>();
        dateTimeEvent = new SingleLiveEvent<Void>();
    }

    LiveData<Void> getFirstEvent() {
        return firstEvent;
    }

    LiveData<Void> getSecondEvent() {
        return secondEvent;
    }

    public void fireFirstEvent() {
        firstEvent.call();
    }

    public void fireSecondEvent() {
        secondEvent.call();
    }

    public void fireAddPhoneEvent() {
        addPhoneEvent.call();
    }

    public void fireOptionOneEvent() {
        optionOneEvent.call();
    }

    public void fireAnotherPhoneEvent() {
        anotherPhoneEvent.call();
    }

    public void fireDateTimeEvent() {
        dateTimeEvent.call();
    }

    public void fireOptionTwoEvent() {
        optionTwoEvent.call();
    }

    public void fireOptionThreeEvent() {
        optionThreeEvent.call();
    }

    public void onTextChanged(CharSequence s) {

    }

    /**
     * Releases the repository before the base class cleanup; a ViewModel is cleared once, when its
     * owner finishes for good, not on rotation.
     */
    @Override
    protected void onCleared() {
        consultationsRepository.dispose();
        super.onCleared();
    }

    LiveData<Void> getAddPhoneEvent() {
        return addPhoneEvent;
    }

    LiveData<Void> getOptionOneEvent() {
        return optionOneEvent;
    }

    LiveData<Void> getAnotherPhoneEvent() {
        return anotherPhoneEvent;
    }

    LiveData<Void> getDateTimeEvent() {
        return dateTimeEvent;
    }

    LiveData<Void> getOptionTwoEvent() {
        return optionTwoEvent;
    }

    LiveData<Void> getOptionThreeEvent() {
        return optionThreeEvent;
    }
}
