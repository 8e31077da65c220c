/*
 * Wraps the remote general-services calls in reactive pipelines and hands each result to the UI as
 * a LiveData of DataSource. Every public method creates a new event holder, subscribes the request
 * on a background scheduler, adds the subscription to the inherited disposable, and returns the
 * holder at once, before any response arrives. A response with state 100 becomes SUCCESS (several
 * methods also require a non-null result), any other state becomes API_FAIL with the server
 * message, an UnknownHostException becomes NO_INTERNET, and other throwables become ERROR.
 * getCountryInfo runs the two private helpers together and combines their output into one
 * CountryInfo.
 */
package com.evrivo.glamera.data.repo;

import android.os.Build;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.CountryDetails;
import com.evrivo.glamera.data.model.other.Country;
import com.evrivo.glamera.data.model.other.CountryInfo;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.GeneralServices;
import com.evrivo.glamera.data.remote.request.ActionOnAdRequest;
import com.evrivo.glamera.data.remote.request.ContactUsRequest;
import com.evrivo.glamera.data.remote.request.CountryDetailsRequest;
import com.evrivo.glamera.data.remote.request.GetAboutRequest;
import com.evrivo.glamera.data.remote.request.GetAdsRequest;
import com.evrivo.glamera.data.remote.request.GetAreasRequest;
import com.evrivo.glamera.data.remote.request.GetCitiesRequest;
import com.evrivo.glamera.data.remote.request.GetWhatsAppNumberRequest;
import com.evrivo.glamera.data.remote.request.UpdateNotificationSettingsRequest;
import com.evrivo.glamera.data.remote.response.AboutResponse;
import com.evrivo.glamera.data.remote.response.AreasResponse;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.remote.response.CitiesResponse;
import com.evrivo.glamera.data.remote.response.CountryDetailsResponse;
import com.evrivo.glamera.data.remote.response.GetAdsResponse;
import com.evrivo.glamera.data.remote.response.GetWhatsAppNumberResponse;
import com.evrivo.glamera.utils.SingleLiveEvent;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Single;

/**
 * Every public method adds its subscription to the inherited disposable, so that field must be
 * injected before any of them is called.
 */
public class GeneralRepository extends BaseRepository {

    /**
     * Read only in getAds, to attach the logged-in client's id.
     */
    private AppPreferences appPreferences;
    /**
     * Source of every Single that the methods below subscribe to.
     */
    private GeneralServices generalServices;

    public GeneralRepository(AppPreferences appPreferences, GeneralServices generalServices) {
        this.appPreferences = appPreferences;
        this.generalServices = generalServices;

    }

    /**
     * Fetches cities and wraps them in a CountryInfo that carries only the cities; a non-100
     * state, a null result or an empty result all yield an empty list, so only transport errors
     * reach the subscriber as failures.
     */
    private Single<CountryInfo> getCitiesList(String countryId){
        return generalServices.getCities(new GetCitiesRequest(countryId))
                .subscribeOn(Schedulers.newThread())
                .map(citiesResponse -> {
                    CountryInfo countryInfo = new CountryInfo();

                    // Null and empty are treated alike, so getCountryInfo only has to check for
                    // emptiness to tell whether real cities arrived.
                    if(citiesResponse.getState() == 100 && citiesResponse.getResult() != null
                            && !citiesResponse.getResult().isEmpty()){
                        countryInfo.setCities(citiesResponse.getResult());
                    } else {
                        countryInfo.setCities(new ArrayList<>());
                    }
                    return countryInfo;
                });
    }

    /**
     * Fetches country details and wraps only the first entry of detailCodes in a CountryInfo; a
     * non-100 state or a null or empty list leaves the details null, which getCountryInfo reads as
     * "keep the default".
     */
    private Single<CountryInfo> getCountryDetails(String countryId){
        return generalServices.getCountryDetails(new CountryDetailsRequest(countryId))
                .subscribeOn(Schedulers.newThread())
                .map(countryDetailsResponse -> {
                    CountryInfo countryInfo = new CountryInfo();
                    if(countryDetailsResponse.getState() == 100 && countryDetailsResponse.getDetailCodes() != null
                            && !countryDetailsResponse.getDetailCodes().isEmpty()){
                        // Entries after index 0 are ignored.
                        countryInfo.setCountryDetails(countryDetailsResponse.getDetailCodes().get(0));
                    } else {
                        countryInfo.setCountryDetails(null);
                    }
                    return countryInfo;
                });
    }

