/*
 * Shows one provider's profile and lets the user pick services, offers and packages for a salon
 * booking or an at-home booking. Setup reads the launch extras and asks the view model for the
 * provider's basic info. When that arrives, the code binds the provider and requests the tag data
 * for the current tab. LiveData observers route each result into the binding, the tag adapters and
 * the embedded ProviderDetailsFragment. The fields tabType, serviceTags and packageTags are shared
 * state: tab 0 keeps its tags in serviceTags, tab 2 keeps them in packageTags, and most methods
 * branch on tabType to pick one. Book-now turns the fragment's selected sub-tags for the current
 * tab into a CreateBooking, and a local broadcast can hand back a booking in progress so more
 * services can be added to it.
 */
package com.evrivo.glamera.ui.provider_details;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.appbar.AppBarLayout;
import com.evrivo.glamera.R;
import com.evrivo.glamera.data.enums.SocketContent;
import com.evrivo.glamera.data.enums.UserFlowActionTypes;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.Ad;
import com.evrivo.glamera.data.model.api.Image;
import com.evrivo.glamera.data.model.api.Provider;
import com.evrivo.glamera.data.model.api.ProviderFeature;
import com.evrivo.glamera.data.model.api.ProviderOffer;
import com.evrivo.glamera.data.model.api.ProviderPackage;
import com.evrivo.glamera.data.model.api.Service;
import com.evrivo.glamera.data.model.api.ServiceCategory;
import com.evrivo.glamera.data.model.other.CreateBooking;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.model.other.ProviderBasicInfo;
import com.evrivo.glamera.data.model.other.ProviderData;
import com.evrivo.glamera.data.model.other.ProviderSubTag;
import com.evrivo.glamera.data.model.other.ProviderTag;
import com.evrivo.glamera.data.remote.response.GetAdsResponse;
import com.evrivo.glamera.ui.auth.sign_in.SignInActivity;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.ui.main.business_types_search.BusinessTypesSearchActivity;
import com.evrivo.glamera.ui.profile.blog.blog_details.BlogDetailsActivity;
import com.evrivo.glamera.ui.provider_details.booking_step_one.BookingStepOneActivity;
import com.evrivo.glamera.ui.provider_details.booking_step_two.BookingStepTwoActivity;
import com.evrivo.glamera.ui.provider_details.package_details.PackageDetailsActivity;
import com.evrivo.glamera.ui.provider_details.provider_reviews.ProviderReviewsActivity;
import com.evrivo.glamera.ui.provider_details.service_details.ServiceDetailsActivity;
import com.evrivo.glamera.ui.shared.ads.AdsPopUp;
import com.evrivo.glamera.ui.shared.gallery_slider.GallerySliderActivity;
import com.evrivo.glamera.utils.AnimatedDialogHelper;
import com.evrivo.glamera.utils.DimensionUtils;
import com.evrivo.glamera.utils.FragmentUtils;
import com.evrivo.glamera.utils.IntentKeys;
import com.evrivo.glamera.utils.MapUtils;
import com.evrivo.glamera.utils.RecyclerViewUtils;

import app.adapter.ImageSliderAdapter;
import app.analytics.FacebookEvents;
import app.databinding.ProviderDetailsFragmentBinding;
import app.deeplink.DeepLinkRouter;
import app.subtag.ProviderDetailsFragment;
import base.BaseActivity;

import analytics.AnalyticsLogger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import tracking.SocketEventTracker;
import analytics.EventTracker;
import hours.OpeningHoursDialog;
import features.FeatureInfoDialog;
import org.parceler.Parcels;

import org.json.JSONObject;

/**
 * Also handles four kinds of callback: app-bar offset changes restyle the toolbar, slider image
 * taps open the gallery, taps from both tag adapters change the selected tag, and feature taps
 * show the feature info dialog. Adapter listeners are attached in onStart and cleared in onStop;
 * the offset listener is added in onResume and removed in onStop.
 */
public class ProviderDetailsActivity extends BaseActivity<ProviderDetailsFragmentBinding, ProviderDetailsViewModel> implements AppBarLayout.OnOffsetChangedListener, ImageSliderAdapter.OnImageClickListener, SalonTagsAdapter.OnSalonTagClickListener, ProviderTagsAdapter.OnTagClickListener, ProviderFeaturesAdapter.OnFeatureClickListener {


    private int providerId;
    private Provider provider;
    /**
     * Current tab, either 0 (salon) or 2 (home). It is assigned only by switchToSalonTab and
     * switchToHomeTab, so the many tabType branches without an else never see another value.
     */
    private int tabType = 0;

    /**
     * Slider image paths, refilled in place by loadImageUrls with the main image first. The slider
     * adapter and the gallery launch both read this same list.
     */
    private List<String> imageUrls = new ArrayList<>();
    private ImageSliderAdapter imageSlider;

    /**
     * Tag lists for each tab. The adapters are built over these exact lists, so the lists are
     * cleared and refilled but never reassigned.
     */
    private List<ProviderTag> serviceTags = new ArrayList<>();
    private List<ProviderTag> packageTags = new ArrayList<>();
    private SalonTagsAdapter servicesAdapter;
    private ProviderTagsAdapter packagesAdapter;

    private ProviderFeaturesAdapter featuresAdapter;
    /**
     * App-bar scroll range, read on the first offset callback; -1 means it has not been read yet.
     */
    private int totalScrollRange = -1;
    /**
     * True while the app bar is fully collapsed, so the expanded style is applied only once when
     * leaving that state.
     */
    private boolean toolbarCollapsed = false;
    private ProviderDetailsFragment detailsFragment;
    /**
     * Booking being assembled across screens. It comes either from the edit launch extra or from
     * the add-service broadcast.
     */
    private CreateBooking createBooking;

    /**
     * Set by the add-service broadcast. While set, book-now and back both return to booking step
     * two with createBooking.
     */
    private boolean hasPendingBooking;
    /**
     * Set when the page is launched through startFromEdit. Data loads then restore the booking's
     * selection on the matching tab.
     */
    private boolean editingBooking;

    private int serviceId;
    /**
     * Pending request to open serviceId's details once tag data is loaded; it is cleared only
     * after the request is handled.
     */
    private boolean openServiceDetails;

    private int packageId;
    private boolean openPackageDetails;

    private int companyId;

    @Inject
    AppPreferences appPreferences;
    @Inject
    EventTracker analytics;
    private boolean fromDynamicLink;
    /**
     * Tab requested by the caller, read from the launch extras. Only 0 and 2 lead to any action in
     * the pending-open handlers.
     */
    private int targetFilterType;
    private int offerCategoryId;
    private boolean scrollToOfferCategory;
    /**
     * Limits the simulated tagsContainer tap for targetFilterType 2 to the first successful data
     * load.
     */
    private boolean initialTabPending = true;


    /**
     * Opens the page for a provider inside a company. readIntentExtras reads the extras back under
     * the same keys, and companyID goes into the details request.
     */
    public static void start3(Activity activity, int providerId, int companyId, boolean fromDynamicLink, int targetFilterType) {
        Intent intent = new Intent(activity, ProviderDetailsActivity.class);
        intent.putExtra(IntentKeys.EXTRA_PROVIDER_ID, providerId);
        intent.putExtra("companyID", companyId);
        intent.putExtra("fromDynamicLink", fromDynamicLink);
        intent.putExtra("targetFilterType", targetFilterType);
        activity.startActivity(intent);
    }

    /**
     * Builds an intent that opens serviceId's details once the tag data has loaded.
     * targetFilterType chooses the tab in which the service is searched for.
     */
    public static Intent createServiceIntent(Context context, int providerId, int serviceId, int targetFilterType, boolean fromDynamicLink) {
        Intent intent = new Intent(context, ProviderDetailsActivity.class);
        intent.putExtra(IntentKeys.EXTRA_PROVIDER_ID, providerId);
        intent.putExtra("serviceID", serviceId);
        intent.putExtra("fromDynamicLink", fromDynamicLink);
        intent.putExtra("openServiceDetails", true);
        intent.putExtra("targetFilterType", targetFilterType);
        return intent;
    }

    /**
     * Same as createServiceIntent, but the pending action opens packageId's details instead.
     */
    public static Intent createPackageIntent(Context context, int providerId, int packageId, int targetFilterType, boolean fromDynamicLink) {
        Intent intent = new Intent(context, ProviderDetailsActivity.class);
        intent.putExtra(IntentKeys.EXTRA_PROVIDER_ID, providerId);
        intent.putExtra("packageID", packageId);
        intent.putExtra("fromDynamicLink", fromDynamicLink);
        intent.putExtra("openPackageDetails", true);
        intent.putExtra("targetFilterType", targetFilterType);
        return intent;
    }

