/*
 * Screen that collects a new address and sends it through AddNewAddressViewModel. The view model
 * holds the request being built and reports back through three observed streams: a save result, a
 * validation error code and a location-pick request. setupListeners subscribes to all three. A
 * pick request opens SelectAddressLocationActivity for a result, and onActivityResult copies the
 * returned coordinates and location text into the view model's request and the zone field. A
 * successful save shows the response message and closes the screen. Every createViewModel call
 * goes through ViewModelProvider, which returns the same view model instance for this activity, so
 * all these calls share one request.
 */
package com.evrivo.glamera.ui.shared.user_addresses.add_new_address;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.AddNewAddressBinding;
import base.BaseActivity;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.ui.shared.user_addresses.add_new_address.select_address_location.SelectAddressLocationActivity;
import com.evrivo.glamera.utils.IntentKeys;

public class AddNewAddressActivity extends BaseActivity<AddNewAddressBinding, AddNewAddressViewModel> {

    /**
     * Only SUCCESS closes the screen. Any other status is passed to the base class handler, so the
     * form stays open with its input intact.
     */
    private void onAddressSaved(DataSource<BaseResponse> dataSource) {

        if (dataSource.status == DataSource.Status.SUCCESS) {
            showToast(dataSource.message);
            finish();

        } else {
            handleDataSourceStatus(dataSource);
        }
    }

    private void showValidationError(Integer code) {
        // A null code is ignored. Field codes set an error on one input. EMPTY_LOCATION has no
        // input of its own, so it is shown as a message instead.
        if (code != null)
            if (code == AddNewAddressViewModel.EMPTY_STREET) {
                getBinding().streetInput.setError(getResources().getString(R.string.empty_street));
            } else if (code == AddNewAddressViewModel.EMPTY_BUILDING_NO) {
                getBinding().notesInput.setError(getResources().getString(R.string.empty_building_number));
            } else if (code == AddNewAddressViewModel.EMPTY_FLOOR_NO) {
                getBinding().cityInput.setError(getResources().getString(R.string.empty_floor_number));
            } else if (code == AddNewAddressViewModel.EMPTY_APARTMENT_NO) {
                getBinding().nameInput.setError(getResources().getString(R.string.empty_apartment_number));
            } else if (code == AddNewAddressViewModel.EMPTY_MOBILE) {
                getBinding().phoneInput.setError(getResources().getString(R.string.empty_phone_number));
            } else if (code == AddNewAddressViewModel.EMPTY_LOCATION) {
                showMessage(getResources().getString(R.string.empty_location));
            }
    }

    private void openLocationPicker(Void event) {
        SelectAddressLocationActivity.startForResult(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_new_address;
    }

    // data binding variable id of the view model
    @Override
    public int getVariableId() {
        return 18;
    }

    @Override
    public AddNewAddressViewModel createViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(AddNewAddressViewModel.class);
    }

    @Override
    protected void setupViews() {
        setupToolbar();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back and close in SelectAddressLocationActivity finish without setResult, so they arrive
        // as RESULT_CANCELED and leave the request untouched. Missing coordinate extras default to
        // 0, which validateAndSubmit treats as no location picked.
        if (resultCode == RESULT_OK) {
            if (requestCode == IntentKeys.REQUEST_CODE_1) {
                createViewModel().request.setLatitude(data.getDoubleExtra(IntentKeys.EXTRA_LAT, 0));
                createViewModel().request.setLongitude(data.getDoubleExtra(IntentKeys.EXTRA_LNG, 0));
                createViewModel().request.setLocation(data.getStringExtra(IntentKeys.EXTRA_LOCATION));
                getBinding().zoneInput.setText(createViewModel().request.getLocation());
            }
        }
    }

    @Override
    protected void setupObservers() {
        super.setupObservers();
        // Hands the shared view model instance to the layout's data binding variable.
        getBinding().setViewModel(createViewModel());
    }

    private void setupToolbar() {

        setSupportActionBar(getBinding().toolbar.toolbar);
        setTitle("");
        getBinding().toolbar.subtitleText.setText(getResources().getString(R.string.add_address));
        getBinding().toolbar.backButton.setOnClickListener(view -> onBackClicked(view));
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    protected void setupListeners() {
        createViewModel().getAddressResult().observe(this, dataSource -> onAddressSaved(dataSource));
        createViewModel().getErrorEvent().observe(this, integer -> showValidationError(integer));
        createViewModel().getLocationPickEvent().observe(this, aVoid -> openLocationPicker(aVoid));
    }

    public static void start(Activity activity) {
        Intent starter = new Intent(activity, AddNewAddressActivity.class);
        activity.startActivity(starter);

    }
}
