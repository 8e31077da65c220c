/*
 * Loads the data for the first booking step through CreateBookingRepository and exposes it to the
 * activity as LiveData. Each fetch adds the repository's LiveData as a source of a
 * MediatorLiveData and reposts its values to the activity's observers. The time-slot fetch also
 * turns the base loading state on until a result arrives. navigate fires a single-use event that
 * the activity observes to move on, and clearing the view model disposes the repository.
 */
package com.evrivo.glamera.ui.provider_details.booking_step_one;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.BookingStepOneData;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.BookingTimeSlotsResponse;
import com.evrivo.glamera.data.repo.CreateBookingRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import app.viewmodel2.BaseViewModel;

public class BookingStepOneViewModel extends BaseViewModel {

    private MediatorLiveData<DataSource<BookingStepOneData>> bookingStepOneData;
    private MediatorLiveData<DataSource<BookingTimeSlotsResponse>> timeSlotsData;
    private CreateBookingRepository repository;
    private SingleLiveEvent<Void> navigateEvent;

    public BookingStepOneViewModel(CreateBookingRepository repository) {
        this.repository = repository;
        this.bookingStepOneData = new MediatorLiveData<>();
        this.timeSlotsData = new MediatorLiveData<>();
        this.navigateEvent = new SingleLiveEvent<>();
    }

    private void postBookingData(DataSource<BookingStepOneData> source) {
        bookingStepOneData.postValue(source);
    }

    private void postTimeSlots(DataSource<BookingTimeSlotsResponse> source) {
        getLoadingState().setValue(false);
        timeSlotsData.postValue(source);
    }

    LiveData<Void> getNavigateEvent() {
        return navigateEvent;
    }

    /**
     * The activity passes the provider ID from its booking, and the results arrive in
     * onBookingDataLoaded.
     */
    void fetchBookingData(int providerID) {
        LiveData<DataSource<BookingStepOneData>> source =
                repository.getBookingStepOneData(providerID);
        bookingStepOneData.addSource(source, this::postBookingData);
    }

    void fetchTimeSlots(int providerID, String date, int employeeID) {
        // setValue applies at once and must run on the main thread. postTimeSlots turns the state
        // off again for any result, success or failure.
        getLoadingState().setValue(true);
        LiveData<DataSource<BookingTimeSlotsResponse>> source =
                repository.getBookingTimeSlots(providerID, employeeID, date);
        timeSlotsData.addSource(source, this::postTimeSlots);
    }

    @Override
    protected void onCleared() {
        repository.dispose();
        super.onCleared();
    }

    public void navigate() {
        // The activity binds this view model as the layout's handler, and the fired event reaches
        // its onNextClicked observer.
        navigateEvent.call();
    }

    LiveData<DataSource<BookingStepOneData>> getBookingStepOneData() {
        return bookingStepOneData;
    }

    LiveData<DataSource<BookingTimeSlotsResponse>> getTimeSlotsData() {
        return timeSlotsData;
    }
}
