/*
 * Runs the requests for the second booking step. Each request method raises the shared loading
 * state, gets a LiveData of DataSource from CreateBookingRepository, and attaches it to the
 * matching MediatorLiveData. That source's handler lowers loading and posts the result for the
 * screen to observe. Results flow through four channels: promo code, payment prepare, payment
 * status and booking, and create and update both land in the booking channel. A set of
 * payload-free SingleLiveEvent fields carries one-off UI signals that the screen fires and
 * observes, and the repository is disposed when the ViewModel is cleared.
 */
package com.evrivo.glamera.ui.provider_details.booking_step_two;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.CheckPromoCodeRequest;
import com.evrivo.glamera.data.remote.request.CreateBookingRequest;
import com.evrivo.glamera.data.remote.request.HyperPayCheckPaymentStatusRequest;
import com.evrivo.glamera.data.remote.request.HyperPayPreparePaymentRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.remote.response.CreateBookingResponse;
import com.evrivo.glamera.data.remote.response.HyperPayPreparePaymentResponse;
import com.evrivo.glamera.data.remote.response.PromoCodeResponse;
import com.evrivo.glamera.data.repo.CreateBookingRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import java.util.List;

import app.viewmodel2.BaseViewModel;

public class CreateBookingViewModel extends BaseViewModel {

    private CreateBookingRepository repository;
    /**
     * Exposed only as LiveData through the getters, so only this class can push values into them.
     */
    private MediatorLiveData<DataSource<PromoCodeResponse>> promoCodeResult;
    private MediatorLiveData<DataSource<HyperPayPreparePaymentResponse>> paymentPrepareResult;
    private MediatorLiveData<DataSource<BaseResponse>> paymentStatusResult;
    private MediatorLiveData<DataSource<CreateBookingResponse>> createBookingResult;

    private SingleLiveEvent<Void> loginEvent;
    private SingleLiveEvent<Void> dismissDialogEvent;
    private SingleLiveEvent<Void> paymentEvent;
    private SingleLiveEvent<Void> successEvent;
    private SingleLiveEvent<Void> failureEvent;
    private SingleLiveEvent<Void> resetEvent;
    private SingleLiveEvent<Void> bookingEvent;
    private SingleLiveEvent<Void> homeEvent;
    private SingleLiveEvent<Void> promoEvent;


    public CreateBookingViewModel(CreateBookingRepository repository) {
        this.repository = repository;
        promoCodeResult = new MediatorLiveData<>();
        paymentPrepareResult = new MediatorLiveData<>();
        paymentStatusResult = new MediatorLiveData<>();
        createBookingResult = new MediatorLiveData<>();


        resetEvent = new SingleLiveEvent<>();
        dismissDialogEvent = new SingleLiveEvent<>();
        paymentEvent = new SingleLiveEvent<>();
        successEvent = new SingleLiveEvent<>();
        failureEvent = new SingleLiveEvent<>();
        loginEvent = new SingleLiveEvent<>();
        bookingEvent = new SingleLiveEvent<>();
        homeEvent = new SingleLiveEvent<>();
        promoEvent = new SingleLiveEvent<>();
    }


    /**
     * Loading is cleared with setValue, which must run on the main thread; MediatorLiveData
     * delivers source changes there. The result is posted, so observers get it on a later
     * main-thread pass, after loading has dropped. The handler runs on every emission of its
     * source.
     */
    private void handlePromoResult(DataSource dataSource) {

        getLoadingState().setValue(false);
        promoCodeResult.postValue(dataSource);
    }

    private void handleCreateBookingResult(DataSource dataSource) {

        getLoadingState().setValue(false);
        createBookingResult.postValue(dataSource);
    }

    private void handlePaymentStatusResult(DataSource dataSource) {

        getLoadingState().setValue(false);
        paymentStatusResult.postValue(dataSource);
    }


    private void handlePaymentPrepareResult(DataSource dataSource) {

        getLoadingState().setValue(false);
        paymentPrepareResult.postValue(dataSource);
    }

    /**
     * Identical to handleCreateBookingResult and writes the same channel, so an observer of
     * getCreateBookingResult cannot tell an update response from a create response.
     */
    private void handleUpdateBookingResult(DataSource dataSource) {

        getLoadingState().setValue(false);
        createBookingResult.postValue(dataSource);
    }


    /**
     * Each fire method triggers its event with no payload; observers learn only that it happened.
     */
    public void fireLoginEvent() {
        loginEvent.call();
    }

    public void fireDismissDialogEvent() {
        dismissDialogEvent.call();
    }

    public void firePaymentEvent() {
        paymentEvent.call();
    }

    /**
     * Returned as LiveData so that callers can observe but not set values.
     */
    LiveData<DataSource<CreateBookingResponse>> getCreateBookingResult() {
        return createBookingResult;
    }

