/*
 * Shows one list of favourites, either providers or services, chosen by an integer type stored in
 * the fragment arguments. setupViews reads that type, builds the matching adapter and asks the
 * shared FavouritesViewModel to load, and the LiveData observers then fill the adapter, stop the
 * pull-to-refresh spinner and set an error code on the view model. Provider deletion goes through
 * a confirmation dialog and then a view-model request. On success it sends a local broadcast and
 * removes the row. Local broadcasts also drop rows whose item was unfavourited, so this list
 * follows changes made elsewhere.
 */
package app.favourites;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.Provider;
import com.evrivo.glamera.data.model.api.Service;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.FavouriteServicesResponse;
import com.evrivo.glamera.data.remote.response.ProvidersResponse;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;
import com.evrivo.glamera.utils.AnimatedDialogHelper;
import com.evrivo.glamera.utils.MapUtils;
import com.evrivo.glamera.utils.ViewUtils;

import app.databinding.HeaderBinding;

import java.util.ArrayList;
import java.util.List;

import app.viewmodel2.BaseLocalizedDialogFragment;

public class FavouritesListFragment extends BaseLocalizedDialogFragment<HeaderBinding, FavouritesViewModel> implements ProvidersAdapter.Listener, ServiceListHandler.ItemHandler {
    private List<Provider> providers = new ArrayList<>();
    private List<Service> services = new ArrayList<>();
    private ProvidersAdapter providersAdapter;
    private ServiceListHandler servicesAdapter;
    // 1 = favourite providers, 2 = favourite services
    private int favouriteType;
    /**
     * Set after the first registration so that later onStart calls do not register the same
     * receiver again.
     */
    private boolean receiversRegistered = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_favourites_list;
    }

    @Override
    public int getVariableId() {
        return 18;
    }

    @Override
    public FavouritesViewModel createViewModel() {
        // ViewModelProvider keeps one view model per owner, so the many createViewModel calls in
        // this class all return the same instance rather than new ones.
        return new ViewModelProvider(this, viewModelFactory).get(FavouritesViewModel.class);
    }

    @Override
    public void onProviderClicked(Provider model) {
        ProviderDetailsActivity.start3(getParentActivity(), model.getId(), model.getCompanyId(), false, 0);
    }

    @Override
    public void onProviderLocationClicked(Provider model) {
        MapUtils.openMap(getParentActivity(), model.getLatitude(), model.getLongitude());
    }

    @Override
    public void onProviderDeleteRequested(Provider model, int position) {
        // Deletion is not immediate: a confirmation dialog is shown first, and only its positive
        // button starts the request.
        confirmDelete(model.getId(), position);
    }

    @Override
    public void onDetach() {
        // Receivers registered in onStart stay active through onStop and are removed only here, so
        // broadcasts arriving while the fragment is stopped still prune the list.
        unregisterReceivers();
        super.onDetach();
    }

    @Override
    public void onStart() {
        // Adapters exist only after setupViews has built the list for the current type, hence the
        // null checks; the listener is reattached on each start and detached in onStop, so row
        // clicks reach the fragment only while it is started.
        if (providersAdapter != null)
            providersAdapter.setListener(this);
        if (servicesAdapter != null)
            servicesAdapter.setListener(this);
        registerReceivers();
        super.onStart();
    }

    @Override
    public void onStop() {
        if (providersAdapter != null)
            providersAdapter.removeListener();
        if (servicesAdapter != null)
            servicesAdapter.removeListener();
        super.onStop();
    }

    @Override
    protected void setupViews() {
        // The type must be read first because every later step branches on it; with a type other
        // than 1 or 2 no adapter is created and nothing is loaded.
        readArguments();

        // Only fills the empty-state icon, its padding and its text; whether that view is shown is
        // not decided here.
        showEmptyView();
        if (favouriteType == 1)
            setupProvidersList();
        else if (favouriteType == 2)
            setupServicesList();

        loadFavourites();

        // Pull-to-refresh reruns loadFavourites, and the loaded callbacks turn the spinner off
        // whatever the outcome.
        setupRefresh();
    }

    @Override
    protected void setupObservers() {
        super.setupObservers();

        // The root binding and the header binding get the same view model instance, and setting
        // the lifecycle owner lets the binding react to LiveData changes.
        getBinding().setItem(createViewModel());
        getBinding().setLifecycleOwner(this);
        getBinding().headerBinding.setListViewModel(createViewModel());
    }

    @Override
    protected void setupListeners() {
        // These observers are tied to this fragment's lifecycle, so they receive values only while
        // it is at least started and are removed when it is destroyed.
        createViewModel().getProvidersLiveData().observe(this, this::onProvidersLoaded);
        createViewModel().getProviderRemoveResult().observe(this, this::onProviderRemoveResult);
        createViewModel().getServicesLiveData().observe(this, this::onServicesLoaded);
        createViewModel().getServiceRemoveResult().observe(this, this::onServiceRemoveResult);
    }

    @Override
    public void onServiceClicked(Service item) {
        // Opens the details screen for the service, using its account setup id, its own id and its
        // getDoneInHome flag.
        startActivity(ProviderDetailsActivity.createServiceIntent(getParentActivity(), item.getAccountSetupId(),
                item.getId(), item.getDoneInHome(), false));
    }

    private void readArguments() {
        if (getArguments() != null) {
            // getInt returns 0 when the key is missing, which matches neither list type.
            favouriteType = getArguments().getInt("KEY_FAVOURITE_TYPE");
        }
    }

    private void loadFavourites() {
        if (favouriteType == 1) {
            // Error code 1 is set before each load, both on first display and on every refresh,
            // and the loaded callback later replaces it with 2, 3 or 4.
            createViewModel().setErrorCode(1);
            createViewModel().loadFavouriteProviders();
        } else if (favouriteType == 2) {
            createViewModel().setErrorCode(1);
            createViewModel().loadFavouriteServices();
        }
    }

    private void setupProvidersList() {
        // Both list setups give the adapter the fragment's own list field, which removeItem later
        // edits by index.
        ViewUtils.setupLinearLayout(getBinding().headerBinding.recyclerView, true);
        providersAdapter = new ProvidersAdapter(providers);
        getBinding().headerBinding.recyclerView.setAdapter(providersAdapter);
    }

    private void setupServicesList() {
        ViewUtils.setupLinearLayout(getBinding().headerBinding.recyclerView, true);
        servicesAdapter = new ServiceListHandler(services);
        getBinding().headerBinding.recyclerView.setAdapter(servicesAdapter);
    }

    private void setupRefresh() {
        getBinding().headerBinding.swipeRefresh.setOnRefreshListener(this::loadFavourites);
        getBinding().headerBinding.swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
    }

    private void onProvidersLoaded(DataSource<ProvidersResponse> result) {
        // The spinner is stopped before the result is checked, so a failed refresh does not leave
        // it spinning.
        getBinding().headerBinding.swipeRefresh.setRefreshing(false);
        // A SUCCESS with null data falls to the else branch and is handled like a failure; there,
        // NO_INTERNET maps to code 4 and any other status to 3.
        if (result.status == DataSource.Status.SUCCESS && result.data != null) {
            showProviders(result.data.getAccountSetupBasic());
        } else {
            handleDataSourceStatus(result);
            if (result.status == DataSource.Status.NO_INTERNET)
                createViewModel().setErrorCode(4);
            else
                createViewModel().setErrorCode(3);
        }
    }

    private void onProviderRemoveResult(DataSource<Integer> result) {
        if (result.status == DataSource.Status.SUCCESS && result.data != null) {
            // result.data is the removed provider's id, so its current position is looked up here.
            // sendBroadcast only queues delivery, so this fragment's own receiver runs later,
            // finds no match and does nothing.
            broadcastProviderRemoval(result.data);
            // Example: if id 42 sits at index 3, row 3 is removed; if no row has id 42, for
            // instance after the list was reloaded, nothing changes.
            int position = findPositionById(result.data);
            if (position != -1) {
                removeItem(position);
                checkEmptyState();
            }
        } else {
            handleDataSourceStatus(result);
        }
    }

    /**
     * Tells other receivers that this provider is no longer a favourite; the id and the false
     * saveProvider flag are what providersReceiver reads back.
     */
    private void broadcastProviderRemoval(int providerId) {
        Intent intent = new Intent("ACTION_UPDATE_FAVOURITES_PROVIDERS");
        intent.putExtra("favouriteID", providerId);
        intent.putExtra("saveProvider", false);
        LocalBroadcastManager.getInstance(getParentActivity()).sendBroadcast(intent);
    }

    private void onServicesLoaded(DataSource<FavouriteServicesResponse> result) {
        getBinding().headerBinding.swipeRefresh.setRefreshing(false);
        // Same flow as onProvidersLoaded, except that the list comes from getServices.
        if (result.status == DataSource.Status.SUCCESS && result.data != null) {
            showServices(result.data.getServices());
        } else {
            handleDataSourceStatus(result);
            if (result.status == DataSource.Status.NO_INTERNET)
                createViewModel().setErrorCode(4);
            else
                createViewModel().setErrorCode(3);
        }
    }

    private void onServiceRemoveResult(DataSource<Integer> result) {
        if (result.status == DataSource.Status.SUCCESS && result.data != null) {
            // Unlike the provider path, result.data is used directly as a list index here rather
            // than looked up by id.
            removeItem(result.data);
            checkEmptyState();
        } else {
            handleDataSourceStatus(result);
        }
    }

    /**
     * Runs after a removal. Once the last row of the current type is gone, it sets the same code 3
     * that an empty load sets, while a non-empty list keeps its current code.
     */
    private void checkEmptyState() {
        if (favouriteType == 1) {
            if (providers.isEmpty())
                createViewModel().setErrorCode(3);
        } else if (favouriteType == 2) {
            if (services.isEmpty())
                createViewModel().setErrorCode(3);
        }
    }

    private void onDeleteConfirmed(int favouriteId, int position, AnimatedDialogHelper.DialogFragment dialog) {
        dialog.dismiss();
        // The id is sent in the position slot and comes back as result.data, which is then used
        // to find the row to remove.
        createViewModel().deleteProvider(favouriteId, favouriteId);
    }

    /**
     * position must be a valid index into the list for the current type, since List.remove throws
     * IndexOutOfBoundsException otherwise; notifyDataSetChanged then redraws every row instead of
     * animating the single removal.
     */
    private void removeItem(int position) {
        if (favouriteType == 1) {
            providers.remove(position);
            providersAdapter.notifyDataSetChanged();
        } else if (favouriteType == 2) {
            services.remove(position);
            servicesAdapter.notifyDataSetChanged();
        }
    }

    private void showEmptyView() {
        getBinding().headerBinding.emptyIcon.setPadding(70, 70, 70, 70);
        getBinding().headerBinding.emptyIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_empty_favourite));
        getBinding().headerBinding.emptyText.setText(getResources().getString(R.string.empty_favourite_hint));
    }

    private void showProviders(List<Provider> providers) {
        // The parameter hides the providers field, so this method passes the loaded list to the
        // adapter and does not assign the field; a null or empty list sets code 3 and leaves the
        // adapter's rows as they were.
        if (providers != null && !providers.isEmpty()) {
            createViewModel().setErrorCode(2);
            providersAdapter.setItems(providers);
        } else {
            createViewModel().setErrorCode(3);
        }
    }

    private void showServices(List<Service> services) {
        // Same rule as showProviders, applied to the services list and its adapter.
        if (services != null && !services.isEmpty()) {
            createViewModel().setErrorCode(2);
            servicesAdapter.setItems(services);
        } else {
            createViewModel().setErrorCode(3);
        }
    }

    private void confirmDelete(int favouriteId, int position) {
        // The captured id and position are handed to onDeleteConfirmed. The negative button has no
        // action, and the dialog can also be closed by cancelling it.
        new AnimatedDialogHelper.Builder(getParentActivity())
                .setMessage(R.string.delete_favourite_hint)
                .setMessageColor(getResources().getColor(R.color.darkGray))
                .setPositiveButton(R.string.remove, dialog -> onDeleteConfirmed(favouriteId, position, dialog))
                .setNegativeButton(getResources().getString(R.string.close), null)
                .setCancelable(true)
                .show();
    }

    public static FavouritesListFragment newInstance(int favouriteType) {
        // The type travels in the arguments Bundle so that it survives the fragment being
        // recreated; readArguments reads it back under the same key.
        FavouritesListFragment fragment = new FavouritesListFragment();
        Bundle args = new Bundle();
        args.putInt("KEY_FAVOURITE_TYPE", favouriteType);
        fragment.setArguments(args);
        return fragment;
    }

    private void registerReceivers() {
        // Only one receiver is registered, chosen by type, and each one listens for its own action
        // string.
        if (favouriteType == 1) {
            if (!receiversRegistered) {
                LocalBroadcastManager.getInstance(getParentActivity()).registerReceiver(providersReceiver, new IntentFilter("ACTION_UPDATE_FAVOURITES_PROVIDERS"));
                receiversRegistered = true;
            }
        } else if (favouriteType == 2) {
            if (!receiversRegistered) {
                LocalBroadcastManager.getInstance(getParentActivity()).registerReceiver(servicesReceiver, new IntentFilter("ACTION_UPDATE_FAVOURITES_SERVICES"));
                receiversRegistered = true;
            }
        }
    }

    private void handleFavouriteChanged(int favouriteId, boolean isFavourite) {
        // Example: a broadcast with favouriteID 42 and saveProvider false removes the row whose id
        // is 42, if there is one; a true flag changes nothing here, so no row is ever added by a
        // broadcast.
        int position = findPositionById(favouriteId);
        if (position != -1 && !isFavourite) {
            removeItem(position);
            checkEmptyState();
        }
    }

    /**
     * Linear scan that returns the first index whose id matches, or -1 when nothing matches or the
     * type is neither 1 nor 2.
     */
    private int findPositionById(int id) {
        if (favouriteType == 1) {
            for (int i = 0; i < providers.size(); i++) {
                if (providers.get(i).getId() == id)
                    return i;
            }
        } else if (favouriteType == 2) {
            for (int i = 0; i < services.size(); i++) {
                if (services.get(i).getId() == id)
                    return i;
            }
        }
        return -1;
    }

    private void unregisterReceivers() {
        // Mirrors registerReceivers by unregistering only the receiver for the current type.
        if (favouriteType == 1)
            LocalBroadcastManager.getInstance(getParentActivity()).unregisterReceiver(providersReceiver);
        else if (favouriteType == 2)
            LocalBroadcastManager.getInstance(getParentActivity()).unregisterReceiver(servicesReceiver);
    }

    private BroadcastReceiver providersReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Missing extras default to id 0 and a false flag, so an intent without saveProvider
            // is handled as a removal.
            int favouriteId = intent.getIntExtra("favouriteID", 0);
            boolean isFavourite = intent.getBooleanExtra("saveProvider", false);
            handleFavouriteChanged(favouriteId, isFavourite);
        }
    };

    private BroadcastReceiver servicesReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reads the same extra keys as the providers receiver, including saveProvider, but it
            // is registered for the services action.
            int favouriteId = intent.getIntExtra("favouriteID", 0);
            boolean isFavourite = intent.getBooleanExtra("saveProvider", false);
            handleFavouriteChanged(favouriteId, isFavourite);
        }
    };
}
