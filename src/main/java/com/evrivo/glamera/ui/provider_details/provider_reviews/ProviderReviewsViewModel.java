/*
 * Holds the request state for ProviderReviewsActivity. loadReviews builds a request from the
 * provider id and the logged-in user's client id, then gets a LiveData from ProviderRepository.
 * Its values are forwarded into reviewsLiveData, which the activity observes. refresh fires a
 * one-shot event that the activity turns into opening the rate-booking screen, and onCleared
 * disposes the repository before the base cleanup.
 */
package com.evrivo.glamera.ui.provider_details.provider_reviews;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.GetProviderReviewsRequest;
import com.evrivo.glamera.data.remote.response.ProviderReviewsResponse;
import com.evrivo.glamera.data.repo.ProviderRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import app.viewmodel2.BaseViewModel;

@SuppressWarnings("unused")
public class ProviderReviewsViewModel extends BaseViewModel {

    private ProviderRepository providerRepository;
    private AppPreferences prefs;

    private MediatorLiveData<DataSource<ProviderReviewsResponse>> reviewsLiveData;
    private SingleLiveEvent<Void> refreshEvent;

    public ProviderReviewsViewModel(ProviderRepository providerRepository, AppPreferences prefs) {

        this.providerRepository = providerRepository;
        reviewsLiveData = new MediatorLiveData<>();
        new MediatorLiveData<>();
        this.prefs = prefs;
        refreshEvent = new SingleLiveEvent<>();
    }

    private void postReviews(DataSource<ProviderReviewsResponse> dataSource) {
        reviewsLiveData.postValue(dataSource);
    }

    /**
     * The returned LiveData is added as a source. Values are forwarded with postValue, so several
     * that arrive before the main thread runs are delivered as the latest one only.
     */
    void loadReviews(int providerId) {
        GetProviderReviewsRequest request = new GetProviderReviewsRequest(providerId, prefs.getLoggedInUser().getClientId());
        LiveData<DataSource<ProviderReviewsResponse>> apiResponse = providerRepository.getProviderReviews(request);
        reviewsLiveData.addSource(apiResponse, this::postReviews);
    }

    LiveData<DataSource<ProviderReviewsResponse>> getReviewsLiveData() {
        return reviewsLiveData;
    }

    public void refresh() {
        refreshEvent.call();
    }

    LiveData<Void> getRefreshEvent() {
        return refreshEvent;
    }

    @Override
    protected void onCleared() {
        providerRepository.dispose();
        super.onCleared();
    }
}
