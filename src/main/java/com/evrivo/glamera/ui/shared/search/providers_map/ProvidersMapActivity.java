/*
 * Shows providers as markers on a Google map with a swipeable carousel of cards below it, and
 * tracks the user's location. The provider list and a filter code arrive through the intent;
 * setupViews reads them, requests the map asynchronously and checks location permission.
 * Permission starts location updates. The first location fix that arrives while the map is ready
 * finishes the setup; if permission is denied or location fails, a retry button is shown instead.
 * Carousel swipes move the camera to the focused provider, marker taps scroll the carousel, and
 * card clicks open provider details with the filter code.
 */
package com.evrivo.glamera.ui.shared.search.providers_map;

import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapsInitializer;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.location.LocationObservable;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.Provider;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;
import com.evrivo.glamera.ui.shared.search.providers_map.choose_map_type.ChooseMapTypePopUp;

import app.databinding.ProvidersMapBinding;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import io.reactivex.disposables.CompositeDisposable;
import org.parceler.Parcels;

public class ProvidersMapActivity extends BaseActivity<ProvidersMapBinding, ProvidersMapViewModel> implements OnMapReadyCallback,
        ProvidersAdapter.ProviderClickListener, GoogleMap.OnMarkerClickListener {

    /**
     * Null until onMapReady; the methods that draw on the map expect it to be set.
     */
    private GoogleMap googleMap;
    /**
     * Empty when no providers bundle was passed; the same list object is handed to the adapter
     * once the carousel is built.
     */
    private List<Provider> providers = new ArrayList<>();
    /**
     * Last received user latitude; it stays 0.0 until the first fix, which moveCameraToUser treats
     * as having no location.
     */
    private double latitude;
    private double longitude;
    /**
     * Forwarded to ProviderDetailsActivity on a card click; 0 when the extra is absent.
     */
    private int filterBy;
    /**
     * Stays null until the first location fix that arrives after the map is ready, which keeps the
     * carousel from being built twice.
     */
    private ProvidersAdapter adapter;
    /**
     * Holds only the location-update subscription; it is cleared before each new subscription and
     * on destroy.
     */
    private final CompositeDisposable locationDisposables = new CompositeDisposable();

    private void showContent(){
        getBinding().cardContainer.setVisibility(View.VISIBLE);
        getBinding().buttonsContainer.setVisibility(View.GONE);
    }

    private void showRetry(){
        getBinding().cardContainer.setVisibility(View.GONE);
        getBinding().buttonsContainer.setVisibility(View.VISIBLE);
        // Retry only requests permission again; if permission is granted, onPermissionResult
        // restarts location updates.
        getBinding().searchButton.setOnClickListener(this::onRetryClicked);
    }

    private void addProviderMarkers(){
        // The map is cleared first, so repeated calls from onMapReady do not duplicate markers;
        // this also removes any current-location marker.
        clearMap();
        for (int i = 0; i < providers.size(); i++){
            Provider provider = providers.get(i);
            LatLng userLocation = new LatLng(provider.getLatitude(), provider.getLongitude());
            // 2131231110 is the provider marker drawable
            googleMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(2131231110)).position(userLocation)
                    .title(provider.getSiteName()).snippet(provider.getAddress()));
        }
        // Taps are routed to onMarkerClick, which matches them on the title set above.
        googleMap.setOnMarkerClickListener(this);
    }

    private void checkLocationPermission(){
        // Below Marshmallow, permissions are granted at install time; on later versions either
        // fine or coarse location is enough to start fetching.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            fetchLocation();
        } else {
            requestLocationPermission();
        }
    }

    private void showMapTypeDialog(){
        ChooseMapTypePopUp dialog = new ChooseMapTypePopUp();
        dialog.setMapType(googleMap.getMapType());
        dialog.setListener(this::setMapType);
        dialog.show(getSupportFragmentManager(), "chooseMapTypePopUp");
    }

    private void clearMap(){
        googleMap.clear();
    }

    private void readExtras(){
        filterBy = getIntent().getIntExtra("targetFilterBy", 0);
        Bundle extras = getIntent().getBundleExtra("providersList");
        if (extras != null){
            // Unwraps the Parceler list from the nested bundle, mirroring how start packs it.
            providers = Parcels.unwrap(extras.getParcelable("providersList"));
        }
    }

    @SuppressLint("MissingPermission")
    private void enableMyLocation(){
        // Turns off the map's own location layer and button; the user's position is drawn with
        // addCurrentLocationMarker instead.
        googleMap.setMyLocationEnabled(false);
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
    }

    private void setupMap(){
        // The Maps SDK is initialized before the fragment is asked for its map. onMapReady runs
        // later and may come before or after the first location fix.
        MapsInitializer.initialize(this);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    private void setupCarousel(){
        adapter = new ProvidersAdapter(providers);
        getBinding().providersScroller.setAdapter(adapter);
        // Cards move in 200 ms transitions, and cards out of focus shrink to 80 % of their size.
        getBinding().providersScroller.setItemTransitionTimeMillis(200);
        getBinding().providersScroller.setItemTransformer(new ScaleTransformer.Builder().
                setMinScale(.8f).build());
        // Every change of the focused card moves the camera to that provider.
        getBinding().providersScroller.addOnItemChangedListener(this::focusProvider);
    }

    private void setMapType(int mapType){
        googleMap.setMapType(mapType);
    }

    private void focusProvider(RecyclerView.ViewHolder viewHolder, int i){
        LatLng userLocation = new LatLng(providers.get(i).getLatitude(), providers.get(i).getLongitude());
        // Zoom 20 is closer than the user view at 13 or the zoom button at 18, so the camera
        // frames the selected provider.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(userLocation, 20));
    }

    /**
     * RxPermissions reports one boolean for the pair of location permissions requested together.
     */
    private void onPermissionResult(Boolean granted) throws Exception {
        if (granted)
            fetchLocation();
        else
            showRetry();
    }

    private void onLocationError(Throwable throwable) throws Exception {
        showRetry();
    }

    private void onLocationReceived(Location location) throws Exception {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        showContent();
        // Setup runs once, and only when the map is ready and the adapter does not exist yet;
        // later fixes only update latitude and longitude. onMapReady is called again here to
        // redraw the provider markers before the camera moves.
        if (googleMap != null && adapter == null){
            onMapReady(googleMap);
            // The first view uses zoom 13, wider than the zoom button's 18.
            moveCameraToUser(13);
            setupCarousel();
            attachAdapterListener();
        }
    }

    private void onCloseRequested(Void unused){
        finish();
    }

    private void onZoomRequested(Void unused){
        moveCameraToUser(18);
    }

    private void onMapTypeRequested(Void unused){
        showMapTypeDialog();
    }

    private void onRetryClicked(View view){
        requestLocationPermission();
    }

    private void moveCameraToUser(int zoom){
        // A coordinate of exactly 0.0 counts as not yet located, and permission is requested again
        // instead of moving the camera.
        if (latitude != 0.0 && longitude != 0.0) {
            LatLng userLocation = new LatLng(latitude, longitude);
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(userLocation, zoom));
            // Markers added here are removed only when addProviderMarkers clears the map.
            addCurrentLocationMarker();
        } else {
            requestLocationPermission();
        }
    }

    /**
     * filterBy travels as targetFilterBy, and the providers travel as a Parceler-wrapped list in a
     * nested bundle under providersList.
     */
    public static void start(Activity context, int filterBy, List<Provider> providers){
        Bundle bundle = new Bundle();
        bundle.putParcelable("providersList", Parcels.wrap(providers));
        Intent i = new Intent(context, ProvidersMapActivity.class);
        i.putExtra("providersList", bundle);
        i.putExtra("targetFilterBy", filterBy);
        context.startActivity(i);
    }

    private void attachAdapterListener(){
        if (adapter != null)
            adapter.setListener(this);
    }

    @SuppressLint("CheckResult")
    private void requestLocationPermission(){
        // The permission subscription goes into the view model's disposables, not into
        // locationDisposables.
        createViewModel().getDisposables().add(new RxPermissions(this).request(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(this::onPermissionResult));
    }

    private void fetchLocation(){
        // Clearing first keeps a single location subscription when permission is granted again or
        // retried.
        locationDisposables.clear();
        locationDisposables.add(new LocationObservable()
                .observeLocationUpdates(this)
                .doOnError(this::onLocationError)
                .subscribe(this::onLocationReceived));
    }

    public void showProgress(){
        getBinding().markerImage.setVisibility(View.VISIBLE);
    }

    private void addCurrentLocationMarker(){
        googleMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_current_location_pin))
                .position(new LatLng(latitude, longitude)));
    }

    @Override
    protected void setupListeners() {
        // A map type pop-up that the system restored after a configuration change is handed this
        // screen again.
        ChooseMapTypePopUp restored = (ChooseMapTypePopUp)
                getSupportFragmentManager().findFragmentByTag("chooseMapTypePopUp");
        if (restored != null) {
            restored.setListener(this::setMapType);
        }
        // Each SingleLiveEvent from the view model maps to one action here: finish the screen,
        // zoom to the user or open the map-type dialog.
        createViewModel().getCloseEvent().observe(this, this::onCloseRequested);
        createViewModel().getZoomEvent().observe(this, this::onZoomRequested);
        createViewModel().getMapTypeEvent().observe(this, this::onMapTypeRequested);
    }

    @Override
    protected void setupObservers() {
        super.setupObservers();
        getBinding().setViewModel(createViewModel());
    }

    @Override
    protected void setupViews() {
        readExtras();
        // Map readiness and the location fix can arrive in either order; onLocationReceived
        // completes setup only once both are available.
        setupMap();
        checkLocationPermission();
    }

    @Override
    public void onProviderSelected(Provider provider) {
        ProviderDetailsActivity.start3(this, provider.getId(), provider.getCompanyId(), false, filterBy);
    }

    @Override
    public ProvidersMapViewModel createViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(ProvidersMapViewModel.class);
    }

    @Override
    protected void onStart() {
        // Puts back the listener cleared in onStop; before the carousel exists this does nothing.
        attachAdapterListener();
        super.onStart();
    }

    @Override
    protected void onStop() {
        // Rows bound while the screen is stopped get a null listener until onStart attaches the
        // listener again.
        if (adapter != null) {
            adapter.clearListener();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Ends location updates; the permission request lives in the view model's disposables
        // instead.
        locationDisposables.clear();
        super.onDestroy();
    }

    // data binding variable id of the view model
    @Override
    public int getVariableId() {
        return 18;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_providers_map;
    }

    // scrolls the carousel to the provider whose site name matches the clicked marker
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Matching is by site name, so with duplicate names the first provider in the list wins.
        // Returning true consumes the tap, so the map's default info window and camera move do not
        // happen.
        int index = -1;
        for (int i = 0; i < providers.size(); i++)
            if (providers.get(i).getSiteName().equals(marker.getTitle())) {
                index = i;
                break;
            }
        if (index != -1)
            getBinding().providersScroller.smoothScrollToPosition(index);
        return true;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;

        // This runs once from the map SDK and again from onLocationReceived; each run reapplies
        // the location settings, shows markerImage and redraws all provider markers.
        enableMyLocation();
        showProgress();
        addProviderMarkers();
    }
}
