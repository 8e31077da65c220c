/*
 * Exposes three result streams to the activity, each a MediatorLiveData. Every request method gets
 * a LiveData from a repository and adds it as a source, and the source's values are then forwarded
 * to the matching stream. The favourite calls set the shared loading state to true before the
 * request and to false when the result comes in. onCleared disposes both repositories.
 */
package com.evrivo.glamera.ui.main.top_rated;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.viewmodel2.BaseViewModel;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.GetProvidersRequest;
import com.evrivo.glamera.data.remote.response.ProvidersResponse;
import com.evrivo.glamera.data.repo.FavouriteRepository;
import com.evrivo.glamera.data.repo.ProviderRepository;

public class TopRatedViewModel extends BaseViewModel {
    private GetProvidersRequest providersRequest;
    private ProviderRepository providerRepository;
    private FavouriteRepository favouriteRepository;
    private MediatorLiveData<DataSource<ProvidersResponse>> providersResult;
    private MediatorLiveData<DataSource<Integer>> favouriteSaveResult;
    private MediatorLiveData<DataSource<Integer>> favouriteDeleteResult;

    public TopRatedViewModel(AppPreferences prefs, ProviderRepository providerRepository,
                             FavouriteRepository favouriteRepository) {
        this.providerRepository = providerRepository;
        // The request is built once, from the logged-in user's client id, and is reused by every
        // loadTopRated call.
        providersRequest = new GetProvidersRequest(prefs.getLoggedInUser().getClientId());
        providersResult = new MediatorLiveData<>();
        this.favouriteRepository = favouriteRepository;
        favouriteSaveResult = new MediatorLiveData<>();
        favouriteDeleteResult = new MediatorLiveData<>();
    }

    private void onProvidersLoaded(DataSource<ProvidersResponse> data) {
        providersResult.setValue(data);
    }

    private void onFavouriteSaved(DataSource<Integer> data) {
        getLoadingState().setValue(false);
        // The loading flag is cleared at once with setValue, while the result is posted and
        // reaches observers on a later main-thread pass.
        favouriteSaveResult.postValue(data);
    }

    private void onFavouriteDeleted(DataSource<Integer> data) {
        getLoadingState().setValue(false);
        favouriteDeleteResult.postValue(data);
    }

    void loadTopRated() {
        // The sort value is set again on the shared request before each fetch.
        providersRequest.setSortBy(1);
        LiveData<DataSource<ProvidersResponse>> source =
                providerRepository.getTopRated(providersRequest);
        // Each call adds the new repository LiveData as another source of providersResult.
        providersResult.addSource(source, this::onProvidersLoaded);
    }

    void saveFavourite(int id, int index) {
        // The loading flag is raised before the request and stays up until onFavouriteSaved runs.
        getLoadingState().setValue(true);
        LiveData<DataSource<Integer>> liveData =
                favouriteRepository.saveProvider(id, index);
        favouriteSaveResult.addSource(liveData, this::onFavouriteSaved);
    }

    void deleteFavourite(int id, int index) {
        this.getLoadingState().setValue(true);
        LiveData<DataSource<Integer>> liveData = favouriteRepository.deleteProvider(id, index);
        favouriteDeleteResult.addSource(liveData, this::onFavouriteDeleted);
    }

    LiveData<DataSource<ProvidersResponse>> getProvidersResult() {
        return providersResult;
    }

    LiveData<DataSource<Integer>> getFavouriteSaveResult() {
        return favouriteSaveResult;
    }

    LiveData<DataSource<Integer>> getFavouriteDeleteResult() {
        return favouriteDeleteResult;
    }

    @Override
    protected void onCleared() {
        // Both repositories are disposed before the base class clears its own state.
        providerRepository.dispose();
        favouriteRepository.dispose();
        super.onCleared();
    }
}
