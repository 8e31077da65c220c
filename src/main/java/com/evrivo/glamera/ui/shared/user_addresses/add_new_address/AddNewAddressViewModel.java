/*
 * Holds the address being built and validates it before submitting it to AddressesRepository.
 * Text-change callbacks copy each field into request. validateAndSubmit checks the fields in a
 * fixed order and either emits one error code on errorEvent or submits. The repository's LiveData
 * result is relayed through addressResult after the loading state is cleared. The activity writes
 * coordinates and location text into request directly after the picker returns.
 */
package com.evrivo.glamera.ui.shared.user_addresses.add_new_address;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.viewmodel2.BaseViewModel;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.AddNewAddressRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.repo.AddressesRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

public class AddNewAddressViewModel extends BaseViewModel {

    /**
     * Error codes sent on errorEvent; AddNewAddressActivity compares against these values to
     * choose where the message appears.
     */
    public static final int EMPTY_MOBILE = 3;
    public static final int EMPTY_LOCATION = 20;
    public static final int EMPTY_STREET = 21;
    public static final int EMPTY_BUILDING_NO = 22;
    public static final int EMPTY_FLOOR_NO = 23;
    public static final int EMPTY_APARTMENT_NO = 24;
    private AddressesRepository addressesRepository;
    private MediatorLiveData<DataSource<BaseResponse>> addressResult;
    private SingleLiveEvent<Integer> errorEvent;
    private SingleLiveEvent<Void> locationPickEvent;
    AddNewAddressRequest request;

    public AddNewAddressViewModel(AddressesRepository addressesRepository, AppPreferences mAppPreferences) {
        this.addressesRepository = addressesRepository;
        // The request is tied to the logged-in user's client id. Coordinates start at 0.0, the
        // value validateAndSubmit reads as no location chosen.
        request = new AddNewAddressRequest(mAppPreferences.getLoggedInUser().getClientId());
        request.setLatitude(0.0);
        request.setLongitude(0.0);
        addressResult = new MediatorLiveData<>();
        errorEvent = new SingleLiveEvent<>();
        locationPickEvent = new SingleLiveEvent<>();
    }

    private void submitAddress() {
        getHideKeyboardEvent().call();
        getLoadingState().setValue(true);
        LiveData<DataSource<BaseResponse>> call = addressesRepository.addNewAddress(request);
        // Each submission adds the repository's returned LiveData as a new source, and its
        // emissions reach observers only through onAddressResult, which first clears the loading
        // state.
        addressResult.addSource(call, this::onAddressResult);
    }

    private void onAddressResult(DataSource<BaseResponse> data) {
        getLoadingState().setValue(false);
        addressResult.setValue(data);
    }

    LiveData<DataSource<BaseResponse>> getAddressResult() {
        return addressResult;
    }

    public void onApartmentNoChanged(CharSequence s) {
        request.setApartmentNo(s.toString());
    }

    public void onBuildingNoChanged(CharSequence s) {
        request.setBuildingNo(s.toString());
    }

    @Override
    protected void onCleared() {
        addressesRepository.dispose();
        super.onCleared();
    }

    public void onFloorNoChanged(CharSequence s) {
        request.setFloorNo(s.toString());
    }

    LiveData<Integer> getErrorEvent() {
        return errorEvent;
    }

    public void onMobileChanged(CharSequence s) {
        request.setMobile(s.toString());
    }

    public void validateAndSubmit() {

        // Only the first failing check is reported. Example: location picked and street filled but
        // building number empty gives EMPTY_BUILDING_NO, even if floor and mobile are empty too. A
        // point exactly at latitude 0 and longitude 0 counts as missing.
        if (request.getLatitude() == 0 && request.getLongitude() == 0) {
            errorEvent.setValue(EMPTY_LOCATION);

        } else if (request.getStreet() == null || request.getStreet().isEmpty()) {
            errorEvent.setValue(EMPTY_STREET);

        } else if (request.getBuildingNo() == null || request.getBuildingNo().isEmpty()) {
            errorEvent.setValue(EMPTY_BUILDING_NO);

        } else if (request.getFloorNo() == null || request.getFloorNo().isEmpty()) {
            errorEvent.setValue(EMPTY_FLOOR_NO);

        } else if (request.getApartmentNo() == null || request.getApartmentNo().isEmpty()) {
            errorEvent.setValue(EMPTY_APARTMENT_NO);

        } else if (request.getMobile() == null || request.getMobile().isEmpty()) {
            errorEvent.setValue(EMPTY_MOBILE);

        } else submitAddress();

    }

    public void onLocationPickClicked() {
        locationPickEvent.call();
    }

    public void onStreetChanged(CharSequence s) {
        request.setStreet(s.toString());
    }

    LiveData<Void> getLocationPickEvent() {
        return locationPickEvent;
    }
}