    /**
     * Reopens the page to change an existing booking. The booking is wrapped with Parceler inside
     * a Bundle under createBookingFromEdit, and its provider and company ids become the ordinary
     * launch extras.
     */
    public static void startFromEdit(Activity activity, CreateBooking booking) {
        Intent intent = new Intent(activity, ProviderDetailsActivity.class);
        intent.putExtra(IntentKeys.EXTRA_PROVIDER_ID, booking.getProviderID());
        intent.putExtra("companyID", booking.getCompanyID());

        Bundle bundle = new Bundle();
        bundle.putParcelable("createBookingFromEdit", Parcels.wrap(booking));
        intent.putExtra("createBookingFromEdit", bundle);

        activity.startActivity(intent);
    }

    /**
     * Builds an intent that, after loading, reselects the current tag and scrolls the fragment to
     * offerCategoryId's position.
     */
    public static Intent createOfferIntent(Context context, int providerId, int offerCategoryId, int targetFilterType, boolean fromDynamicLink) {
        Intent intent = new Intent(context, ProviderDetailsActivity.class);
        intent.putExtra(IntentKeys.EXTRA_PROVIDER_ID, providerId);
        intent.putExtra("offerCategoryID", offerCategoryId);
        intent.putExtra("targetFilterType", targetFilterType);
        intent.putExtra("scrollToOfferCategory", true);
        intent.putExtra("fromDynamicLink", fromDynamicLink);
        return intent;
    }

    /**
     * Returns the position of offerCategoryId within the sub-tag list of a category in the current
     * tab, or -1. The break leaves only the inner loop, so the last matching category scanned
     * decides the result. For example, a match at index 2 in the first category and at index 0 in
     * the third returns 0.
     */
    private int findOfferCategoryIndex() {
        int indexInsideOfferCategory = -1;

        if (tabType == 0) {
            for (ProviderTag category : serviceTags) {

                for (int subTagIndex = 0; subTagIndex < category.getSubTags().size(); subTagIndex++) {
                    if (offerCategoryId == category.getSubTags().get(subTagIndex).getId()) {
                        indexInsideOfferCategory = subTagIndex;
                        break;
                    }
                }
            }

        } else if (tabType == 2) {
            for (ProviderTag category : packageTags) {

                for (int subTagIndex = 0; subTagIndex < category.getSubTags().size(); subTagIndex++) {
                    if (offerCategoryId == category.getSubTags().get(subTagIndex).getId()) {
                        indexInsideOfferCategory = subTagIndex;
                        break;
                    }
                }
            }
        }

        return indexInsideOfferCategory;
    }

    /**
     * Runs after every data load while a scroll is pending. On tab 2 with no package tags yet, it
     * taps tagsContainer and keeps the flag set, so the next load tries again. Otherwise it clears
     * the flag and reselects the current tag.
     */
    private void handleOfferCategoryScroll() {
        if (targetFilterType == 0 && scrollToOfferCategory) {
            scrollToOfferCategory = false;
            selectCurrentTag();
        } else if (targetFilterType == 2 && scrollToOfferCategory) {
            if (packageTags == null || packageTags.isEmpty()) {
                getBinding().tagsContainer.performClick();
            } else {
                scrollToOfferCategory = false;
                selectCurrentTag();
            }
        }
    }

    /**
     * Reconnects the image click listener and resumes auto-scroll; it does nothing until
     * setupImageSlider has created the slider. pauseImageSlider undoes both steps.
     */
    private void attachImageSlider() {
        if (imageSlider != null) {
            imageSlider.setOnImageClickListener(this);
            imageSlider.resumeAutoScroll();
        }
    }

    /**
     * Same search as findOfferCategoryIndex, but for packageId. openPackageDetails treats -1 as
     * not found.
     */
    private int findPackageIndex() {
        int indexInsideServiceCategory = -1;

        if (tabType == 0) {
            for (ProviderTag category : serviceTags) {

                for (int subTagIndex = 0; subTagIndex < category.getSubTags().size(); subTagIndex++) {
                    if (packageId == category.getSubTags().get(subTagIndex).getId()) {
                        indexInsideServiceCategory = subTagIndex;
                        break;
                    }
                }
            }

        } else if (tabType == 2) {
            for (ProviderTag category : packageTags) {

                for (int subTagIndex = 0; subTagIndex < category.getSubTags().size(); subTagIndex++) {
                    if (packageId == category.getSubTags().get(subTagIndex).getId()) {
                        indexInsideServiceCategory = subTagIndex;
                        break;
                    }
                }
            }
        }

        return indexInsideServiceCategory;
    }

    /**
     * Returns the sub-tag whose id equals packageId in the current tab. If nothing matches, it
     * returns a new empty ProviderSubTag, so the result is never null. A later category holding
     * the same id replaces an earlier match.
     */
    private ProviderSubTag findPackageSubTag() {
        ProviderSubTag selectedSubTag = new ProviderSubTag();

        if (tabType == 0) {
            for (ProviderTag category : serviceTags) {

                for (ProviderSubTag subTag : category.getSubTags()) {

                    if (packageId == subTag.getId()) {
                        selectedSubTag = subTag;
                        break;
                    }
                }
            }

        } else if (tabType == 2) {
            for (ProviderTag category : packageTags) {

                for (ProviderSubTag subTag : category.getSubTags()) {

                    if (packageId == subTag.getId()) {
                        selectedSubTag = subTag;
                        break;
                    }
                }
            }
        }

        return selectedSubTag;
    }

    /**
     * Returns serviceId's position within its category. Each match also selects that category
     * through onSalonTagClick or onTagClick, so every call moves both the tag row and the sub-tag
     * list to the service's category.
     */
    private int findServiceIndex() {
        int indexInsideServiceCategory = -1;

        if (tabType == 0) {

            for (int categoryIndex = 0; categoryIndex < serviceTags.size(); categoryIndex++) {

                for (int subTagIndex = 0; subTagIndex < serviceTags.get(categoryIndex).getSubTags().size(); subTagIndex++) {

                    if (serviceId == serviceTags.get(categoryIndex).getSubTags().get(subTagIndex).getId()) {
                        indexInsideServiceCategory = subTagIndex;
                        onSalonTagClick(serviceTags.get(categoryIndex), categoryIndex);
                        break;
                    }
                }
            }
        } else if (tabType == 2) {

            for (int categoryIndex = 0; categoryIndex < packageTags.size(); categoryIndex++) {

                for (int subTagIndex = 0; subTagIndex < packageTags.get(categoryIndex).getSubTags().size(); subTagIndex++) {

                    if (serviceId == packageTags.get(categoryIndex).getSubTags().get(subTagIndex).getId()) {
                        indexInsideServiceCategory = subTagIndex;
                        onTagClick(packageTags.get(categoryIndex), categoryIndex);
                        break;
                    }
                }
            }
        }

        return indexInsideServiceCategory;
    }

    /**
     * Returns the sub-tag whose id equals serviceId in the current tab, or a new empty
     * ProviderSubTag when there is no match; the result is never null.
     */
    private ProviderSubTag findServiceSubTag() {
        ProviderSubTag selectedSubTag = new ProviderSubTag();
        if (tabType == 0) {

            for (ProviderTag category : serviceTags) {

                for (ProviderSubTag subTag : category.getSubTags()) {

                    if (serviceId == subTag.getId()) {
                        selectedSubTag = subTag;
                        break;
                    }
                }
            }
        } else if (tabType == 2) {

            for (ProviderTag category : packageTags) {
                for (ProviderSubTag subTag : category.getSubTags()) {

                    if (serviceId == subTag.getId()) {
                        selectedSubTag = subTag;
                        break;
                    }
                }
            }
        }

        return selectedSubTag;
    }

    private void removeFavourite() {
        createViewModel().deleteProvider();
    }

    /**
     * Registers the add-service receiver with the local broadcast manager. receiverRegistered
     * keeps repeated onStart calls from registering it twice.
     */
    private void registerAddServiceReceiver() {
        if (!receiverRegistered) {
            LocalBroadcastManager.getInstance(this).registerReceiver(addServiceReceiver, new IntentFilter("ACTION_ADD_NEW_SERVICES"));
            receiverRegistered = true;
        }
    }

