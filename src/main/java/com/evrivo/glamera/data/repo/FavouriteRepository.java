/*
 * Wraps six remote calls on the logged-in client's favourites, all built the same way: read the
 * client id from AppPreferences at call time, build a request, run it on the RxJava IO scheduler,
 * observe on the Android main thread, and post one DataSource to a new SingleLiveEvent that the
 * method returns at once. The status is SUCCESS for state 100 (the two reads also need a non-null
 * payload) and API_FAIL for any other state. An UnknownHostException gives NO_INTERNET and any
 * other throwable gives ERROR. Each subscription goes into the inherited disposable, which the
 * Dagger factory sets only after the constructor returns.
 */
package com.evrivo.glamera.data.repo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.FavouriteServices;
import com.evrivo.glamera.data.remote.ProviderServices;
import com.evrivo.glamera.data.remote.request.DeleteProviderFromFavouriteRequest;
import com.evrivo.glamera.data.remote.request.DeleteServiceFromFavouriteRequest;
import com.evrivo.glamera.data.remote.request.GetFavouriteServicesRequest;
import com.evrivo.glamera.data.remote.request.GetProvidersRequest;
import com.evrivo.glamera.data.remote.request.SaveProviderToFavouriteRequest;
import com.evrivo.glamera.data.remote.request.SaveServiceToFavouriteRequest;
import com.evrivo.glamera.data.remote.response.FavouriteServicesResponse;
import com.evrivo.glamera.data.remote.response.ProvidersResponse;
import com.evrivo.glamera.utils.SingleLiveEvent;

import java.net.UnknownHostException;

import static com.evrivo.glamera.data.model.other.DataSource.Status.API_FAIL;
import static com.evrivo.glamera.data.model.other.DataSource.Status.ERROR;
import static com.evrivo.glamera.data.model.other.DataSource.Status.NO_INTERNET;
import static com.evrivo.glamera.data.model.other.DataSource.Status.SUCCESS;

// Loads and updates the logged-in client's favourite providers and services.
public class FavouriteRepository extends BaseRepository {

    /**
     * favouriteServices handles the save and delete calls and providerServices the two list reads,
     * while appPreferences supplies the client id sent with every request.
     */
    private FavouriteServices favouriteServices;
    private ProviderServices providerServices;
    private AppPreferences appPreferences;

    /**
     * Stores the three collaborators only; the disposable that every method adds to is injected
     * separately, after this constructor, by the generated factory or members injector.
     */
    public FavouriteRepository(FavouriteServices favouriteServices, ProviderServices providerServices, AppPreferences appPreferences) {
        this.favouriteServices = favouriteServices;
        this.providerServices = providerServices;
        this.appPreferences = appPreferences;
    }

