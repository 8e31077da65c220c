/*
 * First-run screen where the user picks the app language and a city, while the country is worked
 * out from device location or, failing that, from the SIM. setupViews highlights the current
 * language, starts the location-permission flow and starts an auto-scrolling pager. The detected
 * country is stored in AppPreferences and sent to ChangeLanguageViewModel; the returned country
 * info fills the city spinner. Pressing sign in or home loads an area, stores it and opens the
 * matching next screen. Static flags track whether country info has arrived, so a lost connection
 * can rerun the location check once the network returns.
 */
package com.evrivo.glamera.ui.welcome.change_language;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import onboarding.OnboardingPagerAdapter;

import io.reactivex.disposables.CompositeDisposable;

import app.location.LocationObservable;

import com.tbruyelle.rxpermissions2.RxPermissions;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.Area;
import com.evrivo.glamera.data.model.api.City;
import com.evrivo.glamera.data.model.other.Country;
import com.evrivo.glamera.data.model.other.CountryInfo;
import com.evrivo.glamera.ui.auth.sign_in.SignInActivity;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.utils.AnimatedDialogHelper;
import com.evrivo.glamera.utils.LocationUtils;
import com.evrivo.glamera.utils.ConnectivityReceiver;

import app.databinding.ChangeLanguageBinding;

import java.util.List;
import java.util.Locale;

import base.BaseActivity;

import io.reactivex.Observable;

