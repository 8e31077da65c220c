/*
 * Holds the home screen's state and runs its repository requests, exposing the results as
 * LiveData. Each request method asks a repository for a LiveData of DataSource results and
 * attaches it to a MediatorLiveData through addSource. The matching on...Result handler then
 * republishes or interprets each emission. Requests that raise the loading flag lower it again in
 * their handler. Home data is unpacked into status-specific events, while the other results are
 * forwarded whole for observers to inspect. The SingleLiveEvent fields are raised by the public
 * fire... methods and read through package-private getters.
 */
package app.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.model.other.HomeData;
import com.evrivo.glamera.data.remote.request.RateBookingRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.remote.response.GetAdsResponse;
import com.evrivo.glamera.data.remote.response.GetWhatsAppNumberResponse;
import com.evrivo.glamera.data.remote.response.IsClientHasUnRatedBookingResponse;
import com.evrivo.glamera.data.repo.BookingRepository;
import com.evrivo.glamera.data.repo.FavouriteRepository;
import com.evrivo.glamera.data.repo.GeneralRepository;
import com.evrivo.glamera.data.repo.HomeRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import errors.ApiError;
import app.viewmodel2.BaseViewModel;

public class HomeViewModel extends BaseViewModel {

    /**
     * Holds only the unpacked HomeData from successful loads, not the DataSource wrapper.
     */
    private MediatorLiveData<HomeData> homeData;
    private MediatorLiveData<DataSource<Integer>> favouriteResult;
    private MediatorLiveData<DataSource<Integer>> deleteProviderResult;
    private MediatorLiveData<DataSource<GetWhatsAppNumberResponse>> whatsAppResult;
    private MediatorLiveData<DataSource<BaseResponse>> rateBookingResult;
    private MediatorLiveData<DataSource<IsClientHasUnRatedBookingResponse>> unratedBookingResult;
    private MediatorLiveData<DataSource<GetAdsResponse>> adsResult;
    private MediatorLiveData<DataSource<BaseResponse>> actionOnAdResult;

    /**
     * These events carry no payload; observers react to the firing alone.
     */
    private SingleLiveEvent<Void> apiFailEvent;
    private SingleLiveEvent<Void> noInternetEvent2;
    private SingleLiveEvent<Void> favouriteSavedEvent;
    private SingleLiveEvent<Void> whatsAppEvent;
    private SingleLiveEvent<Void> adsRefreshEvent;
    private SingleLiveEvent<Void> deleteProviderEvent;
    private SingleLiveEvent<Void> actionOnAdEvent;
    private SingleLiveEvent<Void> providerDeletedEvent;

    private HomeRepository homeRepository;
    private FavouriteRepository favouriteRepository;
    private GeneralRepository generalRepository;
    private BookingRepository bookingRepository;

    public HomeViewModel(HomeRepository homeRepository, FavouriteRepository favouriteRepository, BookingRepository bookingRepository, GeneralRepository generalRepository) {

        this.homeRepository = homeRepository;
        this.homeData = new MediatorLiveData<>();

        this.favouriteRepository = favouriteRepository;
        this.favouriteResult = new MediatorLiveData<>();
        this.deleteProviderResult = new MediatorLiveData<>();

        this.bookingRepository = bookingRepository;
        this.unratedBookingResult = new MediatorLiveData<>();
        this.rateBookingResult = new MediatorLiveData<>();

        this.adsResult = new MediatorLiveData<>();
        this.actionOnAdResult = new MediatorLiveData<>();

        this.generalRepository = generalRepository;
        this.whatsAppResult = new MediatorLiveData<>();

        this.apiFailEvent = new SingleLiveEvent<>();
        this.noInternetEvent2 = new SingleLiveEvent<>();
        this.favouriteSavedEvent = new SingleLiveEvent<>();
        this.providerDeletedEvent = new SingleLiveEvent<>();
        this.actionOnAdEvent = new SingleLiveEvent<>();
        this.deleteProviderEvent = new SingleLiveEvent<>();
        this.adsRefreshEvent = new SingleLiveEvent<>();
        this.whatsAppEvent = new SingleLiveEvent<>();
    }

