/*
 * Backs the booking-details screen. Layout click handlers fire one-shot SingleLiveEvent objects,
 * which the screen observes through package-private getters. Three MediatorLiveData relay
 * repository results: one for the booking itself, one for package deletion and one for service
 * deletion. Each delete request raises the shared loading flag before calling the repository, and
 * its callback lowers the flag before posting the result. Some handlers fire an event named for
 * another action, and some getter pairs return the same event. onCleared disposes the repository.
 */
package com.evrivo.glamera.ui.booking.booking_details;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.BookingDetailsResponse;
import com.evrivo.glamera.data.repo.BookingRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import app.viewmodel2.BaseViewModel;

public class BookingDetailsViewModel extends BaseViewModel {

    private BookingRepository repository;
    /**
     * Events carry no payload; observers react only to the fact that one fired.
     */
    private SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> deleteEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> editEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> confirmEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> deleteServiceEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> addServiceEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> deletePackageEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> chatEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> backEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> rescheduleEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> addPackageEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> rateEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> mapEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> reportEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> bookAgainEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> termsEvent = new SingleLiveEvent<>();
    /**
     * A mediator observes its repository sources only while the screen observes it, so a result
     * that arrives earlier is delivered once the screen subscribes.
     */
    private MediatorLiveData<DataSource<BookingDetailsResponse>> bookingDetailsResult;
    private MediatorLiveData<DataSource<Integer>> serviceDeleteResult;
    private MediatorLiveData<DataSource<Integer>> packageDeleteResult;

    public BookingDetailsViewModel(BookingRepository repository) {
        this.repository = repository;
        bookingDetailsResult = new MediatorLiveData<>();
        serviceDeleteResult = new MediatorLiveData<>();
        packageDeleteResult = new MediatorLiveData<>();
    }

    /**
     * Any emission from the delete source lowers the loading flag before the result is posted.
     */
    private void onPackageDeleteResult(DataSource<Integer> data) {
        getLoadingState().setValue(false);
        packageDeleteResult.postValue(data);
    }

    private void onServiceDeleteResult(DataSource<Integer> data) {
        getLoadingState().setValue(false);
        serviceDeleteResult.postValue(data);
    }

    /**
     * Leaves the loading flag alone, since loadBookingDetails never raises it.
     */
    private void onBookingDetailsResult(DataSource<BookingDetailsResponse> data) {
        bookingDetailsResult.postValue(data);
    }

    LiveData<DataSource<Integer>> getPackageDeleteResult() {
        return packageDeleteResult;
    }

    LiveData<DataSource<Integer>> getServiceDeleteResult() {
        return serviceDeleteResult;
    }

    public void onDeleteServiceClick() {
        deleteServiceEvent.call();
    }

    public void onDeletePackageClick() {
        deletePackageEvent.call();
    }

    LiveData<DataSource<BookingDetailsResponse>> getBookingDetailsResult() {
        return bookingDetailsResult;
    }

    public void onConfirmClick() {
        confirmEvent.call();
    }

    public void onEditClick() {
        editEvent.call();
    }

    public void onAddServiceClick() {
        addServiceEvent.call();
    }

    public void onAddPackageClick() {
        addPackageEvent.call();
    }

    public void onDeleteClick() {
        deleteEvent.call();
    }

    public void onRescheduleClick() {
        rescheduleEvent.call();
    }

    LiveData<Void> getConfirmEvent() {
        return confirmEvent;
    }

    LiveData<Void> getEditEvent() {
        return editEvent;
    }

    LiveData<Void> getAddServiceEvent() {
        return addServiceEvent;
    }

    LiveData<Void> getDeleteEvent() {
        return deleteEvent;
    }

    LiveData<Void> getRescheduleEvent() {
        return rescheduleEvent;
    }

    LiveData<Void> getBackEvent() {
        return backEvent;
    }

    LiveData<Void> getRefreshEvent() {
        return refreshEvent;
    }

    LiveData<Void> getChatEvent() {
        return chatEvent;
    }

