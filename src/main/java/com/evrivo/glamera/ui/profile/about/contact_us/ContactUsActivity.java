/*
 * Shows a contact form whose layout is bound to ContactUsViewModel and reports how a submission
 * turned out. The view model comes from a ViewModelProvider scoped to this activity, so each
 * createViewModel call returns the same instance, and the observers and the binding all share its
 * state. Validation failures arrive as integer codes, and each code is mapped onto the error text
 * of the matching input. A submission result either shows the server message and closes the screen
 * or goes to the base class's status handling.
 */
package com.evrivo.glamera.ui.profile.about.contact_us;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.BaseResponse;

import app.databinding.ContactUsBinding;

import base.BaseActivity;

public class ContactUsActivity extends BaseActivity<ContactUsBinding, ContactUsViewModel> {

    // Error codes are set by ContactUsViewModel#validateAndSubmit
    private void showValidationError(Integer errorCode) {
        // A null code shows nothing, and a code with no branch below is also ignored, so every
        // field's error stays as it was.
        if (errorCode == null)
            return;

        // Each code names one field. For example, 13 comes from a non-empty email that fails the
        // format check, so the email field gets the invalid-email text rather than the empty-email
        // text used for 12.
        if (errorCode == 8) {
            getBinding().nameInput.setError(getResources().getString(R.string.empty_name));
        } else if (errorCode == 12) {
            getBinding().emailInput.setError(getResources().getString(R.string.empty_email));
        } else if (errorCode == 13) {
            getBinding().emailInput.setError(getResources().getString(R.string.invalid_email));
        } else if (errorCode == 3) {
            getBinding().phoneInput.setError(getResources().getString(R.string.empty_phone_number));
        } else if (errorCode == 14) {
            getBinding().messageInput.setError(getResources().getString(R.string.empty_message));
        }
    }

    private void handleSubmitResult(DataSource dataSource) {
        // Only a success that carries data counts as done; a success with null data falls through
        // to the base handler like any other status.
        if (dataSource.status == DataSource.Status.SUCCESS && dataSource.data != null) {
            BaseResponse response = (BaseResponse) dataSource.data;
            showToast(response.getMessage());
            // Finishing right after the toast returns the user to the calling screen once the
            // submission succeeds.
            finish();
        } else {
            handleDataSourceStatus(dataSource);
        }
    }

    private void navigateBack(View v) {
        onBackPressed();
    }

    public static void start(Activity activity) {
        Intent starter = new Intent(activity, ContactUsActivity.class);
        activity.startActivity(starter);
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbar.toolbar);
        // Blanks the action bar's own title so that only the custom title text set below is shown.
        setTitle("");

        getBinding().toolbar.titleText.setText(getResources().getString(R.string.contact_us));
        getBinding().toolbar.backButton.setOnClickListener(view -> navigateBack(view));
    }

    @Override
    protected void setupListeners() {
        // Both observers are tied to this activity's lifecycle, so codes and results are delivered
        // only while it is active.
        createViewModel().getValidationError().observe(this, errorCode -> showValidationError(errorCode));
        createViewModel().getContactUsData().observe(this, dataSource -> handleSubmitResult(dataSource));
    }

    @Override
    protected void setupObservers() {
        super.setupObservers();
        // Hands the view model to the layout's binding so the layout's bound expressions can use
        // it.
        getBinding().setViewModel(createViewModel());
    }

    @Override
    protected void setupViews() {
        setupToolbar();
    }

    @Override
    public ContactUsViewModel createViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(ContactUsViewModel.class);
    }

    @Override
    public int getVariableId() {
        return 18;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_us;
    }
}