    /**
     * Each status goes to a different outlet. SUCCESS sets homeData. API_FAIL raises apiFailEvent
     * and posts the server message as ApiError code 1. ERROR raises apiFailEvent and the retry
     * event. NO_INTERNET raises noInternetEvent2. Any other status changes nothing.
     */
    private void onHomeDataResult(DataSource dataSource) {
        if (dataSource.status == DataSource.Status.SUCCESS) {
            // The raw DataSource is cast here, so a SUCCESS emission whose data is not HomeData
            // throws ClassCastException.
            homeData.setValue((HomeData) dataSource.data);
        } else if (dataSource.status == DataSource.Status.API_FAIL) {
            apiFailEvent.call();
            getMessages().setValue(new ApiError(1,dataSource.message));
        } else if (dataSource.status == DataSource.Status.ERROR) {
            apiFailEvent.call();
            getRetryEvent().call();
        } else if (dataSource.status == DataSource.Status.NO_INTERNET) {
            noInternetEvent2.call();
        }
    }

    private void onSaveProviderResult(DataSource dataSource) {
        // The loading state is cleared with setValue and delivered at once, while the result goes
        // out through postValue and is delivered on a later main-thread pass. Observers therefore
        // see loading end before the result arrives. Several posts made before that pass collapse
        // into the last one.
        getLoadingState().setValue(false);
        favouriteResult.postValue(dataSource);
    }

    private void onWhatsAppResult(DataSource dataSource) {
        getLoadingState().setValue(false);
        whatsAppResult.postValue(dataSource);
    }

    private void onRateBookingResult(DataSource dataSource) {
        getLoadingState().setValue(false);
        rateBookingResult.postValue(dataSource);
    }

    /**
     * No loading flag here: loadUnratedBooking, loadAds and actionOnAd run without raising it, so
     * their handlers only forward the result.
     */
    private void onUnratedBookingResult(DataSource dataSource) {
        unratedBookingResult.postValue(dataSource);
    }

    private void onAdsResult(DataSource dataSource) {
        adsResult.postValue(dataSource);
    }

    private void onActionOnAdResult(DataSource dataSource) {
        actionOnAdResult.postValue(dataSource);
    }

    private void onDeleteProviderResult(DataSource dataSource) {
        getLoadingState().setValue(false);
        deleteProviderResult.postValue(dataSource);
    }

    /**
     * Raises the loading flag, which onWhatsAppResult lowers once the repository emits.
     */
    private void fetchWhatsAppNumber() {
        getLoadingState().setValue(true);
        LiveData<DataSource<GetWhatsAppNumberResponse>> dataSource = generalRepository.getWhatsAppNumber();
        // addSource is never paired with removeSource, so every call leaves one more source
        // attached, and each keeps forwarding whatever it emits.
        whatsAppResult.addSource(dataSource, this::onWhatsAppResult);
    }

    void loadUnratedBooking() {
        LiveData<DataSource<IsClientHasUnRatedBookingResponse>> dataSource = bookingRepository.isClientHasUnRatedBooking();
        unratedBookingResult.addSource(dataSource, this::onUnratedBookingResult);
    }

    void loadAds() {
        LiveData<DataSource<GetAdsResponse>> dataSource = generalRepository.getAds(2, null);
        adsResult.addSource(dataSource, this::onAdsResult);
    }

    void actionOnAd(int adId) {
        LiveData<DataSource<BaseResponse>> dataSource = generalRepository.actionOnAd(adId);
        actionOnAdResult.addSource(dataSource, this::onActionOnAdResult);
    }

