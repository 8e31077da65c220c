/*
 * Shows the wallet screen: a toolbar with a title and back button, a header bound to the view
 * model, and a list of history entries, each holding its own transactions. setupViews sets the
 * empty-state text, builds the list around an initially empty history, then asks the view model to
 * fetch. setupListeners observes the result and either binds the response and hands its entries to
 * the adapter, or records an error code. An integer code stored on the view model tracks whether
 * the screen is loading, loaded or failed.
 */
package com.evrivo.glamera.ui.profile.wallet;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.WalletBinding;
import base.BaseActivity;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.GetWalletResponse;
import com.evrivo.glamera.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

public class WalletActivity extends BaseActivity<WalletBinding, WalletViewModel> {

    /**
     * Starts empty and becomes the backing list of the months adapter when the list is built,
     * before any data arrives.
     */
    private List<GetWalletResponse.TransactionHistory> transactionHistory = new ArrayList<>();
    private WalletMonthsAdapter monthsAdapter;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, WalletActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getVariableId() {
        return 18;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    public WalletViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(WalletViewModel.class);
    }

    @Override
    protected void setupObservers() {
        super.setupObservers();
        // The main layout and the included header get the same view model, because
        // ViewModelProvider returns the one instance scoped to this activity on every getViewModel
        // call.
        getBinding().setViewModel(getViewModel());
        getBinding().setLifecycleOwner(this);
        getBinding().headerBinding.setViewModel(getViewModel());
    }

    @Override
    protected void setupViews() {
        setupToolbar();
        showEmptyState();
        setupRecyclerView();
        // Runs after setupRecyclerView, so monthsAdapter already exists when a result reaches
        // showWallet.
        loadHistory();
    }

    @Override
    protected void setupListeners() {
        getViewModel().getWalletHistoryLiveData().observe(this, listDataSource -> {
            // A SUCCESS status whose data is null falls into the else branch and is treated like
            // any other failure, ending with code 3.
            if (listDataSource.status == DataSource.Status.SUCCESS && listDataSource.data != null) {
                showWallet(listDataSource.data);
            } else {
                // The base class handles the status first, and then the error code is set here, so
                // the code always reflects this status.
                handleDataSourceStatus(listDataSource);

                // 4: no connection, 3: error
                if (listDataSource.status == DataSource.Status.NO_INTERNET) {
                    getViewModel().setErrorCode(4);
                } else {
                    getViewModel().setErrorCode(3);
                }
            }
        });
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void loadHistory() {
        // 1: loading
        getViewModel().setErrorCode(1);
        getViewModel().fetchWalletHistory();
    }

    private void showEmptyState() {
        getBinding().headerBinding.messageText.setText(getResources().getString(R.string.no_wallet_history));
    }

    private void setupRecyclerView() {
        RecyclerViewUtils.setupLinearLayout(getBinding().transactionsList, true);
        monthsAdapter = new WalletMonthsAdapter(transactionHistory);
        monthsAdapter.setHasStableIds(true);
        getBinding().transactionsList.setAdapter(monthsAdapter);
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbar.toolbar);

        // Blanks the default action-bar title so only the custom titleText inside the toolbar
        // layout shows the wallet label.
        setTitle("");
        getBinding().toolbar.titleText.setText(getResources().getString(R.string.wallet));
        getBinding().toolbar.backButton.setOnClickListener(this::onBackClicked);
    }

    private void showWallet(GetWalletResponse response) {
        // A null response only sets the error code and leaves the adapter's current items in
        // place.
        if (response != null) {
            getBinding().setWallet(response);
            // The entries in getResult become the adapter's items. Each entry's transactions are
            // shown by the nested list in WalletMonthsAdapter.
            monthsAdapter.setItems(response.getResult());

            // 2: success
            getViewModel().setErrorCode(2);
        } else {
            getViewModel().setErrorCode(3);
        }
    }
}
