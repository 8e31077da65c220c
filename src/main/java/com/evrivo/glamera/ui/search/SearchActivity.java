/*
 * Drives a search screen in which text typed into the search box, once it is at least three
 * trimmed characters and has been still for 600 ms, is sent through the view model as a tag search
 * whose provider and service tags fill two lists. Shorter text shows recent-history and trending
 * lists instead. On start it loads trending items, and when they arrive the recent searches kept
 * in preferences are shown beside them. When permitted, one location fix is copied into the view
 * model's provider and service requests and reverse-geocoded into a label. Tapping any row saves
 * it as a recent search and opens another screen. A tag search with no results turns the retry
 * button into a live-chat link.
 */
package com.evrivo.glamera.ui.search;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.location.LocationObservable;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.Area;
import com.evrivo.glamera.data.model.api.Profile;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.model.other.SearchBean;
import com.evrivo.glamera.data.model.other.SearchData;
import com.evrivo.glamera.data.remote.response.TagsResponse;
import com.evrivo.glamera.ui.main.business_types_search.BusinessTypesSearchActivity;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;
import com.evrivo.glamera.utils.AnimatedDialogHelper;
import com.evrivo.glamera.utils.DimensionUtils;
import com.evrivo.glamera.utils.DateHelper;
import com.evrivo.glamera.utils.ViewUtils;
import com.zopim.android.sdk.api.ZopimChat;
import com.zopim.android.sdk.model.VisitorInfo;
import com.zopim.android.sdk.prechat.ZopimChatActivity;

import app.databinding.SearchBinding;