    /**
     * Turns each service category into a type 3 tag whose sub-tags are its services, priced for
     * the current tab. A service with an offer also carries its after-offer price and offer
     * settings id, which calculateTotal uses. The name and currency come from the bound provider,
     * so bindProvider must run before the data is loaded.
     */
    private void addServiceCategoryTags(List<ServiceCategory> categories) {

        if (categories != null && !categories.isEmpty()) {

            for (ServiceCategory category : categories) {

                ProviderTag tag = new ProviderTag();
                tag.setTitle(category.getName());
                tag.setType(3);
                tag.setTagID(category.getId());

                List<ProviderSubTag> subTags = new ArrayList<>();

                for (Service service : category.getServices()) {

                    ProviderSubTag subTag = new ProviderSubTag();
                    subTag.setProviderName(getBinding().getProvider().getSiteName());
                    subTag.setProviderID(providerId);
                    subTag.setId(service.getId());
                    subTag.setTitle(service.getName());
                    subTag.setDuration(service.getBookingMinutes());
                    subTag.setMinimumDeposit(service.getMinDeposit());

                    if (tabType == 0)
                        subTag.setPrice(service.getExactSalonPrice());
                    else if (tabType == 2)
                        subTag.setPrice(service.getExactHomePrice());

                    if (service.isHasOffer()) {

                        if (tabType == 0)
                            subTag.setNewPriceAfterOffer(service.getExactSalonPriceAfterOffer());
                        else if (tabType == 2)
                            subTag.setNewPriceAfterOffer(service.getExactHomePriceAfterOffer());

                        subTag.setIsServiceHaveOffer(true);
                        subTag.setOfferSettingID(service.getOfferSettingsID());
                    }

                    subTag.setCurrency(getBinding().getProvider().getDefaultCurrency().getName());

                    // Each service has a single image, wrapped in a list because sub-tags hold
                    // image lists.
                    List<String> images = new ArrayList<>();
                    images.add(service.getImage());
                    subTag.setImages(images);

                    subTags.add(subTag);
                }

                tag.setSubTags(subTags);

                if (tabType == 0) {
                    serviceTags.add(tag);
                } else if (tabType == 2) {
                    packageTags.add(tag);
                }
            }
        }
    }

    /**
     * Flattens all offers into one type 1 tag titled with the offers string. Every service of
     * every offer becomes a sub-tag flagged as an offer and carrying the offer's id and name. A
     * service that appears in two offers therefore yields two sub-tags with the same id.
     */
    private void addOfferTag(List<ProviderOffer> offers) {

        if (offers != null && !offers.isEmpty()) {

            ProviderTag tag = new ProviderTag();
            tag.setTitle(getResources().getString(R.string.offers));
            tag.setType(1);
            tag.setTagID(1);

            List<ProviderSubTag> subTags = new ArrayList<>();

            for (ProviderOffer offer : offers) {

                for (Service service : offer.getServices()) {

                    ProviderSubTag subTag = new ProviderSubTag();
                    subTag.setProviderName(getBinding().getProvider().getSiteName());
                    subTag.setProviderID(providerId);
                    subTag.setId(service.getId());
                    subTag.setTitle(service.getName());
                    subTag.setDuration(service.getBookingMinutes());
                    subTag.setMinimumDeposit(service.getMinDeposit());

                    // Offer sub-tags always take the tab's after-offer price, whatever the
                    // service's own offer flag says.
                    if (tabType == 0) {
                        subTag.setPrice(service.getExactSalonPrice());
                        subTag.setNewPriceAfterOffer(service.getExactSalonPriceAfterOffer());

                    } else if (tabType == 2) {
                        subTag.setPrice(service.getExactHomePrice());
                        subTag.setNewPriceAfterOffer(service.getExactHomePriceAfterOffer());
                    }

                    subTag.setOfferSettingID(service.getOfferSettingsID());
                    subTag.setCurrency(getBinding().getProvider().getDefaultCurrency().getName());

                    List<String> images = new ArrayList<>();
                    images.add(service.getImage());
                    subTag.setImages(images);

                    subTag.setIsOffer(true);
                    subTag.setOfferID(offer.getId());
                    subTag.setOfferTitle(offer.getName());

                    subTags.add(subTag);
                }
            }

            tag.setSubTags(subTags);

            if (tabType == 0) {
                serviceTags.add(tag);
            } else if (tabType == 2) {
                packageTags.add(tag);
            }
        }
    }

    /**
     * Adds one type 2 tag listing all packages. Each sub-tag keeps the package's description,
     * images and services and is flagged as a package.
     */
    private void addPackageTag(List<ProviderPackage> packages) {

        if (packages != null && !packages.isEmpty()) {

            ProviderTag tag = new ProviderTag();
            tag.setTitle(getResources().getString(R.string.packages));
            tag.setType(2);
            tag.setTagID(2);

            List<ProviderSubTag> subTags = new ArrayList<>();

            for (ProviderPackage aPackage : packages) {

                ProviderSubTag subTag = new ProviderSubTag();
                subTag.setProviderName(getBinding().getProvider().getSiteName());
                subTag.setProviderID(providerId);
                subTag.setId(aPackage.getID());
                subTag.setTitle(aPackage.getName());
                subTag.setDescription(aPackage.getDescription());
                subTag.setDuration(aPackage.getBookingMinutes());
                subTag.setMinimumDeposit(aPackage.getMinDeposit());

                if (tabType == 0) {

                    subTag.setPrice(aPackage.getExactSalonPrice());
                    subTag.setNewPriceAfterOffer(aPackage.getExactSalonPriceAfterOffer());

                } else if (tabType == 2) {

                    subTag.setPrice(aPackage.getExactHomePrice());
                    subTag.setNewPriceAfterOffer(aPackage.getExactHomePriceAfterOffer());
                }

                subTag.setCurrency(getBinding().getProvider().getDefaultCurrency().getName());

                subTag.setImages(aPackage.getImagesList());
                subTag.setIsPackage(true);
                subTag.setPackageServices(aPackage.getServices());

                subTags.add(subTag);
            }

            tag.setSubTags(subTags);

            if (tabType == 0) {
                serviceTags.add(tag);
            } else if (tabType == 2) {
                packageTags.add(tag);
            }
        }
    }