    LiveData<DataSource<PromoCodeResponse>> getPromoCodeResult() {
        return promoCodeResult;
    }

    LiveData<DataSource<BaseResponse>> getPaymentStatusResult() {
        return paymentStatusResult;
    }

    LiveData<DataSource<HyperPayPreparePaymentResponse>> getPaymentPrepareResult() {
        return paymentPrepareResult;
    }

    public void fireHomeEvent() {
        homeEvent.call();
    }

    public void firePromoEvent() {
        promoEvent.call();
    }


    public void fireResetEvent() {
        resetEvent.call();
    }

    public void fireBookingEvent() {
        bookingEvent.call();
    }

    public void fireSuccessEvent() {
        successEvent.call();
    }

    public void fireFailureEvent() {
        failureEvent.call();
    }

    LiveData<Void> getHomeEvent() {
        return homeEvent;
    }

    LiveData<Void> getResetEvent() {
        return resetEvent;
    }

    LiveData<Void> getBookingEvent() {
        return bookingEvent;
    }

    LiveData<Void> getSuccessEvent() {
        return successEvent;
    }

    LiveData<Void> getFailureEvent() {
        return failureEvent;
    }

    LiveData<Void> getPromoEvent() {
        return promoEvent;
    }

    void updateBooking(CreateBookingRequest request) {
        // Loading is raised before addSource because a source that already holds a value emits as
        // soon as it is attached. If the order were reversed, that immediate handler call would
        // clear loading and this line would then leave it stuck on.
        getLoadingState().setValue(true);

        LiveData<DataSource<CreateBookingResponse>> source = repository.updateBooking(request);
        // Sources from earlier calls are not removed, so any later emissions from them also land
        // in createBookingResult.
        createBookingResult.addSource(source, this::handleUpdateBookingResult);
    }

    LiveData<Void> getLoginEvent() {
        return loginEvent;
    }

    @Override
    protected void onCleared() {
        // The repository is disposed before the base class clears; no request method should be
        // called after this.
        repository.dispose();
        super.onCleared();
    }

    LiveData<Void> getDismissDialogEvent() {
        return dismissDialogEvent;
    }

    LiveData<Void> getPaymentEvent() {
        return paymentEvent;
    }


    void checkPromoCode(int accountsetupId, int companyId, int clientId, List<Integer> serviceIds, String promocode, double amount) {

        // The keyboard is hidden before loading starts, so the code field is closed while the
        // check runs.
        getHideKeyboardEvent().call();

        getLoadingState().setValue(true);

        CheckPromoCodeRequest requestBody = new CheckPromoCodeRequest();

        requestBody.setAccountsetupId(accountsetupId);
        requestBody.setClientId(clientId);
        requestBody.setPromocode(promocode);
        requestBody.setServiceIds(serviceIds);
        requestBody.setCompannyId(companyId);
        // Example: a 150 total is sent as amount 150.0 together with every selected service id;
        // visibleApp is always sent as 1.
        requestBody.setVisibleApp(1);
        requestBody.setAmount(amount);

        LiveData<DataSource<PromoCodeResponse>> source = repository.checkPromoCode(requestBody);
        promoCodeResult.addSource(source, this::handlePromoResult);
    }

    void createBooking(CreateBookingRequest request) {

        getLoadingState().setValue(true);

        LiveData<DataSource<CreateBookingResponse>> source = repository.createBooking(request);
        createBookingResult.addSource(source, this::handleCreateBookingResult);
    }

    void checkPaymentStatus(int paymentMethodId, String checkoutId) {
        getLoadingState().setValue(true);

        // The status answer is a bare BaseResponse posted on paymentStatusResult.
        LiveData<DataSource<BaseResponse>> source = repository.hyperPayCheckPaymentStatus(new HyperPayCheckPaymentStatusRequest(paymentMethodId, checkoutId));
        paymentStatusResult.addSource(source, this::handlePaymentStatusResult);
    }

    void preparePayment(double amount, int paymentMethodId, String bookingNumberId) {
        getLoadingState().setValue(true);

        HyperPayPreparePaymentRequest requestBody = new HyperPayPreparePaymentRequest();
        requestBody.setAmount(amount);
        // The currency is fixed to SAR, so amount must already be in that currency. The booking id
        // is sent as the given string.
        requestBody.setCurrency("SAR");
        requestBody.setPaymentMethod(paymentMethodId);
        requestBody.setBookingId(bookingNumberId);


        LiveData<DataSource<HyperPayPreparePaymentResponse>> source = repository.hyperPayPreparePayment(requestBody);
        paymentPrepareResult.addSource(source, this::handlePaymentPrepareResult);
    }
}
