/*
 * Lists top-rated providers and lets a signed-in user add or remove them as favourites. setupViews
 * builds the toolbar and list, then starts the load through the view model. The observers
 * registered in setupListeners route the provider list and the favourite save and delete results
 * back to the list rows. A favourite change made here updates the row and is broadcast locally.
 * Favourite changes broadcast under that action, this screen's own included, come back through
 * favouriteReceiver and set the matching row's state.
 */
package com.evrivo.glamera.ui.main.top_rated;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.databinding.TopRatedBinding;
import base.BaseActivity;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.Provider;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.ProvidersResponse;
import com.evrivo.glamera.ui.auth.sign_in.SignInActivity;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;
import com.evrivo.glamera.utils.AnimatedDialogHelper;
import com.evrivo.glamera.utils.MapUtils;
import com.evrivo.glamera.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

public class TopRatedActivity extends BaseActivity<TopRatedBinding, TopRatedViewModel>
        implements TopRatedAdapter.ProviderListener {

    /**
     * The same list instance is handed to the adapter in setupRecyclerView. indexOfProvider and
     * the favourite handlers look up rows in it by position.
     */
    private List<Provider> providers = new ArrayList<>();
    /**
     * Missing extras fall back to id 0 and "not favourite"; an id that matches no row is ignored
     * in updateFavouriteState.
     */
    private BroadcastReceiver favouriteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int id = intent.getIntExtra("favouriteID", 0);
            boolean added = intent.getBooleanExtra("saveProvider", false);
            updateFavouriteState(id, added);
        }
    };
    /**
     * This flag keeps onStart, which runs on every return to the screen, from registering the
     * receiver twice.
     */
    private boolean receiverRegistered = false;
    /**
     * This field is filled by TopRatedActivity_MembersInjector.
     */
    AppPreferences appPreferences;
    private TopRatedAdapter adapter;

    @Override
    public int getVariableId() {
        return 18;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_most_popular;
    }

    /**
     * Searches the list from the front and returns the first matching position, or -1 when no
     * provider has that id.
     */
    private int indexOfProvider(int provider_id) {
        for (int i = 0; i < providers.size(); i++) {
            if (providers.get(i).getId() == provider_id) {
                return i;
            }
        }
        return -1;
    }

    private void loadProviders() {
        // Error code 1 is set before the request. handleProvidersResult and showProviders later
        // replace it with 2, 3 or 4.
        createViewModel().setErrorCode(1);
        createViewModel().loadTopRated();
    }

    private void setupRecyclerView() {
        RecyclerViewUtils.setupLinearLayout(getBinding().headerBinding.recyclerView, true);
        adapter = new TopRatedAdapter(providers);
        getBinding().headerBinding.recyclerView.setAdapter(adapter);
        // Change animations are turned off so that notifyItemChanged after a favourite toggle
        // redraws the row in place without a cross-fade.
        getBinding().headerBinding.recyclerView.setPadding(0, 0, 0, 0);
        RecyclerView.ItemAnimator itemAnimator = getBinding().headerBinding.recyclerView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
            itemAnimator.setChangeDuration(0);
        }
    }


    /**
     * A success that carries data goes to showProviders. Any other status goes to the shared
     * handler, and a missing connection also sets error code 4.
     */
    private void handleProvidersResult(DataSource<ProvidersResponse> result) {
        if (result.status == DataSource.Status.SUCCESS && result.data != null) {
            showProviders(result.data.getAccountSetupBasic());
        } else {
            handleDataSourceStatus(result);
            if (result.status == DataSource.Status.NO_INTERNET) {
                createViewModel().setErrorCode(4);
            }
        }
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, TopRatedActivity.class);
        activity.startActivity(intent);
    }

    /**
     * The receiver is registered in onStart and released only in onDestroy, so it keeps updating
     * rows while the screen is stopped.
     */
    private void registerFavouriteReceiver() {
        if (!receiverRegistered) {
            LocalBroadcastManager.getInstance(TopRatedActivity.this).registerReceiver(favouriteReceiver, new IntentFilter("ACTION_UPDATE_FAVOURITES_PROVIDERS"));
            receiverRegistered = true;
        }
    }

    private void setProviderUnfavourite(int index) {
        providers.get(index).setFavorite(false);
        adapter.notifyItemChanged(index);
    }

    /**
     * Updates the model at that position and redraws only that row.
     */
    private void setProviderFavourite(int index) {
        providers.get(index).setFavorite(true);
        adapter.notifyItemChanged(index);
    }

    /**
     * A null or empty result sets code 3 and leaves the adapter untouched. Otherwise code 2 is set
     * and the rows are handed to the adapter.
     */
    private void showProviders(List<Provider> providers) {
        if (providers == null || providers.isEmpty()) {
            createViewModel().setErrorCode(3);
        } else {
            createViewModel().setErrorCode(2);
            adapter.setItems(providers);
        }
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbarBinding.toolbar);
        setTitle("");
        getBinding().toolbarBinding.titleText.setText(getResources().getString(R.string.top_rated));
        getBinding().toolbarBinding.backButton.setOnClickListener(this::onBackClicked);
    }

    private void navigateToSignIn() {
        SignInActivity.restart(this);
    }

    /**
     * The positive button goes through onLoginConfirmed to sign-in. The negative button passes no
     * callback.
     */
    private void showLoginPrompt(String message) {
        new AnimatedDialogHelper.Builder(TopRatedActivity.this)
                .setTitle(getResources().getString(R.string.log_in))
                .setMessage(message)
                .setMessageColor(getResources().getColor(R.color.darkGray))
                .setPositiveButton(R.string.log_in, this::onLoginConfirmed)
                .setNegativeButton(getResources().getString(R.string.cancel), null)
                .setCancelable(true)
                .show();
    }

    private void onLoginConfirmed(AnimatedDialogHelper.DialogFragment f) {
        f.dismiss();
        navigateToSignIn();
    }

    private void unregisterFavouriteReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(favouriteReceiver);
    }

    /**
     * Ids that are not in this list are ignored, for example a provider favourited on another
     * screen that is not among the top rated.
     */
    private void updateFavouriteState(int id, boolean added) {
        int index = indexOfProvider(id);
        if (index != -1) {
            if (added) {
                setProviderFavourite(index);
            } else {
                setProviderUnfavourite(index);
            }
        }
    }

    /**
     * This is sent under the same action the receiver filters on, so this activity also receives
     * it and sets the row's state a second time.
     */
    private void broadcastFavouriteChange(int id, boolean added) {
        Intent intent = new Intent("ACTION_UPDATE_FAVOURITES_PROVIDERS");
        intent.putExtra("favouriteID", id);
        intent.putExtra("saveProvider", added);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * result.data is treated as the row index that was passed to saveFavourite. For example,
     * tapping the heart on row 2 leads to saveFavourite(id, 2), a result of 2, row 2 marked as
     * favourite, and a broadcast of providers.get(2).getId() with true.
     */
    private void handleSaveFavouriteResult(DataSource<Integer> result) {
        if (result.status == DataSource.Status.SUCCESS && result.data != null) {
            setProviderFavourite(result.data);
            broadcastFavouriteChange(providers.get(result.data).getId(), true);
        } else {
            handleDataSourceStatus(result);
        }
    }

    private void handleDeleteFavouriteResult(DataSource<Integer> result) {
        if (result.status == DataSource.Status.SUCCESS && result.data != null) {
            setProviderUnfavourite(result.data);
            broadcastFavouriteChange(providers.get(result.data).getId(), false);
        } else {
            handleDataSourceStatus(result);
        }
    }

    @Override
    protected void setupListeners() {
        // Each stream is observed with this activity as owner, so results are delivered only while
        // it is at least started.
        createViewModel().getProvidersResult().observe(this, this::handleProvidersResult);
        createViewModel().getFavouriteSaveResult().observe(this, this::handleSaveFavouriteResult);
        createViewModel().getFavouriteDeleteResult().observe(this, this::handleDeleteFavouriteResult);
    }

    @Override
    protected void setupObservers() {
        super.setupObservers();
        // The view model serves as the presenter for both the screen binding and the header
        // binding.
        getBinding().setPresenter(createViewModel());
        getBinding().setLifecycleOwner(this);
        getBinding().headerBinding.setViewModel(createViewModel());
    }

    @Override
    protected void setupViews() {
        // The list is set up before loadProviders so the adapter exists by the time results
        // arrive.
        setupToolbar();
        setupRecyclerView();
        loadProviders();
    }

    /**
     * ViewModelProvider returns the same instance for this activity on every call, so the repeated
     * createViewModel calls all share one view model and its state.
     */
    @Override
    public TopRatedViewModel createViewModel() {
        return new ViewModelProvider(this,
                viewModelFactory).get(TopRatedViewModel.class);
    }

    @Override
    public void onMapClicked(Provider provider) {
        MapUtils.openMap(this, provider.getLatitude(), provider.getLongitude());
    }

    @Override
    public void onProviderClicked(Provider provider) {
        ProviderDetailsActivity.start3(this, provider.getId(),
                provider.getCompanyId(), false, 0);
    }

    @Override
    public void onFavouriteClicked(Provider provider, int index) {
        // A user who is not logged in gets a sign-in prompt, and no request is sent.
        if (appPreferences.isLoggedIn()) {
            // The provider's current favourite flag decides whether the tap removes or adds it.
            if (provider.isFavorite()) {
                createViewModel().deleteFavourite(provider.getId(), index);
            } else {
                createViewModel().saveFavourite(provider.getId(), index);
            }
        } else {
            showLoginPrompt(getResources().getString(R.string.sign_in_to_add_favourite));
        }
    }

    @Override
    protected void onDestroy() {
        // The receiver is unregistered before super.onDestroy.
        unregisterFavouriteReceiver();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        if (adapter != null) {
            // The listener is attached here and cleared in onStop, so rows do not call a stopped
            // activity. setListener also rebinds every row to pick up the listener.
            adapter.setListener(this);
        }
        registerFavouriteReceiver();
        super.onStart();
    }

    @Override
    public void onStop() {
        if (adapter != null) {
            adapter.clearListener();
        }
        super.onStop();
    }
}