    /**
     * Empties only the current tab's tag list before a reload, so the other tab's cached tags
     * survive.
     */
    private void clearCurrentTags() {
        if (tabType == 0) {
            serviceTags.clear();
            servicesAdapter.notifyDataSetChanged();
        } else if (tabType == 2) {
            packageTags.clear();
            packagesAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Rebuilds the current tab's tags from a data load; a null result leaves everything unchanged.
     * The add order fixes the tab row order: packages first, then offers, then one tag per service
     * category.
     */
    private void bindProviderData(ProviderData data) {

        if (data != null) {

            clearCurrentTags();

            addPackageTag(data.getPackages());
            addOfferTag(data.getOffers());
            addServiceCategoryTags(data.getServiceCategories());

            // Selection goes back to the first tag, and that tag's sub-tags are then pushed to the
            // fragment.
            resetSelections();
            refreshAdapter();
            updateSelectedTags();
        }
    }

    /**
     * Returns the same list the services adapter was built over, not a copy.
     */
    public List<ProviderTag> getServiceTags() {
        return serviceTags;
    }

    public List<ProviderTag> getPackageTags() {
        return packageTags;
    }

    /**
     * Resets both adapters to position 0, including the one not currently on screen.
     */
    private void resetSelections() {
        servicesAdapter.setSelectedPosition(0);
        servicesAdapter.notifyDataSetChanged();

        packagesAdapter.setSelectedPosition(0);
        packagesAdapter.notifyDataSetChanged();
    }

    /**
     * Requests the current tab's tag data using the bound provider's id and company id, so it
     * works only after bindProvider has run.
     */
    private void loadProviderData() {
        createViewModel().loadOffers(getBinding().getProvider().getId(), getBinding().getProvider().getCompanyId(), tabType);
    }

    /**
     * Switches to tab 0 and reuses its cached tags when present. Tags are loaded only when the
     * list is empty, so switching tabs back and forth does not refetch.
     */
    private void refreshServiceTab() {
        detailsFragment.resetList();
        switchToSalonTab();

        if (serviceTags == null || serviceTags.isEmpty()) {

            loadProviderData();

        } else {

            resetSelections();
            refreshAdapter();
            updateSelectedTags();
        }

    }

    /**
     * Mirror of refreshServiceTab for tab 2 and packageTags.
     */
    private void refreshPackageTab() {
        detailsFragment.resetList();
        switchToHomeTab();

        if (packageTags == null || packageTags.isEmpty()) {

            loadProviderData();

        } else {

            resetSelections();
            refreshAdapter();
            updateSelectedTags();
        }
    }

    /**
     * Same retry pattern as handleOfferCategoryScroll. On tab 2 with no package tags yet, the flag
     * stays set and tagsContainer is tapped, so a later data load opens the service.
     */
    private void handlePendingServiceOpen() {
        if (targetFilterType == 0 && openServiceDetails) {
            openServiceDetails = false;
            openServiceDetails();
        } else if (targetFilterType == 2 && openServiceDetails) {

            if (packageTags == null || packageTags.isEmpty()) {
                getBinding().tagsContainer.performClick();
            } else {
                openServiceDetails = false;
                openServiceDetails();
            }
        }
    }

    /**
     * Same retry pattern as handlePendingServiceOpen, but for package details.
     */
    private void handlePendingPackageOpen() {

        if (targetFilterType == 0 && openPackageDetails) {
            openPackageDetails = false;
            openPackageDetails();
        } else if (targetFilterType == 2 && openPackageDetails) {

            if (packageTags == null || packageTags.isEmpty()) {
                getBinding().tagsContainer.performClick();
            } else {
                openPackageDetails = false;
                openPackageDetails();
            }
        }
    }

    /**
     * Re-applies the adapter's current tag through the normal tap path, then asks the fragment to
     * scroll to the offer category's position. Nothing happens when the adapter reports no
     * selected tag or an index of -1.
     */
    private void selectCurrentTag() {

        if (tabType == 0 && servicesAdapter.getSelectedTag() != null && servicesAdapter.getSelectedIndex() != -1) {

            onSalonTagClick(servicesAdapter.getSelectedTag(), servicesAdapter.getSelectedIndex());
            detailsFragment.scrollToSubTag(findOfferCategoryIndex());

        } else if (tabType == 2 && packagesAdapter.getSelectedTag() != null && packagesAdapter.getSelectedIndex() != -1) {

            onTagClick(packagesAdapter.getSelectedTag(), packagesAdapter.getSelectedIndex());
            detailsFragment.scrollToSubTag(findOfferCategoryIndex());
        }
    }

    /**
     * Pushes the selected tag's sub-tags and tag type for the current tab to the fragment. With no
     * tags, the fragment receives an empty list and type -1.
     */
    private void updateSelectedTags() {

        List<ProviderSubTag> subTags = new ArrayList<>();
        int type = -1;

        if (tabType == 0 && serviceTags != null && !serviceTags.isEmpty()) {

            subTags = getServiceTags().get(servicesAdapter.getSelectedPosition()).getSubTags();
            type = getServiceTags().get(servicesAdapter.getSelectedPosition()).getType();

        } else if (tabType == 2 && packageTags != null && !packageTags.isEmpty()) {

            subTags = getPackageTags().get(packagesAdapter.getSelectedPosition()).getSubTags();
            type = getPackageTags().get(packagesAdapter.getSelectedPosition()).getType();
        }

        detailsFragment.setSubTags(subTags, type);
    }

    /**
     * The fragment keeps a separate selection for each tab. The summary bar shows the current
     * tab's count and total, and it is hidden when that selection is empty.
     */
    public void updateSelectionSummary() {

        if (tabType == 0) {

            if (detailsFragment.getSalonSelectedSubTags().isEmpty()) {
                hideSelectionSummary();
            } else {
                showSelectionSummary(detailsFragment.getSalonSelectedSubTags().size(), calculateTotal());
            }
        } else if (tabType == 2) {

            if (detailsFragment.getHomeSelectedSubTags().isEmpty()) {
                hideSelectionSummary();
            } else {
                showSelectionSummary(detailsFragment.getHomeSelectedSubTags().size(), calculateTotal());
            }
        }
    }

    /**
     * Sums the current tab's selection. Packages, offers and services with an offer add their
     * after-offer price; other services add their plain price. For example, a plain service at 50
     * plus a package at 120 after its offer gives 170.0, and an empty selection gives 0.0.
     */
    private double calculateTotal() {
        double price = 0.0;

        if (tabType == 0) {

            for (ProviderSubTag subTag : detailsFragment.getSalonSelectedSubTags()) {

                if (subTag.isPackage() || subTag.isOffer()) {
                    price = price + subTag.getNewPriceAfterOffer();
                } else if (subTag.isServiceHaveOffer()) {
                    price = price + subTag.getNewPriceAfterOffer();
                } else {
                    price = price + subTag.getPrice();
                }
            }

        } else if (tabType == 2) {

            for (ProviderSubTag subTag : detailsFragment.getHomeSelectedSubTags()) {

                if (subTag.isPackage() || subTag.isOffer()) {
                    price = price + subTag.getNewPriceAfterOffer();
                } else if (subTag.isServiceHaveOffer()) {
                    price = price + subTag.getNewPriceAfterOffer();
                } else {
                    price = price + subTag.getPrice();
                }
            }
        }

        return price;
    }

    /**
     * First clears every selected mark, so marks from an earlier selection do not linger. Then it
     * marks each service-tab sub-tag whose id appears in the fragment's salon selection, matching
     * by id only, and refreshes the fragment's list.
     */
    private void syncServiceSelection() {

        for (ProviderTag providerTag : getServiceTags()) {

            for (ProviderSubTag subTag : providerTag.getSubTags()) {

                subTag.setSelected(false);
            }
        }

        for (ProviderTag providerTag : getServiceTags()) {

            for (ProviderSubTag subTag : providerTag.getSubTags()) {

                for (ProviderSubTag selected : detailsFragment.getSalonSelectedSubTags()) {

                    if (selected.getId() == subTag.getId()) {
                        subTag.setSelected(true);
                    }
                }
            }
        }

        detailsFragment.getSubTagsAdapter().notifyDataSetChanged();
    }

    /**
     * Same two passes as syncServiceSelection, applied to the package tags against the home
     * selection.
     */
    private void syncPackageSelection() {

        for (ProviderTag providerTag : getPackageTags()) {

            for (ProviderSubTag subTag : providerTag.getSubTags()) {

                subTag.setSelected(false);
            }
        }

        for (ProviderTag providerTag : getPackageTags()) {

            for (ProviderSubTag subTag : providerTag.getSubTags()) {

                for (ProviderSubTag selected : detailsFragment.getHomeSelectedSubTags()) {

                    if (selected.getId() == subTag.getId()) {
                        subTag.setSelected(true);
                    }
                }
            }
        }

        detailsFragment.getSubTagsAdapter().notifyDataSetChanged();
    }

    /**
     * Chooses one of three paths. A booking in progress gets the selection added and returns to
     * step two while this page stays open. An edited booking returns to step two and this page
     * closes. Otherwise a new booking starts at step one. Every path takes the amount and sub-tags
     * from the current tab's selection and then sends both analytics events.
     */
    private void onBookNowClicked() {

        if (hasPendingBooking) {

            createBooking.setAmount(calculateTotal());
            createBooking.setSubTags(tabType == 0 ? detailsFragment.getSalonSelectedSubTags() : detailsFragment.getHomeSelectedSubTags());
            createBooking.setDoneInHome(tabType == 2);

            BookingStepTwoActivity.start(this, createBooking);

            // The receiver had changed the button to add-service; the text returns to book-now one
            // second after step two starts.
            new Handler().postDelayed(() -> resetBookNowLabel(), 1000);

        } else if (editingBooking) {

            // Edit mode overwrites the amount, sub-tags and home flag of the booking being edited,
            // keeping its other fields.
            createBooking.setAmount(calculateTotal());
            createBooking.setSubTags(tabType == 0 ? detailsFragment.getSalonSelectedSubTags() : detailsFragment.getHomeSelectedSubTags());
            createBooking.setDoneInHome(tabType == 2);

            BookingStepTwoActivity.start(this, createBooking);
            finish();

        } else {

            // Provider name, address, image, location and currency are copied from the bound
            // provider. The booking time starts as null and the employee id as -1.
            CreateBooking booking = new CreateBooking();
            booking.setProviderID(providerId);
            booking.setCompanyID(getBinding().getProvider().getCompanyId());
            booking.setProviderName(getBinding().getProvider().getSiteName());
            booking.setProviderAddress(getBinding().getProvider().getAddress());
            booking.setProviderImage(getBinding().getProvider().getProviderMainImage());
            booking.setProviderLat(getBinding().getProvider().getLatitude());
            booking.setProviderLng(getBinding().getProvider().getLongitude());
            booking.setCurrency(getBinding().getProvider().getDefaultCurrency().getName());
            booking.setAmount(calculateTotal());
            booking.setBookingTime24Format(null);
            booking.setEmployeeID(-1);

            // Salon bookings start with payment method 1 titled CASH; home bookings start with -1
            // and no title.
            booking.setPaymentMethod(tabType == 0 ? 1 : -1);
            booking.setPaymentMethodTitle(tabType == 0 ? "CASH" : null);

            booking.setSubTags(tabType == 0 ? detailsFragment.getSalonSelectedSubTags() : detailsFragment.getHomeSelectedSubTags());
            booking.setDoneInHome(tabType == 2);
            // An accept-payment-online value of 1 becomes true; any other value becomes false.
            booking.setAcceptOnlinePayment(getBinding().getProvider().getAcceptPaymentOnline() == 1);
            booking.setMinBookingAmount(getBinding().getProvider().getMinAcceptedOrderValue());

            BookingStepOneActivity.start(this, booking);

            new Handler().postDelayed(() -> resetBookNowText(), 1000);
        }

        trackBookingStarted();
        logBookNowEvent();
    }

    /**
     * Sends the same add-to-cart data to both loggers, including the current tab's selection and
     * total. calculateTotal is computed separately for each logger.
     */
    private void trackBookingStarted() {

        FacebookEvents.logAddToCart(this, String.valueOf(providerId),
                String.valueOf(calculateTotal()),
                tabType == 0 ? detailsFragment.getSalonSelectedSubTags() : detailsFragment.getHomeSelectedSubTags(),
                appPreferences.getCountryInfo().getCountryCode(),
                1);

        AnalyticsLogger.logAddToCart(this, String.valueOf(providerId),
                String.valueOf(calculateTotal()),
                tabType == 0 ? detailsFragment.getSalonSelectedSubTags() : detailsFragment.getHomeSelectedSubTags(),
                appPreferences.getCountryInfo().getCountryCode(),
                1);
    }

    /**
     * Sends a book-now socket event with the selected ids split into packages, offers and
     * services. An offer sub-tag contributes its offer id, not its service id, so two selected
     * services from one offer add that offer id twice. Any exception, including a JSON error, is
     * printed and dropped.
     */
    private void logBookNowEvent() {
        List<ProviderSubTag> subTags = tabType == 0 ? detailsFragment.getSalonSelectedSubTags() : detailsFragment.getHomeSelectedSubTags();
        ArrayList<Integer> packagesIDs = new ArrayList<>();
        ArrayList<Integer> offersIDs = new ArrayList<>();
        ArrayList<Integer> servicesIDs = new ArrayList<>();

        JSONObject content = new JSONObject();
        try {
            for (ProviderSubTag subTag : subTags) {

                if (subTag.isPackage()) {
                    packagesIDs.add(subTag.getId());
                } else if (subTag.isOffer()) {
                    offersIDs.add(subTag.getOfferID());
                } else {
                    servicesIDs.add(subTag.getId());
                }
            }

            content.put(SocketContent.PACKAGE_IDS, packagesIDs);
            content.put(SocketContent.OFFERS_IDS, offersIDs);
            content.put(SocketContent.SERVICE_IDS, servicesIDs);

            SocketEventTracker.track(appPreferences.getLoggedInUser().getUserId(),
                    analytics, UserFlowActionTypes.BOOK_NOW_CLICKED, content);

            packagesIDs.clear();
            offersIDs.clear();
            servicesIDs.clear();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records a provider view with both loggers. The content list is a JSON-style string, so
     * provider 42 is sent as ["42"].
     */
    private void trackProviderView(int providerId) {

        FacebookEvents.logProductView(this,
                String.valueOf(providerId),
                "provider details",
                "[\"" + providerId + "\"]",
                appPreferences.getCountryInfo().getCountryCode());

        AnalyticsLogger.logSelectContent(this,
                String.valueOf(providerId),
                "provider details",
                "[\"" + providerId + "\"]",
                appPreferences.getCountryInfo().getCountryCode());
    }

    /**
     * Both tag adapters are built over the shared lists before any data arrives, because the clear
     * and refresh steps call them later. Only the services adapter is attached here;
     * refreshAdapter swaps in the packages adapter when tab 2 is shown.
     */
    private void setupAdapters() {
        RecyclerViewUtils.setLayoutManager(getBinding().offersRecycler, false);
        servicesAdapter = new SalonTagsAdapter(getServiceTags());
        servicesAdapter.setHasStableIds(true);
        getBinding().offersRecycler.setAdapter(servicesAdapter);

        packagesAdapter = new ProviderTagsAdapter(getPackageTags());
        packagesAdapter.setHasStableIds(true);

    }

    /**
     * A null list becomes a new list, so the row always holds at least the health-and-safety
     * entry. That entry is inserted at position 0 of the list passed in.
     */
    private void setupFeatures(List<ProviderFeature> features) {
        if (features == null)
            features = new ArrayList<>();

        features.add(0, new ProviderFeature(R.drawable.ic_health, getResources().getString(R.string.health_and_safety)));

        RecyclerViewUtils.setLayoutManager(getBinding().adsRecycler, false);

        featuresAdapter = new ProviderFeaturesAdapter(features);
        featuresAdapter.setHasStableIds(true);
        getBinding().adsRecycler.setAdapter(featuresAdapter);

        featuresAdapter.setListener(this);
    }

    /**
     * Styles bottomBar as the active tab and tagsContainer as the inactive one, then sets tab 0 in
     * both this activity and the fragment. The scroll to top is queued first and runs after the
     * delay.
     */
    private void switchToSalonTab() {
        scheduleScrollToTop();

        getBinding().bottomBar.setBackground(getResources().getDrawable(R.drawable.bg_white_tab));
        getBinding().bottomBar.setElevation(DimensionUtils.dpToPx(2.0F));
        getBinding().ratingText.setTextColor(getResources().getColor(R.color.colorAccent));
        getBinding().ratingText.setTextAppearance(this, R.style.TextMediumFont);
        getBinding().shareButton.setColorFilter(getResources().getColor(R.color.colorAccent));

        getBinding().tagsContainer.setBackground(null);
        getBinding().tagsContainer.setElevation(DimensionUtils.dpToPx(0.0F));
        getBinding().nameText.setTextColor(getResources().getColor(R.color.darkerGray));
        getBinding().nameText.setTextAppearance(this, R.style.TextRegularFont);
        getBinding().backButton.setColorFilter(getResources().getColor(R.color.darkerGray));

        tabType = 0;
        detailsFragment.setTabType(0);
    }

    /**
     * Mirror of switchToSalonTab: tagsContainer becomes the active tab and tab 2 is set in both
     * places.
     */
    private void switchToHomeTab() {
        scheduleScrollToTop();

        getBinding().tagsContainer.setBackground(getResources().getDrawable(R.drawable.bg_white_tab));
        getBinding().tagsContainer.setElevation(DimensionUtils.dpToPx(2.0F));
        getBinding().nameText.setTextColor(getResources().getColor(R.color.colorAccent));
        getBinding().nameText.setTextAppearance(this, R.style.TextMediumFont);
        getBinding().backButton.setColorFilter(getResources().getColor(R.color.colorAccent));

        getBinding().bottomBar.setBackground(null);
        getBinding().bottomBar.setElevation(DimensionUtils.dpToPx(0.0F));
        getBinding().ratingText.setTextColor(getResources().getColor(R.color.darkerGray));
        getBinding().ratingText.setTextAppearance(this, R.style.TextRegularFont);
        getBinding().shareButton.setColorFilter(getResources().getColor(R.color.darkerGray));

        tabType = 2;
        detailsFragment.setTabType(2);
    }

    /**
     * Rebuilds the slider over imageUrls and hides the pager when the list is empty. The pager's
     * adapter is set to null first, so any earlier slider is detached before the new one is set
     * and started.
     */
    private void setupImageSlider() {
        imageSlider = new ImageSliderAdapter(imageUrls, getBinding().viewPager);
        getBinding().pageIndicator.setViewPager(getBinding().viewPager);
        getBinding().pageIndicator.setCount(imageUrls.size());

        if (imageUrls.size() == 0) {
            getBinding().viewPager.setVisibility(View.GONE);
        } else {
            getBinding().viewPager.setVisibility(View.VISIBLE);
            getBinding().viewPager.setAdapter(null);
            getBinding().viewPager.setAdapter(imageSlider);
            imageSlider.startAutoScroll();
            attachImageSlider();
        }
    }

    /**
     * Drops the click listener and pauses auto-scroll; attachImageSlider restores both.
     */
    private void pauseImageSlider() {
        if (imageSlider != null) {
            imageSlider.clearListener();
            imageSlider.pauseAutoScroll();
        }
    }

    /**
     * The up arrow and the toolbar's own navigation click both lead to onBackPressed, so the
     * dynamic-link and pending-booking handling also applies to that arrow.
     */
    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbar.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        getBinding().toolbar.toolbar.setNavigationIcon(getResources().getDrawable(2131231022));
        getBinding().toolbar.toolbar.setNavigationOnClickListener(this::onNavigationClick);

        setTitle("");

        getBinding().toolbar.favouriteIcon.setOnClickListener(this::onFavouriteClick);
        getBinding().toolbar.shareIcon.setOnClickListener(this::onShareClick);
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    /**
     * Guests get a sign-in dialog. Signed-in users toggle the favourite through the view model,
     * and the icon changes only when the save or delete result arrives in onFavouriteAdded or
     * onFavouriteRemoved.
     */
    private void onFavouriteClick(View view) {

        if (appPreferences.isLoggedIn()) {

            if (getBinding().getProvider() == null) return;

            if (getBinding().getProvider().isFavorite()) {
                removeFavourite();
            } else {
                requestAddFavourite();
            }

        } else {
            showLoginDialog(getResources().getString(R.string.sign_in_to_add_favourite));
        }
    }

    private void onShareClick(View view) {
        if (getBinding().getProvider() == null) return;
        shareProvider();
    }

    private void updateFavouriteIcon(Provider provider) {

        if (provider.isFavorite()) {
            getBinding().toolbar.favouriteIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_favourite_filled));
        } else {
            getBinding().toolbar.favouriteIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_favourite_empty));
        }
    }

