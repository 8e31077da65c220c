/*
 * Runs three address calls against the remote service and reports each outcome through a LiveData.
 * Every method builds or takes a request, subscribes on the IO scheduler, observes on the main
 * thread, and posts one DataSource: SUCCESS; API_FAIL when the reply's state is not 100;
 * NO_INTERNET for an UnknownHostException; or ERROR with the throwable's message. The LiveData is
 * returned empty and filled later. Each subscription goes into the disposable inherited from
 * BaseRepository, which the factory sets after construction.
 */
package com.evrivo.glamera.data.repo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.AddressesServices;
import com.evrivo.glamera.data.remote.request.AddNewAddressRequest;
import com.evrivo.glamera.data.remote.request.DeleteAddressRequest;
import com.evrivo.glamera.data.remote.request.GetUserAddressesRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.remote.response.UserAddressesResponse;
import com.evrivo.glamera.utils.SingleLiveEvent;

import java.net.UnknownHostException;

public class AddressesRepository extends BaseRepository {

    private AppPreferences appPreferences;
    private AddressesServices addressesServices;

    public AddressesRepository(AddressesServices addressesServices, AppPreferences appPreferences) {
        this.addressesServices = addressesServices;
        this.appPreferences = appPreferences;
    }

    public LiveData<DataSource<UserAddressesResponse>> getAddresses() {
        // A new holder per call keeps the results of separate requests apart.
        MutableLiveData<DataSource<UserAddressesResponse>> liveData = new SingleLiveEvent<>();
        GetUserAddressesRequest request = new GetUserAddressesRequest();
        // The fixed app id, device type and visibility flag are sent with every address list
        // request.
        request.setAppId(1);
        // The client id is read from the stored logged-in user when this method is called, not
        // when the repository is built.
        request.setClientId(appPreferences.getLoggedInUser().getClientId());
        request.setDevice_type(1);
        request.setVisibleToGlamera(true);

        // request on a background scheduler, deliver on the main thread
        disposable.add(addressesServices.getUserAddresses(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A state of 100 with a null address list still counts as API_FAIL, so SUCCESS
                    // is posted only with a non-null list.
                    if (response.getState() == 100 && response.getClientAddresses() != null) {
                        liveData.postValue(new DataSource<>(DataSource.Status.SUCCESS, response, response.getMessage()));
                    } else {
                        liveData.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, response.getMessage()));

                    }
                }, throwable -> {
                    // Only an unresolvable host maps to NO_INTERNET; timeouts and other I/O errors
                    // fall through to ERROR.
                    if (throwable instanceof UnknownHostException) {
                        liveData.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));

                    } else {
                        liveData.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));

                    }

                }));
        // This returns before the request completes; observers receive the value later.
        return liveData;

        }


    /**
     * The position is never sent to the service. It comes back as the SUCCESS data, while failures
     * carry null.
     */
    public LiveData<DataSource<Integer>> deleteAddress(int id,int position) {
        MutableLiveData<DataSource<Integer>> liveData = new SingleLiveEvent<>();
        DeleteAddressRequest request=new DeleteAddressRequest(id);
        disposable.add(addressesServices.deleteAddress(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Unlike getAddresses, only the state is checked here.
                    if (response.getState() == 100) {
                        liveData.postValue(new DataSource<>(DataSource.Status.SUCCESS, position, response.getMessage()));
                    } else {
                        liveData.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, response.getMessage()));

                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        liveData.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));

                    } else {
                        liveData.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));

                    }

                }));
        return liveData;

    }

    /**
     * The caller's request is sent unchanged, and SUCCESS carries the whole BaseResponse.
     */
    public LiveData<DataSource<BaseResponse>> addNewAddress(AddNewAddressRequest request) {
        MutableLiveData<DataSource<BaseResponse>> liveData = new SingleLiveEvent<>();

        disposable.add(addressesServices.addNewAddress(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getState() == 100) {
                        liveData.postValue(new DataSource<>(DataSource.Status.SUCCESS, response, response.getMessage()));
                    } else {
                        liveData.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, response.getMessage()));

                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        liveData.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));

                    } else {
                        liveData.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));

                    }

                }));
        return liveData;

    }

}
