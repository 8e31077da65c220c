/*
 * Validates the name typed on the sign-up screen and creates the account. onUsernameChanged keeps
 * signUpRequest current. submitUsername either posts an error code on usernameError or calls
 * AuthRepository.createAccount. The LiveData that call returns feeds createAccountResult through
 * onCreateAccountResult, which also clears the loading flag.
 */
package com.evrivo.glamera.ui.auth.sign_up;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.SignUpRequest;
import com.evrivo.glamera.data.remote.response.AuthResponse;
import com.evrivo.glamera.data.repo.AuthRepository;
import com.evrivo.glamera.utils.CommonUtils;
import com.evrivo.glamera.utils.SingleLiveEvent;

import app.viewmodel2.BaseViewModel;

public class SignUpViewModel extends BaseViewModel {
    /**
     * Package-private so SignUpActivity can set the mobile number from its intent extra before the
     * name is submitted.
     */
    SignUpRequest signUpRequest;
    private MediatorLiveData<DataSource<AuthResponse>>createAccountResult;
    private SingleLiveEvent<Integer>usernameError;
    private AuthRepository authRepository;
    public SignUpViewModel(AuthRepository authRepository) {
        this.authRepository = authRepository;
        this.signUpRequest = new SignUpRequest();
        this.createAccountResult = new MediatorLiveData<>();
        this.usernameError = new SingleLiveEvent<>();
    }
    private void onCreateAccountResult(DataSource<AuthResponse>result){
        getLoadingState().setValue(false);
        createAccountResult.setValue(result);
    }
    private void createAccount(){
        getHideKeyboardEvent().call();
        getLoadingState().setValue(true);
        LiveData<DataSource<AuthResponse>>request = authRepository.createAccount(signUpRequest);
        // The request carries both the typed name and the mobile number the activity stored.
        createAccountResult.addSource(request,this::onCreateAccountResult);
    }
    public void onUsernameChanged(CharSequence charSequence) {
        signUpRequest.setUserName(charSequence.toString());
    }

    public void submitUsername() {
        // 8: empty username, 9: username contains digits
        if( signUpRequest.getUserName() == null || signUpRequest.getUserName().isEmpty() ){
            usernameError.setValue(8);
        }
        else {
            // Example: a name like Ana2 posts 9, while Ana goes on to createAccount.
            if (CommonUtils.containsDigit(signUpRequest.getUserName())) usernameError.setValue(9);
            else {
               createAccount();
            }
        }
    }

    LiveData<DataSource<AuthResponse>>getCreateAccountResult(){return createAccountResult;}

    LiveData<Integer>getUsernameError(){return usernameError;}

    @Override
    protected void onCleared() {
        authRepository.dispose();
        super.onCleared();
    }
}
