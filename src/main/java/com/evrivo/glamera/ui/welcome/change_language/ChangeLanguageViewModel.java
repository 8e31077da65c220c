/*
 * Backs ChangeLanguageActivity by loading country info and areas from GeneralRepository into
 * MediatorLiveData, and by turning layout button actions into events the activity observes. Each
 * load sets the shared loading state to true, and its response handler sets it back to false. The
 * handler then sends success data to its LiveData, API failures to the message stream, errors to
 * the retry event, and no-internet to both the screen-specific and the inherited event. Sign-in
 * and home requests go through only once a city has been chosen in AppPreferences.
 */
package com.evrivo.glamera.ui.welcome.change_language;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.Area;
import com.evrivo.glamera.data.model.other.CountryInfo;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.AreasResponse;
import com.evrivo.glamera.data.repo.GeneralRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import errors.ApiError;

import app.viewmodel2.BaseViewModel;

public class ChangeLanguageViewModel extends BaseViewModel {
    private GeneralRepository generalRepository;
    private AppPreferences appPreferences;
    private SingleLiveEvent<Void> signInEvent;
    private MediatorLiveData<CountryInfo> countryInfoLiveData;
    private SingleLiveEvent<Void> arabicEvent;
    private SingleLiveEvent<Void> englishEvent;
    private SingleLiveEvent<Void> citySpinnerEvent;
    private MediatorLiveData<Area> areaLiveData;
    private SingleLiveEvent<Void> homeEvent;
    private SingleLiveEvent<Integer> errorEvent;
    private SingleLiveEvent<Void> noInternetEvent3;

    public ChangeLanguageViewModel(AppPreferences appPreferences, GeneralRepository generalRepository) {
        super();
        this.appPreferences = appPreferences;
        this.generalRepository = generalRepository;
        countryInfoLiveData = new MediatorLiveData<>();
        englishEvent = new SingleLiveEvent();
        arabicEvent = new SingleLiveEvent();
        citySpinnerEvent = new SingleLiveEvent();
        homeEvent = new SingleLiveEvent();
        signInEvent = new SingleLiveEvent();
        noInternetEvent3 = new SingleLiveEvent();
        areaLiveData = new MediatorLiveData<>();
        errorEvent = new SingleLiveEvent<>();
    }

    void loadCountryInfo(String country, String code) {
        getLoadingState().setValue(true);
        // Sources are never removed here, so each call adds one more repository LiveData feeding
        // handleCountryResponse.
        countryInfoLiveData.addSource(generalRepository.getCountryInfo(country, code), this::handleCountryResponse);
    }

    void loadArea() {
        getLoadingState().setValue(true);
        // Both arguments are passed as null; only the first area of a successful response is used.
        areaLiveData.addSource(generalRepository.getArea(null, null), this::handleAreaResponse);
    }

    @Override
    protected void onCleared() {
        // Disposes the repository's work when the view model is cleared.
        generalRepository.dispose();
        super.onCleared();
    }

    public void fireEnglishEvent() {
        englishEvent.call();
    }

    public void fireArabicEvent() {
        arabicEvent.call();
    }

    public void fireCitySpinnerEvent() {
        citySpinnerEvent.call();
    }

    public void requestSignIn() {
        // City id 0 is what the spinner placeholder stores. Until a real city is picked, sign-in
        // is refused with error code 2, which the activity shows as the empty-city message.
        if (appPreferences.getCountryInfo().getCityID() == 0) {
            errorEvent.setValue(2);
            return;
        }
        signInEvent.call();
    }

    public void requestHome() {
        // Same guard as requestSignIn, applied before the home event.
        if (appPreferences.getCountryInfo().getCityID() == 0) {
            errorEvent.setValue(2);
            return;
        }
        homeEvent.call();
    }

    LiveData<CountryInfo> getCountryInfoLiveData() {
        return countryInfoLiveData;
    }

    LiveData<Void> getEnglishEvent() {
        return englishEvent;
    }

    LiveData<Void> getArabicEvent() {
        return arabicEvent;
    }

    LiveData<Void> getCitySpinnerEvent() {
        return citySpinnerEvent;
    }

    LiveData<Area> getAreaLiveData() {
        return areaLiveData;
    }

    LiveData<Void> getHomeEvent() {
        return homeEvent;
    }

    LiveData<Void> getSignInEvent() {
        return signInEvent;
    }

    LiveData<Integer> getErrorEvent() {
        return errorEvent;
    }

    LiveData<Void> getNoInternetEvent3() {
        return noInternetEvent3;
    }

    private void handleCountryResponse(DataSource dataSource) {
        getLoadingState().setValue(false);
        if (dataSource.status == DataSource.Status.SUCCESS) {
            CountryInfo countryInfo = (CountryInfo) dataSource.data;
            countryInfoLiveData.setValue(countryInfo);
        } else if (dataSource.status == DataSource.Status.API_FAIL) {
            getMessages().setValue(new ApiError(1, dataSource.message));
        } else if (dataSource.status == DataSource.Status.ERROR) {
            getRetryEvent().call();
        } else if (dataSource.status == DataSource.Status.NO_INTERNET) {
            // noInternetEvent3 lets the activity queue a location retry, while getNoInternetEvent
            // is the inherited general no-internet signal.
            noInternetEvent3.call();
            getNoInternetEvent().call();
        }
    }

    private void handleAreaResponse(DataSource dataSource) {
        getLoadingState().setValue(false);
        if (dataSource.status == DataSource.Status.SUCCESS) {
            // An empty result list leaves areaLiveData unchanged, so no area is saved and the
            // activity does not navigate.
            if (!((AreasResponse) dataSource.data).getResult().isEmpty()) {
                Area area = ((AreasResponse) dataSource.data).getResult().get(0);
                areaLiveData.setValue(area);
            }
        } else if (dataSource.status == DataSource.Status.API_FAIL) {
            getMessages().setValue(new ApiError(1, dataSource.message));
        } else if (dataSource.status == DataSource.Status.ERROR) {
            getRetryEvent().call();
        } else if (dataSource.status == DataSource.Status.NO_INTERNET) {
            noInternetEvent3.call();
            getNoInternetEvent().call();
        }
    }
}
