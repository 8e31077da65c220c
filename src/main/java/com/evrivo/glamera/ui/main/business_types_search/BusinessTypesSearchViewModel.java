/*
 * Holds the provider search request and turns repository calls into LiveData the activity
 * observes. Each operation gets a LiveData from a repository and adds it as a source of a
 * MediatorLiveData, whose callback forwards every value. Favourite save and delete set the shared
 * loading state to true before the call and back to false when a result arrives. All three
 * repositories are disposed when the view model is cleared.
 */
package com.evrivo.glamera.ui.main.business_types_search;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.GetProvidersRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.remote.response.GetAdsResponse;
import com.evrivo.glamera.data.remote.response.ProvidersResponse;
import com.evrivo.glamera.data.repo.FavouriteRepository;
import com.evrivo.glamera.data.repo.GeneralRepository;
import com.evrivo.glamera.data.repo.SearchRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import app.viewmodel2.BaseViewModel;

public class BusinessTypesSearchViewModel extends BaseViewModel {

  private MediatorLiveData<DataSource<GetAdsResponse>> adsResult;
  private MediatorLiveData<DataSource<BaseResponse>> adActionResult;
  private GeneralRepository generalRepository;
  private MediatorLiveData<DataSource<ProvidersResponse>> providersResult;
  /**
   * Mutated in place by the activity and replaced wholesale after the filter screen returns.
   * fetchProviders always sends whichever object is held at the time of the call.
   */
  private GetProvidersRequest providersRequest;
  private FavouriteRepository favouriteRepository;
  private MediatorLiveData<DataSource<Integer>> favouriteSaveResult;
  private MediatorLiveData<DataSource<Integer>> favouriteDeleteResult;
  private SearchRepository searchRepository;
  private SingleLiveEvent<Void> mapEvent;



  public BusinessTypesSearchViewModel(AppPreferences appPreferences, GeneralRepository generalRepository, SearchRepository searchRepository, FavouriteRepository favouriteRepository) {
    this.generalRepository = generalRepository;
    adsResult = new MediatorLiveData<>();
    adActionResult = new MediatorLiveData<>();
    this.searchRepository = searchRepository;
    new MediatorLiveData<>();
    providersRequest =new GetProvidersRequest(appPreferences.getLoggedInUser().getClientId(),1,-1,"");
    providersResult = new MediatorLiveData<>();
    this.favouriteRepository = favouriteRepository;
    favouriteSaveResult = new MediatorLiveData<>();
    favouriteDeleteResult = new MediatorLiveData<>();
    mapEvent = new SingleLiveEvent<>();
    new SingleLiveEvent<>();
    new SingleLiveEvent<>();
  }

  /**
   * Each call adds the repository's new LiveData as another source, so every value it emits is
   * forwarded to providersResult.
   */
  void fetchProviders() {
    LiveData<DataSource<ProvidersResponse>> dataSource= searchRepository.getProviders(providersRequest);
    providersResult.addSource(dataSource, this::onProvidersResult);
  }

  /**
   * position is passed to the repository so that the result carries it back to the activity, which
   * uses it to find the row.
   */
  void saveFavourite(int accountSetupId, int position) {
    getLoadingState().setValue(true);
    final LiveData<DataSource<Integer>> dataSource =
        favouriteRepository.saveProvider(accountSetupId, position);
    favouriteSaveResult.addSource(dataSource, this::onFavouriteSaveResult);
  }


  void deleteFavourite(int accountSetupId, int position) {
    getLoadingState().setValue(true);
    final LiveData<DataSource<Integer>> dataSource =
        favouriteRepository.deleteProvider(accountSetupId, position);
    favouriteDeleteResult.addSource(dataSource, this::onFavouriteDeleteResult);
  }

  /**
   * The click is recorded on the server; the activity does not observe the result.
   */
  void actionOnAd(int adID) {
    LiveData<DataSource<BaseResponse>> dataSource =
        generalRepository.actionOnAd(
            adID);
    adActionResult.addSource(dataSource, this::onAdActionResult);
  }

  // -------------------- privates ------------------------//

  @Override
  protected void onCleared() {
    // Runs once the owning activity is finished for good, not on configuration changes.
    generalRepository.dispose();
    searchRepository.dispose();
    favouriteRepository.dispose();
    super.onCleared();
  }

  private void onProvidersResult(DataSource<ProvidersResponse> result) {
    // setValue is fine here because MediatorLiveData runs source callbacks on the main thread.
    providersResult.setValue(result);

  }



  /**
   * Loading is cleared at once, while postValue delivers the result on a later main-thread pass.
   */
  private void onFavouriteSaveResult(DataSource<Integer> result) {
    getLoadingState().setValue(false);
    favouriteSaveResult.postValue(result);
  }

  private void onFavouriteDeleteResult(DataSource<Integer> result) {
    getLoadingState().setValue(false);
    favouriteDeleteResult.postValue(result);
  }

  private void onAdActionResult(DataSource<BaseResponse> baseResponseDataSource) {
    adActionResult.postValue(baseResponseDataSource);
  }

  // ----------------------------- getters ----------------------------- //



  LiveData<DataSource<Integer>> getFavouriteDeleteResult() {
    return favouriteDeleteResult;
  }

  public void setProvidersRequest(GetProvidersRequest providersRequest) {
    this.providersRequest = providersRequest;
  }

  LiveData<DataSource<Integer>> getFavouriteSaveResult() {
    return favouriteSaveResult;
  }

  LiveData<DataSource<ProvidersResponse>> getProvidersResult() {
    return providersResult;
  }

  GetProvidersRequest getProvidersRequest() {
    return providersRequest;
  }

  LiveData<Void> getMapEvent() {
    return mapEvent;
  }

  /**
   * Triggers the event the activity observes in onMapRequested.
   */
  public void fireMapEvent() {
    mapEvent.call();
  }

  LiveData<DataSource<GetAdsResponse>> getAdsResult() {
    return adsResult;
  }

}