import base.BaseActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class SearchActivity extends BaseActivity<SearchBinding, SearchViewModel> implements SearchAdapter.OnSearchBeanClickListener {
    /**
     * Filled from a successful search result by setAreas; cleared and refilled on each success.
     */
    private ArrayList<Area> areas = new ArrayList<>();
    /**
     * Four adapters over the same row type, each built with its own item type number, which
     * SearchAdapter writes into every bound bean and onSearchBeanClick later reads back.
     */
    private SearchAdapter historyAdapter, trendingAdapter, serviceTagsAdapter, providerTagsAdapter;
    /**
     * Last "city, state, country" label built by reverseGeocodeLocation.
     */
    private String locationText;
    @Inject
    AppPreferences preferences;

    @Override
    protected void setupListeners() {
        // Every createViewModel() call goes through ViewModelProvider with this activity as owner,
        // so all these observers attach to one shared view model instance.
        createViewModel().getLocationEvent().observe(this, this::onLocationRequested);
        createViewModel().getClearTextEvent().observe(this, this::onClearTextRequested);
        createViewModel().getRecentSearchResult().observe(this, this::onTrendingChanged);
        createViewModel().getTagsResult().observe(this, this::onTagsLoaded);
        createViewModel().getSearchResult().observe(this, this::onAreasLoaded);
    }

    @Override
    protected void setupObservers() {
        super.setupObservers();
        getBinding().setViewModel(createViewModel());
        getBinding().setLifecycleOwner(this);
        getBinding().includedResults.setViewModel(createViewModel());
    }

    @Override
    protected void setupViews() {
        setBackClickListener();
        initAdapters();
        setupRecyclerViews();
        setupSearchInput();
        requestLocationIfPermitted();
        setupTextWatcher();
        initData();
    }

    private void onLocationRequested(Void unused) {
        requestLocationIfPermitted();
    }

    /**
     * Empties the location label and zeroes the coordinates, so later requests carry 0.0 rather
     * than the last fix.
     */
    private void onClearTextRequested(Void unused) {
        getBinding().emptyText.setText("");
        clearLocationCoordinates();
    }

    /**
     * Trending items and saved recent searches are refreshed together, and then container
     * visibility is recomputed from both adapters' counts.
     */
    private void onTrendingChanged(List<SearchBean> beans) {
        trendingAdapter.setItems(beans);
        loadRecentSearches();
        updateListVisibility();
    }

    /**
     * Each tag list controls its own container: an empty or null list empties its adapter and
     * hides the container. If both end up hidden, the screen switches to error code 3 and the
     * retry button is reused as a customer-service contact button.
     */
    private void onTagsLoaded(TagsResponse response) {
        if (response.getProviderTags() == null || response.getProviderTags().isEmpty()) {
            providerTagsAdapter.setItems(new ArrayList<>());
            getBinding().filterContainer.setVisibility(View.GONE);
        } else {
            getBinding().filterContainer.setVisibility(View.VISIBLE);
            providerTagsAdapter.setItems(response.getProviderTags());
        }
        if (response.getServiceTags() == null || response.getServiceTags().isEmpty()) {
            serviceTagsAdapter.setItems(new ArrayList<>());
            getBinding().recentContainer.setVisibility(View.GONE);
        } else {
            serviceTagsAdapter.setItems(response.getServiceTags());
            getBinding().recentContainer.setVisibility(View.VISIBLE);
        }
        if (getBinding().recentContainer.getVisibility() == View.GONE && getBinding().filterContainer.getVisibility() == View.GONE) {
            createViewModel().setErrorCode(3);
            hideKeyboard();
            getBinding().includedResults.retryButton.setVisibility(View.VISIBLE);
            getBinding().includedResults.retryButton.setText(getResources().getString(R.string.contact_with_customer_service));
            getBinding().includedResults.retryButton.setOnClickListener(this::onContactCustomerService);
        }
    }

    private void onContactCustomerService(View view) {
        openChatWithOverlayCheck();
    }

    private void onAreasLoaded(DataSource<SearchData> response) {
        if (response.status == DataSource.Status.SUCCESS && response.data != null) {
            setAreas(response.data);
        } else {
            handleDataSourceStatus(response);
        }
    }

    /**
     * A null result or null area list leaves the previous areas in place instead of clearing them.
     */
    private void setAreas(SearchData data) {
        if (data != null && data.getAreas() != null) {
            areas.clear();
            areas.addAll(data.getAreas());
        }
    }

    private void initAdapters() {
        // Item types 4 and 5 get the history and trending icons in SearchAdapter, and types 3 and
        // 5 route clicks to the business-type search.
        historyAdapter = new SearchAdapter(new ArrayList<>(), 4);
        trendingAdapter = new SearchAdapter(new ArrayList<>(), 5);
        serviceTagsAdapter = new SearchAdapter(new ArrayList<>(), 3);
        providerTagsAdapter = new SearchAdapter(new ArrayList<>(), 2);

    }

    private void setupRecyclerViews() {
        getBinding().cityList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        getBinding().serviceList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        getBinding().categoryList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        getBinding().providerList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        ViewUtils.setupRecyclerView(getBinding().providerList, true);
        ViewUtils.setupRecyclerView(getBinding().serviceList, true);
        ViewUtils.setupRecyclerView(getBinding().cityList, true);
        ViewUtils.setupRecyclerView(getBinding().categoryList, true);
        getBinding().categoryList.setAdapter(historyAdapter);
        getBinding().cityList.setAdapter(trendingAdapter);
        getBinding().providerList.setAdapter(serviceTagsAdapter);
        getBinding().serviceList.setAdapter(providerTagsAdapter);
    }

    /**
     * The search icon is wired as the back button here; the back icon is used as the clear button
     * in setupTextWatcher.
     */
    private void setBackClickListener() {

        getBinding().searchIcon.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void setupSearchInput() {
        // The subscription is held in the view model's disposable set. Each change is debounced by
        // 600 ms, repeated values are dropped, and the length filter runs on the main thread
        // before a search is issued.
        createViewModel().getDisposables().add(
                RxTextView.textChangeEvents(getBinding().searchInput)
                        .skipInitialValue()
                        .debounce(600L, TimeUnit.MILLISECONDS)
                        .distinctUntilChanged()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(this::shouldSearch)
                        .subscribe(this::onSearchTextChanged));

        // The keyboard's search action only hides the keyboard and drops focus, because searching
        // already happens as the user types.
        getBinding().searchInput.setOnEditorActionListener(this::onEditorAction);

        getBinding().searchInput.setOnFocusChangeListener(this::onSearchFocusChange);

        // Runs on every layout pass so that focus follows whether the soft keyboard appears to be
        // open.
        getBinding().root.getViewTreeObserver().addOnGlobalLayoutListener(this::onGlobalLayout);
    }

    /**
     * Text under three characters after trimming is rejected and falls back to the history and
     * trending lists with error code 2. For example, "ab " trims to "ab", which has length 2, so
     * no request is sent; "abc" passes.
     */
    private boolean shouldSearch(TextViewTextChangeEvent event) throws Exception {
        if (event.text().toString().trim().length() < 3) {
            updateListVisibility();
            createViewModel().setErrorCode(2);
            return false;
        }
        return true;
    }

    private void onSearchTextChanged(TextViewTextChangeEvent event) throws Exception {
        // Hides the history and trending containers first so that only the tag results show. The
        // trimmed text becomes the tag request's free text before the load starts.
        hideResults();
        createViewModel().getTagsRequest().setFreeText(event.text().toString().trim());
        loadTagsForSearch();
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideKeyboard();
            getBinding().searchInput.clearFocus();
            return true;
        }
        // Returning false for other actions leaves them to the default editor handling.
        return false;
    }

    private void onSearchFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            setSearchFocusedStyle();
        } else {
            setSearchUnfocusedStyle();
        }
    }

    /**
     * The difference between the full window height and the content root's height is taken as the
     * keyboard's height. For example, a 2000 px window with a 1200 px root gives 800 px, which is
     * more than 200 dp on most densities, so the input keeps focus.
     */
    private void onGlobalLayout() {
        int heightDiff = getBinding().root.getRootView().getHeight() - getBinding().root.getHeight();
        if (heightDiff > DimensionUtils.dpToPx(this, 200.0F)) { // if more than 200 dp, it's probably a keyboard...
            getBinding().searchInput.requestFocus();
        } else {
            getBinding().searchInput.clearFocus();
        }
    }

    private void hideResults() {
        getBinding().cityContainer.setVisibility(View.GONE);
        getBinding().serviceContainer.setVisibility(View.GONE);
    }

    private void loadTagsForSearch() {
        // Error code 1 is set before the request, and SearchViewModel replaces it with the outcome
        // once the tags response arrives.
        createViewModel().setErrorCode(1);
        createViewModel().loadTagsForSearch();

    }

    private void setupTextWatcher() {
        getBinding().searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear (back) icon shows only while there is text, and INVISIBLE keeps its
                // space in the layout so the input does not shift.
                if (s.length() == 0) {
                    getBinding().backIcon.setVisibility(View.INVISIBLE);
                } else {
                    getBinding().backIcon.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        getBinding().backIcon.setOnClickListener(this::onClearClicked);
    }

    private void onClearClicked(View view) {
        resetSearch();
    }

    private void initData() {
        createViewModel().setErrorCode(1);
        createViewModel().loadTrending();
    }

    private void loadRecentSearches() {
        // Reads the recent list saved by onSearchBeanClick, which holds at most three entries,
        // newest first.
        List<SearchBean> beans = preferences.getRecentSearch();
        historyAdapter.setItems(beans);
    }

    @Override
    public void onSearchBeanClick(SearchBean searchBean) {
        // A bean not already stored (as judged by SearchBean.equals) goes to the front, and when
        // three are already stored the oldest is dropped first. For example, [A, B, C] plus D
        // becomes [D, A, B]. Clicking a bean already in the list leaves the order unchanged.
        List<SearchBean> searchBeans = preferences.getRecentSearch();
        if (!searchBeans.contains(searchBean)) {
            if (searchBeans.size() >= 3) {
                searchBeans.remove(searchBeans.size() - 1);
            }
            searchBeans.add(0, searchBean);
            preferences.setRecentSearch(searchBeans);
        }
        // The type was written into the bean by SearchAdapter.bind from the adapter's item type.
        // Only the provider-details route finishes this screen; the business-type search keeps it
        // on the back stack.
        if (searchBean.getType() == 3 || searchBean.getType() == 5) {
            BusinessTypesSearchActivity.start(this, searchBean.getName(), searchBean.getId());
        } else {
            ProviderDetailsActivity.start3(this, searchBean.getId(), 0, false, 0);
            finish();
        }
    }

    private void resetSearch() {
        // Clearing the input also emits a text change, which after the debounce fails the
        // three-character filter and so shows the history and trending lists again.
        getBinding().searchInput.setText("");
        createViewModel().getProvidersRequest().setFreeText("");
        createViewModel().getServicesRequest().setFreeText("");
        updateListVisibility();
        providerTagsAdapter.setItems(new ArrayList<>());
        serviceTagsAdapter.setItems(new ArrayList<>());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        // Adapters pass the listener into each row's binding as it is bound, so rows bound while
        // the screen is stopped get no click handler.
        historyAdapter.setListener(this);
        providerTagsAdapter.setListener(this);
        serviceTagsAdapter.setListener(this);
        trendingAdapter.setListener(this);
        super.onStart();
    }

    private void updateListVisibility() {
        // The history count controls cityContainer and the trending count controls
        // serviceContainer. Both tag containers are always hidden here.
        if (historyAdapter.getItemCount() > 0)
            getBinding().cityContainer.setVisibility(View.VISIBLE);
        else
            getBinding().cityContainer.setVisibility(View.GONE);
        if (trendingAdapter.getItemCount() > 0)
            getBinding().serviceContainer.setVisibility(View.VISIBLE);
        else
            getBinding().serviceContainer.setVisibility(View.GONE);
        getBinding().recentContainer.setVisibility(View.GONE);
        getBinding().filterContainer.setVisibility(View.GONE);
    }

    @Override
    public void onStop() {
        historyAdapter.clearListener();
        trendingAdapter.clearListener();
        providerTagsAdapter.clearListener();
        serviceTagsAdapter.clearListener();
        super.onStop();
    }

    private void requestLocationIfPermitted() {
        // Either fine or coarse permission is enough to read the location. Below API 23
        // permissions are granted at install, so the location is fetched directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestLocationPermission();
            } else {
                fetchCurrentLocation();
            }
        } else {
            fetchCurrentLocation();
        }
    }

    @SuppressLint("CheckResult")
    private void requestLocationPermission() {
        // RxPermissions emits true only when every requested permission is granted, so granting
        // only coarse location still leads to cleared coordinates.
        createViewModel().getDisposables().add(new RxPermissions(this).request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(this::onLocationPermissionResult));
    }

    private void onLocationPermissionResult(Boolean granted) throws Exception {
        if (granted)
            fetchCurrentLocation();
        else
            clearLocationCoordinates();
    }

    private void fetchCurrentLocation() {
        // A local disposable set scoped to one request, so that onLocationReceived can stop
        // updates after the first fix.
        CompositeDisposable disposables = new CompositeDisposable();
        disposables.add(new LocationObservable()
                .observeLocationUpdates(this)
                .subscribe(location -> onLocationReceived(disposables, location)));
    }

    /**
     * The same latitude and longitude go into both the providers and services requests. Clearing
     * and disposing the set afterwards ends the location stream, so only this first location is
     * used.
     */
    private void onLocationReceived(CompositeDisposable disposables, Location location) throws Exception {
        createViewModel().getProvidersRequest().setLatitude(location.getLatitude());
        createViewModel().getProvidersRequest().setLongitude(location.getLongitude());
        createViewModel().getServicesRequest().setLatitude(location.getLatitude());
        createViewModel().getServicesRequest().setLongitude(location.getLongitude());
        reverseGeocodeLocation(location);
        disposables.clear();
        disposables.dispose();
    }

    private void clearLocationCoordinates() {
        createViewModel().getProvidersRequest().setLatitude(0.0);
        createViewModel().getProvidersRequest().setLongitude(0.0);
        createViewModel().getServicesRequest().setLatitude(0.0);
        createViewModel().getServicesRequest().setLongitude(0.0);
    }

    private void reverseGeocodeLocation(Location location) {
        // Uses the app's locale from DateHelper so that place names match the app language.
        Geocoder geocoder = new Geocoder(this, DateHelper.getAppLocale());
        try {
            List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && addresses.size() != 0) {
                Address address = addresses.get(0);
                String city = address.getLocality();
                String state = address.getAdminArea();
                String country = address.getCountryName();
                // Null parts, or parts equal to the text "null", become empty while the separators
                // stay. For example, a null city with state "S" and country "C" gives ", S, C".
                locationText = ((city == null || city.equals("null")) ? "" : city) + ", "
                        + ((state == null || state.equals("null")) ? "" : state) + ", "
                        + ((country == null || country.equals("null")) ? "" : country);
                getBinding().emptyText.setText(locationText);
            }
        } catch (IOException e) {
            // A geocoder I/O failure also discards the coordinates that were just set, so requests
            // fall back to 0.0.
            clearLocationCoordinates();
            e.printStackTrace();
        }
    }

    private void setSearchFocusedStyle() {
        getBinding().emptyContainer.setBackground(getResources().getDrawable(R.drawable.bg_white_with_accent_stroke));
        getBinding().searchInput.setTextColor(getResources().getColor(R.color.darkerGray));
    }

    private void setSearchUnfocusedStyle() {
        getBinding().emptyContainer.setBackground(getResources().getDrawable(R.drawable.bg_white_with_gray_stroke));
        getBinding().searchInput.setTextColor(getResources().getColor(R.color.black));
    }

    @Override
    public int getVariableId() {
        // Binding variable id that BaseActivity uses for the view model.
        return 18;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public SearchViewModel createViewModel() {
        // ViewModelProvider returns the same instance for this activity on every call, so repeated
        // calls here share one view model and its state.
        return new ViewModelProvider(this, viewModelFactory).get(SearchViewModel.class);
    }

    public static void start(Activity activity) {
        Intent starter = new Intent(activity, SearchActivity.class);
        activity.startActivity(starter);
    }

    private void openLiveChat() {
        Profile mProfile = preferences.getLoggedInProfile();
        // A profile with a non-zero id fills the chat visitor details; otherwise they are sent as
        // empty strings.
        if (mProfile != null && mProfile.getId() != 0) {
            VisitorInfo visitorInfo = new VisitorInfo.Builder()
                    .name(mProfile.getName())
                    .email(mProfile.getEmail())
                    .phoneNumber(mProfile.getMobileNumber())
                    .build();
            ZopimChat.setVisitorInfo(visitorInfo);
        } else {
            VisitorInfo visitorInfo = new VisitorInfo.Builder()
                    .name("")
                    .email("")
                    .phoneNumber("")
                    .build();
            ZopimChat.setVisitorInfo(visitorInfo);
        }
        startActivity(new Intent(this, ZopimChatActivity.class));

    }


    private void openChatWithOverlayCheck() {
        // From API 23 onward, drawing over other apps needs explicit user consent, so the chat
        // opens directly only if canDrawOverlays is already true.
        if (Build.VERSION.SDK_INT >= 23) {
            if (!Settings.canDrawOverlays(this)) {
                showOverlayPermissionDialog();
            } else {
                openLiveChat();
            }
        } else {
            openLiveChat();
        }
    }

    private void showOverlayPermissionDialog() {
        new AnimatedDialogHelper.Builder(this)
                .setMessage(getResources().getString(R.string.overlay_permission))
                .setMessageColor(getResources().getColor(R.color.darkGray))
                .setPositiveButton(R.string.allow, this::onOverlayPermissionAllowed)
                .setNegativeButton(getResources().getString(R.string.cancel), this::onOverlayPermissionCancelled)
                .setCancelable(true).show();
    }

    private void onOverlayPermissionAllowed(AnimatedDialogHelper.DialogFragment dialog) {
        dialog.dismiss();
        // Opens the system overlay-permission screen for this package with request code 0.
        startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())), 0);
    }

    private void onOverlayPermissionCancelled(AnimatedDialogHelper.DialogFragment dialog) {
        dialog.dismiss();
        // Declining the permission still opens the chat.
        openLiveChat();
    }
}