    /**
     * Reports an action on the ad with the given id; success depends on state 100 alone, so the
     * posted response is not checked for a result.
     */
    public LiveData<DataSource<BaseResponse>> actionOnAd(int adId){

        SingleLiveEvent<DataSource<BaseResponse>> data = new SingleLiveEvent<>();

        // Keeping the subscription in the shared CompositeDisposable means clearing it cancels a
        // request still in flight; observeOn moves the callbacks to the main thread.
        disposable.add(generalServices.actionOnAd(new ActionOnAdRequest(adId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if(response.getState() == 100){
                        data.postValue(new DataSource<>(DataSource.Status.SUCCESS, response, response.getMessage()));
                    } else {
                        // On API_FAIL the data is null, but the server message is still passed so
                        // the UI can show it.
                        data.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, response.getMessage()));
                    }
                }, throwable -> {
                    // Only a failure to resolve the host name maps to NO_INTERNET, with a fixed
                    // message; other connection failures, such as timeouts, fall through to ERROR.
                    if (throwable instanceof UnknownHostException) {
                        data.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));

                    } else {
                        // getMessage() can be null, in which case the DataSource carries a null
                        // message.
                        data.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                    }
                })
        );
        return data;
    }

    /**
     * Sends the caller-built request unchanged; like actionOnAd it treats state 100 alone as
     * success.
     */
    public LiveData<DataSource<BaseResponse>> contactUs(ContactUsRequest request){

        SingleLiveEvent<DataSource<BaseResponse>> data = new SingleLiveEvent<>();

        disposable.add(generalServices.contactUs(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if(response.getState() == 100){
                        data.postValue(new DataSource<>(DataSource.Status.SUCCESS, response, response.getMessage()));
                    } else {
                        data.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, response.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        data.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));

                    } else {
                        data.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                    }
                })
        );
        return data;
    }

    /**
     * Fetches the about content for the given key; unlike the methods above, state 100 with a null
     * result is reported as API_FAIL.
     */
    public LiveData<DataSource<AboutResponse>> getAbout(String key){

        SingleLiveEvent<DataSource<AboutResponse>> data = new SingleLiveEvent<>();

        disposable.add(generalServices.getAbout(new GetAboutRequest(key))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if(response.getState() == 100 && response.getResult() != null){
                        data.postValue(new DataSource<>(DataSource.Status.SUCCESS, response, response.getMessage()));
                    } else {
                        data.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, response.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        data.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));

                    } else {
                        data.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                    }
                })
        );
        return data;
    }

    /**
     * Loads ads of the given type; bussinessTypeId is an Integer and may be null, and it is passed
     * to the request as is.
     */
    public LiveData<DataSource<GetAdsResponse>> getAds(int adType, Integer bussinessTypeId){

        SingleLiveEvent<DataSource<GetAdsResponse>> data = new SingleLiveEvent<>();

        GetAdsRequest adsRequest = new GetAdsRequest(adType);
        adsRequest.setBusinessTypeId(bussinessTypeId);

        // The client id is added only for a logged-in user, so anonymous requests go out without
        // it, and getLoggedInUser is read only after this check.
        if(appPreferences.isLoggedIn()) {
            adsRequest.setClientId(appPreferences.getLoggedInUser().getClientId());
        }
        disposable.add(generalServices.getAds(adsRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if(response.getState() == 100 && response.getResult() != null){
                        data.postValue(new DataSource<>(DataSource.Status.SUCCESS, response, response.getMessage()));
                    } else {
                        data.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, response.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        data.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));

                    } else {
                        data.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                    }
                })
        );
        return data;
    }

    /**
     * Requests areas near the given coordinates; the first request argument is the constant 10 on
     * every call.
     */
    public LiveData<DataSource<AreasResponse>> getArea(Double latitude, Double longtude){

        SingleLiveEvent<DataSource<AreasResponse>> data = new SingleLiveEvent<>();

        disposable.add(generalServices.getAreas(new GetAreasRequest(10,latitude,longtude))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if(response.getState() == 100 && response.getResult() != null){
                        data.postValue(new DataSource<>(DataSource.Status.SUCCESS, response, response.getMessage()));
                    } else {
                        data.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, response.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        data.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));

                    } else {
                        data.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                    }
                })
        );
        return data;
    }

    /**
     * Public counterpart of getCitiesList that keeps the whole response: a null result is API_FAIL
     * here, while an empty result still counts as SUCCESS, whereas the helper turns both into an
     * empty list.
     */
    public LiveData<DataSource<CitiesResponse>> getCities(String countryId){

        SingleLiveEvent<DataSource<CitiesResponse>> data = new SingleLiveEvent<>();

        disposable.add(generalServices.getCities(new GetCitiesRequest(countryId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if(response.getState() == 100 && response.getResult() != null){
                        data.postValue(new DataSource<>(DataSource.Status.SUCCESS, response, response.getMessage()));
                    } else {
                        data.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, response.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        data.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));

                    } else {
                        data.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                    }
                })
        );
        return data;
    }

    /**
     * Loads all countries as Country objects built from the detail codes of master code "4", with
     * paging disabled on the request.
     */
    public LiveData<DataSource<List<Country>>> getCountries(){

        SingleLiveEvent<DataSource<List<Country>>> data = new SingleLiveEvent<>();

        CountryDetailsRequest detailsRequest = new CountryDetailsRequest();
        detailsRequest.setMasterCodeId("4");
        detailsRequest.setPagingEnabled(false);
        // There is no observeOn here, so the callbacks run on the new thread; postValue is what
        // hands the value over to the main thread.
        disposable.add(generalServices.getCountryDetails(detailsRequest).subscribeOn(Schedulers.newThread())
                .subscribe(response -> {
                    // Only a null list fails; an empty list is posted as SUCCESS with no
                    // countries.
                    if(response.getState() == 100 && response.getDetailCodes() != null ){
                        List<Country> countries = new ArrayList<>();

                        // Both branches build the same list; the stream path needs API level 24
                        // (N), and older devices use the loop.
                        if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.N){

                            // Each Country gets id, fieldTwoValue, the name in both the third and
                            // fourth arguments, then fieldOneValue; the loop below must keep this
                            // same argument order.
                            countries = response.getDetailCodes().stream()
                                    .map(details ->new Country(details.getId(),details.getFieldTwoValue(),details.getName(),details.getName(),details.getFieldOneValue()))
                                    .collect(Collectors.toList());
                        } else {
                            for (CountryDetails details : response.getDetailCodes()){
                                countries.add(new Country(details.getId(),details.getFieldTwoValue(),details.getName(),details.getName(),details.getFieldOneValue()));
                            }
                        }

                        data.postValue(new DataSource<>(DataSource.Status.SUCCESS, countries, response.getMessage()));

                    } else {
                        data.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, response.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        data.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));

                    } else {
                        data.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                    }
                })
        );

        return data;
    }

    /**
     * Fetches cities and country details concurrently, each helper on its own new thread, and
     * posts one combined CountryInfo; the cities are requested with cityId.
     */
    public LiveData<DataSource<CountryInfo>> getCountryInfo(String cityId, String countryId){

        SingleLiveEvent<DataSource<CountryInfo>> data = new SingleLiveEvent<>();

        // These defaults mean the posted result always has non-null cities and details: an empty
        // cities list keeps the empty list, and null details keep the blank CountryDetails.
        final CountryInfo countryInfo = new CountryInfo();
        countryInfo.setCities(new ArrayList<>());
        countryInfo.setCountryDetails(new CountryDetails());

        // Merges the cities and the country details into one result, posted once both have completed
        disposable.add(
                Single.merge(getCitiesList(cityId), getCountryDetails(countryId))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(fetchedCoutnryInfo -> {

                            // Each helper fills only one part of its CountryInfo, and a part is
                            // copied only when non-empty or non-null, so neither emission
                            // overwrites the other whatever order they arrive in; observeOn keeps
                            // both writes on the main thread.
                            if (fetchedCoutnryInfo.getCities() != null && !fetchedCoutnryInfo.getCities().isEmpty()) {
                                countryInfo.setCities(fetchedCoutnryInfo.getCities());
                            }
                            if (fetchedCoutnryInfo.getCountryDetails() != null) {
                                countryInfo.setCountryDetails(fetchedCoutnryInfo.getCountryDetails());
                            }


                        })
                        .doOnError(throwable -> {
                            if (throwable instanceof UnknownHostException) {
                                data.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));

                            } else {
                                data.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                            }
                        })
                        .doOnComplete(() -> data.postValue(new DataSource<>(DataSource.Status.SUCCESS, countryInfo, "")))
                        .subscribe()
        );

        return data;
    }

    /**
     * Requests the number stored under a fixed key; state 100 with a null result is API_FAIL.
     */
    public LiveData<DataSource<GetWhatsAppNumberResponse>> getWhatsAppNumber(){

        SingleLiveEvent<DataSource<GetWhatsAppNumberResponse>> data = new SingleLiveEvent<>();


        disposable.add(generalServices.getWhatsAppNumber(new GetWhatsAppNumberRequest("GlameraWhatsAppNumber"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if(response.getState() == 100 && response.getResult() != null){
                        data.postValue(new DataSource<>(DataSource.Status.SUCCESS, response, response.getMessage()));
                    } else {
                        data.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, response.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        data.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));

                    } else {
                        data.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                    }
                })
        );
        return data;
    }

    /**
     * Sends the caller's notification settings unchanged; as in actionOnAd, state 100 alone means
     * success.
     */
    public LiveData<DataSource<BaseResponse>> updateNotificationSettings(UpdateNotificationSettingsRequest request){

        SingleLiveEvent<DataSource<BaseResponse>> data = new SingleLiveEvent<>();

        disposable.add(generalServices.updateNotificationSettings(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if(response.getState() == 100){
                        data.postValue(new DataSource<>(DataSource.Status.SUCCESS, response, response.getMessage()));
                    } else {
                        data.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, response.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        data.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));

                    } else {
                        data.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                    }
                })
        );
        return data;
    }

}
