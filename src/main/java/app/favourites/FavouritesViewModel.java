/*
 * Holds the favourites screen's LiveData and forwards repository results into it. Each request
 * method asks FavouriteRepository for a new LiveData and adds it as a source of a long-lived
 * MediatorLiveData, so the fragment keeps observing the same objects while requests come and go.
 * Load sources stay attached and forward every emission, while a delete source is detached after
 * its first value, which also clears the loading flag.
 */
package app.favourites;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.FavouriteServicesResponse;
import com.evrivo.glamera.data.remote.response.ProvidersResponse;
import com.evrivo.glamera.data.repo.FavouriteRepository;

import app.viewmodel2.BaseViewModel;

public class FavouritesViewModel extends BaseViewModel {
    private FavouriteRepository repository;
    private MediatorLiveData<DataSource<ProvidersResponse>> providersLiveData;
    private MediatorLiveData<DataSource<Integer>> providerRemoveResult;
    private MediatorLiveData<DataSource<FavouriteServicesResponse>> servicesLiveData;
    private MediatorLiveData<DataSource<Integer>> serviceRemoveResult;

    public FavouritesViewModel(FavouriteRepository repository) {
        this.repository = repository;

        providersLiveData = new MediatorLiveData<>();
        providerRemoveResult = new MediatorLiveData<>();
        servicesLiveData = new MediatorLiveData<>();
        serviceRemoveResult = new MediatorLiveData<>();
    }

    /**
     * Runs once per delete request. postValue delivers on the main thread, and if several values
     * are posted before delivery, only the last one reaches observers.
     */
    private void onProviderDeleteFinished(DataSource<Integer> result) {
        getLoadingState().setValue(false);
        providerRemoveResult.postValue(result);
    }

    private void postProviders(DataSource<ProvidersResponse> result) {
        providersLiveData.postValue(result);
    }

    private void postServices(DataSource<FavouriteServicesResponse> result) {
        servicesLiveData.postValue(result);
    }

    /**
     * setValue must run on the main thread, so deleteProvider has to be called from it. The
     * repository LiveData is removed from the mediator on its first value, so later emissions of
     * that request are ignored.
     */
    void deleteProvider(int providerId, int position) {
        getLoadingState().setValue(true);
        LiveData<DataSource<Integer>> result = repository.deleteProvider(providerId, position);
        providerRemoveResult.addSource(result, value -> {
            providerRemoveResult.removeSource(result);
            onProviderDeleteFinished(value);
        });
    }

    /**
     * Each call attaches the new repository LiveData as a further source, and every emission of an
     * attached source is posted on unchanged.
     */
    void loadFavouriteProviders() {
        LiveData<DataSource<ProvidersResponse>> result = repository.getFavouriteProviders();
        providersLiveData.addSource(result, this::postProviders);
    }

    void loadFavouriteServices() {
        LiveData<DataSource<FavouriteServicesResponse>> result = repository.getFavouriteServices();
        servicesLiveData.addSource(result, this::postServices);
    }

    @Override
    protected void onCleared() {
        // Disposes the repository before the base cleanup, once the owning screen is finished for
        // good.
        repository.dispose();
        super.onCleared();
    }

    /**
     * Returned as plain LiveData, so callers can observe values but cannot set or post them.
     */
    LiveData<DataSource<Integer>> getProviderRemoveResult() {
        return providerRemoveResult;
    }

    LiveData<DataSource<Integer>> getServiceRemoveResult() {
        return serviceRemoveResult;
    }

    LiveData<DataSource<ProvidersResponse>> getProvidersLiveData() {
        return providersLiveData;
    }

    LiveData<DataSource<FavouriteServicesResponse>> getServicesLiveData() {
        return servicesLiveData;
    }
}
