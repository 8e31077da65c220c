/*
 * Lets the logged-in user edit their profile. setupViews asks the view model to load the profile,
 * and the result comes back through onProfileLoaded to fill the form. The view model also emits
 * events that open an image-source dialog, open the password screen or mark a field invalid. A
 * chosen image is read in onActivityResult, stored as Base64 in the view model's request and
 * previewed at once. A successful save broadcasts a local profile-update action, shows the server
 * message and closes the screen.
 */
package com.evrivo.glamera.ui.profile.edit_profile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.Profile;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.remote.response.ProfileResponse;
import com.evrivo.glamera.ui.profile.edit_profile.change_password.ChangePasswordActivity;
import com.evrivo.glamera.utils.ImageBindingAdapters;

import com.irozon.alertview.AlertView;
import com.irozon.alertview.enums.AlertActionStyle;
import com.irozon.alertview.enums.AlertStyle;
import com.irozon.alertview.objects.AlertAction;

import imagepicker.ImagePicker;
import imagepicker.ImageResult;

import app.databinding.EditProfileBinding;

import base.BaseActivity;

public class EditProfileActivity extends BaseActivity<EditProfileBinding, EditProfileViewModel> {
    /**
     * Rebuilt on each gallery or camera choice, so onActivityResult and onRequestPermissionsResult
     * forward to the picker from the latest choice. It is null until the user picks a source.
     */
    private ImagePicker imagePicker;
    /**
     * Package-private so the members injector can assign it directly.
     */
    AppPreferences preferences;

    private void pickFromGallery(AlertAction item) {
        // The gallery and camera pickers differ only in their source value and in the folder name,
        // which the camera picker sets to the app name. Both use the same max size of 1000.
        imagePicker = new ImagePicker()
                .setMaxSize(1000)
                .setSource(10000);
        imagePicker.start(this);
    }

    private void captureFromCamera(AlertAction item) {
        imagePicker = new ImagePicker()
                .setMaxSize(1000)
                .setSource(20000)
                .setFolderName(getString(R.string.app_name));
        imagePicker.start(this);
    }

    private void onProfileLoaded(DataSource<ProfileResponse> dataSource) {
        // Binding and status handling are independent. A result that is not SUCCESS but still
        // carries a profile is both shown and passed to handleDataSourceStatus.
        if (dataSource.data != null && dataSource.data.getResult() != null)
            bindProfile(dataSource.data.getResult());
        if (dataSource.status != DataSource.Status.SUCCESS)
            handleDataSourceStatus(dataSource);
    }

    private void onUpdateResult(DataSource<BaseResponse> dataSource) {
        if (dataSource.status == DataSource.Status.SUCCESS) {
            // The broadcast goes out before finish, so receivers of this action string can refresh
            // profile info. Receivers must register for exactly the same action string.
            sendProfileUpdateBroadcast();
            showToast(dataSource.message);
            finish();
        } else
            handleDataSourceStatus(dataSource);
    }

    private void onChangePhotoClicked(Void aVoid) {
        showImageSourceDialog();
    }

    private void onChangePasswordClicked(Void aVoid) {
        openChangePassword();
    }

    private void showValidationError(Integer errorCode) {
        // Codes come from the view model's onSaveClicked: 8 when the user name is null or empty,
        // and 13 when a non-empty email fails CommonUtils.isValidEmail. Null or any other value
        // leaves the form untouched.
        if (errorCode != null) {
            if (errorCode == 8)
                getBinding().lastNameInput.setError(getResources().getString(R.string.empty_name));
            else if (errorCode == 13)
                getBinding().firstNameInput.setError(getResources().getString(R.string.invalid_email));
        }
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, EditProfileActivity.class);
        activity.startActivity(intent);
    }

    private void openChangePassword() {
        ChangePasswordActivity.start(this);
    }

    private void showImageSourceDialog() {
        // The dialog's two actions route to pickFromGallery and captureFromCamera, and each builds
        // and starts a fresh picker.
        AlertView dialog = new AlertView(getResources().getString(R.string.select_image), getResources().getString(R.string.select_profile_image_message), AlertStyle.IOS);
        dialog.addAction(new AlertAction(getResources().getString(R.string.from_gallery), AlertActionStyle.DEFAULT, this::pickFromGallery));
        dialog.addAction(new AlertAction(getResources().getString(R.string.from_camera), AlertActionStyle.DEFAULT, this::captureFromCamera));
        dialog.show(this);
    }

    private void bindProfile(Profile profile) {
        getBinding().setProfile(profile);
        // The avatar replaces the edit icon only when the profile has a non-empty image path;
        // otherwise both views keep their layout visibility.
        if (profile.getImagePath() != null && !profile.getImagePath().isEmpty()) {
            getBinding().editIcon.setVisibility(View.GONE);
            getBinding().avatarImage.setVisibility(View.VISIBLE);
            ImageBindingAdapters.loadProfileImage(getBinding().avatarImage, profile.getImagePath());
        }
        // Country code and mobile number are joined by one space, so code C and number N show as
        // "C N". A null or empty number leaves the field as the binding set it.
        if (profile.getMobileNumber() != null && !profile.getMobileNumber().isEmpty())
            getBinding().emailInput.setText(profile.getCountryCode() + " " + profile.getMobileNumber());
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbar.toolbar);
        setTitle("");
        getBinding().toolbar.titleText.setText(getResources().getString(R.string.edit_profile));
        getBinding().toolbar.backButton.setOnClickListener(this::onBackClicked);
    }

    private void sendProfileUpdateBroadcast() {
        Intent intent = new Intent("ACTION_UPDATE_PROFILE_INFO");
        // LocalBroadcastManager delivers only within this process. The application context ties
        // the send to the app rather than to this finishing activity.
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    @Override
    protected void setupListeners() {
        getViewModel().getProfileResult().observe(this, this::onProfileLoaded);
        getViewModel().getUpdateResult().observe(this, this::onUpdateResult);
        getViewModel().getPhotoPickerEvent().observe(this, this::onChangePhotoClicked);
        getViewModel().getChangePasswordEvent().observe(this, this::onChangePasswordClicked);
        getViewModel().getValidationError().observe(this, this::showValidationError);
    }

    @Override
    protected void setupObservers() {
        super.setupObservers();
        // Exposes the view model to the layout under the handler variable, alongside the base
        // class's own observer setup.
        getBinding().setEditProfileHandler(getViewModel());
    }

    @Override
    protected void setupViews() {
        setupToolbar();
        // The result arrives through the profileResult observer registered in setupListeners.
        getViewModel().loadProfile();
    }

    @Override
    public int getVariableId() {
        return 18;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_profile;
    }

    @Override
    public EditProfileViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(EditProfileViewModel.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are ignored unless the user confirmed and a picker has been built; a null
        // ImageResult also leaves the form unchanged.
        if (resultCode == RESULT_OK && imagePicker != null) {
            ImageResult result = imagePicker.onActivityResult(this, requestCode, resultCode, data);
            if (result != null) {
                // The Base64 form goes into the request that the next save sends. The file on disk
                // is decoded only to preview it in the avatar view.
                getViewModel().profileRequest.setImage(result.getBase64());
                getBinding().editIcon.setVisibility(View.GONE);
                getBinding().avatarImage.setVisibility(View.VISIBLE);
                Bitmap bitmap = BitmapFactory.decodeFile(result.getFile().getAbsolutePath());
                getBinding().avatarImage.setImageBitmap(bitmap);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A permission result reaches the picker only when one was built by pickFromGallery or
        // captureFromCamera in this instance.
        if (imagePicker != null)
            imagePicker.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
