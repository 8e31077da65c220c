/*
 * Shows the sign-in screen, where the user picks a country code from a spinner and types a phone
 * number, then hands the number to the verification screen. The activity only reacts to
 * SignInViewModel. Country-list results fill the spinner, and picker events open it. Error codes
 * set the input error, and a successful sign-in result starts VerifyPhoneNumberActivity. Spinner
 * selections write straight into the view model's signUpRequest, which submitPhoneNumber later
 * checks the number against.
 */
package com.evrivo.glamera.ui.auth.sign_in;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.other.Country;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.ui.auth.verify_phone_number.VerifyPhoneNumberActivity;
import com.evrivo.glamera.utils.CommonUtils;

import app.adapter.CountryCodeAdapter;
import app.databinding.SignInBinding;
import base.BaseActivity;

import java.util.List;

public class SignInActivity extends BaseActivity<SignInBinding,SignInViewModel>{
    private void setupCountrySpinner(List<Country>countries){
        // The position passed to onItemSelected indexes this same list, so the adapter has to show
        // the countries in list order.
        CountryCodeAdapter adapter = new CountryCodeAdapter(this,R.layout.item_country_code_spinner,countries);
        getBinding().countrySpinner.setAdapter(adapter);
        getBinding().countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Stores the chosen country's code in the request that submitPhoneNumber validates
                // the typed number against.
                createViewModel().signUpRequest.setCountryCode(countries.get(i).getCountryCode());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }
    /**
     * Takes Void so it fits as the observer of the picker event; performClick opens the spinner's
     * dropdown as if it were tapped.
     */
    private void openCountryPicker(Void v){getBinding().countrySpinner.performClick();}
    /**
     * Null and any code other than 3 or 15 leave the field unchanged.
     */
    private void showPhoneError(Integer errorCode){
        if(errorCode != null){
            // 3: empty phone number, 15: invalid phone number
            if(errorCode == 3){
                getBinding().inputField.setError(getResources().getString(R.string.empty_phone_number));
            }
            else if( errorCode == 15){
                getBinding().inputField.setError(getResources().getString(R.string.invalid_phone_number));
            }
        }

    }
    private void onSignInResult(DataSource<Boolean>result){
        if(result.status == DataSource.Status.SUCCESS){
            // The stored number goes through addLeadingZero again before it becomes the
            // verification screen's phoneNumber extra.
            VerifyPhoneNumberActivity.start2(this, CommonUtils.addLeadingZero(createViewModel().signUpRequest.getMobileNumber()));
        }
        else handleDataSourceStatus(result);
    }
    private void onCountriesResult(DataSource<List<Country>>result){
        if(result.status == DataSource.Status.SUCCESS){
            setupCountrySpinner(result.data);
        }
        else handleDataSourceStatus(result);
    }
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SignInActivity.class);
        activity.startActivity(intent);
        // finishAffinity closes the calling activity and the ones below it in the task, so Back
        // cannot return to them.
        activity.finishAffinity();
    }
    public static void restart(Activity activity){
        Intent intent = new Intent(activity,SignInActivity.class);
        activity.startActivity(intent);
        activity.finishAffinity();
    }
    private void requestCountries(){
        createViewModel().loadCountries();
    }
    @Override
    protected void setupListeners() {
        createViewModel().getCountryPickerEvent().observe(this,this::openCountryPicker);
        createViewModel().getErrorCode2().observe(this,this::showPhoneError);
        createViewModel().getSignInResult().observe(this,this::onSignInResult);
        createViewModel().getCountries().observe(this,this::onCountriesResult);
    }

    @Override
    protected void setupObservers() {
        super.setupObservers();
        // Gives the layout its view model, then starts the country load whose result
        // onCountriesResult turns into the spinner.
        getBinding().setViewModel(createViewModel());
        requestCountries();
    }

    @Override
    protected void setupViews() {
        getBinding().toolbar.titleText.setText(getString(R.string.login_or_register));
        getBinding().toolbar.backButton.setVisibility(View.INVISIBLE);
        getBinding().toolbar.titleText.setGravity(Gravity.CENTER);
    }

    @Override
    public SignInViewModel createViewModel() {
        // ViewModelProvider returns the instance it already holds for this activity, so every
        // createViewModel call here reaches the same view model and the same signUpRequest.
        return new ViewModelProvider(this, viewModelFactory).get(SignInViewModel.class);
    }

    @Override
    public int getVariableId() {
        return 18;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_in;
    }
}
