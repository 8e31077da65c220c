/*
 * Holds the search screen's request objects and turns repository responses into LiveData for
 * SearchActivity. Tag searches and trending loads each go through a MediatorLiveData, whose
 * handlers map each DataSource status to an error code and, on failure, to a message, retry or
 * no-internet event. Empty events ask the activity to fetch the location or clear the label. The
 * providers and services requests hold coordinates that the activity writes, and the repository is
 * disposed when the view model is cleared.
 */
package com.evrivo.glamera.ui.search;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.model.other.SearchBean;
import com.evrivo.glamera.data.model.other.SearchData;
import com.evrivo.glamera.data.remote.request.GetProvidersRequest;
import com.evrivo.glamera.data.remote.request.GetServicesRequest;
import com.evrivo.glamera.data.remote.request.TagsRequest;
import com.evrivo.glamera.data.remote.response.TagsResponse;
import com.evrivo.glamera.data.repo.FavouriteRepository;
import com.evrivo.glamera.data.repo.SearchRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import errors.ApiError;

import java.util.List;

import app.viewmodel2.BaseViewModel;

public class SearchViewModel extends BaseViewModel {
    private MediatorLiveData<DataSource<SearchData>> searchResult;
    private TagsRequest tagsRequest;
    private MediatorLiveData<TagsResponse> tagsResult;
    private SingleLiveEvent<Void> locationEvent;
    private SingleLiveEvent<Void> clearTextEvent;
    private MediatorLiveData<List<SearchBean>> recentSearchResult;
    private GetServicesRequest servicesRequest;
    private GetProvidersRequest providersRequest;
    private SearchRepository repository;

    /**
     * Needs a logged-in user, because its client id seeds the providers request. The services
     * request takes the same trailing values without a client id.
     */
    public SearchViewModel(AppPreferences preferences, SearchRepository searchRepository, FavouriteRepository favouriteRepository) {
        this.repository = searchRepository;
        this.searchResult = new MediatorLiveData<>();
        this.tagsRequest = new TagsRequest();
        providersRequest = new GetProvidersRequest(preferences.getLoggedInUser().getClientId(), -1, 1, -1, "");
        servicesRequest = new GetServicesRequest(-1, 1, -1, "");
        tagsResult = new MediatorLiveData<>();
        locationEvent = new SingleLiveEvent<>();
        clearTextEvent = new SingleLiveEvent<>();
        recentSearchResult = new MediatorLiveData<>();
    }

    /**
     * Fires locationEvent once, so that SearchActivity checks permission and fetches a location.
     */
    public void requestLocation() {
        locationEvent.call();
    }

    public void requestClearText() {
        clearTextEvent.call();
    }

    LiveData<DataSource<SearchData>> getSearchResult() {
        return searchResult;
    }

    LiveData<TagsResponse> getTagsResult() {
        return tagsResult;
    }

    LiveData<List<SearchBean>> getRecentSearchResult() {
        return recentSearchResult;
    }

    LiveData<Void> getLocationEvent() {
        return locationEvent;
    }

    LiveData<Void> getClearTextEvent() {
        return clearTextEvent;
    }


    TagsRequest getTagsRequest() {
        return tagsRequest;
    }

    GetProvidersRequest getProvidersRequest() {
        return providersRequest;
    }

    GetServicesRequest getServicesRequest() {
        return servicesRequest;
    }

    /**
     * Sends whatever free text the activity last set on tagsRequest, and adds the repository's
     * LiveData as a source whose updates go to onTagsResultLoaded.
     */
    void loadTagsForSearch() {
        LiveData<DataSource<TagsResponse>> response = repository.getTagsForSearch(tagsRequest);
        tagsResult.addSource(response, this::onTagsResultLoaded);
    }

    private void onTagsResultLoaded(DataSource<TagsResponse> response) {
        DataSource.Status status = response.status;
        if (status == DataSource.Status.SUCCESS) {
            // A success with no provider tags and no service tags publishes an empty TagsResponse
            // and leaves the error code as it was. SearchActivity then sees both lists empty and
            // shows the customer-service button.
            if ((response.data.getProviderTags() == null ||
                    response.data.getProviderTags().isEmpty()) &&
                    (response.data.getServiceTags() == null ||
                            response.data.getServiceTags().isEmpty())) {
                tagsResult.setValue(new TagsResponse());
            } else {
                setErrorCode(2);
                tagsResult.setValue(response.data);
            }
        } else if (status == DataSource.Status.API_FAIL) {
            setErrorCode(3);
            getMessages().setValue(new ApiError(1, response.message));
        } else if (status == DataSource.Status.ERROR) {
            setErrorCode(3);
            this.getRetryEvent().call();
        } else if (status == DataSource.Status.NO_INTERNET) {
            getNoInternetEvent().call();
            setErrorCode(4);
        }
    }


    /**
     * Results go to recentSearchResult, which SearchActivity observes to fill the trending list
     * and then reload the saved recent searches.
     */
    void loadTrending() {
        LiveData<DataSource<List<SearchBean>>> searchResponse = repository.getTrending();
        recentSearchResult.addSource(searchResponse, this::onTrendingLoaded);
    }

    private void onTrendingLoaded(DataSource<List<SearchBean>> listDataSource) {
        DataSource.Status status = listDataSource.status;
        if (status == DataSource.Status.SUCCESS) {
            // On success the data is published even when it is empty, and the activity then hides
            // the trending container by its item count.
            setErrorCode(2);
            this.recentSearchResult.setValue(listDataSource.data);
        } else if (status == DataSource.Status.API_FAIL) {
            setErrorCode(3);
            getMessages().setValue(new ApiError(1, listDataSource.message));
        } else if (status == DataSource.Status.ERROR) {
            setErrorCode(3);
            this.getRetryEvent().call();
        } else if (status == DataSource.Status.NO_INTERNET) {
            getNoInternetEvent().call();
            setErrorCode(4);
        }
    }

    @Override
    protected void onCleared() {
        // Disposes the repository's work before the base class clears its own state.
        repository.dispose();
        super.onCleared();
    }
}
