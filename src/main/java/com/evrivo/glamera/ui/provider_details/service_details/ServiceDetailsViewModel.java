/*
 * Holds the service-details screen state. loadServiceDetails builds a request from the logged-in
 * user's client id and the service id, then gets a LiveData from ProviderRepository. Its values
 * are forwarded into serviceDetailsLiveData for the activity. Separate LiveData carry
 * favourite-added and favourite-removed results, each holding a service id. book fires a one-shot
 * event that the activity turns into returning a result or asking for sign-in, and onCleared
 * disposes both repositories before the base cleanup.
 */
package com.evrivo.glamera.ui.provider_details.service_details;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.GetServiceDetailsRequest;
import com.evrivo.glamera.data.remote.response.ServiceDetailsResponse;
import com.evrivo.glamera.data.repo.FavouriteRepository;
import com.evrivo.glamera.data.repo.ProviderRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import app.viewmodel2.BaseViewModel;

@SuppressWarnings("unused")
public class ServiceDetailsViewModel extends BaseViewModel {

    private ProviderRepository providerRepository;
    private AppPreferences prefs;

    private MediatorLiveData<DataSource<ServiceDetailsResponse>> serviceDetailsLiveData;
    /**
     * Each value carries the id of the service whose favourite was added; the activity compares it
     * with its own service id.
     */
    private MediatorLiveData<DataSource<Integer>> favouriteAddedLiveData;
    /**
     * Same shape as the added stream. The activity also broadcasts the change when the id matches
     * its service.
     */
    private MediatorLiveData<DataSource<Integer>> favouriteRemovedLiveData;
    private FavouriteRepository favouriteRepository;
    private SingleLiveEvent<Void> bookEvent;

    public ServiceDetailsViewModel(AppPreferences prefs, ProviderRepository providerRepository, FavouriteRepository favouriteRepository) {
        this.prefs = prefs;
        this.providerRepository = providerRepository;

        serviceDetailsLiveData = new MediatorLiveData<>();

        this.favouriteRepository = favouriteRepository;

        this.favouriteAddedLiveData = new MediatorLiveData<>();
        this.favouriteRemovedLiveData = new MediatorLiveData<>();

        bookEvent = new SingleLiveEvent<>();
    }

    private void postServiceDetails(DataSource<ServiceDetailsResponse> dataSource) {
        serviceDetailsLiveData.postValue(dataSource);
    }

    void loadServiceDetails(int serviceId) {
        GetServiceDetailsRequest request = new GetServiceDetailsRequest(prefs.getLoggedInUser().getClientId(), serviceId);
        LiveData<DataSource<ServiceDetailsResponse>> apiResponse = providerRepository.getServiceDetails(request);
        // Values are forwarded with postValue, so several that arrive before the main thread runs
        // collapse to the latest.
        serviceDetailsLiveData.addSource(apiResponse, this::postServiceDetails);
    }

    LiveData<DataSource<Integer>> getFavouriteRemovedLiveData() {
        return favouriteRemovedLiveData;
    }

    LiveData<DataSource<ServiceDetailsResponse>> getServiceDetailsLiveData() {
        return serviceDetailsLiveData;
    }

    LiveData<DataSource<Integer>> getFavouriteAddedLiveData() {
        return favouriteAddedLiveData;
    }

    @Override
    protected void onCleared() {
        providerRepository.dispose();
        // Both repositories are disposed before the base class clears its own state.
        favouriteRepository.dispose();
        super.onCleared();
    }

    public void book() {
        // A one-shot event observed by the activity's handleBookClick.
        bookEvent.call();
    }

    LiveData<Void> getBookEvent() {
        return bookEvent;
    }
}
