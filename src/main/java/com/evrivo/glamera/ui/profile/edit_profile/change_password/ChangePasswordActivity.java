/*
 * Screen for changing the account password. It binds a ChangePasswordViewModel to the layout as
 * its presenter and observes two of its streams: validation error codes, which become field
 * errors, and the request result. Success shows the result message, opens the home screen and
 * clears the task. Any other status goes to the base activity's handleDataSourceStatus. The
 * activity also lets the user reveal or mask the new-password field with an eye icon.
 */
package com.evrivo.glamera.ui.profile.edit_profile.change_password;

import android.app.Activity;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.text.method.SingleLineTransformationMethod;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.ui.home.HomeActivity;

import app.databinding.ChangePasswordBinding;

import base.BaseActivity;

public class ChangePasswordActivity extends BaseActivity<ChangePasswordBinding, ChangePasswordViewModel> {

    private void setupPasswordToggle() {
        getBinding().passwordToggle.setOnClickListener(this::togglePasswordVisibility);
    }

    /**
     * Uses the simple class name of the field's current transformation method to pick a branch. A
     * PasswordTransformationMethod means the text is masked, so it is swapped for a single-line
     * method to show the text. Any other method, including the single-line one set here, is
     * replaced by a new PasswordTransformationMethod, which masks the text again. The icon is
     * changed to match.
     */
    private void togglePasswordVisibility(View view){
        if (getBinding().newPassword.getTransformationMethod().getClass().getSimpleName().equals("PasswordTransformationMethod")) {
            getBinding().newPassword.setTransformationMethod(new SingleLineTransformationMethod());
            getBinding().passwordToggle.setImageDrawable(getResources().getDrawable(R.drawable.ic_eye_on));
        } else {
            getBinding().newPassword.setTransformationMethod(new PasswordTransformationMethod());
            getBinding().passwordToggle.setImageDrawable(getResources().getDrawable(R.drawable.ic_eye_off));
        }

        // put the cursor at the end of the text
        getBinding().newPassword.setSelection(getBinding().newPassword.getText().length());
    }

    /**
     * Maps the view model's codes to field errors. 10 means the current password is empty and 11
     * means the new password is empty. 16 means the new password is shorter than 6 characters. A
     * null code, or any other value, changes nothing.
     */
    private void showPasswordError(Integer errorCode) {
        if (errorCode != null) {
            if (errorCode == 10) {
                getBinding().currentPassword.setError(getResources().getString(R.string.empty_current_password));
            } else if (errorCode == 11) {
                getBinding().newPassword.setError(getResources().getString(R.string.empty_new_password));
            } else if (errorCode == 16) {
                getBinding().newPassword.setError(getResources().getString(R.string.weak_password));
            }
        }
    }

    /**
     * A SUCCESS result shows its message as a toast and then leaves the screen through goHome.
     * Every other status is left to the base activity's handling.
     */
    private void handleChangeResult(DataSource resource) {
        if (resource.status == DataSource.Status.SUCCESS) {
            showToast(resource.message);
            goHome();
        } else {
            handleDataSourceStatus(resource);
        }
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ChangePasswordActivity.class);
        activity.startActivity(intent);
    }

    /**
     * finishAffinity closes this activity and the activities below it in the same task. After the
     * home screen opens, pressing back cannot return to the password or profile screens.
     */
    private void goHome() {
        HomeActivity.start(this);
        finishAffinity();
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbar.toolbar);
        setTitle("");
        getBinding().toolbar.titleText.setText(getResources().getString(R.string.change_password));
        getBinding().toolbar.backButton.setOnClickListener(this::onBackClicked);
    }

    @Override
    protected void setupListeners() {
        // Calling createViewModel repeatedly is harmless here because ViewModelProvider returns
        // the one instance cached for this activity.
        createViewModel().getErrorCode4().observe(this, this::showPasswordError);
        createViewModel().getPasswordResult().observe(this, this::handleChangeResult);
    }

    @Override
    protected void setupObservers() {
        super.setupObservers();
        getBinding().setPresenter(createViewModel());
    }

    @Override
    protected void setupViews() {
        setupToolbar();
        setupPasswordToggle();
    }

    @Override
    public ChangePasswordViewModel createViewModel() {
        // ViewModelProvider creates the view model through viewModelFactory on the first call.
        // Later calls return that same instance until the activity is finally destroyed.
        return new ViewModelProvider(this, viewModelFactory).get(ChangePasswordViewModel.class);
    }

    @Override
    public int getVariableId() {
        return 18;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_password;
    }
}
