/*
 * Shows one service's details. It reads the service id, currency, price mode and sub-tag from the
 * intent, then loads the details through the ViewModel. It fills in the price, title, favourite
 * icon, HTML description and an auto-scrolling image slider. The book button either returns the
 * sub-tag position to the caller with RESULT_OK or, for a signed-out user, offers a sign-in
 * dialog. Favourite results are applied to the bound Service, a removal is also sent as a local
 * broadcast, and slider scrolling follows onStart and onStop.
 */
package com.evrivo.glamera.ui.provider_details.service_details;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.Image;
import com.evrivo.glamera.data.model.api.Service;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.model.other.ProviderSubTag;
import com.evrivo.glamera.data.remote.response.ServiceDetailsResponse;
import com.evrivo.glamera.ui.auth.sign_in.SignInActivity;
import com.evrivo.glamera.ui.shared.gallery_slider.GallerySliderActivity;
import com.evrivo.glamera.utils.AnimatedDialogHelper;
import com.evrivo.glamera.utils.IntentKeys;

import base.BaseActivity;
import app.databinding.ServiceDetailsBinding;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

import app.adapter.ImageSliderAdapter;

public class ServiceDetailsActivity extends BaseActivity<ServiceDetailsBinding, ServiceDetailsViewModel> implements ImageSliderAdapter.OnImageClickListener {

    /**
     * Injected by ServiceDetailsMembersInjector; handleBookClick reads the signed-in state from
     * it.
     */
    AppPreferences prefs;

    private int serviceId;
    private ImageSliderAdapter imageSliderAdapter;
    /**
     * Image paths shared by the slider and the gallery. updateImages clears and refills this list
     * on each successful load.
     */
    private List<String> serviceImages;
    private String currency;
    /**
     * Price mode taken from the intent. showPrice uses salon prices for 0 and home prices for 2,
     * and the same value is stored on the Service as its done-in-home value.
     */
    private int filterBy;
    /**
     * Passed back unchanged to the caller in finishWithResult.
     */
    private int positionInSubTagsList;
    private ProviderSubTag providerSubTag;

    public ServiceDetailsActivity() {
        serviceImages = new ArrayList<>();
    }