    /**
     * State 1 is the collapsed look: dark tint, with the provider's name as the title. Any other
     * state clears the title and tints white. The favourite icon is tinted only when the provider
     * is not a favourite, so a filled icon keeps its own colour.
     */
    private void updateToolbarStyle(int state) {

        int color;
        Drawable drawable;

        if (state == 1) {

            color = getResources().getColor(R.color.darkGray);
            drawable = getResources().getDrawable(2131231019);

        } else {
            color = getResources().getColor(R.color.white);
            drawable = getResources().getDrawable(2131231022);
        }

        getBinding().toolbar.titleText.setText(state == 1 && getBinding().getProvider() != null ? getBinding().getProvider().getSiteName() : "");
        getBinding().toolbar.toolbar.setNavigationIcon(drawable);
        getBinding().toolbar.shareIcon.setColorFilter(color);

        if (getBinding().getProvider() == null || !getBinding().getProvider().isFavorite()) {
            getBinding().toolbar.favouriteIcon.setColorFilter(color);
        }
    }

    /**
     * The Handler is created on the calling thread. A worker thread then waits about 100 ms and
     * posts scrollToTop back to it, so a call from the main thread scrolls on the main thread
     * after the wait.
     */
    private void scheduleScrollToTop() {
        Handler handler = new Handler();
        Thread scrollThread = new Thread(() -> delayedScrollToTop(handler));
        scrollThread.start();
    }