    /**
     * A second call attaches a second source to homeData; both stay live, so a later emission from
     * either replaces the value.
     */
    void loadHomeData() {
        LiveData<DataSource<HomeData>> dataSource = homeRepository.getHomeData();
        homeData.addSource(dataSource, this::onHomeDataResult);
    }

    /**
     * Argument order is clientId then providerId here, but saveProvider takes providerId first;
     * callers must match each signature.
     */
    void deleteProvider(int clientId, int providerId) {
        getLoadingState().setValue(true);
        LiveData<DataSource<Integer>> dataSource = favouriteRepository.deleteProvider(clientId, providerId);
        deleteProviderResult.addSource(dataSource, this::onDeleteProviderResult);
    }

    void saveProvider(int providerId, int clientId) {
        getLoadingState().setValue(true);
        LiveData<DataSource<Integer>> dataSource = favouriteRepository.saveProvider(providerId, clientId);
        favouriteResult.addSource(dataSource, this::onSaveProviderResult);
    }

    void rateBooking(RateBookingRequest request) {
        getLoadingState().setValue(true);
        LiveData<DataSource<BaseResponse>> dataSource = bookingRepository.rateBooking(request);
        rateBookingResult.addSource(dataSource, this::onRateBookingResult);
    }

    /**
     * Public entry point to fetchWhatsAppNumber; observers read the outcome through
     * getWhatsAppResult.
     */
    public void requestWhatsAppNumber() {
        fetchWhatsAppNumber();
    }

    LiveData<DataSource<IsClientHasUnRatedBookingResponse>> getUnratedBookingResult() {
        return unratedBookingResult;
    }

    LiveData<HomeData> getHomeData() {
        return homeData;
    }

    LiveData<DataSource<Integer>> getSaveProviderResult() {
        return favouriteResult;
    }

    LiveData<DataSource<BaseResponse>> getRateBookingResult() {
        return rateBookingResult;
    }

    LiveData<DataSource<Integer>> getDeleteProviderResult() {
        return deleteProviderResult;
    }

    LiveData<DataSource<GetWhatsAppNumberResponse>> getWhatsAppResult() {
        return whatsAppResult;
    }

    LiveData<DataSource<GetAdsResponse>> getAdsResult() {
        return adsResult;
    }

    /**
     * Raised on both API_FAIL and ERROR home-data results.
     */
    LiveData<Void> getApiFailEvent() {
        return apiFailEvent;
    }

    LiveData<Void> getNoInternetEvent2() {
        return noInternetEvent2;
    }

    /**
     * The fire... methods only raise events and start no request themselves.
     */
    public void fireFavouriteSavedEvent(){
        favouriteSavedEvent.call();
    }

    public void fireProviderDeletedEvent(){
        providerDeletedEvent.call();
    }

    LiveData<Void> getFavouriteSavedEvent() {
        return favouriteSavedEvent;
    }

    LiveData<Void> getProviderDeletedEvent() {
        return providerDeletedEvent;
    }

    public void fireWhatsAppEvent() {
        whatsAppEvent.call();
    }

    public void fireAdsRefreshEvent() {
        adsRefreshEvent.call();
    }

    public void fireDeleteProviderEvent() {
        deleteProviderEvent.call();
    }

    public void fireActionOnAdEvent() {
        actionOnAdEvent.call();
    }

    LiveData<Void> getDeleteProviderEvent() {
        return deleteProviderEvent;
    }

    LiveData<Void> getAdsRefreshEvent() {
        return adsRefreshEvent;
    }

    LiveData<Void> getWhatsAppEvent() {
        return whatsAppEvent;
    }

    LiveData<Void> getActionOnAdEvent() {
        return actionOnAdEvent;
    }

    @Override
    protected void onCleared() {
        // Disposes all four repositories, then lets the base class finish clearing.
        homeRepository.dispose();
        favouriteRepository.dispose();
        bookingRepository.dispose();
        generalRepository.dispose();
        super.onCleared();
    }

}
