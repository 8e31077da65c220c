/*
 * Backs the provider details screen. It loads basic info, offers and packages, ads, ad actions,
 * and favourite save or delete, and it exposes one-shot events for the screen's buttons. Each load
 * method asks a repository for a LiveData and adds it as a source of a matching MediatorLiveData.
 * The source callback forwards each value with postValue, and for four of the six results it also
 * clears the shared loading state. One GetProviderDetailsRequest, built from the logged-in client
 * id, is reused: loadDetails writes the ids into it, and saveProvider and deleteProvider read the
 * id back.
 */
package com.evrivo.glamera.ui.provider_details;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.viewmodel2.BaseViewModel;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.model.other.ProviderBasicInfo;
import com.evrivo.glamera.data.model.other.ProviderData;
import com.evrivo.glamera.data.remote.request.GetProviderDetailsRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.remote.response.GetAdsResponse;
import com.evrivo.glamera.data.repo.FavouriteRepository;
import com.evrivo.glamera.data.repo.GeneralRepository;
import com.evrivo.glamera.data.repo.ProviderRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

public class ProviderDetailsViewModel extends BaseViewModel {

    private AppPreferences preferences;
    private ProviderRepository providerRepository;
    private GetProviderDetailsRequest detailsRequest;
    private MediatorLiveData<DataSource<ProviderBasicInfo>> basicInfoLiveData;
    private MediatorLiveData<DataSource<ProviderData>> providerDataLiveData;
    private FavouriteRepository favouriteRepository;
    private MediatorLiveData<DataSource<Integer>> saveResult;
    private MediatorLiveData<DataSource<Integer>> deleteResult;
    private GeneralRepository generalRepository;
    private MediatorLiveData<DataSource<GetAdsResponse>> adsLiveData;
    private MediatorLiveData<DataSource<BaseResponse>> adActionLiveData;

    /**
     * Each trigger method below calls one of these events. Observers receive them through the
     * matching getter, typed as LiveData<Void> because the events carry no payload.
     */
    private SingleLiveEvent<Void> bookingEvent;
    private SingleLiveEvent<Void> messageEvent;
    private SingleLiveEvent<Void> reviewEvent;
    private SingleLiveEvent<Void> callEvent;
    private SingleLiveEvent<Void> shareEvent;
    private SingleLiveEvent<Void> directionsEvent;

    public ProviderDetailsViewModel(AppPreferences preferences, ProviderRepository providerRepository, FavouriteRepository favouriteRepository, GeneralRepository generalRepository) {
        this.preferences = preferences;
        this.providerRepository = providerRepository;
        // getLoggedInUser is read during construction, so a logged-in user must exist when this
        // view model is created. The client id is captured once here.
        detailsRequest = new GetProviderDetailsRequest(preferences.getLoggedInUser().getClientId());
        basicInfoLiveData = new MediatorLiveData<>();
        providerDataLiveData = new MediatorLiveData<>();
        this.favouriteRepository = favouriteRepository;
        saveResult = new MediatorLiveData<>();
        deleteResult = new MediatorLiveData<>();
        this.generalRepository = generalRepository;
        adsLiveData = new MediatorLiveData<>();
        adActionLiveData = new MediatorLiveData<>();
        bookingEvent = new SingleLiveEvent<>();
        messageEvent = new SingleLiveEvent<>();
        reviewEvent = new SingleLiveEvent<>();
        callEvent = new SingleLiveEvent<>();
        shareEvent = new SingleLiveEvent<>();
        directionsEvent = new SingleLiveEvent<>();
    }

    @Override
    protected void onCleared() {
        providerRepository.dispose();
        favouriteRepository.dispose();
        generalRepository.dispose();
        super.onCleared();
    }

    private void onBasicInfoResult(DataSource<ProviderBasicInfo> basicInfoDataSource) {
        basicInfoLiveData.postValue(basicInfoDataSource);
    }

    private void onProviderDataResult(DataSource<ProviderData> basicInfoDataSource) {
        // setValue has to run on the main thread. That holds here because MediatorLiveData
        // delivers source values to its callbacks on the main thread.
        getLoadingState().setValue(false);
        providerDataLiveData.postValue(basicInfoDataSource);
    }

    private void onAdsResult(DataSource<GetAdsResponse> dataSource) {
        getLoadingState().setValue(false);
        adsLiveData.postValue(dataSource);
    }

    private void onAdActionResult(DataSource<BaseResponse> dataSource) {
        adActionLiveData.postValue(dataSource);
    }

