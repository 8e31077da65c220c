/*
 * Map screen that lets the user pick a point and returns its coordinates plus a readable address
 * to the activity that started it. Setup starts the map asynchronously and checks location
 * permission; once a location fix arrives, the map is centered on it. Every time the camera stops
 * moving, the center becomes the chosen point and is reverse geocoded on a background thread. A
 * search box geocodes typed text on another thread and moves the camera to the first match, which
 * then becomes the chosen point through the same camera-idle path. Confirm sends latitude,
 * longitude and address back with RESULT_OK, while back or close finish without a result. The
 * fields latitude and longitude are shared by the map, location and geocoding code, and 0 in both
 * means no point is known yet.
 */
package com.evrivo.glamera.ui.shared.user_addresses.add_new_address.select_address_location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.SelectAddressLocationBinding;
import base.BaseActivity;

import io.reactivex.disposables.CompositeDisposable;

import app.location.LocationObservable;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.evrivo.glamera.R;
import com.evrivo.glamera.ui.shared.search.providers_map.choose_map_type.ChooseMapTypePopUp;
import com.evrivo.glamera.utils.IntentKeys;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.tbruyelle.rxpermissions2.RxPermissions;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;

public class SelectAddressLocationActivity extends BaseActivity<SelectAddressLocationBinding, SelectAddressLocationViewModel> implements OnMapReadyCallback {

    /**
     * Currently chosen point: written by location fixes and camera-idle events, read by camera
     * moves and returned on confirm.
     */
    private double latitude;
    private double longitude;
    /**
     * Text returned as EXTRA_LOCATION; it stays empty until a reverse geocode for the current
     * center succeeds.
     */
    private String address = "";
    private CompositeDisposable disposables;
    private List<Address> geocodedAddresses = new ArrayList<>();

    private GoogleMap mapPresenter;

    private void moveCameraToZoom(int zoom) {
        // With no known point the camera cannot be placed, so permission is requested again; a
        // grant restarts location updates, which recentre the map through onLocationReceived.
        if (latitude != 0 && longitude != 0) {
            mapPresenter.animateCamera(CameraUpdateFactory.newLatLngZoom
                    (new LatLng(latitude, longitude), zoom));

        } else {
            requestLocationPermission();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_address_location;
    }

    // data binding variable id of the view model
    @Override
    public int getVariableId() {
        return 18;
    }

    @Override
    public SelectAddressLocationViewModel createViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(SelectAddressLocationViewModel.class);
    }

    @Override
    protected void setupViews() {
        initMap();
        checkLocationPermission();

    }

    @Override
    protected void setupObservers() {
        super.setupObservers();
        getBinding().setPresenter(createViewModel());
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
        createViewModel().getConfirmEvent().observe(this, evt -> onConfirmClicked(evt));
        createViewModel().getCloseEvent().observe(this, evt -> onCloseClicked(evt));
        createViewModel().getLocateMeEvent().observe(this, evt -> onLocateMeClicked(evt));
        createViewModel().getMapTypeEvent().observe(this, evt -> onMapTypeClicked(evt));
    }

    public static void startForResult(Activity activity) {
        Intent starter = new Intent(activity, SelectAddressLocationActivity.class);
        activity.startActivityForResult(starter, IntentKeys.REQUEST_CODE_1);
        activity.overridePendingTransition(R.anim.activity_slide_up, R.anim.stay);
    }

    @SuppressLint("CheckResult")
    private void requestLocationPermission() {
        RxPermissions permissionRequest = new RxPermissions(this);
        permissionRequest.request
                (Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(this::onPermissionResult);
    }

    private void startLocationUpdates() {

        // Disposing the previous container first keeps at most one location subscription alive
        // when permission is granted more than once.
        if (disposables != null) {
            disposables.dispose();
        }
        disposables = new CompositeDisposable();
        LocationObservable locationObservable = new LocationObservable();
        disposables.add(locationObservable.observeLocationUpdates(this)
                .doOnError
                        (this::onLocationError)
                .subscribe(this::onLocationReceived));
    }

    private void returnResult() {
        Intent intent = new Intent();
        intent.putExtra(IntentKeys.EXTRA_LAT, latitude);
        intent.putExtra(IntentKeys.EXTRA_LNG, longitude);
        intent.putExtra(IntentKeys.EXTRA_LOCATION, address);
        setResult(RESULT_OK, intent);
        createViewModel().getHideKeyboardEvent().call();
        finish();
        overridePendingTransition(R.anim.stay, R.anim.activity_slide_down);
    }

    private void showMyLocationButton() {

        getBinding().myLocationButton.setVisibility(View.VISIBLE);
    }

    private void showMapView() {
        getBinding().mapContainer.setVisibility(View.VISIBLE);
        getBinding().permissionView.setVisibility(View.GONE);
    }

    private void showRetryView() {
        getBinding().mapContainer.setVisibility(View.GONE);
        getBinding().permissionView.setVisibility(View.VISIBLE);

        // Retry re-runs the permission request; a grant starts location updates, which switch back
        // to the map view.
        getBinding().requestPermissionButton.setOnClickListener(view -> onLocateButtonClicked(view));
    }

    private void checkLocationPermission() {
        // Permission is requested only when both fine and coarse are denied on Android 6.0 or
        // later. Holding either one, or running an older version, goes straight to updates.
        // Posting to mapContainer runs startLocationUpdates after the current main-thread work.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            requestLocationPermission();
        } else {

            getBinding().mapContainer.post(() -> startLocationUpdates());
        }
    }