    private void delayedScrollToTop(Handler handler) {

        try {
            Thread.sleep(100);
        } catch (InterruptedException ignore) {
        }

        handler.post(this::scrollToTop);
    }

    private void scrollToTop() {
        getBinding().scrollView.fullScroll(ScrollView.FOCUS_UP);
    }

    private void resetBookNowText() {
        getBinding().button.setText(getResources().getString(R.string.book_now));
    }

    private void resetBookNowLabel() {
        getBinding().button.setText(getResources().getString(R.string.book_now));
    }

    // Service Handling

    private void selectServiceTag(int position) {

        // Returns early for the already selected position, so tapping the selected tag again does
        // not push its sub-tags again.
        if (servicesAdapter.getSelectedPosition() == position) return;

        servicesAdapter.setSelectedPosition(position);
        servicesAdapter.notifyDataSetChanged();

        updateSelectedTags();

        getBinding().offersRecycler.scrollToPosition(position);
    }

    /**
     * Shows a not-found message when serviceId is in no tag of the current tab. findServiceIndex
     * selects the service's category each time it runs, and it runs once more for the last
     * argument.
     */
    private void openServiceDetails() {

        if (findServiceIndex() == -1) {
            showMessage(getResources().getString(R.string.service_not_found));
            return;
        }

        ServiceDetailsActivity.start(this, serviceId,
                getBinding().getProvider().getDefaultCurrency().getName(),
                tabType,
                findServiceSubTag(),
                findServiceIndex());
    }

    // Package Handling

    private void selectPackageTag(int position) {

        if (packagesAdapter.getSelectedPosition() == position) return;

        packagesAdapter.setSelectedPosition(position);
        packagesAdapter.notifyDataSetChanged();

        updateSelectedTags();

        getBinding().offersRecycler.scrollToPosition(position);
    }

    /**
     * Unlike openServiceDetails, a package that cannot be found returns without any message.
     */
    private void openPackageDetails() {

        if (findPackageIndex() == -1) {
            return;
        }

        PackageDetailsActivity.start(this, findPackageSubTag(),
                findPackageIndex(),
                tabType);
    }

    /**
     * Passes the provider field, which stays null until onProviderLoaded succeeds.
     */
    private void showOpeningHours(Void event) {
        OpeningHoursDialog.newInstance(providerId, provider).show(getSupportFragmentManager(), "ShowProvidersHoursPopUp");
    }

    private void openMap(Void event) {
        MapUtils.openLocation(this, getBinding().getProvider().getLatitude(), getBinding().getProvider().getLongitude());
    }

    /**
     * On success, binds the provider, fills the favourite icon, slider and features, then requests
     * the tag data and ads, and passes reviews and location to the fragment. Binding comes before
     * loadProviderData because the request and the tag builders read the bound provider. On
     * failure the error code is 4 for no internet and 3 otherwise.
     */
    private void onProviderLoaded(DataSource source) {

        if (source.status == DataSource.Status.SUCCESS && source.data != null && ((ProviderBasicInfo) source.data).getProvider() != null) {

            provider = ((ProviderBasicInfo) source.data).getProvider();

            bindProvider(((ProviderBasicInfo) source.data).getProvider());
            updateFavouriteIcon(((ProviderBasicInfo) source.data).getProvider());
            loadImageUrls(((ProviderBasicInfo) source.data).getProvider().getAccountImages());

            setupImageSlider();

            createViewModel().setErrorCode(2);
            loadProviderData();

            createViewModel().loadAds();

            // Reviews go to the fragment only when the list has entries; otherwise the fragment is
            // left unchanged.
            if (((ProviderBasicInfo) source.data).getProviderReviews() != null && !((ProviderBasicInfo) source.data).getProviderReviews().isEmpty()) {
                detailsFragment.setReviews(((ProviderBasicInfo) source.data).getProviderReviews(), ((ProviderBasicInfo) source.data).getOverallProviderReview());
            }

            detailsFragment.setLocation(((ProviderBasicInfo) source.data).getProvider().getLatitude(), ((ProviderBasicInfo) source.data).getProvider().getLongitude());

        } else {

            handleDataSourceStatus(source);

            if (source.status == DataSource.Status.NO_INTERNET) {
                createViewModel().setErrorCode(4);
            } else {
                createViewModel().setErrorCode(3);
            }
        }
    }

    /**
     * When the provider has no default currency, the fragment gets an empty string instead.
     */
    private void bindProvider(Provider provider) {
        getBinding().setProvider(provider);

        if (provider.getDefaultCurrency() != null) {
            detailsFragment.setCurrency(provider.getDefaultCurrency().getName());
        } else {
            detailsFragment.setCurrency("");
        }

        setupFeatures(provider.getFeatures());
    }

    /**
     * Keeps the main image first: images A, B (main), C become B, A, C. If several images are
     * marked main, the last one scanned ends up first.
     */
    private void loadImageUrls(List<Image> accountImages) {
        imageUrls.clear();

        for (Image image : accountImages) {
            if (image.isMainFlag()) {
                imageUrls.add(0, image.getImagePath());
            } else {
                imageUrls.add(image.getImagePath());
            }
        }
    }

    /**
     * Builds a share link for the provider from its id, name, main image and address, with the
     * stored country name code.
     */
    private void shareProvider() {

        new DeepLinkRouter.DeepLinkBuilder(this)
                .setLinkType("provider/")
                .setItemId(getBinding().getProvider().getId())
                .setTitle(getBinding().getProvider().getSiteName())
                .setImageUrl(getBinding().getProvider().getProviderMainImage())
                .setDescription(getBinding().getProvider().getSiteName() + "\n " + getBinding().getProvider().getAddress())
                .setCountryCode(appPreferences.getCountryInfo().getCountryNameCode())
                .build();

    }

    /**
     * The gallery opens at the tapped position in the same imageUrls list the slider shows.
     */
    @Override
    public void onImageClick(int position) {
        GallerySliderActivity.start(this, imageUrls, position);
    }

    /**
     * Clears the fragment list and queues a scroll to top, then posts the selection to the
     * fragment's RecyclerView so it runs after work already queued there.
     */
    @Override
    public void onSalonTagClick(ProviderTag tag, int position) {
        detailsFragment.resetList();
        scheduleScrollToTop();
        detailsFragment.getRecyclerView().post(() -> selectServiceTag(position));
    }

