/*
 * Shows one package (a ProviderSubTag) with its image slider, included services and description,
 * and returns the package's list position to the launching screen. start() packs the package, its
 * position and a filter value into the intent and opens this screen for a result. setupViews
 * unpacks them before the other setup steps, which all read providerSubTag. When the view model
 * fires its login event, a logged-in user finishes with RESULT_OK; anyone else gets a sign-in
 * prompt. The slider's auto-scroll and click listener are attached in onStart and removed in
 * onStop.
 */
package com.evrivo.glamera.ui.provider_details.package_details;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.adapter.ImageSliderAdapter;
import analytics.AnalyticsLogger;
import base.BaseActivity;
import app.databinding.ProviderServiceBinding;
import app.analytics.FacebookEvents;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.ProviderSubTag;
import com.evrivo.glamera.ui.auth.sign_in.SignInActivity;
import com.evrivo.glamera.ui.shared.gallery_slider.GallerySliderActivity;
import com.evrivo.glamera.utils.AnimatedDialogHelper;
import com.evrivo.glamera.utils.Constants;
import com.evrivo.glamera.utils.ViewUtils;

import javax.inject.Inject;

import org.parceler.Parcels;

public class PackageDetailsActivity extends BaseActivity<ProviderServiceBinding, PackageDetailsViewModel>
        implements ImageSliderAdapter.OnImageClickListener {
    /**
     * Filled by the members injector; read for login state and for the country code sent with
     * analytics.
     */
    @Inject
    AppPreferences appPreferences;
    private ImageSliderAdapter imageSliderAdapter;

    /**
     * Set only in readIntentExtras; every setup step after it in setupViews dereferences it, so
     * that order must hold.
     */
    private ProviderSubTag providerSubTag;
    /**
     * Returned unchanged in the result intent so the caller knows which list entry was chosen.
     */
    private int subTagPosition;

    public static void start(Activity activity, ProviderSubTag providerSubTag, int position, int filterBy) {
        Intent intent = new Intent(activity, PackageDetailsActivity.class);
        Bundle args = new Bundle();
        // Parceler wraps the model for the Bundle; the same key names both the bundle extra and
        // the parcelable inside it, and readIntentExtras reads both.
        args.putParcelable("providerSubTag", Parcels.wrap(providerSubTag));
        intent.putExtra("providerSubTag", args);
        intent.putExtra("positionInSubTagsList", position);
        intent.putExtra("filterBy", filterBy);
        // Launched for a result so finishWithResult's position reaches the caller under
        // PACKAGE_DETAILS_REQUEST_CODE.
        activity.startActivityForResult(intent, Constants.PACKAGE_DETAILS_REQUEST_CODE);
        // The slide-up entry is paired with the slide-down exit in onBackPressed.
        activity.overridePendingTransition(R.anim.activity_slide_up, R.anim.stay);

    }

    @Override
    protected void setupListeners() {
        // ViewModelProvider returns the same activity-scoped instance on each call, so this
        // observer and the binding in setupObservers share one view model.
        createViewModel().getLoginEvent().observe(this, this::onLoginEvent);
    }

    @Override
    protected void setupObservers() {
        super.setupObservers();
        getBinding().setPackageDetails(createViewModel());
    }

    @Override
    protected void setupViews() {
        // readIntentExtras must come before updateSelectButton and the later steps, since they all
        // read providerSubTag.
        setupToolbar();
        readIntentExtras();
        updateSelectButton();
        setupServicesList();
        setupDescription();
        setupImageSlider();
        logViewEvent();
    }

    @Override
    public PackageDetailsViewModel createViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(PackageDetailsViewModel.class);
    }

    @Override
    public int getVariableId() {
        return 18;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_package_details;
    }

    @Override
    public void onImageClick(int index) {
        // The tapped image's index is passed so the gallery opens on that same image.
        GallerySliderActivity.start(this, providerSubTag.getImages(), index);
    }

    @Override
    public void onBackPressed() {
        // overridePendingTransition right after finish makes the slide-down animation apply to
        // this close.
        finish();
        overridePendingTransition(R.anim.stay, R.anim.activity_slide_down);
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        subTagPosition = intent.getIntExtra("positionInSubTagsList", 0);
        int filterBy = intent.getIntExtra("filterBy", 0);

        // The position defaults to 0 when missing; the package bundle may be absent, leaving
        // providerSubTag unset.
        Bundle args = intent.getBundleExtra("providerSubTag");
        if (args != null) {
            providerSubTag = Parcels.unwrap(args.getParcelable("providerSubTag"));
        }
    }

    private void logViewEvent() {
        // Both logs send the package id as a plain string and as a one-element JSON array (id 42
        // gives "42" and ["42"]), plus the stored country code.
        AnalyticsLogger.logPackageViewVendor(this,
                String.valueOf(providerSubTag.getId()),
                "package details", "[\"" + providerSubTag.getId() + "\"]"
                , appPreferences.getCountryInfo().getCountryCode()
        );

        FacebookEvents.logPackageView(this,
                String.valueOf(providerSubTag.getId()),
                "package details", "[\"" + providerSubTag.getId() + "\"]"
                , appPreferences.getCountryInfo().getCountryCode()
        );
    }

    private void setupServicesList() {
        ViewUtils.setupLinearLayout(getBinding().servicesRecycler, true);
        PackageServicesAdapter servicesAdapter = new PackageServicesAdapter(providerSubTag.getPackageServices(),
                providerSubTag.getCurrency());
        getBinding().servicesRecycler.setAdapter(servicesAdapter);
    }

    private void setupImageSlider() {
        imageSliderAdapter = new ImageSliderAdapter(providerSubTag.getImages(), getBinding().imagesSlider);
        // The indicator count comes from the image list size, so with zero images it is 0 while
        // the slider is hidden below.
        getBinding().pageIndicator.setViewPager(getBinding().imagesSlider);
        getBinding().pageIndicator.setCount(providerSubTag.getImages().size());

        if (providerSubTag.getImages().size() == 0) {
            getBinding().imagesSlider.setVisibility(View.GONE);
        } else {
            getBinding().imagesSlider.setVisibility(View.VISIBLE);
            // Clearing the adapter before setting it again makes the pager rebuild its pages from
            // the new adapter.
            getBinding().imagesSlider.setAdapter(null);
            getBinding().imagesSlider.setAdapter(imageSliderAdapter);
            imageSliderAdapter.startAutoScroll();
            // startAutoScroll begins scrolling; startImageSlider then attaches the click listener
            // and resumes.
            startImageSlider();
        }
    }

    private void startImageSlider() {
        // Guarded because onStart and onStop also call this, and the adapter is null until
        // setupImageSlider has run.
        if (imageSliderAdapter != null) {
            imageSliderAdapter.setOnImageClickListener(this);
            imageSliderAdapter.resumeAutoScroll();
        }
    }

    private void stopImageSlider() {
        if (imageSliderAdapter != null) {
            imageSliderAdapter.pauseAutoScroll();
            // The listener is dropped on stop and reattached in startImageSlider, so image taps
            // are handled only while the screen is visible.
            imageSliderAdapter.clearListener();
        }
    }

    private void setupDescription() {
        getBinding().setSubTag(providerSubTag);
        // A null or empty description hides its view.
        if (providerSubTag.getDescription() == null || providerSubTag.getDescription().isEmpty()) {
            getBinding().description.setVisibility(View.GONE);
        } else {
            getBinding().description.setVisibility(View.VISIBLE);
        }
    }

    private void updateSelectButton() {
        // The button label mirrors the current state: an already-selected package offers to
        // unselect.
        if (providerSubTag.isSelected()) {
            getBinding().bookButton.setText(getResources().getString(R.string.un_select_package));
        } else {
            getBinding().bookButton.setText(getResources().getString(R.string.select_package));
        }
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbar.toolbar);
        setTitle("");
        // The toolbar back button goes through onBackPressed, so it gets the same slide-down exit
        // as the system back key.
        getBinding().toolbar.backButton.setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onLoginEvent(Void aVoid) {
        // Logged-in users leave with a result; others stay on this screen and see the sign-in
        // prompt.
        if (appPreferences.isLoggedIn()) {
            finishWithResult();
        } else {
            showLoginDialog(getResources().getString(R.string.sign_in_to_book_now));
        }
    }

    private void showLoginDialog(String msg) {
        new AnimatedDialogHelper.Builder(this)
                .setTitle(getResources().getString(R.string.log_in))
                .setMessage(msg)
                .setMessageColor(getResources().getColor(R.color.darkGray))
                .setPositiveButton(R.string.log_in, this::onLoginDialogConfirmed)
                .setNegativeButton(getResources().getString(R.string.cancel), null)
                .setCancelable(true)
                .show();
    }

    private void onLoginDialogConfirmed(AnimatedDialogHelper.DialogFragment dialog) {
        dialog.dismiss();
        // The dialog is dismissed before sign-in opens, so it is not left showing behind the new
        // activity.
        openSignIn();
    }

    private void openSignIn() {
        SignInActivity.start(this);
    }

    private void finishWithResult() {
        Intent resultIntent = new Intent();
        // The result carries only the position read from the intent (0 if it was missing).
        resultIntent.putExtra("positionInSubTagsList", subTagPosition);
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

    @Override
    protected void onStart() {
        // The slider resumes before super.onStart and pauses before super.onStop, tying
        // auto-scroll and tap handling to visibility.
        startImageSlider();
        super.onStart();
    }

    @Override
    protected void onStop() {
        stopImageSlider();
        super.onStop();
    }
}
