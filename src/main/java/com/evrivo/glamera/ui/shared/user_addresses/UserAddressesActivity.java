/*
 * Lists the user's saved addresses and lets them delete one; when opened with enableSelection, it
 * also lets them pick one to return to the caller. onResume marks the screen as loading and asks
 * the view model to load addresses. Load results, the add-address and select events, and delete
 * results arrive through LiveData observed in setupListeners. The addresses list here is the same
 * object handed to the adapter, so a removal here is what getItemId and bind read afterwards.
 * Deletion runs from the adapter's listener through a confirmation dialog to the view model, which
 * reports back the index to remove.
 */
package com.evrivo.glamera.ui.shared.user_addresses;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.UserAddress;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.UserAddressesResponse;
import com.evrivo.glamera.ui.shared.user_addresses.add_new_address.AddNewAddressActivity;
import com.evrivo.glamera.utils.AnimatedDialogHelper;
import com.evrivo.glamera.utils.IntentKeys;
import com.evrivo.glamera.utils.ViewUtils;

import app.databinding.UserAddressesBinding;

import base.BaseActivity;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

public class UserAddressesActivity extends BaseActivity<UserAddressesBinding, UserAddressesViewModel> implements UserAddressesAdapter.OnAddressActionListener {

    private boolean enableSelection;

    private UserAddressesAdapter adapter;

    private List<UserAddress> addresses = new ArrayList<>();


    @Override
    protected void setupObservers() {
        super.setupObservers();
        getBinding().setViewModel(createViewModel());
        // setLifecycleOwner lets the layout's LiveData bindings update while this activity is
        // active.
        getBinding().setLifecycleOwner(this);
        (getBinding()).addressListBinding.setViewModel(createViewModel());
    }

    @Override
    protected void setupViews() {
        setupToolbar();
        readSelectionMode();
        showSelectionUi();
        setupRecyclerView();
    }

    private void setupToolbar() {
        setSupportActionBar((getBinding()).toolbarBinding.toolbar);
        // Clearing the default title leaves only the custom titleText in the toolbar.
        setTitle("");
        (getBinding()).toolbarBinding.titleText.setText((getResources().getString(R.string.addresses)));

        (getBinding()).toolbarBinding.backButton.setOnClickListener(this::onBackClicked);
    }

    private void readSelectionMode() {
        enableSelection = getIntent().getBooleanExtra("enableSelection", false);
    }

    private void showSelectionUi() {
        if (enableSelection) {
            (getBinding()).saveButton.setVisibility(View.VISIBLE);
        }
    }

