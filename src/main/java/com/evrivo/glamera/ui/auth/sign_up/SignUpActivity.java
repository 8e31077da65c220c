/*
 * Finishes registration for a phone number that verification reported as not registered. The
 * number arrives as the phoneNumber extra, the user enters a name, and SignUpViewModel creates the
 * account. Name errors come back as codes 8 or 9 and show on the username field. A successful
 * account creation opens HomeActivity; other statuses go to handleDataSourceStatus.
 */
package com.evrivo.glamera.ui.auth.sign_up;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.ui.home.HomeActivity;

import app.databinding.SignUpFragmentBinding;
import base.BaseActivity;

public class SignUpActivity extends BaseActivity<SignUpFragmentBinding,SignUpViewModel> {
    /**
     * Filled by SignUpActivityMembersInjector, which writes the field directly.
     */
    AppPreferences appPreferences;
    private void prefillPhoneNumber() {

        // Read from the extra that start puts in; it goes into this view model's own
        // signUpRequest, separate from the one on the sign-in screen.
        String phoneNumber = getIntent().getStringExtra("phoneNumber");
        getBinding().usernameErrorText.setText(phoneNumber);
        createViewModel().signUpRequest.setMobileNumber(phoneNumber);
    }
    private void handleSignUpResult(DataSource<?>result){
        if(result.status == DataSource.Status.SUCCESS){
            HomeActivity.start(this);
        }
        else handleDataSourceStatus(result);
    }
    /**
     * Any code other than 8 shows the digits message.
     */
    private void showUsernameError(Integer errorCode){
        // 8 and 9 are the codes SignUpViewModel.submitUsername posts
        getBinding().usernameField.setError(getString(errorCode == 8 ? R.string.empty_name : R.string.name_with_digits));
    }
    public static void start(Activity activity, String phoneNumber){
        Intent intent = new Intent(activity,SignUpActivity.class);
        intent.putExtra("phoneNumber",phoneNumber);
        activity.startActivity(intent);
        // finishAffinity clears the verification and sign-in screens below, so Back does not lead
        // to them.
        activity.finishAffinity();
    }
    private void setupHeader() {
        getBinding().toolbar.titleText.setText(getString(R.string.finish_up_your_signUp));
        getBinding().toolbar.backButton.setVisibility(View.INVISIBLE);
        getBinding().toolbar.titleText.setGravity(Gravity.CENTER);
    }
    @Override
    protected void setupListeners() {
        createViewModel().getCreateAccountResult().observe(this,this::handleSignUpResult);
        createViewModel().getUsernameError().observe(this,this::showUsernameError);
    }

    @Override
    protected void setupObservers() {
        super.setupObservers();
        getBinding().setPresenter(createViewModel());
    }

    @Override
    protected void setupViews() {
        setupHeader();
        // Puts the passed number into the request before the user can submit a name.
        prefillPhoneNumber();
    }

    @Override
    public SignUpViewModel createViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(SignUpViewModel.class);
    }
    @Override
    public int getVariableId() {
        return 18;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_up;
    }


}