    @Override
    public void onBackPressed() {

        // There is no setResult call, so the caller receives RESULT_CANCELED and keeps its request
        // unchanged.
        finish();
        overridePendingTransition(R.anim.stay, R.anim.activity_slide_down);
    }

    @Override
    protected void onDestroy() {
        if (disposables != null) {
            disposables.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        // Stops location updates whenever the screen leaves the foreground.
        if (disposables != null) {
            disposables.dispose();
        }
        super.onStop();
    }

    private void showMapTypePicker() {
        ChooseMapTypePopUp chooseMapTypePopUp = new ChooseMapTypePopUp();
        // The picker is given the map's current type and reports the choice through setMapType.
        chooseMapTypePopUp.setMapType(mapPresenter.getMapType());
        chooseMapTypePopUp.setListener(this::setMapType);
        chooseMapTypePopUp.show(getSupportFragmentManager(), "chooseMapTypePopUp");
    }

    private void geocodeAddressAsync() {
        // Geocoder lookups can block on the network, so they run off the main thread and hand
        // their result back through runOnUiThread.
        new Thread(() -> geocodeAddress()).start();
    }

    private void setupCameraIdleListener() {

        // Every time the camera settles, including after programmatic animations, the center is
        // taken as the chosen point.
        mapPresenter.setOnCameraIdleListener(() -> {
            reverseGeocodeCameraCenter();
        });
    }

    private void setupSearchInput() {
        getBinding().searchInput.setOnEditorActionListener((view, i, keyEvent) -> onSearchAction(view, i, keyEvent));
    }

    private void initMap() {

        MapsInitializer.initialize(this);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    private void setMapType(int mapType) {
        mapPresenter.setMapType(mapType);
    }

    private void moveToSearchResult() {

        // Only the first match is used, since the lookup asks for one. An empty list, from either
        // no match or an I/O failure in geocodeAddress, shows the not-found toast. The progress
        // shown by onSearchAction is hidden in both cases.
        if (geocodedAddresses.size() != 0) {

            mapPresenter.animateCamera(CameraUpdateFactory.newLatLngZoom
                    (new LatLng(
                                    geocodedAddresses.get(0).getLatitude(),
                                    geocodedAddresses.get(0).getLongitude()),
                            20));

        } else {
            showToast(getResources().getString(R.string.location_not_found));
        }
        hideProgress();
    }

    private void geocodeAddress() {

        try {
            // Clearing first makes a failed lookup end as an empty list rather than the previous
            // search's result.
            geocodedAddresses.clear();

            Geocoder geocoder = new Geocoder(this);
            String key = getBinding().searchInput.getText().toString().trim();
            List<Address> found = geocoder.getFromLocationName(key, 1);
            if (found != null) {
                geocodedAddresses = found;
            }

        } catch (IOException e) {
        }
        runOnUiThread(() -> moveToSearchResult());
    }

    private void reverseGeocodeCameraCenter() {

        LatLng latLng = mapPresenter.getCameraPosition().target;
        System.out.println("------------>LAT" + latLng.latitude);
        System.out.println("------------>LONG" + latLng.longitude);
        // The point is updated before geocoding, so a confirm during a slow lookup still returns
        // the current center and isCameraCenter can reject older lookups.
        latitude = latLng.latitude;
        longitude = latLng.longitude;
        new Thread(() -> reverseGeocode(latLng)).start();
    }

    private void reverseGeocode(LatLng latLng) {
        Geocoder geocoder = new Geocoder(getApplicationContext(), Locale.getDefault());
        List<Address> addresses;
        try {
            addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
            if (addresses != null)
                if (addresses.size() != 0) {

                    Address returnedAddress = addresses.get(0);

                    String streetName = returnedAddress.getThoroughfare();
                    String countryName = returnedAddress.getCountryName();
                    String cityName = returnedAddress.getLocality();

                    // Fields may be null or the literal text "null"; both become empty so neither
                    // shows in the label.
                    if (streetName == null || streetName.equals("null")) {
                        streetName = "";
                    }

                    if (cityName == null || cityName.equals("null")) {
                        cityName = "";
                    }
                    if (countryName == null || countryName.equals("null")) {
                        countryName = "";
                    }

                    String text;
                    // Example: street null, city Lyon, country France gives "Lyon, France"; with
                    // street Rue Neuve it gives "Rue Neuve" and "Lyon, France" on two lines.
                    if (streetName.isEmpty()) {
                        text = cityName + ", " + countryName;
                    } else {
                        text = streetName + "\n" + cityName + ", " + countryName;
                    }
                    runOnUiThread(() -> showAddress(latLng, text));
                }
        } catch (IOException e) {
            e.printStackTrace();
            // On an I/O failure the address becomes a single space. A null or empty result keeps
            // the previous text.
            runOnUiThread(() -> {
                if (isCameraCenter(latLng)) address = " ";
            });
        }
    }

    /**
     * Runs on the main thread. A lookup that finishes after the camera has moved on is dropped.
     */
    private void showAddress(LatLng latLng, String text) {
        if (!isCameraCenter(latLng)) return;
        address = text;
        TextView textView = getBinding().pinHint;
        textView.setVisibility(View.VISIBLE);
        textView.setText(text);
    }

    private boolean isCameraCenter(LatLng latLng) {
        // Exact comparison works because the stored point is copied from the same LatLng values.
        // Any later camera-idle event or location fix changes it and makes older lookups stale.
        return latLng.latitude == latitude && latLng.longitude == longitude;
    }

    private boolean onSearchAction(TextView view, int i, KeyEvent keyEvent) {

        // An IME search or done action, or a key-down event, triggers the search; an empty box
        // only shows a toast.
        if (i == EditorInfo.IME_ACTION_SEARCH || i == EditorInfo.IME_ACTION_DONE ||
                keyEvent.getAction() == KeyEvent.ACTION_DOWN ||
                keyEvent.getAction() == KeyEvent.KEYCODE_ENTER) {

            if (!getBinding().searchInput.getText().toString().isEmpty()) {

                hideKeyboard();
                showProgress();
                geocodeAddressAsync();

            } else {
                showToast(getResources().getString(R.string.enter_address));
            }
        }
        // Returning false leaves the event unconsumed, so the editor's default handling still
        // runs.
        return false;
    }

    private void onPermissionResult(Boolean aBoolean) throws Exception {

        // A grant starts updates; a denial swaps the map for the retry view.
        if (aBoolean) startLocationUpdates();
        else {
            showRetryView();
        }
    }

    private void onLocationError(Throwable throwable) throws Exception {

        showRetryView();
    }

    private void onLocationReceived(Location location) throws Exception {

        // Every fix overwrites the chosen point, so a fix that arrives after the user has panned
        // moves the choice back to the device location.
        latitude = location.getLatitude();
        longitude = location.getLongitude();

        showMapView();
        // If the map is not ready yet, the stored point is used when getMapAsync later calls
        // onMapReady. Otherwise onMapReady is rerun to recentre at zoom 13 and re-attach the
        // listeners.
        if (mapPresenter != null) {
            mapPresenter.setMyLocationEnabled(true);
            onMapReady(mapPresenter);
        }
    }

    private void onMapTypeClicked(Void evt) {

        showMapTypePicker();
    }

    private void onConfirmClicked(Void evt) {
        returnResult();
    }

    private void onCloseClicked(Void evt) {
        onBackPressed();

    }

    private void onLocateMeClicked(Void evt) {
        moveCameraToZoom(18);
    }

    /**
     * Runs both from getMapAsync and from each location fix. The built-in my-location button is
     * turned off in favour of the layout's own button, which centres at zoom 18 through
     * onLocateMeClicked.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mapPresenter = googleMap;

        mapPresenter.getUiSettings()
                .setMyLocationButtonEnabled(false);
        moveCameraToZoom(13);
        setupCameraIdleListener();
        showMyLocationButton();
        setupSearchInput();

    }

    private void onLocateButtonClicked(View view) {
        requestLocationPermission();
    }
}