    private void setupRecyclerView() {
        ViewUtils.setupLinearLayout((getBinding()).addressListBinding.recyclerView, true);
        adapter = new UserAddressesAdapter(addresses, enableSelection);
        // Stable ids come from each address id via the adapter's getItemId.
        adapter.setHasStableIds(true);
        (getBinding()).addressListBinding.recyclerView.setAdapter(adapter);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    public static void start(Activity sourceActivity, boolean enableSelection) {
        Intent intent = new Intent(sourceActivity, UserAddressesActivity.class);
        intent.putExtra("enableSelection", enableSelection);
        // Only selection mode waits for a result, under REQUEST_CODE_3, because onSelectClicked
        // returns the chosen address with setResult.
        if (enableSelection) {
            sourceActivity.startActivityForResult(intent, IntentKeys.REQUEST_CODE_3);
        } else {
            sourceActivity.startActivity(intent);
        }
    }

    @Override
    public void onDeleteAddress(UserAddress address, int addressIndex) {
        showDeleteDialog(address, addressIndex);
    }

    @Override
    protected void onStart() {
        // The listener is attached only while started and cleared in onStop; the null check covers
        // the case where the adapter does not exist yet.
        if (adapter != null) {
            adapter.setActionListener(this);
        }
        super.onStart();
    }

    @Override
    protected void onStop() {
        if (adapter != null) {
            adapter.clearActionListener();
        }
        super.onStop();
    }

    @Override
    protected void onResume() {
        // Reloading on every resume also picks up an address added in AddNewAddressActivity when
        // this screen comes back.
        super.onResume();
        // request addresses
        requestAddresses();
    }

    private void requestAddresses() {
        // set loading
        createViewModel().setErrorCode(1);
        // load addresses
        createViewModel().loadAddresses();
    }

    private void handleAddressesResult(DataSource result) {
        // Only SUCCESS with non-null data is shown; every other outcome goes through
        // handleDataSourceStatus and then sets code 4 for NO_INTERNET or 3 otherwise.
        if (result.status == DataSource.Status.SUCCESS && result.data != null) {

            showAddresses(((UserAddressesResponse) result.data).getClientAddresses());
        } else {
            handleDataSourceStatus(result);
            // hide loading and no address tip must be shown
            if (result.status == DataSource.Status.NO_INTERNET) {
                createViewModel().setErrorCode(4);
            } else {
                // set empty
                createViewModel().setErrorCode(3);
            }
        }
    }

    private void showAddresses(List<UserAddress> addresses) {
        // show addresses result
        if (addresses == null || addresses.isEmpty()) {
            // set empty
            createViewModel().setErrorCode(3);
        } else {
            // set success code to hide loading
            createViewModel().setErrorCode(2);
            // Selection is reset because indices from the previous list no longer point to the
            // same addresses.
            adapter.setSelectedPosition(-1);
            adapter.setItems(addresses);
        }
    }

    private void showDeleteDialog(UserAddress addressModel, int addressIndex) {
        new AnimatedDialogHelper.Builder(this)
                .setMessage((R.string.delete_address_hint))
                .setMessageColor(getResources().getColor(R.color.darkGray))
                .setPositiveButton(R.string.delete, dialog -> confirmDeleteAddress(addressModel, addressIndex, dialog))
                .setNegativeButton(getResources().getString(R.string.close), null)
                .setCancelable(true)
                .show();
    }

    /**
     * The dialog is dismissed before the request; the view model later reports the index through
     * getDeleteResult.
     */
    private void confirmDeleteAddress(UserAddress addressModel, int addressIndex, AnimatedDialogHelper.DialogFragment dialog) {
        dialog.dismiss();

        // call to delete address
        createViewModel().deleteAddress(addressModel.getId(), addressIndex);
    }

    @Override
    protected void setupListeners() {
        createViewModel().getAddressesResult().observe(this, this::handleAddressesResult);
        createViewModel().getAddNewAddressEvent().observe(this, this::openAddNewAddress);
        createViewModel().getSelectEvent().observe(this, this::onSelectClicked);
        createViewModel().getDeleteResult().observe(this, this::handleDeleteResult);
    }

    private void openAddNewAddress(Void v) {
        AddNewAddressActivity.start(this);
    }

    private void onSelectClicked(Void v) {
        // -1 is the adapter's no-selection value, set at construction and after each successful
        // reload.
        if (adapter.getSelectedPosition() == -1) {
            showMessage(getResources().getString(R.string.empty_address));
        } else {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();

            // The chosen address is Parcels-wrapped inside a Bundle, and the Bundle itself is
            // stored under the same key, so the receiver must read the Bundle first and then
            // unwrap the address.
            bundle.putParcelable(IntentKeys.EXTRA_USER_ADDRESS, Parcels.wrap(addresses.get(adapter.getSelectedPosition())));
            intent.putExtra(IntentKeys.EXTRA_USER_ADDRESS, bundle);

            setResult(RESULT_OK, intent);

            finish();
        }
    }

    private void handleDeleteResult(DataSource result) {
        // result.data is read as the list index to remove; deleting the second of three addresses
        // removes index 1 and leaves two, so no empty state is set.
        if (result.status == DataSource.Status.SUCCESS && result.data != null) {
            // remove the deleted address by its index
            removeAddressAt((int) result.data);

            loadAddressesIfEmpty();
        } else {
            handleDataSourceStatus(result);
        }
    }

    private void removeAddressAt(int addressIndex) {
        // remove address from all addresses list
        addresses.remove(addressIndex);
        // refresh adapter
        adapter.notifyDataSetChanged();
    }

    private void loadAddressesIfEmpty() {
        // Only the empty state is shown; no reload is requested.
        if (addresses.isEmpty()) {
            // set empty
            createViewModel().setErrorCode(3);
        }
    }

    @Override
    public UserAddressesViewModel createViewModel() {
        // Each createViewModel call returns the same UserAddressesViewModel held for this
        // activity, so the repeated calls in this class share its state.
        return new ViewModelProvider(this, viewModelFactory).get(UserAddressesViewModel.class);
    }

    @Override
    public int getVariableId() {
        return 18;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_address;
    }

}