public class ChangeLanguageActivity extends BaseActivity<ChangeLanguageBinding, ChangeLanguageViewModel>
        implements ConnectivityReceiver.ConnectivityListener{
    AppPreferences appPreferences;
    /**
     * Static, so these flags outlive activity recreation and are shared by every instance.
     * citySelected is false while a country request is in flight and becomes true once country
     * info or a no-internet reply arrives.
     */
    private static boolean citySelected = false;
    /**
     * Set when the network drops before country info arrives, or when a request reports no
     * internet; onNetworkAvailable then reruns checkLocationPermission.
     */
    private static boolean pendingLocationCheck = false;
    /**
     * Picks where the area observer navigates: true opens sign-in, false opens home as a guest.
     * The sign-in and home events set it.
     */
    private static boolean goToSignIn = true;
    private ConnectivityReceiver connectivityReceiver;
    @Override
    public int getVariableId() {
        return 18;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_language;
    }
    private int currentPage = 0;
    private Handler autoScrollHandler;
    private Runnable autoScrollRunnable;
    /**
     * Milliseconds before the first automatic page change and between later ones.
     */
    private int autoScrollDelay = 3000;
    @Override
    public void onNetworkAvailable() {
        if (pendingLocationCheck) {
            checkLocationPermission();
        }

    }

    @Override
    public void onNetworkLost() {
        // A retry is queued only while a country request is still pending, so losing the
        // connection after the city list has loaded changes nothing.
        if (!citySelected) {
            pendingLocationCheck = true;
        }
    }

    @Override
    protected void setupListeners() {
        // Arriving country info ends the pending state, fills the city spinner and adds the
        // country id to the stored Country.
        createViewModel().getCountryInfoLiveData().observe(this, countryInfo -> {
            citySelected = true;
            pendingLocationCheck = false;
            setupCitySpinner(countryInfo.getCities());
            saveCountryId(countryInfo.getCountryDetails().getId());

        });
        createViewModel().getAreaLiveData().observe(this, area -> {
            // Read-modify-write of the stored Country, so the area fields are added next to the
            // country and city ids saved earlier.
            Country countryInfo = appPreferences.getCountryInfo();
            countryInfo.setAreaID(area.getId());
            countryInfo.setAreaNameEn(area.getNameEn());
            countryInfo.setAreaNameAr(area.getNameAr());
            appPreferences.setCountryInfo(countryInfo);
            if (goToSignIn) {
                goSignIn();
            } else {
                goHome();
            }
        });
        // A no-internet reply counts as answered but queues a retry for when onNetworkAvailable
        // fires.
        createViewModel().getNoInternetEvent3().observe(this, aVoid -> {
            citySelected = true;
            pendingLocationCheck = true;
        });
        createViewModel().getEnglishEvent().observe(this, aVoid -> {
            applyLanguage("en");
            highlightEnglish();
        });
        createViewModel().getArabicEvent().observe(this, aVoid -> {
            applyLanguage("ar");
            highlightArabic();
        });
        createViewModel().getCitySpinnerEvent().observe(this, aVoid -> {
            triggerCitySpinnerClick();
        });
        createViewModel().getSignInEvent().observe(this, aVoid -> {
            // loadArea answers through getAreaLiveData, whose observer above reads goToSignIn to
            // choose the destination.
            createViewModel().loadArea();
            goToSignIn = true;
        });
        createViewModel().getHomeEvent().observe(this, aVoid -> {
            createViewModel().loadArea();
            goToSignIn = false;
        });
        createViewModel().getErrorEvent().observe(this, errorType -> {
            if (errorType != null) {
                // The view model sends 2 when no real city is chosen (city id 0); other codes are
                // ignored here.
                if (errorType == 2) {
                    showMessage(getResources().getString(R.string.empty_city));
                }
            }
        });
    }

    @Override
    protected void setupObservers() {
        super.setupObservers();
        getBinding().setViewModel(createViewModel());
    }

    @Override
    protected void setupViews() {
        highlightCurrentLanguage();
        checkLocationPermission();
        setupPager();

    }
    /**
     * To start activity
     */
    public static void start(Activity activity) {
        // finishAffinity closes the calling activity and those below it in its task with the same
        // affinity, so this screen is left as the task's root.
        activity.startActivity(new Intent(activity, ChangeLanguageActivity.class));
        activity.finishAffinity();
    }

    public void startAutoScroll() {
        // Counting starts from the pager's current page. Each run advances one page and wraps from
        // index 3 back to 0 (2 → 3 → 0 → 1), then reposts itself, so the loop runs until its
        // callbacks are removed.
        currentPage = getBinding().pager.getCurrentItem();
        autoScrollRunnable = new Runnable() {
            @Override
            public void run() {
                if (currentPage == 3) {
                    currentPage = 0;
                } else {
                    currentPage++;
                }
                getBinding().pager.setCurrentItem(currentPage, true);
                autoScrollHandler.postDelayed(this, autoScrollDelay);
            }
        };
        // A no-argument Handler binds to the calling thread's looper, here the main thread, so
        // setCurrentItem runs on the UI thread.
        autoScrollHandler = new Handler();
        autoScrollHandler.postDelayed(autoScrollRunnable, autoScrollDelay);
    }
    public void setupPager() {
        getBinding().pager.setAdapter(new OnboardingPagerAdapter());
        getBinding().dotsIndicator.setViewPager2(getBinding().pager);
        startAutoScroll();
    }
    public void resumeAutoScroll() {
        if (autoScrollHandler != null && autoScrollRunnable != null) {
            // Removing before posting keeps a single pending copy of the runnable, so repeated
            // onStart calls cannot speed up scrolling. Before setupPager has run, both fields are
            // null and nothing happens.
            autoScrollHandler.removeCallbacks(autoScrollRunnable);
            autoScrollHandler.postDelayed(autoScrollRunnable, autoScrollDelay);
        }
    }

    public void pauseAutoScroll() {
        if (autoScrollHandler != null && autoScrollRunnable != null) {
            autoScrollHandler.removeCallbacks(autoScrollRunnable);
        }
    }
    @Override
    protected void onDestroy() {
        // The receiver is registered in onStart but released only here, so it keeps listening
        // while the screen is stopped.
        unregisterConnectivityReceiver();
        super.onDestroy();
    }
    @Override
    public void onStart() {
        super.onStart();
        resumeAutoScroll();
        // The null check inside keeps a later onStart from registering a second receiver.
        registerConnectivityReceiver();
    }
    @Override
    protected void onStop() {
        super.onStop();
        pauseAutoScroll();
    }
    private void triggerCitySpinnerClick() {
        // The city list lives in languageSpinner; clicking it in code opens its drop-down.
        getBinding().languageSpinner.performClick();
    }

    private void goHome() {
        // goHome also marks the user as a guest; goSignIn only clears the first-time flag.
        appPreferences.setFirstTime(false);
        appPreferences.setGuest();
        HomeActivity.start(this);
    }

    private void goSignIn() {
        appPreferences.setFirstTime(false);
        SignInActivity.start(this);
    }

    @Override
    public ChangeLanguageViewModel createViewModel() {
        return new ViewModelProvider(this,
                viewModelFactory).get(ChangeLanguageViewModel.class);
    }

    private void registerConnectivityReceiver() {
        if (connectivityReceiver == null) {
            connectivityReceiver = new ConnectivityReceiver();
            connectivityReceiver.setListener(this);
            registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    @SuppressLint("CheckResult")
    private void requestLocationPermission() {
        // The subscription joins the view model's disposables. RxPermissions emits one Boolean for
        // both permissions together, true only when both are granted, and onPermissionResult
        // handles it.
        createViewModel().getDisposables().add(new RxPermissions(this)
                .request(Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(this::onPermissionResult));
    }
    private void detectLocation() {
        // A local CompositeDisposable lets onLocationResolved dispose this one request after its
        // first result. The chain goes from location fix to country name to onLocationResolved. On
        // error, doOnError falls back to the SIM and the error consumer stops location updates.
        CompositeDisposable disposables = new CompositeDisposable();
        LocationObservable locationObservable = new LocationObservable();
        disposables.add(locationObservable.requestLocation(this)
                .flatMap(this::fetchLocationCity)
                .doOnError(this::onLocationError)
                .subscribe(s -> onLocationResolved(disposables, locationObservable, s),
                        error -> locationObservable.stop()));
    }
    private void saveCityId(int id){
        Country countryInfo = appPreferences.getCountryInfo();
        countryInfo.setCityID(id);
        appPreferences.setCountryInfo(countryInfo);
    }
    /**
     * "egypt" or "eg" in any letter case selects the Egypt strings; every other value, including
     * "Saudi Arabia" and codes such as "ae", gets the KSA strings. The stored Country is replaced
     * by this new object rather than updated.
     */
    private void saveCountryFromCode(String code) {
        Country country = new Country();
        if (code.toLowerCase().equals("egypt") ||code.toLowerCase().equals("eg")) {
            country.setCountryNameEn(getResources().getString(R.string.egypt_en));
            country.setCountryNameAr(getResources().getString(R.string.egypt_ar));
            country.setCountryNameCode(getResources().getString(R.string.egypt_name_code));
            country.setCountryCode(getResources().getString(R.string.eg_country_code));
        } else {
            country.setCountryNameEn(getResources().getString(R.string.ksa_en));
            country.setCountryNameAr(getResources().getString(R.string.ksa_ar));
            country.setCountryNameCode(getResources().getString(R.string.ksa_name_code));
            country.setCountryCode(getResources().getString(R.string.ksa_country_code));
        }
        appPreferences.setCountryInfo(country);
    }

    /**
     * Read-modify-write, so the country id is added to the Country that saveCountryFromCode
     * stored.
     */
    private void saveCountryId(int id){
        Country countryInfo = appPreferences.getCountryInfo();
        countryInfo.setCountryID(id);
        appPreferences.setCountryInfo(countryInfo);
    }

    /**
     * titleText acts as the Arabic choice and subtitleText as the English one. The chosen view
     * gets the accent background and white medium text, and the other view is reset to the
     * transparent, dark-gray regular look.
     */
    private void highlightArabic() {
        getBinding().titleText.setBackground(getResources().getDrawable(R.drawable.btn_accent));
        getBinding().titleText.setTextColor(getResources().getColor(R.color.white));
        getBinding().titleText.setTextAppearance(this, R.style.TextMediumFont);
        getBinding().subtitleText.setBackground(getResources().getDrawable(R.drawable.btn_transparent));
        getBinding().subtitleText.setTextColor(getResources().getColor(R.color.darkGray));
        getBinding().subtitleText.setTextAppearance(this, R.style.TextRegularFont);
    }

    private void highlightEnglish() {
        getBinding().subtitleText.setBackground(getResources().getDrawable(R.drawable.btn_accent));
        getBinding().subtitleText.setTextColor(getResources().getColor(R.color.white));
        getBinding().subtitleText.setTextAppearance(this, R.style.TextMediumFont);
        getBinding().titleText.setBackground(getResources().getDrawable(R.drawable.btn_transparent));
        getBinding().titleText.setTextColor(getResources().getColor(R.color.darkGray));
        getBinding().titleText.setTextAppearance(this, R.style.TextRegularFont);
    }

    private void setupCitySpinner(List<City> cities){
        // A placeholder City with id 0 is inserted at index 0 of the passed list itself. Choosing
        // it stores city id 0, which requestSignIn and requestHome reject with error 2. The
        // listener's positions index the same list, so they match the adapter.
        cities.add(0, new City(0, getResources().getString(R.string.select_city)));
        ArrayAdapter<City> adapter = new ArrayAdapter<>(
                this,
                R.layout.item_spinner_header,
                cities);
        adapter.setDropDownViewResource(R.layout.item_spinner);
        getBinding().languageSpinner.setAdapter(adapter);
        getBinding().languageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                saveCityId(cities.get(position).getId());
            }
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void unregisterConnectivityReceiver() {
        if (connectivityReceiver != null) {
            connectivityReceiver.removeListener();
            // removeListener runs before unregistering, so no callbacks reach this activity
            // afterwards. Nulling the field lets a later registerConnectivityReceiver create a
            // fresh receiver.
            unregisterReceiver(connectivityReceiver);
            connectivityReceiver = null;
        }
    }

    private void showLocationPermissionDialog() {
        // The dialog can't be cancelled, so the user must choose Allow, which asks for the
        // permission again, or Close, which falls back to SIM detection.
        new AnimatedDialogHelper.Builder(this)
                .setCancelable(false)
                .setMessage(R.string.ask_location_permission_hint)
                .setMessageColor(getResources().getColor(R.color.darkGray))
                .setPositiveButton(R.string.allow, this::onPermissionDialogAllow)
                .setNegativeButton(getResources().getString(R.string.close), this::onPermissionDialogClose)
                .setNegativeButtonVisible(true)
                .show();
    }
    private void checkLocationPermission() {
        // Below API 23 the permission is not requested here and detection starts directly. A
        // request is made only when neither fine nor coarse location is granted, so either one is
        // enough.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
            ) {
                requestLocationPermission();
                return;
            }
        }
        detectLocation();
    }

    private void loadCountryInfo(String countryName) {
        // Clearing citySelected marks a request in flight, so onNetworkLost can queue a retry.
        // Callers run saveCountryFromCode first, because the code sent to the view model is read
        // from the stored Country. For example, "EG " is sent as "Egypt" and "sa" as "Saudi
        // Arabia".
        citySelected = false;
        if (countryName.toLowerCase().trim().equals("egypt") || countryName.toLowerCase().trim().equals("eg")) {
            createViewModel().loadCountryInfo("Egypt", appPreferences.getCountryInfo().getCountryCode());
        } else {
            createViewModel().loadCountryInfo("Saudi Arabia", appPreferences.getCountryInfo().getCountryCode());
        }
    }

    private void detectCountryFromSim() {
        try {
            TelephonyManager tm =
                    (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

            // The SIM country ISO is used when it is two letters long; otherwise, on non-CDMA
            // phones, the network's ISO is tried. If neither yields a code, or any exception is
            // thrown, Saudi Arabia is used. For example, SIM "EG" becomes "eg" and selects Egypt.
            String countryCode = null;

            // 1️⃣ SIM Country ISO
            String simCountry = tm.getSimCountryIso();
            if (simCountry != null && simCountry.length() == 2) {
                countryCode = simCountry.toLowerCase(Locale.US);
            }

            // 2️⃣ Fallback: Network Country (لو مفيش SIM)
            if (countryCode == null && tm.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) {
                String networkCountry = tm.getNetworkCountryIso();
                if (networkCountry != null && networkCountry.length() == 2) {
                    countryCode = networkCountry.toLowerCase(Locale.US);
                }
            }

            // خزّن النتيجة
            if (countryCode != null) {
                saveCountryFromCode(countryCode);
                loadCountryInfo(countryCode);
            } else {
                saveCountryFromCode("Saudi Arabia");
                loadCountryInfo("Saudi Arabia");
            }

        } catch (Exception e) {
            saveCountryFromCode("Saudi Arabia");
            loadCountryInfo("Saudi Arabia");
        }
    }

    private void highlightCurrentLanguage() {
        // Only "en" and "ar" get highlighted; any other code leaves both buttons unchanged.
        if (getLanguageCode().equals("en")) {
            highlightEnglish();
        } else if (getLanguageCode().equals("ar")) {
            highlightArabic();
        }
    }

    private void onPermissionDialogAllow(AnimatedDialogHelper.DialogFragment frg) {
        frg.dismiss();
        requestLocationPermission();
    }

    private void onPermissionDialogClose(AnimatedDialogHelper.DialogFragment frg) {
        frg.dismiss();
        detectCountryFromSim();
    }

    private void onPermissionResult(Boolean granted) throws Exception {
        // A denial shows the explanation dialog instead of ending the flow.
        if (granted)  {
            detectLocation();
        } else {
            showLocationPermissionDialog();
        }
    }

    private void onLocationError(Throwable error) throws Exception {
        detectCountryFromSim();
    }

    /**
     * Turns the Single from LocationUtils into an Observable, so it can be flat-mapped onto the
     * location stream.
     */
    private Observable<String> fetchLocationCity(Location location) throws Exception {
        return LocationUtils
                .getCountryName2(this, location).toObservable();
    }

    private void onLocationResolved(
            CompositeDisposable disposables,
            LocationObservable locationObservable,
            String s
    ) throws Exception {
        // A null or empty name falls back to SIM detection. On both paths the request's
        // disposables are then released and location updates stopped, so only the first resolved
        // fix is used.
        if (s != null && !s.isEmpty()) {
            saveCountryFromCode(s);
            loadCountryInfo(s);
        } else {
            detectCountryFromSim();
        }
        disposables.clear();
        disposables.dispose();
        locationObservable.stop();
    }
}