    /**
     * Tab 2 counterpart of onSalonTagClick, selecting through the packages adapter.
     */
    @Override
    public void onTagClick(ProviderTag tag, int position) {
        detailsFragment.resetList();
        scheduleScrollToTop();
        detailsFragment.getRecyclerView().post(() -> selectPackageTag(position));
    }

    @Override
    public void onFeatureClick(ProviderFeature feature) {
        showFeatureInfo();
    }

    @Override
    public int getVariableId() {
        return 18;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_provider_details;
    }

    @Override
    public ProviderDetailsViewModel createViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(ProviderDetailsViewModel.class);
    }

    /**
     * Routes the view-model streams: the booking event opens the map, the message event shows
     * opening hours, the review event refreshes tab 0, the call event refreshes tab 2, the share
     * event runs book-now and the directions event opens the reviews.
     */
    @Override
    protected void setupListeners() {
        createViewModel().getBasicInfo().observe(this, this::onProviderLoaded);
        createViewModel().getProviderData().observe(this, this::onProviderDataLoaded);
        createViewModel().getSaveResult().observe(this, this::onFavouriteAdded);
        createViewModel().getDeleteResult().observe(this, this::onFavouriteRemoved);

        createViewModel().getBookingEvent().observe(this, this::openMap);
        createViewModel().getMessageEvent().observe(this, this::showOpeningHours);
        createViewModel().getReviewEvent().observe(this, this::onServiceRefreshRequested);
        createViewModel().getCallEvent().observe(this, this::onPackageRefreshRequested);
        createViewModel().getShareEvent().observe(this, this::onBookNowRequested);
        createViewModel().getDirectionsEvent().observe(this, this::onReviewsRequested);
        createViewModel().getAdsLiveData().observe(this, this::onAdsLoaded);
    }

    /**
     * The view model is bound as both the layout presenter and the contentGeneral view model, with
     * this activity as the lifecycle owner.
     */
    @Override
    protected void setupObservers() {
        super.setupObservers();

        getBinding().setPresenter(createViewModel());
        getBinding().setLifecycleOwner(this);
        getBinding().contentGeneral.setViewModel(createViewModel());
    }

    /**
     * On success, rebuilds the current tab's tags and then runs any launch-time or edit-time
     * actions that depend on those tags. On failure, error codes follow the same rule as
     * onProviderLoaded.
     */
    private void onProviderDataLoaded(DataSource source) {

        if (source.status == DataSource.Status.SUCCESS && source.data != null) {
            bindProviderData((ProviderData) source.data);

            // On the first successful load for a tab-2 launch, taps tagsContainer once;
            // initialTabPending prevents repeats on later loads.
            if (targetFilterType == 2 && initialTabPending) {
                getBinding().tagsContainer.performClick();
                initialTabPending = false;
            }

            // The edited booking's selection is restored only when the current tab matches where
            // the booking happens: tab 0 for a salon booking, tab 2 for a home booking. A home
            // booking with no package tags loaded yet also taps tagsContainer.
            if (editingBooking) {

                if ((tabType == 0 && !createBooking.isDoneInHome())) {

                    restoreEditedBooking();

                } else if (tabType == 2 && createBooking.isDoneInHome()) {

                    restoreEditedBooking();
                }

                if (createBooking.isDoneInHome()) {
                    if (packageTags == null || packageTags.isEmpty())
                        getBinding().tagsContainer.performClick();
                }
            }

            // Each launch factory sets only one of these three flags, and each handler checks its
            // own flag.
            handlePendingServiceOpen();
            handlePendingPackageOpen();
            handleOfferCategoryScroll();

        } else {
            handleDataSourceStatus(source);

            if (source.status == DataSource.Status.NO_INTERNET) {
                createViewModel().setErrorCode(4);
            } else {
                createViewModel().setErrorCode(3);
            }
        }
    }

    /**
     * Replaces the current tab's fragment selection with the booking's sub-tags. It then posts the
     * selected-mark sync to the RecyclerView and refreshes the summary bar. The add-service
     * receiver also runs it.
     */
    private void restoreEditedBooking() {
        if (tabType == 0) {
            detailsFragment.getSalonSelectedSubTags().clear();
            detailsFragment.getSalonSelectedSubTags().addAll(createBooking.getSubTags());
            detailsFragment.getRecyclerView().post(this::syncServiceSelection);
        } else if (tabType == 2) {
            detailsFragment.getHomeSelectedSubTags().clear();
            detailsFragment.getHomeSelectedSubTags().addAll(createBooking.getSubTags());
            detailsFragment.getRecyclerView().post(this::syncPackageSelection);
        }
        updateSelectionSummary();
    }

    /**
     * Both totals are joined as text: 3 selected items at 170.0 show as 3 plus the
     * selected-service string, and 170.0 plus the currency name.
     */
    private void showSelectionSummary(int selectedTotal, double priceTotal) {
        getBinding().addressText.setText(selectedTotal + " " + getResources().getString(R.string.selected_service));
        getBinding().phoneText.setText(priceTotal + " " + getBinding().getProvider().getDefaultCurrency().getName());
        getBinding().headerLayout.setVisibility(View.VISIBLE);
    }

    private void hideSelectionSummary() {
        getBinding().addressText.setText("");
        getBinding().phoneText.setText("");
        getBinding().headerLayout.setVisibility(View.GONE);
    }

    /**
     * Creates the fragment and stores it in detailsFragment in the same statement. Every tag and
     * selection method uses that field.
     */
    private void attachDetailsFragment() {
        FragmentUtils.replaceFragment(this, detailsFragment = ProviderDetailsFragment.newInstance(this, providerId), R.id.container, false);
    }

    /**
     * The result data is a provider id. The change is applied only when it matches this page's
     * provider, and other screens are then told through ACTION_UPDATE_FAVOURITES_PROVIDERS.
     */
    private void onFavouriteAdded(DataSource source) {

        if (source.status == DataSource.Status.SUCCESS && source.data != null) {

            if ((Integer) source.data == providerId) {

                Provider provider = getBinding().getProvider();
                provider.setFavorite(true);
                updateFavouriteIcon(provider);

                broadcastFavouriteChange(this.providerId, true);
            }

        } else {
            handleDataSourceStatus(source);
        }
    }

    /**
     * Sent through the application context's local broadcast manager, with true for saved and
     * false for removed.
     */
    private void broadcastFavouriteChange(int providerId, boolean save) {
        Intent intent = new Intent("ACTION_UPDATE_FAVOURITES_PROVIDERS");
        intent.putExtra("favouriteID", providerId);
        intent.putExtra("saveProvider", save);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * Same id check as onFavouriteAdded, clearing the favourite and broadcasting false.
     */
    private void onFavouriteRemoved(DataSource source) {

        if (source.status == DataSource.Status.SUCCESS && source.data != null) {

            if ((Integer) source.data == providerId) {

                Provider provider = getBinding().getProvider();
                provider.setFavorite(false);
                updateFavouriteIcon(provider);

                broadcastFavouriteChange(providerId, false);
            }

        } else {
            handleDataSourceStatus(source);
        }
    }

    /**
     * Each successful ads result opens a pop-up; failed results get no handling here.
     */
    private void onAdsLoaded(DataSource source) {

        if (source.status == DataSource.Status.SUCCESS && source.data != null) {

            GetAdsResponse data = (GetAdsResponse) source.data;

            showAdPopUp(data.getResult());
        }
    }

    private void showAdPopUp(Ad ad) {

        AdsPopUp adsPopUp = new AdsPopUp();
        adsPopUp.setAd(ad);
        adsPopUp.setListener(() -> handleAdClick(ad));
        adsPopUp.show(getSupportFragmentManager(), "adsPopUp");
    }

    /**
     * Reports the ad action, then routes by ad type. Type 1 opens another provider. Types 2, 6 and
     * 7 open a service, package or offer page, using the ad's done-in-home value as the target
     * tab. Type 3 opens a blog post, 4 a browser link, 5 a business-type search, 9 copies a promo
     * code and 10 opens the home offers page. Any other type only reports the action.
     */
    private void handleAdClick(Ad ad) {

        createViewModel().actionOnAd(ad.getAdID());

        if (ad.getAdType() == 1) {

            // The other provider opens with company id 0, tab 0 and no dynamic-link flag.
            ProviderDetailsActivity.start3(this, ad.getRelatedItemId(), 0, false, 0);

        } else if (ad.getAdType() == 2) {

            startActivity(ProviderDetailsActivity.createServiceIntent(this,
                    ad.getAccountSetupId(),
                    ad.getRelatedItemId(),
                    ad.getDoneInHome(),
                    false));

        } else if (ad.getAdType() == 3) {

            BlogDetailsActivity.start(this, ad.getRelatedItemId(), false);

        } else if (ad.getAdType() == 4) {

            // guessUrl adds a scheme when the link lacks one, before the view intent is sent.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(URLUtil.guessUrl(ad.getLink()))));

        } else if (ad.getAdType() == 5) {

            startActivity(BusinessTypesSearchActivity.createIntent(this, ad.getUrl(), ad.getRelatedItemId(), false));

        } else if (ad.getAdType() == 6) {

            startActivity(ProviderDetailsActivity.createPackageIntent(this,
                    ad.getAccountSetupId(),
                    ad.getRelatedItemId(),
                    ad.getDoneInHome(),
                    false));

        } else if (ad.getAdType() == 7) {

            startActivity(ProviderDetailsActivity.createOfferIntent(this,
                    ad.getAccountSetupId(),
                    ad.getRelatedItemId(),
                    ad.getDoneInHome(),
                    false));

        } else if (ad.getAdType() == 9) {

            // The promo code goes to the clipboard as plain text with an empty label, followed by
            // a confirmation toast.
            ClipboardManager clipboard = ContextCompat.getSystemService(this, ClipboardManager.class);
            ClipData clip = ClipData.newPlainText("", ad.getPromoCode());
            clipboard.setPrimaryClip(clip);
            showToast(getResources().getString(R.string.promo_code_copied));

        } else if (ad.getAdType() == 10) {

            startActivity(HomeActivity.createSelectedPageIntent(this, R.id.nav_offers));

        }
    }

    /**
     * The offset listener is added on every resume and removed in onStop.
     */
    @Override
    public void onResume() {
        super.onResume();
        getBinding().appBar.addOnOffsetChangedListener(this);
    }

    /**
     * The toolbar counts as collapsed when the offset equals minus the range. With a range of 600,
     * an offset of -600 gives 0 and applies state 1. The first offset after that applies state 3
     * once. The range is read only on the first callback.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

        if (totalScrollRange == -1) {
            totalScrollRange = appBarLayout.getTotalScrollRange();
        }

        if (totalScrollRange + verticalOffset == 0) {

            toolbarCollapsed = true;
            updateToolbarStyle(1);

        } else {
            if (toolbarCollapsed) {
                toolbarCollapsed = false;
                updateToolbarStyle(3);
            }
        }
    }

    /**
     * A sub-tag details screen that returns OK passes back the sub-tag's position (default 0). The
     * fragment then selects that sub-tag and scrolls to it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == IntentKeys.REQUEST_SUB_TAG_DETAILS && resultCode == RESULT_OK && data != null) {

            int position = data.getIntExtra("positionInSubTagsList", 0);
            detailsFragment.onSubTagClicked(position);
            detailsFragment.scrollToSubTag(position);
        }
    }

    private void openSignIn() {
        SignInActivity.start(this);
    }

    /**
     * A dynamic-link launch goes to home instead of the previous screen. A booking in progress
     * returns to step two and closes this page.
     */
    @Override
    public void onBackPressed() {
        if (fromDynamicLink) {
            HomeActivity.start(this);
        } else if (hasPendingBooking) {
            BookingStepTwoActivity.start(this, createBooking);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Reattaches what onStop detached: adapter listeners, the receiver and the slider. Null checks
     * cover a start before setupViews has built the adapters.
     */
    @Override
    protected void onStart() {
        if (featuresAdapter != null) featuresAdapter.setListener(this);
        if (servicesAdapter != null) servicesAdapter.setListener(this);
        if (packagesAdapter != null) packagesAdapter.setListener(this);
        registerAddServiceReceiver();
        attachImageSlider();
        super.onStart();
    }

    /**
     * Clears adapter listeners, pauses the slider and removes the offset listener that onResume
     * added.
     */
    @Override
    protected void onStop() {
        if (featuresAdapter != null) featuresAdapter.clearListener();
        if (servicesAdapter != null) servicesAdapter.clearListener();
        if (packagesAdapter != null) packagesAdapter.clearListener();
        pauseImageSlider();
        getBinding().appBar.removeOnOffsetChangedListener(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        unregisterAddServiceReceiver();
        super.onDestroy();
    }

    private void unregisterAddServiceReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(addServiceReceiver);
    }

    /**
     * Missing extras default to 0 or false, so a plain start opens tab 0 with no pending action. A
     * createBookingFromEdit bundle, when present, switches on edit mode.
     */
    private void readIntentExtras() {
        providerId = getIntent().getIntExtra(IntentKeys.EXTRA_PROVIDER_ID, 0);
        companyId = getIntent().getIntExtra("companyID", 0);
        targetFilterType = getIntent().getIntExtra("targetFilterType", 0);
        fromDynamicLink = getIntent().getBooleanExtra("fromDynamicLink", false);

        openServiceDetails = getIntent().getBooleanExtra("openServiceDetails", false);
        serviceId = getIntent().getIntExtra("serviceID", 0);

        openPackageDetails = getIntent().getBooleanExtra("openPackageDetails", false);
        packageId = getIntent().getIntExtra("packageID", 0);

        scrollToOfferCategory = getIntent().getBooleanExtra("scrollToOfferCategory", false);
        offerCategoryId = getIntent().getIntExtra("offerCategoryID", 0);

        Bundle bundle = getIntent().getBundleExtra("createBookingFromEdit");
        if (bundle != null) {
            createBooking = Parcels.unwrap(bundle.getParcelable("createBookingFromEdit"));
            editingBooking = true;
        }
    }

    private void requestProviderInfo() {
        createViewModel().setErrorCode(1);
        createViewModel().loadDetails(providerId, companyId);

    }

    /**
     * Extras are read before the adapters and the details request because providerId and companyId
     * feed the request. The adapters exist before any result arrives, and the fragment is attached
     * right after the request.
     */
    @Override
    protected void setupViews() {
        setupToolbar();

        readIntentExtras();
        setupAdapters();
        requestProviderInfo();

        attachDetailsFragment();
        trackProviderView(providerId);
    }

    private void requestAddFavourite() {
        createViewModel().saveProvider();
    }

    /**
     * Confirming dismisses the dialog and opens sign-in; cancel only closes it.
     */
    private void showLoginDialog(String message) {

        new AnimatedDialogHelper.Builder(this)
                .setTitle(getResources().getString(R.string.log_in))
                .setMessage(message)
                .setMessageColor(getResources().getColor(R.color.darkGray))
                .setPositiveButton(R.string.log_in, fragment -> onLoginRequested(fragment))
                .setNegativeButton(getResources().getString(R.string.cancel), null)
                .setCancelable(true)
                .show();
    }

    private void onLoginRequested(AnimatedDialogHelper.DialogFragment fragment) {
        fragment.dismiss();
        openSignIn();
    }

    private void showFeatureInfo() {
        new FeatureInfoDialog().show(getSupportFragmentManager(), FeatureInfoDialog.class.getName());
    }

    /**
     * Both tabs share offersRecycler, so the current tab's adapter is notified and set on it.
     */
    private void refreshAdapter() {

        if (tabType == 0) {
            servicesAdapter.notifyDataSetChanged();
            getBinding().offersRecycler.setAdapter(servicesAdapter);
        } else if (tabType == 2) {
            packagesAdapter.notifyDataSetChanged();
            getBinding().offersRecycler.setAdapter(packagesAdapter);
        }
    }

    /**
     * Posting delays the tab refresh until after the current event callback returns.
     */
    private void onServiceRefreshRequested(Void event) {
        new Handler().post(this::refreshServiceTab);
    }

    private void onPackageRefreshRequested(Void event) {
        new Handler().post(this::refreshPackageTab);
    }

    private void onBookNowRequested(Void event) {
        onBookNowClicked();
    }

    private void onReviewsRequested(Void event) {
        ProviderReviewsActivity.start(this, providerId);
    }

    /**
     * Receives ACTION_ADD_NEW_SERVICES with a booking in progress. It switches the page to
     * add-service mode and restores the booking's selection. Intents without the createBooking
     * bundle are ignored.
     */
    private BroadcastReceiver addServiceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getBundleExtra("createBooking");
            if (bundle != null) {

                createBooking = Parcels.unwrap(bundle.getParcelable("createBooking"));
                hasPendingBooking = true;

                getBinding().button.setText(getResources().getString(R.string.add_service));

                refreshEditedBooking(ProviderDetailsActivity.this);
            }
        }
    };

    /**
     * Guards registerAddServiceReceiver against double registration.
     */
    private boolean receiverRegistered = false;

    /**
     * Lets the receiver call restoreEditedBooking on this activity instance.
     */
    static void refreshEditedBooking(ProviderDetailsActivity activity) {
        activity.restoreEditedBooking();
    }

}