    @Override
    public ServiceDetailsViewModel createViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(ServiceDetailsViewModel.class);
    }

    @Override
    public int getVariableId() {
        return 18;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_details;
    }

    @Override
    protected void setupViews() {
        // Intent extras come first because updateSelectButton reads providerSubTag and
        // loadServiceDetails sends serviceId.
        readIntentExtras();
        setupToolbar();
        updateSelectButton();
        loadServiceDetails();
    }

    @Override
    protected void setupListeners() {
        createViewModel().getServiceDetailsLiveData().observe(this, this::handleDetailsResult);
        createViewModel().getFavouriteAddedLiveData().observe(this, this::handleFavouriteAdded);
        createViewModel().getFavouriteRemovedLiveData().observe(this, this::handleFavouriteRemoved);

        createViewModel().getBookEvent().observe(this, this::handleBookClick);
    }

    @Override
    protected void setupObservers() {
        super.setupObservers();
        getBinding().setPresenter(createViewModel());
        getBinding().setLifecycleOwner(this);
        getBinding().contentBinding.setViewModel(createViewModel());
    }

    @Override
    public void onImageClick(int position) {
        // Opens the gallery at the tapped page with the current image paths.
        GallerySliderActivity.start(this, serviceImages, position);
    }

    @Override
    public void onBackPressed() {
        finish();
        // The slide-down exit mirrors the slide-up entry set in start.
        overridePendingTransition(R.anim.stay, R.anim.activity_slide_down);
    }

    @Override
    protected void onStart() {
        // Before the first successful load the adapter is null and this does nothing;
        // setupImageSlider starts scrolling once the adapter exists.
        startAutoScroll();
        super.onStart();
    }

    @Override
    protected void onStop() {
        stopAutoScroll();
        super.onStop();
    }

    private void setFavouriteIcon(Service service) {
        if (service.isFavorite())
            getBinding().pagerHeaderBinding.favouriteIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_favourite_filled));
        else
            getBinding().pagerHeaderBinding.favouriteIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_favourite_empty));
    }

    private void readIntentExtras() {
        serviceId = getIntent().getIntExtra("serviceID", 0);
        currency = getIntent().getStringExtra("currency");
        filterBy = getIntent().getIntExtra("filterBy", 0);
        Bundle providerSubTagBundle = getIntent().getBundleExtra("providerSubTag");
        if (providerSubTagBundle != null) {
            // The sub-tag travels as a Parceler-wrapped Parcelable inside a nested Bundle, under
            // the same key that start writes.
            providerSubTag = (ProviderSubTag) Parcels.unwrap(providerSubTagBundle.getParcelable("providerSubTag"));
        }
        positionInSubTagsList = getIntent().getIntExtra("positionInSubTagsList", 0);
    }

    private void loadServiceDetails() {
        createViewModel().setErrorCode(1);
        createViewModel().loadServiceDetails(serviceId);
    }

    private void hideOfferBanner() {
        getBinding().pagerContainer.setVisibility(View.GONE);
    }

    private void updateImages(List<Image> serviceImages) {
        this.serviceImages.clear();

        // An empty image list becomes a single empty path, so the slider still gets one page.
        if (serviceImages.isEmpty())
            this.serviceImages.add("");
        else {
            // A main-flag image is inserted at index 0 and the others are appended, so [A,
            // B(main), C] becomes [B, A, C]. With two main images, the later one ends up first.
            for (Image image : serviceImages) {
                if (image.isMainFlag())
                    this.serviceImages.add(0, image.getImagePath());
                else
                    this.serviceImages.add(image.getImagePath());
            }
        }
    }

    private void handleDetailsResult(DataSource<ServiceDetailsResponse> dataSource) {
        if (dataSource.status == DataSource.Status.SUCCESS && dataSource.data != null) {
            // Currency and price mode are stored on the Service before showPrice, which reads the
            // currency name back from it.
            dataSource.data.getResult().setCurrencyName(currency);
            dataSource.data.getResult().setDoneInHome(filterBy);

            showPrice(dataSource.data.getResult());
            updateServiceState(dataSource.data.getResult());
            setFavouriteIcon(dataSource.data.getResult());
            getBinding().pagerHeaderBinding.titleText.setText(dataSource.data.getResult().getName());
            // Images are rebuilt before setupImageSlider, which creates the adapter over this list
            // and sizes the page indicator from it.
            updateImages(dataSource.data.getResult().getServiceImages());

            if (dataSource.data.getResult().getDescription() != null) {
                // The description is loaded as raw HTML; a null description leaves the WebView
                // unchanged.
                getBinding().descriptionWebView.loadData(dataSource.data.getResult().getDescription(), "text/html; charset=UTF-8", null);
            }

            setupImageSlider();
            createViewModel().setErrorCode(2);
        } else {
            handleDataSourceStatus(dataSource);
            if (dataSource.status == DataSource.Status.NO_INTERNET)
                createViewModel().setErrorCode(4);
            else
                createViewModel().setErrorCode(3);
        }
    }

    private void handleFavouriteAdded(DataSource<Integer> dataSource) {
        if (dataSource.status == DataSource.Status.SUCCESS && dataSource.data != null) {
            // data is an Integer compared with the int serviceId, so it is unboxed and compared by
            // value. Results for any other service are ignored.
            if (dataSource.data == serviceId) {
                Service service = getBinding().getService();
                service.setFavorite(true);
                // Rebinding the same Service object refreshes the data-bound views along with the
                // icon.
                updateServiceState(service);
                setFavouriteIcon(service);
            }
        } else {
            handleDataSourceStatus(dataSource);
        }
    }

    private void handleFavouriteRemoved(DataSource<Integer> dataSource) {
        if (dataSource.status == DataSource.Status.SUCCESS && dataSource.data != null) {
            if (dataSource.data == serviceId) {
                Service service = getBinding().getService();
                service.setFavorite(false);
                updateServiceState(service);
                setFavouriteIcon(service);
                // Only removal is broadcast; adding a favourite updates this screen alone.
                broadcastFavouriteChanged(serviceId);
            }
        } else {
            handleDataSourceStatus(dataSource);
        }
    }

    private void handleBookClick(Void event) {
        if (prefs.isLoggedIn()) {
            // A signed-in user returns to the caller with the sub-tag position; a signed-out user
            // stays here and sees the dialog.
            finishWithResult();
        } else {
            showLoginDialog(getResources().getString(R.string.sign_in_to_book_now));
        }
    }

    public static void start(Activity activity, int serviceId, String currency, int filterBy, ProviderSubTag providerSubTag, int position) {
        Intent switchIntent = new Intent(activity, ServiceDetailsActivity.class);
        switchIntent.putExtra("serviceID", serviceId);
        switchIntent.putExtra("currency", currency);
        switchIntent.putExtra("filterBy", filterBy);
        Bundle providerSubTagBundle = new Bundle();
        providerSubTagBundle.putParcelable("providerSubTag", Parcels.wrap(providerSubTag));
        switchIntent.putExtra("providerSubTag", providerSubTagBundle);
        switchIntent.putExtra("positionInSubTagsList", position);
        // Started for a result so the caller can read positionInSubTagsList from the RESULT_OK
        // intent that finishWithResult sends. The extra keys must match those in readIntentExtras.
        activity.startActivityForResult(switchIntent, IntentKeys.REQUEST_SERVICE_DETAILS);
        activity.overridePendingTransition(R.anim.activity_slide_up, R.anim.stay);
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onLoginDialogConfirmed(AnimatedDialogHelper.DialogFragment dialogFragment) {
        dialogFragment.dismiss();
        openSignIn();
    }

    private void broadcastFavouriteChanged(int serviceId) {
        // Receivers registered with LocalBroadcastManager for this action get the service id as
        // favouriteID and saveProvider as false.
        Intent intent = new Intent("ACTION_UPDATE_FAVOURITES_SERVICES");
        intent.putExtra("favouriteID", serviceId);
        intent.putExtra("saveProvider", false);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    private void openSignIn() {
        SignInActivity.start(this);
    }

    private void startAutoScroll() {
        if (imageSliderAdapter != null) {
            // Registers this activity as the image click listener on each start; stopAutoScroll
            // clears it again, which pairs the listener with onStart and onStop.
            imageSliderAdapter.setOnImageClickListener(this);
            imageSliderAdapter.resumeAutoScroll();
        }
    }

    private void finishWithResult() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("positionInSubTagsList", positionInSubTagsList);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    private void setupImageSlider() {
        imageSliderAdapter = new ImageSliderAdapter(serviceImages, getBinding().imagePager);
        getBinding().pageIndicator.setViewPager(getBinding().imagePager);
        // The indicator is bound to the pager and given the page count before the adapter is
        // attached.
        getBinding().pageIndicator.setCount(serviceImages.size());

        if (serviceImages.size() == 0) {
            getBinding().imagePager.setVisibility(View.GONE);
        } else {
            getBinding().imagePager.setVisibility(View.VISIBLE);
            getBinding().imagePager.setAdapter(null);
            getBinding().imagePager.setAdapter(imageSliderAdapter);
            imageSliderAdapter.startAutoScroll();
            // Unlike the adapter call above it, this also registers this activity as the image
            // click listener.
            startAutoScroll();
        }
    }

    private void updateSelectButton() {
        // The book button doubles as select and unselect; its label follows the selected flag of
        // the sub-tag passed in the intent.
        if (providerSubTag.isSelected()) {
            getBinding().bookButton.setText(getResources().getString(R.string.un_select_service));
        } else {
            getBinding().bookButton.setText(getResources().getString(R.string.select_service));
        }
    }

    private void updateServiceState(Service service) {
        getBinding().setService(service);
    }

    private void showPrice(Service serviceDetails) {
        if (serviceDetails.isHasOffer()) {
            // With an offer, priceText shows the reduced price and titleText the original one; for
            // example, a salon price of 100 reduced to 80 shows 80 and 100, each formatted with
            // the currency name. A filterBy other than 0 or 2 leaves both texts untouched but
            // still shows the banner.
            if (filterBy == 0) {
                getBinding().priceText.setText(getString(R.string.service_price, String.valueOf(serviceDetails.getExactSalonPriceAfterOffer()), serviceDetails.getCurrencyName()));
                getBinding().titleText.setText(getString(R.string.service_price, String.valueOf(serviceDetails.getExactSalonPrice()), serviceDetails.getCurrencyName()));
            } else if (filterBy == 2) {
                getBinding().priceText.setText(getString(R.string.service_price, String.valueOf(serviceDetails.getExactHomePriceAfterOffer()), serviceDetails.getCurrencyName()));
                getBinding().titleText.setText(getString(R.string.service_price, String.valueOf(serviceDetails.getExactHomePrice()), serviceDetails.getCurrencyName()));
            }
            showOfferBanner();
        } else {
            // Without an offer only priceText is set, and the offer banner is hidden.
            if (filterBy == 0)
                getBinding().priceText.setText(getString(R.string.service_price, String.valueOf(serviceDetails.getExactSalonPrice()), serviceDetails.getCurrencyName()));
            else if (filterBy == 2)
                getBinding().priceText.setText(getString(R.string.service_price, String.valueOf(serviceDetails.getExactHomePrice()), serviceDetails.getCurrencyName()));
            hideOfferBanner();
        }
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().pagerHeaderBinding.toolbar);
        setTitle("");

        getBinding().pagerHeaderBinding.backButton.setOnClickListener(this::onBackClick);
    }

    private void showLoginDialog(String message) {

        // Cancel has no listener and only closes the dialog; confirming dismisses it and opens
        // sign-in.
        new AnimatedDialogHelper.Builder(this)
                .setTitle(getResources().getString(R.string.log_in))
                .setMessage(message)
                .setAccentColor(getResources().getColor(R.color.darkGray))
                .setPositiveButton(R.string.log_in, this::onLoginDialogConfirmed)
                .setNegativeButton(getResources().getString(R.string.cancel), null)
                .setCancelable(true)
                .show();
    }


    private void showOfferBanner() {
        getBinding().pagerContainer.setVisibility(View.VISIBLE);
    }

    private void stopAutoScroll() {
        if (imageSliderAdapter != null) {
            // Clears the click listener and pauses scrolling; it is skipped while the adapter is
            // still null before the first successful load.
            imageSliderAdapter.clearListener();
            imageSliderAdapter.pauseAutoScroll();
        }
    }
}
