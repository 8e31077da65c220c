/*
 * Drives the change-city screen: it loads the cities of a country and, after a city change, one
 * area, and exposes each as LiveData that the activity observes. Both loads raise the shared
 * loading flag and clear it when a result arrives. Area results are unwrapped here: a success
 * publishes the first area, while failures become the base class's message, retry or no-internet
 * events. saveCity fires a signal that the activity turns into its confirm step.
 */
package com.evrivo.glamera.ui.profile.change_city;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.api.Area;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.AreasResponse;
import com.evrivo.glamera.data.remote.response.CitiesResponse;
import com.evrivo.glamera.data.repo.GeneralRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import app.viewmodel2.BaseViewModel;
import errors.ApiError;

public class ChangeCityViewModel extends BaseViewModel {

    private GeneralRepository generalRepository;
    private MediatorLiveData<DataSource<CitiesResponse>> citiesLiveData;
    private MediatorLiveData<Area> areaLiveData;
    private SingleLiveEvent<Void> noInternetSignal;
    private SingleLiveEvent<Void> saveCitySignal;

    public ChangeCityViewModel(GeneralRepository generalRepository) {
        this.generalRepository = generalRepository;
        this.citiesLiveData = new MediatorLiveData<>();
        this.noInternetSignal = new SingleLiveEvent<>();
        this.areaLiveData = new MediatorLiveData<>();
        this.saveCitySignal = new SingleLiveEvent<>();
    }

    /**
     * A success assumes the result holds at least one area and publishes the one at index 0.
     * API_FAIL posts the server message, ERROR fires the retry event, and NO_INTERNET fires both
     * the local and the base no-internet events. Any other status only clears the loading flag.
     */
    private void onAreaResponse(DataSource areaDataSource) {
        getLoadingState().setValue(false);
        if (areaDataSource.status == DataSource.Status.SUCCESS)
            areaLiveData.setValue(((AreasResponse) areaDataSource.data).getResult().get(0));
        else if (areaDataSource.status == DataSource.Status.API_FAIL)
            getMessages().setValue(new ApiError(1, areaDataSource.message));
        else if (areaDataSource.status == DataSource.Status.ERROR)
            getRetryEvent().call();
        else if (areaDataSource.status == DataSource.Status.NO_INTERNET) {
            noInternetSignal.call();
            getNoInternetEvent().call();
        }
    }

    /**
     * City results are passed on unchanged, and the activity decides between the list and the
     * error state.
     */
    private void onCitiesResponse(DataSource citiesDataSource) {
        getLoadingState().setValue(false);
        citiesLiveData.setValue(citiesDataSource);
    }

    void loadArea() {
        getLoadingState().setValue(true);
        // Both arguments are null here. The local variable shadows the field, so the field is
        // reached through this.
        LiveData<DataSource<AreasResponse>> areaLiveData = generalRepository.getArea(null, null);
        this.areaLiveData.addSource(areaLiveData, this::onAreaResponse);
    }

    void loadCities(String countryName) {
        getLoadingState().setValue(true);
        citiesLiveData.addSource(generalRepository.getCities(countryName), this::onCitiesResponse);
    }

    @Override
    protected void onCleared() {
        generalRepository.dispose();
        super.onCleared();
    }

    LiveData<Area> getArea() {
        return areaLiveData;
    }

    LiveData<DataSource<CitiesResponse>> getCities() {
        return citiesLiveData;
    }

    /**
     * The activity binds this view model as the layout's city handler and observes this signal, so
     * a call here runs onCityChangeConfirmed there.
     */
    public void saveCity() {
        saveCitySignal.call();
    }

    LiveData<Void> getSaveCitySignal() {
        return saveCitySignal;
    }
}
