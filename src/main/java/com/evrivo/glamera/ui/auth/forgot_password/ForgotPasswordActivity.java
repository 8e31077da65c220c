/*
 * Shows a phone-number form with a two-entry country-code spinner and starts the forgot-password
 * request. setupViews reads the "fromDynamicLink" extra, fills the country list, connects the
 * spinner so each selection passes its code to the view model, and then preselects the country
 * saved in preferences. setupListeners observes the view model's picker, result and phone-error
 * streams. A successful result opens phone verification with the entered number and finishes this
 * screen. Each createViewModel call asks ViewModelProvider for the same class in this activity's
 * store, so the binding, the listeners and navigation all use one view model instance.
 */
package com.evrivo.glamera.ui.auth.forgot_password;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.Country;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.ui.auth.verify_phone_number.VerifyPhoneNumberActivity;
import com.evrivo.glamera.ui.home.HomeActivity;

import app.adapter.CountryCodeAdapter;
import app.databinding.ForgotPasswordBinding;
import base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ForgotPasswordActivity extends BaseActivity<ForgotPasswordBinding, ForgotPasswordViewModel>{

    /**
     * Order matters: index 0 is Egypt and index 1 is KSA, which matches the positions used in
     * onItemSelected and the indexes passed to setSelection in selectSavedCountry.
     */
    private List<Country> countries = new ArrayList<>();

    /**
     * Filled by ForgotPasswordActivityMembersInjector; selectSavedCountry dereferences it without
     * a null check, so injection must happen before setupViews runs.
     */
    AppPreferences preferences;

    /**
     * When true, back navigation starts HomeActivity instead of the default back behaviour.
     */
    private boolean fromDynamicLink;

    // data binding variable id of the view model
    @Override
    public int getVariableId() {
        return 18;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forgot_password;
    }

    @Override
    protected void setupObservers() {
        super.setupObservers();
        // Binds the scoped view model so layout expressions can call its methods, such as
        // onPhoneChanged and validateAndSubmit.
        getBinding().setViewModel(createViewModel());
    }

    @Override
    protected void setupViews() {
        this.setupToolbar();
        this.readIntentExtras();
        this.populateCountries();
        this.setupCountrySpinner();
        // Runs after setupCountrySpinner because setSelection indexes into the adapter's items,
        // and a selection fires the listener that stores the country code in the view model.
        this.selectSavedCountry();
    }

    @Override
    protected void setupListeners() {
        createViewModel().getOpenCountryPicker().observe(this, this::openCountryPicker);
        createViewModel().getResendResult().observe(this, this::handleResendResult);
        createViewModel().getPhoneError().observe(this,this::showPhoneError);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void openCountryPicker(Void unused) {
        // The picker is the spinner itself, opened programmatically whenever the view model emits
        // its Void event.
        getBinding().spinner.performClick();
    }

    private void handleResendResult(DataSource<BaseResponse> source) {
        // Only SUCCESS navigates; every other status goes to the base class handler.
        if (source.status == DataSource.Status.SUCCESS) {
            navigateToVerifyPhone();
        }
        else
            handleDataSourceStatus(source);
    }

    private void showPhoneError(Integer resId) {
        // The Integer is a numeric code from ForgotPasswordViewModel, not a resource id: 3 means
        // empty and 15 means invalid, and any other value is ignored; both errors appear on
        // emailInput.
        if(resId != null){
            if(resId == 3)
                getBinding().emailInput.setError(getResources().getString(R.string.empty_phone_number));
            if(resId == 15)
                getBinding().emailInput.setError(getResources().getString(R.string.invalid_phone_number));
        }
    }

    private void readIntentExtras() {
        fromDynamicLink = getIntent().getBooleanExtra("fromDynamicLink", false);
    }

    private void populateCountries() {
        countries.add(new Country(getResources().getString(R.string.eg_country_code),R.drawable.ic_egypt));
        countries.add(new Country(getResources().getString(R.string.ksa_country_code),R.drawable.ic_ksa));
    }


    private void setupCountrySpinner() {
        CountryCodeAdapter adapter = new CountryCodeAdapter(this, R.layout.item_country_code_spinner, countries);
        getBinding().spinner.setAdapter(adapter);
        getBinding().spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
               // position indexes straight into countries, so the adapter and the list must stay
               // in the same order.
               createViewModel().setCountryCode(countries.get(position).getCountryCode());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void selectSavedCountry(){
        // Does nothing when there is no saved info or its code is null or empty; a saved code that
        // matches neither string leaves the spinner's current selection unchanged.
        if(preferences.getCountryInfo() != null&&  preferences.getCountryInfo().getCountryCode() != null
                &&  !preferences.getCountryInfo().getCountryCode().isEmpty()) {
            if (preferences.getCountryInfo().getCountryCode().equals(getResources().getString(R.string.eg_country_code))) {
                getBinding().spinner.setSelection(0);
            } else if (preferences.getCountryInfo().getCountryCode().equals(getResources().getString(R.string.ksa_country_code))) {
                getBinding().spinner.setSelection(1);
            }
        }
    }

    public static Intent createIntent(Context context, boolean fromDynamicLink) {
        Intent intent = new Intent(context, ForgotPasswordActivity.class);
        // Stored under the same key that readIntentExtras reads back.
        intent.putExtra("fromDynamicLink", fromDynamicLink);
        return intent;
    }

    @Override
    public ForgotPasswordViewModel createViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(ForgotPasswordViewModel.class);
    }

    private void setupToolbar(){
        setSupportActionBar(getBinding().toolbar.toolbar);
        setTitle("");
        getBinding().toolbar.backButton.setOnClickListener(view -> onBackClicked(view));
    }


    private void navigateToVerifyPhone() {
        // Passes the number stored in the view model's request, then finishes so that going back
        // from verification does not return to this form.
        VerifyPhoneNumberActivity.startForUser(this,
                createViewModel().request.getPhoneNumber(), 0, true);
        finish();
    }

    @Override
    public void onBackPressed() {
        // On a dynamic-link launch this starts HomeActivity and calls neither super nor finish
        // here.
        if (fromDynamicLink) HomeActivity.start(this);
        else
            super.onBackPressed();
    }
}
