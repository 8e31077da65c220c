package com.evrivo.glamera.ui.shared.search.providers_map;

import a5.d_2;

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

import base.BaseActivity2;

import java.util.ArrayList;
import java.util.List;

import y4.c_2;
import y4.e_2;

public class ProvidersMapActivity extends BaseActivity2<ProvidersMapBinding, ProvidersMapViewModel> implements e_2,
        ProvidersAdapter.ProviderClickListener, c_2.b_2 {

    private c_2 googleMap;
    private List<Provider> providers = new ArrayList<>();
    private double latitude;
    private double longitude;
    private int filterBy;
    private ProvidersAdapter adapter;

    private void showContent(){
        getBinding().cardContainer.setVisibility(View.VISIBLE);
        getBinding().buttonsContainer.setVisibility(View.GONE);
    }

    private void showRetry(){
        getBinding().cardContainer.setVisibility(View.GONE);
        getBinding().buttonsContainer.setVisibility(View.VISIBLE);
        getBinding().searchButton.setOnClickListener(this::onRetryClicked);
    }

    private void addProviderMarkers(){
        clearMap();
        for (int i = 0; i < providers.size(); i++){
            Provider provider = providers.get(i);
            LatLng userLocation = new LatLng(provider.getLatitude(), provider.getLongitude());
            // 2131231110 is the provider marker drawable
            googleMap.a(new d_2().A(a5.b_2.a(2131231110)).E(userLocation)
                    .G(provider.getSiteName()).F(provider.getAddress()));
        }
        googleMap.k(this);
    }

    private void checkLocationPermission(){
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
        dialog.setMapType(googleMap.e());
        dialog.setListener(this::setMapType);
        dialog.show(getSupportFragmentManager(), "chooseMapTypePopUp");
    }

    private void clearMap(){
        googleMap.c();
    }

    private void readExtras(){
        filterBy = getIntent().getIntExtra("targetFilterBy", 0);
        Bundle extras = getIntent().getBundleExtra("providersList");
        if (extras != null){
            providers = rg.d_2.a(extras.getParcelable("providersList"));
        }
    }

    @SuppressLint("MissingPermission")
    private void enableMyLocation(){
        googleMap.i(false);
        googleMap.f().a(false);
    }

    private void setupMap(){
        y4.d_2.a(this);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.F(this);
    }

    private void setupCarousel(){
        adapter = new ProvidersAdapter(providers);
        getBinding().providersScroller.setAdapter(adapter);
        getBinding().providersScroller.setItemTransitionTimeMillis(200);
        getBinding().providersScroller.setItemTransformer(new od.c_2.a_2().
                b(.8f).a());
        getBinding().providersScroller.k(this::focusProvider);
    }

    private void setMapType(int mapType){
        googleMap.h(mapType);
    }

    private void focusProvider(RecyclerView.ViewHolder viewHolder, int i){
        LatLng userLocation = new LatLng(providers.get(i).getLatitude(), providers.get(i).getLongitude());
        googleMap.b(y4.b_2.a(userLocation, 20));
    }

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
        if (googleMap != null){
            z(googleMap);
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
        if (latitude != 0.0 && longitude != 0.0) {
            LatLng userLocation = new LatLng(latitude, longitude);
            googleMap.b(y4.b_2.a(userLocation, zoom));
            addCurrentLocationMarker();
        } else {
            requestLocationPermission();
        }
    }

    public static void start(Activity context, int filterBy, List<Provider> providers){
        Bundle bundle = new Bundle();
        bundle.putParcelable("providersList", rg.d_2.c(providers));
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
        createViewModel().getDisposables().c(new ld.b_2(this).n(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION).H(this::onPermissionResult));
    }

    private void fetchLocation(){
        be.a_2 disposables = new be.a_2();
        disposables.c(new LocationObservable()
                .observeLocationUpdates(this)
                .onError(this::onLocationError)
                .subscribe(this::onLocationReceived));
    }

    public void showProgress(){
        getBinding().markerImage.setVisibility(View.VISIBLE);
    }

    private void addCurrentLocationMarker(){
        googleMap.a(new d_2().A(a5.b_2.a(R.drawable.ic_current_location_pin))
                .E(new LatLng(latitude, longitude)));
    }

    @Override
    protected void setupListeners() {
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
        attachAdapterListener();
        super.onStart();
    }

    @Override
    protected void onStop() {
        if (adapter != null) {
            adapter.clearListener();
        }
        super.onStop();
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
    public boolean p(a5.c_2 marker) {
        int index = -1;
        for (int i = 0; i < providers.size(); i++)
            if (providers.get(i).getSiteName().equals(marker.a())) {
                index = i;
                break;
            }
        if (index != -1)
            getBinding().providersScroller.smoothScrollToPosition(index);
        return true;
    }

    @Override
    public void z(c_2 googleMap) {
        this.googleMap = googleMap;

        enableMyLocation();
        showProgress();
        addProviderMarkers();
    }
}