    @Override
    protected void onCleared() {
        // The repository is disposed before the base class clears, so no request should be made
        // from here on.
        repository.dispose();
        super.onCleared();
    }

    /**
     * Trace: deletePackage(5, 12) raises loading and asks the repository about item 12 of provider
     * 5. It then attaches the returned LiveData, so its value reaches getPackageDeleteResult
     * through onPackageDeleteResult, which lowers loading.
     */
    void deletePackage(int providerId,int packageId){
        getLoadingState().setValue(true);
        LiveData<DataSource<Integer>> d = repository.deleteBookingService(providerId,packageId);
        packageDeleteResult.addSource(d,this::onPackageDeleteResult);
    }

    /**
     * Same flow as deletePackage, but results go to serviceDeleteResult, kept apart from package
     * results.
     */
    void deleteService(int providerId,int serviceId){
        getLoadingState().setValue(true);
        LiveData<DataSource<Integer>> d = repository.deleteBookingService(providerId,serviceId);
        serviceDeleteResult.addSource(d,this::onServiceDeleteResult);
    }

    LiveData<Void> getDeleteServiceEvent() {
        return deleteServiceEvent;
    }

    LiveData<Void> getDeletePackageEvent() {
        return deletePackageEvent;
    }


    /**
     * No loading flag is raised; the result goes straight to bookingDetailsResult.
     */
    void loadBookingDetails(int id){
        LiveData<DataSource<BookingDetailsResponse>> d = repository.getBookingDetails(id);
        bookingDetailsResult.addSource(d,this::onBookingDetailsResult);
    }

    public void onBackClick() {
        backEvent.call();
    }

    public void onRefreshClick() {
        refreshEvent.call();
    }

    public void onChatClick() {
        chatEvent.call();
    }

    // The layout's click handlers, each clearing the event the screen observes for it.
    public void onCancelClick() {
        // Cancel fires deleteEvent, the same object returned by getDeleteEvent and
        // getCancelClicked, so observers of either getter react to both onDeleteClick and
        // onCancelClick.
        deleteEvent.call();
    }

    public void onAvatarClick() {
        // Fires backEvent, so the avatar acts like onBackClick for observers of getBackEvent or
        // getBackClicked.
        backEvent.call();
    }

    /**
     * Details, share and pay fire termsEvent, rateEvent and bookAgainEvent, which are observed
     * through getTermsClicked, getRateClicked and getBookAgainClicked.
     */
    public void onDetailsClick() {
        termsEvent.call();
    }

    public void onShareClick() {
        rateEvent.call();
    }

    public void onPayClick() {
        bookAgainEvent.call();
    }

    public void onDirectionsClick() {
        mapEvent.call();
    }

    public void onReportClick() {
        reportEvent.call();
    }

    public void onSupportClick() {
        // Fires chatEvent, the same event as onChatClick.
        chatEvent.call();
    }

    /**
     * getCancelClicked, getAddServiceClicked, getBackClicked and getRescheduleClicked return the
     * same objects as getDeleteEvent, getAddServiceEvent, getBackEvent and getRescheduleEvent, so
     * one trigger reaches observers of both getters.
     */
    LiveData<Void> getCancelClicked() {
        return deleteEvent;
    }

    LiveData<Void> getAddPackageClicked() {
        return addPackageEvent;
    }

    LiveData<Void> getAddServiceClicked() {
        return addServiceEvent;
    }

    LiveData<Void> getRateClicked() {
        return rateEvent;
    }

    LiveData<Void> getMapClicked() {
        return mapEvent;
    }

    LiveData<Void> getReportClicked() {
        return reportEvent;
    }

    LiveData<Void> getBookAgainClicked() {
        return bookAgainEvent;
    }

    LiveData<Void> getBackClicked() {
        return backEvent;
    }

    LiveData<Void> getRescheduleClicked() {
        return rescheduleEvent;
    }

    LiveData<Void> getTermsClicked() {
        return termsEvent;
    }
}
