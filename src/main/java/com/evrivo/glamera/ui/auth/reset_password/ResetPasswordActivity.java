/*
 * Collects a new password and its confirmation for the phone number passed in the "phoneNumber"
 * extra. setupViews copies that extra into the view model's request and wires the two eye toggles,
 * which switch each field between masked and plain text. setupListeners observes the password
 * error codes and the reset result. A successful reset starts SignInActivity; any other result
 * goes to the base class's status handling.
 */
package com.evrivo.glamera.ui.auth.reset_password;

import android.text.method.PasswordTransformationMethod;
import android.text.method.SingleLineTransformationMethod;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.ui.auth.sign_in.SignInActivity;

import app.databinding.ResetPasswordBinding;
import base.BaseActivity;

public class ResetPasswordActivity extends BaseActivity<ResetPasswordBinding, ResetPasswordViewModel> {

    // data binding variable id of the view model
    @Override
    public int getVariableId() {
        return 18;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_password;
    }

    @Override
    protected void setupObservers() {
        super.setupObservers();
        // Binds the scoped view model so the layout can feed both password fields into it and
        // trigger validate.
        getBinding().setViewModel(createViewModel());
    }

    @Override
    protected void setupViews() {
        setupToolbar();
        // The extra is stored as given; if the caller left it out, the request's mobile number is
        // null.
        readPhoneNumberExtra();
        setupConfirmPasswordToggle();
        setupNewPasswordToggle();
    }

    @Override
    protected void setupListeners() {
        createViewModel().getPasswordError().observe(this, this::showPasswordError);
        createViewModel().getResetResult().observe(this, this::handleResetResult);
    }

    private void setupNewPasswordToggle() {
        getBinding().passwordToggle.setOnClickListener(this::toggleNewPasswordVisibility);
    }

    private void setupConfirmPasswordToggle() {
        getBinding().confirmPasswordToggle.setOnClickListener(this::toggleConfirmPasswordVisibility);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void toggleNewPasswordVisibility(View view) {
        // Detects the masked state by the transformation's simple class name. Masked fields switch
        // to plain single-line text with the eye-on icon; otherwise they are masked again with the
        // eye-off icon.
        if (getBinding().passwordInput.getTransformationMethod().getClass().getSimpleName().equals("PasswordTransformationMethod")) {
            getBinding().passwordInput.setTransformationMethod(new SingleLineTransformationMethod());
            getBinding().passwordToggle.setImageDrawable(getResources().getDrawable(R.drawable.ic_eye_on));
        } else {
            getBinding().passwordInput.setTransformationMethod(new PasswordTransformationMethod());
            getBinding().passwordToggle.setImageDrawable(getResources().getDrawable(R.drawable.ic_eye_off));
        }
        // Moves the cursor back to the end of the text so typing continues after the switch.
        getBinding().passwordInput.setSelection(getBinding().passwordInput.getText().length());
    }


    private void toggleConfirmPasswordVisibility(View view) {
        // Same toggle logic as the new-password field, applied to the confirmation field and its
        // icon.
        if (getBinding().confirmPasswordInput.getTransformationMethod().getClass().getSimpleName().equals("PasswordTransformationMethod")) {
            getBinding().confirmPasswordInput.setTransformationMethod(new SingleLineTransformationMethod());
            getBinding().confirmPasswordToggle.setImageDrawable(getResources().getDrawable(R.drawable.ic_eye_on));
        } else {
            getBinding().confirmPasswordInput.setTransformationMethod(new PasswordTransformationMethod());
            getBinding().confirmPasswordToggle.setImageDrawable(getResources().getDrawable(R.drawable.ic_eye_off));
        }
        getBinding().confirmPasswordInput.setSelection(getBinding().confirmPasswordInput.getText().length());
    }

    private void showPasswordError(Integer resId) {
        // Codes come from ResetPasswordViewModel.validate: 4 and 5 set inline errors on the input
        // fields, while 6 (mismatch) and 16 (too short) show a message instead.
        if (resId != null) {
            if (resId == 4)
                getBinding().confirmPasswordInput.setError(getResources().getString(R.string.empty_password));
            if (resId == 5)
                getBinding().passwordInput.setError(getResources().getString(R.string.empty_confirm_password));
            if (resId == 6) {
                showMessage(getResources().getString(R.string.password_not_match));
            }
            if (resId == 16) {
                showMessage(getResources().getString(R.string.weak_password));
            }
        }
    }

    private void handleResetResult(DataSource<BaseResponse> source) {
        // Only SUCCESS moves on to sign-in; other statuses go to the base class handler.
        if (source.status == DataSource.Status.SUCCESS) {
            navigateToSignIn();
        }
        else
            handleDataSourceStatus(source);
    }

    private void readPhoneNumberExtra() {
        String phoneNumber = getIntent().getStringExtra("phoneNumber");
        createViewModel().request.setMobileNumber(phoneNumber);
    }

    private void navigateToSignIn() {
        // Starts sign-in without finishing this activity.
        SignInActivity.start(this);
    }

    @Override
    public ResetPasswordViewModel createViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(ResetPasswordViewModel.class);
    }

    private void setupToolbar(){
        setSupportActionBar(getBinding().toolbar.toolbar);
        setTitle("");
        getBinding().toolbar.backButton.setOnClickListener(view -> onBackClicked(view));
    }
}
