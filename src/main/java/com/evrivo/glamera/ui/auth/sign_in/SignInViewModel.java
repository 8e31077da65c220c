/*
 * Holds sign-in state: the phone number and country code collect in signUpRequest, and
 * submitPhoneNumber checks them before asking AuthRepository.addOrGet. Each repository call
 * returns LiveData that is added as a source of a MediatorLiveData. That source's handler clears
 * the loading flag and republishes the result for the activity. Validation failures go out instead
 * as one-shot codes on errorCode2. The country list takes the same path through GeneralRepository.
 */
package com.evrivo.glamera.ui.auth.sign_in;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.Country;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.SignInRequest;
import com.evrivo.glamera.data.remote.request.SignUpRequest;
import com.evrivo.glamera.data.repo.AuthRepository;
import com.evrivo.glamera.data.repo.GeneralRepository;
import com.evrivo.glamera.utils.CommonUtils;
import com.evrivo.glamera.utils.ResourceProvider;
import com.evrivo.glamera.utils.SingleLiveEvent;

import java.util.List;

import app.viewmodel2.BaseViewModel;

public class SignInViewModel extends BaseViewModel {
    private AuthRepository authRepository;
    private GeneralRepository generalRepository;
    private MediatorLiveData<DataSource<List<Country>>>countries;
    private MediatorLiveData<DataSource<Boolean>>signInResult;
    private SingleLiveEvent<Integer>errorCode2;
    private SingleLiveEvent<Void>countryPickerEvent;
    /**
     * Package-private so SignInActivity can write the selected country code into it directly.
     */
    SignUpRequest signUpRequest;
    private SignInRequest signInRequest;
    public SignInViewModel(AuthRepository authRepository , ResourceProvider resourceProvider,GeneralRepository generalRepository) {
        this.authRepository = authRepository;
        this.signInRequest = new SignInRequest();
        this.generalRepository = generalRepository;
        this.signUpRequest= new SignUpRequest();
        new MediatorLiveData<>();
        this.countries = new MediatorLiveData<>();
        new SingleLiveEvent<>();
        new SingleLiveEvent<>();
        this.errorCode2 = new SingleLiveEvent<>();
        this.countryPickerEvent = new SingleLiveEvent<>();
        this.signInResult = new MediatorLiveData<>();
    }
    private void onCountriesResult(DataSource<List<Country>>result){
        getLoadingState().setValue(false);
        countries.setValue(result);
    }
    private void onSignInRequestResult(DataSource<Boolean>result){
        getLoadingState().setValue(false);
        signInResult.setValue(result);
    }
    /**
     * Each call adds the repository's LiveData as a further source of signInResult; its values
     * reach the screen through onSignInRequestResult.
     */
    private void signIn(){
        getHideKeyboardEvent().call();
        getLoadingState().setValue(true);
        LiveData<DataSource<Boolean>>request = authRepository.addOrGet(signUpRequest);
        signInResult.addSource(request,this::onSignInRequestResult);
    }
    LiveData<Void>getCountryPickerEvent(){return countryPickerEvent;}
    public void loadCountries() {
        getLoadingState().setValue(true);
        LiveData<DataSource<List<Country>>>request = generalRepository.getCountries();
        countries.addSource(request,this::onCountriesResult);
    }

    @Override
    protected void onCleared() {
        authRepository.dispose();
        super.onCleared();
    }

    public void requestCountryPicker() {countryPickerEvent.call();}
    /**
     * Copies the text into both request objects on every change, so submitPhoneNumber sees the
     * latest input.
     */
    public void onPhoneNumberChanged(CharSequence charSequence) {
        signInRequest.setUsername(charSequence.toString());
        signUpRequest.setMobileNumber(charSequence.toString());
    }
    LiveData<DataSource<List<Country>>> getCountries(){return countries;}
    LiveData<DataSource<Boolean>> getSignInResult() {return signInResult;}
    LiveData<Integer> getErrorCode2() {return errorCode2;}
    public void submitPhoneNumber() {
        // Null or empty input posts 3, which the activity shows as the empty-number error.
        if(signUpRequest.getMobileNumber() == null || signUpRequest.getMobileNumber().isEmpty()) errorCode2.setValue(3);
        else {
            // The padded number is written back into the request, so both the validation and the
            // later addOrGet call use it.
            signUpRequest.setMobileNumber(CommonUtils.addLeadingZero(signUpRequest.getMobileNumber()));
            // Posts 15 when CommonUtils.isValidPhoneNumber rejects the number for the country code
            // the spinner last set.
            if ( !CommonUtils.isValidPhoneNumber(signUpRequest.getCountryCode(),signUpRequest.getMobileNumber()) ){
                errorCode2.setValue(15);
            }
            else signIn();
        }
    }
}
