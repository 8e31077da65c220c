/*
 * Holds the address screen's state between the repository and UserAddressesActivity. loadAddresses
 * and deleteAddress each take a LiveData from AddressesRepository and add it as a source of a
 * MediatorLiveData. That source's callbacks post each result to the activity's observers. Two
 * event objects carry the add-address and select actions. The repository is disposed when the view
 * model is cleared.
 */
package com.evrivo.glamera.ui.shared.user_addresses;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.UserAddressesResponse;
import com.evrivo.glamera.data.repo.AddressesRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import app.viewmodel2.BaseViewModel;

public class UserAddressesViewModel extends BaseViewModel {

    private AddressesRepository repository;

    // holds loaded addresses result
    private MediatorLiveData<DataSource<UserAddressesResponse>> addressesResult;
    // holds delete result
    private MediatorLiveData<DataSource<Integer>> deleteResult;
    // holds add new address event
    private SingleLiveEvent<Void> addNewAddressEvent;
    // holds select event
    private SingleLiveEvent<Void> selectEvent;


    public UserAddressesViewModel(AddressesRepository repository) {
        this.repository = repository;
        this.addressesResult = new MediatorLiveData<>();
        this.deleteResult = new MediatorLiveData<>();
        this.addNewAddressEvent = new SingleLiveEvent<>();
        this.selectEvent = new SingleLiveEvent<>();
    }

    /**
     * call() fires the event observed through getAddNewAddressEvent; no payload is carried.
     */
    public void fireAddNewAddress() {
        addNewAddressEvent.call();
    }

    public void fireSelect() {
        selectEvent.call();
    }

    /**
     * Loading is switched off before posting, so it ends whether the delete succeeded or failed.
     */
    private void onDeleteResult(DataSource result) {
        // hide loading
        getLoadingState().setValue(false);

        // post result to update view
        deleteResult.postValue(result);
    }

    /**
     * postValue is used for load results too, so delivery happens on the main thread whichever
     * thread the source emits on.
     */
    private void onAddressesResult(DataSource result) {
        // post addresses result
        addressesResult.postValue(result);
    }

    LiveData<Void> getAddNewAddressEvent() {
        return addNewAddressEvent;
    }

    LiveData<Void> getSelectEvent() {
        return selectEvent;
    }

    /**
     * setValue requires the main thread, so this must be called from it; addressIndex goes to the
     * repository with the id, and the activity reads the Integer in the delete result as the index
     * to remove.
     */
    void deleteAddress(int addressId, int addressIndex) {
        // show loading
        getLoadingState().setValue(true);
        // call to delete address
        LiveData<DataSource<Integer>> deleteResultLiveData = repository.deleteAddress(addressId, addressIndex);
        deleteResult.addSource(deleteResultLiveData, this::onDeleteResult);
    }

    void loadAddresses() {
        // call to load addresses
        LiveData<DataSource<UserAddressesResponse>> addressesResultLiveData = repository.getAddresses();
        addressesResult.addSource(addressesResultLiveData, this::onAddressesResult);
    }

    @Override
    protected void onCleared() {
        repository.dispose();
        super.onCleared();
    }

    LiveData<DataSource<Integer>> getDeleteResult() {
        return deleteResult;
    }

    LiveData<DataSource<UserAddressesResponse>> getAddressesResult() {
        return addressesResult;
    }
}
