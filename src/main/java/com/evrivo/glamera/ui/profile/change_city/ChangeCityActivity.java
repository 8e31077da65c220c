/*
 * Lets the user pick a city within the stored country and keeps the choice in preferences. Cities
 * are fetched by the stored country's English name, and the stored city is highlighted. Tapping a
 * row writes its id into preferences immediately. The save signal then compares that id with the
 * snapshot taken in setupObservers. If the city changed, it loads an area, copies the area into
 * the stored country and finishes; if the city is unchanged, the screen simply finishes.
 */
package com.evrivo.glamera.ui.profile.change_city;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.Area;
import com.evrivo.glamera.data.model.api.City;
import com.evrivo.glamera.data.model.other.Country;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.CitiesResponse;
import com.evrivo.glamera.utils.ViewUtils;

import app.databinding.ChangeCityBinding;
import base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ChangeCityActivity extends BaseActivity<ChangeCityBinding, ChangeCityViewModel> implements CityAdapter.OnCityClickListener {

    /**
     * The list handed to the adapter's constructor, which indexOfSelectedCity and markSelectedCity
     * scan.
     */
    private List<City> cities = new ArrayList<>();
    private CityAdapter cityAdapter;
    /**
     * Snapshot of the stored country, read once in setupObservers. On save, its city id is
     * compared with the one stored after taps.
     */
    private Country currentCountry;

    AppPreferences prefs;

    private void fetchCities() {
        // error codes: 1 = loading, 2 = success, 3 = error, 4 = no internet
        createViewModel().setErrorCode(1);
        createViewModel().loadCities(prefs.getCountryInfo().getCountryNameEn());
    }

    /**
     * Returns the position whose id equals the stored city id, or -1 if none matches. Preferences
     * are read again on each iteration.
     */
    private int indexOfSelectedCity() {
        for (int i = 0; i < cities.size(); i++) {
            if (cities.get(i).getId() == prefs.getCountryInfo().getCityID()) {
                return i;
            }
        }
        return -1;
    }

    private void setupRecyclerView() {
        ViewUtils.setupLinearLayout(getBinding().cityListView.recyclerView, true);
        cityAdapter = new CityAdapter(cities);
        // Stable ids depend on CityAdapter.getItemId returning the city id.
        cityAdapter.setHasStableIds(true);
        getBinding().cityListView.recyclerView.setAdapter(cityAdapter);
        getBinding().cityListView.recyclerView.setPadding(0, 0, 0, 0);
    }

    /**
     * Only a success with data returns early. Every other case, including a success with null
     * data, falls through to the base handling and then sets code 4 for no internet or 3
     * otherwise.
     */
    private void handleCities(DataSource dataSource) {
        if (dataSource.status == DataSource.Status.SUCCESS) {
            if (dataSource.data != null) {
                showCities(((CitiesResponse) dataSource.data).getResult());
                markSelectedCity();
                return;
            }
        }
        handleDataSourceStatus(dataSource);
        if (dataSource.status == DataSource.Status.NO_INTERNET)
            createViewModel().setErrorCode(4);
        else
            createViewModel().setErrorCode(3);
    }

    /**
     * Copies the area's id and both names into the stored country, saves it and closes the screen.
     */
    private void onAreaSelected(Area area) {
        Country country = prefs.getCountryInfo();
        country.setAreaID(area.getId());
        country.setAreaNameEn(area.getNameEn());
        country.setAreaNameAr(area.getNameAr());
        prefs.setCountryInfo(country);
        finish();
    }

    /**
     * Runs on the save signal. A changed city id starts the area load, whose result reaches
     * onAreaSelected; an unchanged id just closes the screen.
     */
    private void onCityChangeConfirmed(Void value) {
        if (currentCountry.getCityID() != prefs.getCountryInfo().getCityID()) {
            createViewModel().loadArea();
        } else {
            finish();
        }
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ChangeCityActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void setupListeners() {
        createViewModel().getCities().observe(this, this::handleCities);
        createViewModel().getArea().observe(this, this::onAreaSelected);
        createViewModel().getSaveCitySignal().observe(this, this::onCityChangeConfirmed);
    }

    @Override
    protected void setupObservers() {
        super.setupObservers();
        getBinding().setCityHandler(createViewModel());
        getBinding().setLifecycleOwner(this);
        getBinding().cityListView.setViewModel(createViewModel());
        // Read here so the snapshot exists before the save signal can fire.
        currentCountry = prefs.getCountryInfo();
    }

    @Override
    protected void setupViews() {
        setupToolbar();
        setupRecyclerView();
        fetchCities();
    }

    /**
     * Selection state lives on the City objects. If the stored id is not in the list, every row
     * stays unselected.
     */
    private void markSelectedCity() {
        int index = indexOfSelectedCity();
        if (index != -1) {
            cities.get(index).setSelected(true);
            cityAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A null or empty list shows error code 3 even when the response was a success.
     */
    private void showCities(List<City> data) {
        if (data != null && !data.isEmpty()) {
            cityAdapter.setItems(data);
            createViewModel().setErrorCode(2);
            getBinding().cityListView.recyclerView.setVisibility(View.VISIBLE);
        } else {
            createViewModel().setErrorCode(3);
        }
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbar.toolbar);
        setTitle("");
        getBinding().toolbar.titleText.setText(getResources().getString(R.string.change_city));
        getBinding().toolbar.backButton.setOnClickListener(v -> onBackClicked(v));
    }

    @Override
    public int getVariableId() {
        return 18;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_city;
    }

    @Override
    public ChangeCityViewModel createViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(ChangeCityViewModel.class);
    }

    @Override
    public void onCityClick(City city, int index) {
        // The choice is saved to preferences at once, before any save signal, so leaving the
        // screen afterwards keeps it.
        cityAdapter.selectCity(index);
        Country countryInfo = prefs.getCountryInfo();
        countryInfo.setCityID(city.getId());
        prefs.setCountryInfo(countryInfo);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The listener is set on start and cleared on stop, so rows bound while the screen is
        // stopped get a null handler.
        if (cityAdapter != null)
            cityAdapter.setListener(this);
    }

    @Override
    public void onStop() {
        if (cityAdapter != null)
            cityAdapter.clearListener();
        super.onStop();
    }


}