    /**
     * Removes a provider from the client's favourites, sending cartId as the request's id;
     * adapterPosition is never sent and comes back unchanged as the SUCCESS data, e.g.
     * deleteProvider(7, 3) posts SUCCESS with data 3.
     */
    public LiveData<DataSource<Integer>> deleteProvider(int cartId, int adapterPosition) {
        // A fresh event holder per call, so each caller observes only the outcome of its own
        // request.
        MutableLiveData<DataSource<Integer>> resData = new SingleLiveEvent<>();
        // The client id is read on the calling thread right now, while the network call runs on
        // the IO scheduler and its result arrives on the main thread.
        disposable.add(favouriteServices.deleteProvider(new DeleteProviderFromFavouriteRequest(appPreferences.getLoggedInUser().getClientId(), cartId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(deleteProviderRes -> {
                    // state 100 is the API's success state
                    if (deleteProviderRes.getState() == 100) {
                        resData.postValue(new DataSource<Integer>(SUCCESS, adapterPosition, deleteProviderRes.getMessage()));
                    } else {
                        // Any state other than 100 carries null data and only the server's
                        // message.
                        resData.postValue(new DataSource<Integer>(API_FAIL, null, deleteProviderRes.getMessage()));
                    }

                }, e -> {

                    // An unresolvable host is the only failure reported as NO_INTERNET, and it
                    // uses a fixed message instead of the exception's.
                    if (e instanceof UnknownHostException) {
                        resData.postValue(new DataSource(NO_INTERNET, null, "No Internet"));
                    } else {
                        // Every other throwable becomes ERROR with the exception's own message,
                        // which can be null.
                        resData.postValue(new DataSource(ERROR, null, e.getMessage()));

                    }

                }));
        return resData;
    }

    /**
     * Fetches the client's favourite services; on SUCCESS the whole response object is the data,
     * not just its list.
     */
    public LiveData<DataSource<FavouriteServicesResponse>> getFavouriteServices() {
        MutableLiveData<DataSource<FavouriteServicesResponse>> resData = new SingleLiveEvent<>();
        disposable.add(providerServices.getFavouriteServices(new GetFavouriteServicesRequest(true, appPreferences.getLoggedInUser().getClientId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(favouriteServicesResponse -> {
                    // State 100 alone is not enough: a response whose services are null is posted
                    // as API_FAIL, so SUCCESS data always has non-null services.
                    if (favouriteServicesResponse.getState() == 100 && favouriteServicesResponse.getServices() != null) {
                        resData.postValue(new DataSource<FavouriteServicesResponse>(SUCCESS, favouriteServicesResponse, favouriteServicesResponse.getMessage()));
                    } else {
                        resData.postValue(new DataSource<FavouriteServicesResponse>(API_FAIL, null, favouriteServicesResponse.getMessage()));
                    }

                }, e -> {

                    if (e instanceof UnknownHostException) {
                        resData.postValue(new DataSource(NO_INTERNET, null, "No Internet"));
                    } else {
                        resData.postValue(new DataSource(ERROR, null, e.getMessage()));
                    }

                }));
        return resData;
    }

    /**
     * Fetches favourite providers through the general provider-list call, passing true together
     * with the client id.
     */
    public LiveData<DataSource<ProvidersResponse>> getFavouriteProviders() {
        MutableLiveData<DataSource<ProvidersResponse>> resData = new SingleLiveEvent<>();
        disposable.add(providerServices.getProviders(new GetProvidersRequest(true, appPreferences.getLoggedInUser().getClientId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(providersRes -> {
                    // Success here also hinges on getAccountSetupBasic being non-null, so a
                    // state-100 response without it becomes API_FAIL with null data.
                    if (providersRes.getState() == 100 && providersRes.getAccountSetupBasic() != null) {
                        resData.postValue(new DataSource<ProvidersResponse>(SUCCESS, providersRes, providersRes.getMessage()));
                    } else {
                        resData.postValue(new DataSource<ProvidersResponse>(API_FAIL, null, providersRes.getMessage()));
                    }

                }, e -> {

                    if (e instanceof UnknownHostException) {
                        resData.postValue(new DataSource(NO_INTERNET, null, "No Internet"));
                    } else {
                        resData.postValue(new DataSource(ERROR, null, e.getMessage()));
                    }

                }));
        return resData;
    }

    /**
     * Same flow as deleteProvider, keyed by serviceId; adapterPosition returns as the SUCCESS
     * data, e.g. deleteService(12, 0) posts SUCCESS with data 0.
     */
    public LiveData<DataSource<Integer>> deleteService(int serviceId, int adapterPosition) {
        MutableLiveData<DataSource<Integer>> resData = new SingleLiveEvent<>();
        disposable.add(favouriteServices.deleteService(new DeleteServiceFromFavouriteRequest(appPreferences.getLoggedInUser().getClientId(), serviceId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(deleteServiceRes -> {
                    if (deleteServiceRes.getState() == 100) {
                        resData.postValue(new DataSource<Integer>(SUCCESS, adapterPosition, deleteServiceRes.getMessage()));
                    } else {
                        resData.postValue(new DataSource<Integer>(API_FAIL, null, deleteServiceRes.getMessage()));
                    }

                }, e -> {

                    if (e instanceof UnknownHostException) {
                        resData.postValue(new DataSource(NO_INTERNET, null, "No Internet"));
                    } else {
                        resData.postValue(new DataSource(ERROR, null, e.getMessage()));

                    }

                }));
        return resData;
    }

    /**
     * Adds a provider to favourites; listTypeId is not part of the request and is only echoed back
     * as the SUCCESS data.
     */
    public LiveData<DataSource<Integer>> saveProvider(int providerId, int listTypeId) {
        MutableLiveData<DataSource<Integer>> resData = new SingleLiveEvent<>();
        // The third request argument is a fixed 1, independent of either method parameter.
        disposable.add(favouriteServices.saveProvider(new SaveProviderToFavouriteRequest(appPreferences.getLoggedInUser().getClientId(), providerId, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(saveProviderRes -> {
                    if (saveProviderRes.getState() == 100) {
                        resData.postValue(new DataSource<Integer>(SUCCESS, listTypeId, saveProviderRes.getMessage()));
                    } else {
                        resData.postValue(new DataSource<Integer>(API_FAIL, null, saveProviderRes.getMessage()));
                    }

                }, e -> {

                    if (e instanceof UnknownHostException) {
                        resData.postValue(new DataSource(NO_INTERNET, null, "No Internet"));
                    } else {
                        resData.postValue(new DataSource(ERROR, null, e.getMessage()));

                    }

                }));
        return resData;
    }

    /**
     * Adds a service to favourites; as in saveProvider, listTypeId only comes back as the SUCCESS
     * data, and the request carries just the client id and serviceId.
     */
    public LiveData<DataSource<Integer>> saveService(int serviceId, int listTypeId) {
        MutableLiveData<DataSource<Integer>> resData = new SingleLiveEvent<>();
        disposable.add(favouriteServices.saveService(new SaveServiceToFavouriteRequest(appPreferences.getLoggedInUser().getClientId(), serviceId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(saveServiceRes -> {
                    if (saveServiceRes.getState() == 100) {
                        resData.postValue(new DataSource<Integer>(SUCCESS, listTypeId, saveServiceRes.getMessage()));
                    } else {
                        resData.postValue(new DataSource<Integer>(API_FAIL, null, saveServiceRes.getMessage()));
                    }

                }, e -> {

                    if (e instanceof UnknownHostException) {
                        resData.postValue(new DataSource(NO_INTERNET, null, "No Internet"));
                    } else {
                        resData.postValue(new DataSource(ERROR, null, e.getMessage()));

                    }

                }));
        return resData;
    }
}