    private void onSaveResult(DataSource<Integer> dataSource) {
        getLoadingState().setValue(false);
        saveResult.postValue(dataSource);
    }

    private void onDeleteResult(DataSource<Integer> dataSource) {
        getLoadingState().setValue(false);
        deleteResult.postValue(dataSource);
    }

    LiveData<DataSource<Integer>> getDeleteResult() { return deleteResult; }

    LiveData<DataSource<GetAdsResponse>> getAdsLiveData() {
        return adsLiveData;
    }

    LiveData<DataSource<ProviderData>> getProviderData() {
        return providerDataLiveData;
    }

    LiveData<DataSource<ProviderBasicInfo>> getBasicInfo() {
        return basicInfoLiveData;
    }

    LiveData<DataSource<Integer>> getSaveResult() { return saveResult; }

    void loadDetails(int id, int companyId) {
        detailsRequest.setId(id);
        detailsRequest.setCompanyId(companyId);
        // Each call adds a new source without removing the earlier ones, so results from every
        // previous loadDetails keep arriving in basicInfoLiveData. Basic-info results leave the
        // loading state unchanged.
        LiveData<DataSource<ProviderBasicInfo>> providerListSource = providerRepository.getProviderDetailsAndReviews(detailsRequest);
        basicInfoLiveData.addSource(providerListSource, providerBasicInfoDataSource -> {
            onBasicInfoResult(providerBasicInfoDataSource);
        });
    }

    void loadOffers(int searchFlag, int tagId, int service_id) {
        // The loading flag is set true here and back to false in onProviderDataResult on every
        // value the source emits, whatever its status.
        getLoadingState().setValue(true);
        // Unlike detailsRequest, this reads the client id from preferences again on each call.
        LiveData<DataSource<ProviderData>> providerListSource = providerRepository.getProviderOffersAndPackages(searchFlag, tagId, service_id, preferences.getLoggedInUser().getClientId());
        providerDataLiveData.addSource(providerListSource, providerBasicInfoDataSource -> {
            onProviderDataResult(providerBasicInfoDataSource);
        });
    }

    void loadAds() {
        getLoadingState().setValue(true);
        LiveData<DataSource<GetAdsResponse>> adsSource = generalRepository.getAds(1, null);
        adsLiveData.addSource(adsSource, dataSource -> {
            onAdsResult(dataSource);
        });
    }

    void saveProvider() {
        getLoadingState().setValue(true);
        // Both arguments are the id stored by the most recent loadDetails call. Before any
        // loadDetails they are whatever the request held after construction.
        LiveData<DataSource<Integer>> saveSource = favouriteRepository.saveProvider(detailsRequest.getId(), detailsRequest.getId());
        saveResult.addSource(saveSource, integerDataSource -> {
            onSaveResult(integerDataSource);
        });
    }

    void deleteProvider() {
        getLoadingState().setValue(true);
        // Uses the same request id as saveProvider for both arguments, so the id set by
        // loadDetails must already be in place.
        LiveData<DataSource<Integer>> deleteSource = favouriteRepository.deleteProvider(detailsRequest.getId(), detailsRequest.getId());
        deleteResult.addSource(deleteSource, integerDataSource -> {
            onDeleteResult(integerDataSource);
        });
    }

    void actionOnAd(int adId) {
        // Ad actions leave the loading state untouched, both when they start and when their result
        // arrives.
        LiveData<DataSource<BaseResponse>> adActionResult = generalRepository.actionOnAd(adId);
        adActionLiveData.addSource(adActionResult, baseResponseDataSource -> {
            onAdActionResult(baseResponseDataSource);
        });
    }

    public void triggerCall() {
        callEvent.call();
    }

    LiveData<Void> getCallEvent() { return callEvent; }

    public void triggerReview() {
        reviewEvent.call();
    }

    LiveData<Void> getReviewEvent() { return reviewEvent; }

    public void triggerBooking() {
        bookingEvent.call();
    }

    LiveData<Void> getBookingEvent() { return bookingEvent; }

    public void triggerMessage() {
        messageEvent.call();
    }

    LiveData<Void> getMessageEvent() { return messageEvent; }

    public void triggerShare() {
        shareEvent.call();
    }

    LiveData<Void> getShareEvent() { return shareEvent; }

    /**
     * Fires directionsEvent, so observers of getDirectionsEvent receive this call.
     */
    public void openReviews() {
        directionsEvent.call();
    }

    LiveData<Void> getDirectionsEvent() { return directionsEvent; }
}
