/*
 * About screen that sends the user to HTML pages (about us, privacy policy, terms of use) or to
 * the contact-us and app-feedback screens. Taps go through the view model: the layout gets it as
 * its presenter and calls its trigger methods. Each trigger fires a one-shot event, and
 * setupListeners observes every event and opens the matching destination. HTML pages open with a
 * title taken from string resources plus a fixed key string.
 */
package com.evrivo.glamera.ui.profile.about;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import base.BaseActivity;
import app.databinding.AboutBinding;

import com.evrivo.glamera.R;
import com.evrivo.glamera.ui.profile.about.app_feedback.AppFeedbackActivity;
import com.evrivo.glamera.ui.profile.about.contact_us.ContactUsActivity;
import com.evrivo.glamera.ui.shared.html_viewer.HTMLViewerActivity;

public class AboutActivity extends BaseActivity<AboutBinding, AboutViewModel> {

    /**
     * The Void parameter carries nothing. It is there only so the method fits as an Observer of a
     * Void event.
     */
    private void onAboutUsClicked(Void v) {
        openHtmlViewer(getResources().getString(R.string.about), "aboutUs");
    }

    private void onContactUsClicked(Void v) {
        openContactUs();
    }

    private void onAppFeedbackClicked(Void v) {
        openAppFeedback();
    }

    private void onPrivacyPolicyClicked(Void v) {
        openHtmlViewer(getResources().getString(R.string.privacy_and_policy), "privacyAndPolicy");
    }

    private void onTermsOfUseClicked(Void v) {
        openHtmlViewer(getResources().getString(R.string.terms_and_conditions), "termsOfUse");
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    public static void start(Activity a) {
        Intent intent = new Intent(a, AboutActivity.class);
        a.startActivity(intent);
    }

    private void openAppFeedback() {
        AppFeedbackActivity.start(this);
    }

    private void openContactUs() {
        ContactUsActivity.start(this);
    }

    private void openHtmlViewer(String title, String key) {
        // The title is a resolved string resource; the key is passed to HTMLViewerActivity as
        // given.
        HTMLViewerActivity.startWithApiKey(this, title, key);
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbar.toolbar);
        setTitle("");
        getBinding().toolbar.titleText.setText(getResources().getString(R.string.about));
        getBinding().toolbar.backButton.setOnClickListener(this::onBackClicked);

    }

    @Override
    protected void setupListeners() {
        // Events are observed with this activity's lifecycle, so they are delivered only while it
        // is started.
        createViewModel().getAboutUsEvent().observe(this,this::onAboutUsClicked);
        createViewModel().getContactUsEvent().observe(this, this::onContactUsClicked);
        createViewModel().getAppFeedbackEvent().observe(this, this::onAppFeedbackClicked);
        createViewModel().getPrivacyPolicyEvent().observe(this, this::onPrivacyPolicyClicked);
        createViewModel().getTermsOfUseEvent().observe(this, this::onTermsOfUseClicked);
    }

    @Override
    protected void setupObservers() {
        super.setupObservers();
        // Gives the layout the view model as its presenter variable, so its click expressions can
        // reach the trigger methods.
        getBinding().setPresenter(createViewModel());
    }

    @Override
    protected void setupViews() {
        setupToolbar();
    }

    @Override
    public AboutViewModel createViewModel() {
        // Returns the same view-model instance for this activity on each call, so the listeners
        // and the binding share one set of events.
        return new ViewModelProvider(this, viewModelFactory).get(AboutViewModel.class);
    }

    @Override
    public int getVariableId() {
        return 18;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }
}
