/*
 * Screen of links to support, Facebook, Instagram, Twitter and YouTube. Events from the view model
 * are observed in setupListeners, and each one calls its open method, which hands off to MapUtils.
 * Facebook, Instagram and Twitter pick a page from the country code in AppPreferences. The Egypt
 * code resource selects the Egypt page and the KSA code resource the Saudi page. Missing country
 * info or a null or empty code falls back to Egypt. A non-empty code that matches neither opens
 * nothing. YouTube and support use one fixed target each.
 */
package com.evrivo.glamera.ui.profile.about.app_feedback;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import base.BaseActivity;
import app.databinding.AppFeedbackBinding;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.utils.MapUtils;

import javax.inject.Inject;

public class AppFeedbackActivity extends BaseActivity<AppFeedbackBinding, AppFeedbackViewModel> {

    /**
     * Per-country page ids, names and handles. They are read each time a link is opened, so a
     * change to these static fields affects later taps.
     */
    public static String egyptFacebookPageId = "100000000000001";
    public static String egyptFacebookPageName = "ExamplePage.eg";
    public static String egyptPageHandle = "examplepage.eg";

    public static String saudiFacebookPageId = "100000000000002";
    public static String saudiFacebookPageName = "ExamplePage.sa";
    public static String saudiPageHandle = "examplepage.sa";

    /**
     * Package-private so AppFeedbackMembersInjector can assign it directly. It must be set before
     * any open method runs.
     */
    @Inject
    AppPreferences appPreferences;

    private void openSupport(Void v) {
        MapUtils.openSupport(this);
    }

    private void openFacebook(Void v) {
        // The chain checks that the country info exists, then that its code is non-null, then
        // non-empty. For example, a stored Egypt code opens the Egypt page, the KSA code opens the
        // Saudi page, and any other non-empty code falls through both inner branches.
        if (appPreferences.getCountryInfo() != null
                && appPreferences.getCountryInfo().getCountryCode() != null
                && !appPreferences.getCountryInfo().getCountryCode().isEmpty()) {

            if (appPreferences.getCountryInfo().getCountryCode().equals(getResources().getString(R.string.eg_country_code)))
                MapUtils.openFacebook(this, egyptFacebookPageId, egyptFacebookPageName);
            else if (appPreferences.getCountryInfo().getCountryCode().equals(getResources().getString(R.string.ksa_country_code)))
                MapUtils.openFacebook(this, saudiFacebookPageId, saudiFacebookPageName);
        } else {
            // With no usable country code, the Egypt page is the default.
            MapUtils.openFacebook(this, egyptFacebookPageId, egyptFacebookPageName);
        }
    }


    private void openInstagram(Void v) {
        // Chooses the Instagram handle with the same country checks as openFacebook.
        if (appPreferences.getCountryInfo() != null
                && appPreferences.getCountryInfo().getCountryCode() != null
                && !appPreferences.getCountryInfo().getCountryCode().isEmpty()) {

            if (appPreferences.getCountryInfo().getCountryCode().equals(getResources().getString(R.string.eg_country_code)))
                MapUtils.openInstagram(this, egyptPageHandle);
            else if (appPreferences.getCountryInfo().getCountryCode().equals(getResources().getString(R.string.ksa_country_code)))
                MapUtils.openInstagram(this, saudiPageHandle);
        } else {
            MapUtils.openInstagram(this, egyptPageHandle);
        }
    }


    private void openTwitter(Void v) {
        // Chooses the Twitter account with the same country rules. The account id and handle are
        // passed inline as strings.
        if (appPreferences.getCountryInfo() != null
                && appPreferences.getCountryInfo().getCountryCode() != null
                && !appPreferences.getCountryInfo().getCountryCode().isEmpty()) {

            if (appPreferences.getCountryInfo().getCountryCode().equals(getResources().getString(R.string.eg_country_code)))
                MapUtils.openTwitter(this, "1000000000000000001", "example_egy");
            else if (appPreferences.getCountryInfo().getCountryCode().equals(getResources().getString(R.string.ksa_country_code)))
                MapUtils.openTwitter(this, "1000000000000000002", "example_ksa");
        } else {
            MapUtils.openTwitter(this, "1000000000000000001", "example_egy");
        }

    }


    private void openYouTube(Void v) {
        // YouTube always opens one fixed channel, whatever the country.
        MapUtils.openYouTube(this, "UC0000000000000000000000");
    }


    private void onBackClicked(View view) {
        onBackPressed();
    }

    public static void start(Activity a) {
        Intent intent = new Intent(a, AppFeedbackActivity.class);
        a.startActivity(intent);
    }


    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbarBinding.toolbar);
        setTitle("");
        getBinding().toolbarBinding.titleText.setText(getResources().getString(R.string.app_feedback));
        getBinding().toolbarBinding.backButton.setOnClickListener(this::onBackClicked);
    }

    @Override
    protected void setupListeners() {
        createViewModel().getSupportEvent().observe(this, this::openSupport);
        createViewModel().getFacebookEvent().observe(this, this::openFacebook);
        createViewModel().getInstagramEvent().observe(this, this::openInstagram);
        createViewModel().getTwitterEvent().observe(this, this::openTwitter);
        createViewModel().getYoutubeEvent().observe(this, this::openYouTube);
    }

    @Override
    protected void setupObservers() {
        super.setupObservers();
        getBinding().setViewModel(createViewModel());
    }

    @Override
    protected void setupViews() {
        setupToolbar();
    }

    @Override
    public AppFeedbackViewModel createViewModel() {
        // ViewModelProvider returns the same instance for this activity on each call, so the
        // layout and the listeners share one view model.
        return new ViewModelProvider(this, viewModelFactory).get(AppFeedbackViewModel.class);
    }

    @Override
    public int getVariableId() {
        return 18;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_app_feedback;
    }
}
