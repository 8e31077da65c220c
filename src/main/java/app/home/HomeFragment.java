/*
 * Builds the home screen. It creates adapters for offers, providers, recently viewed providers and
 * blogs, asks HomeViewModel to load home data and ads, and binds each result into its own section,
 * hiding any section that comes back empty. Streams from HomeViewModel are observed in
 * setupListeners and routed to handlers that update the view, open other screens or show pop-ups
 * such as the ad pop-up and the booking rating pop-up. Adapter clicks come back through the
 * listener interfaces, and onStart/onStop attach and detach those listeners, the ad slider and a
 * local broadcast receiver that keeps provider favourite flags in sync. Other flows handle area
 * selection from the device location, sign-in prompts for guests, and a support chat that depends
 * on the overlay permission.
 */
package app.home;

import android.Manifest.permission;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.webkit.URLUtil;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.adapter.AdSliderAdapter;
import app.analytics.FacebookEvents;
import analytics.AnalyticsLogger;
import app.areas.AreaSelectionDialogFragment;
import app.databinding.PageLayoutBinding;
import app.location.LocationObservable;
import tracking.SocketEventTracker;
import analytics.EventTracker;
import app.viewmodel2.BaseLocalizedDialogFragment;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.enums.SocketContent;
import com.evrivo.glamera.data.enums.UserFlowActionTypes;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.AboutApp;
import com.evrivo.glamera.data.model.api.Ad;
import com.evrivo.glamera.data.model.api.Blog;
import com.evrivo.glamera.data.model.api.Booking;
import com.evrivo.glamera.data.model.api.BusinessType;
import com.evrivo.glamera.data.model.api.Offer;
import com.evrivo.glamera.data.model.api.Profile;
import com.evrivo.glamera.data.model.api.Provider;
import com.evrivo.glamera.data.model.other.Country;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.model.other.HomeData;
import com.evrivo.glamera.data.remote.request.RateBookingRequest;
import com.evrivo.glamera.data.remote.response.GetAdsResponse;
import com.evrivo.glamera.data.remote.response.GetWhatsAppNumberResponse;
import com.evrivo.glamera.data.remote.response.IsClientHasUnRatedBookingResponse;
import com.evrivo.glamera.ui.auth.sign_in.SignInActivity;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.ui.main.business_types_search.BusinessTypesSearchActivity;
import com.evrivo.glamera.ui.main.rate_provider.RateProviderPopUp;
import com.evrivo.glamera.ui.main.top_rated.TopRatedActivity;
import com.evrivo.glamera.ui.notifications.NotificationsActivity;
import com.evrivo.glamera.ui.profile.blog.BlogActivity;
import com.evrivo.glamera.ui.profile.blog.blog_details.BlogDetailsActivity;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;
import com.evrivo.glamera.ui.search.SearchActivity;
import com.evrivo.glamera.ui.shared.ads.AdsPopUp;
import com.evrivo.glamera.ui.shared.show_success_message.ShowSuccessMessageActivity;
import com.evrivo.glamera.utils.AnimatedDialogHelper;
import com.evrivo.glamera.utils.IntentKeys;
import com.evrivo.glamera.utils.MapUtils;
import com.evrivo.glamera.utils.RecyclerViewUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zopim.android.sdk.api.ZopimChat;
import com.zopim.android.sdk.model.VisitorInfo;
import com.zopim.android.sdk.prechat.ZopimChatActivity;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import toan.android.floatingactionmenu.FloatingActionsMenu;

public class HomeFragment extends BaseLocalizedDialogFragment<PageLayoutBinding, HomeViewModel> implements BusinessTypeAdapter.BusinessTypeClickListener, OfferAdapter.OfferClickListener,
        AdSliderAdapter.OnAdClickListener, ProviderAdapter.ProviderListener,
        BlogAdapter.BlogClickListener {

    /**
     * Neither this field nor appPreferences is assigned anywhere in this class. Both must be set
     * before setupViews runs, because setupViews reads isLoggedIn and the trackers pass
     * sessionInfo on.
     */
    EventTracker sessionInfo;
    AppPreferences appPreferences;

    /**
     * This list is kept as the one instance handed to AdSliderAdapter in setAds, so onAdClick can
     * index it with the slider position.
     */
    private List<Ad> ads = new ArrayList<>();
    private List<Offer> offers = new ArrayList<>();
    /**
     * This list is handed to ProviderAdapter at setup and searched by id in findProviderPosition.
     * Favourite updates flip flags in place here and then notify the adapter at the same index.
     */
    private List<Provider> providers = new ArrayList<>();
    private List<Blog> blogs = new ArrayList<>();

    private BusinessTypeAdapter businessTypeAdapter;
    private OfferAdapter offerAdapter;
    private ProviderAdapter providerAdapter;
    private TopRatedProviderAdapter recentlyViewedAdapter;
    private BlogAdapter blogAdapter;
    private AdSliderAdapter adsAdapter;

    private HomeActivity homeActivity;
    /**
     * Recomputed in setBusinessTypesSection before each grid is built: 3 columns for up to six
     * business types, 4 for more.
     */
    private int businessTypeColumns = 3;
    /**
     * Listens for the local broadcast registered in registerFavouriteReceiver. Favourite changes
     * made on other screens update the matching row here without a reload.
     */
    private BroadcastReceiver favouriteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The extra holds a provider id, not a list index. A missing extra gives 0, and that
            // only changes a row if some provider actually has id 0.
            int providerIndex = intent.getIntExtra("favouriteID", 0);
            boolean isSaved = intent.getBooleanExtra("saveProvider", false);
            updateFavouriteState(providerIndex, isSaved);
        }
    };
    /**
     * Guards registerFavouriteReceiver so that repeated onStart calls do not register the same
     * receiver more than once.
     */
    private boolean receiverRegistered = false;

    /**
     * homeActivity is set through this factory, and again in setupViews for a fragment the system
     * recreates; onProfileRequested depends on it.
     */
    public static HomeFragment newInstance(HomeActivity homeActivity) {
        HomeFragment pageFragment = new HomeFragment();
        pageFragment.setHomeActivity(homeActivity);
        return pageFragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_main;
    }


    @Override
    public int getVariableId() {
        return 18;
    }


    @Override
    public HomeViewModel createViewModel() {
        // ViewModelProvider scoped to this fragment returns the same HomeViewModel on every call,
        // so the many createViewModel() calls in this class all share one instance and its
        // LiveData.
        return new ViewModelProvider(this, viewModelFactory).get(HomeViewModel.class);
    }

    @Override
    protected void setupListeners() {
        // Every observer is tied to this fragment's lifecycle, so handlers only run while it is
        // active. The handler named on each line decides what happens. For example, the
        // favourite-saved event opens notifications, and the ad-action event switches HomeActivity
        // to the offers tab.
        createViewModel().getHomeData().observe(this, this::onHomeDataLoaded);
        createViewModel().getApiFailEvent().observe(this, this::onHomeLoadFailed);
        createViewModel().getNoInternetEvent2().observe(this, this::onHomeLoadNoInternet);
        createViewModel().getSaveProviderResult().observe(this, this::handleFavouriteAddResult);
        createViewModel().getDeleteProviderResult().observe(this, this::handleFavouriteRemoveResult);
        createViewModel().getFavouriteSavedEvent().observe(this, this::onNotificationsRequested);
        createViewModel().getProviderDeletedEvent().observe(this, this::onSearchRequested);
        createViewModel().getActionOnAdEvent().observe(this, this::onProfileRequested);
        createViewModel().getDeleteProviderEvent().observe(this, this::onTopRatedRequested);
        createViewModel().getAdsRefreshEvent().observe(this, this::onBlogsRequested);
        createViewModel().getWhatsAppEvent().observe(this, this::onAddRequested);
        createViewModel().getUnratedBookingResult().observe(this, this::handleUnratedBooking);
        createViewModel().getRateBookingResult().observe(this, this::handleSubmitResult);
        createViewModel().getWhatsAppResult().observe(this, this::handleWhatsAppNumber);
        createViewModel().getAdsResult().observe(this, this::handleAdsResult);
    }

    @Override
    protected void setupObservers() {
        super.setupObservers();
        // The layout binds the view model directly, and setLifecycleOwner lets the bound LiveData
        // refresh the views on its own.
        getBinding().setItem(createViewModel());
        getBinding().setLifecycleOwner(this);
        getBinding().includedToolbar.setViewModel(createViewModel());
    }

    @Override
    protected void setupViews() {
        // Re-reads the host activity here because a fragment the system recreates never went
        // through newInstance. onProfileRequested calls homeActivity without a null check.
        homeActivity = (HomeActivity) getParentActivity();
        // The four list adapters are created before refreshHome, so onHomeDataLoaded always finds
        // offerAdapter, providerAdapter, recentlyViewedAdapter and blogAdapter ready. The business
        // type and ad adapters are created later, once data arrives.
        setupOffers();
        setupProviders();
        setupRecentlyViewed();
        setupBlogs();
        refreshHome();
        createViewModel().loadAds();

        // Only signed-in users are checked for a booking still waiting for a rating. A result that
        // carries one opens the rating pop-up through handleUnratedBooking.
        if (appPreferences.isLoggedIn()) {
            createViewModel().loadUnratedBooking();
        }
        setupRefresh();
        setupFloatingMenu();
        setupLocationHeader();
    }


    private void onAddRequested(Void aVoid) {
        // The floating menu is closed first, so the permission prompt or the chat opens over a
        // collapsed menu.
        getBinding().actionsMenu.collapse();
        checkOverlayPermission();
    }

    private void onProfileRequested(Void aVoid) {
        homeActivity.showOffersTab();
    }

    private void onNotificationsRequested(Void aVoid) {
        openNotifications();
    }

    private void onSearchRequested(Void aVoid) {
        openSearch();
    }

    private void onBlogsRequested(Void aVoid) {
        openBlogs();
    }

    private void onTopRatedRequested(Void aVoid) {
        openTopRated();
    }

    private void openBlogs() {
        BlogActivity.start(getParentActivity());
    }

    private void openNotifications() {
        // Guests get a sign-in dialog instead of the notifications screen. Its positive button
        // restarts SignInActivity.
        if (appPreferences.isLoggedIn()) {
            NotificationsActivity.start(getParentActivity());
        } else {
            showSignInPrompt(getResources().getString(R.string.sign_in_to_open_notifications));
        }
    }

    private void openSearch() {
        // Logs a search with an empty query and an item count of "0" each time the search screen
        // is opened from here.
        trackSearch("", 0);
        SearchActivity.start(getParentActivity());
    }

    private void openTopRated() {
        TopRatedActivity.start(getParentActivity());
    }

    private void openSupportChat() {
        // resetTrackers reads getLoggedInUser for the client id whether or not the profile below
        // is present.
        Profile profile = appPreferences.getLoggedInProfile();
        resetTrackers();

        // A profile with id 0 is handled like a missing one. The chat visitor then gets blank
        // name, email and phone rather than the stored profile data.
        if (profile != null && profile.getId() != 0) {
            VisitorInfo visitorInfo = new VisitorInfo.Builder()
                    .name(profile.getName())
                    .email(profile.getEmail())
                    .phoneNumber(profile.getMobileNumber())
                    .build();
            ZopimChat.setVisitorInfo(visitorInfo);
        } else {
            VisitorInfo visitorInfo = new VisitorInfo.Builder()
                    .name("")
                    .email("")
                    .phoneNumber("")
                    .build();
            ZopimChat.setVisitorInfo(visitorInfo);
        }

        Intent intent = new Intent(getParentActivity(), ZopimChatActivity.class);
        startActivity(intent);
    }

    private void checkOverlayPermission() {
        // Before Android M, drawing overlays needs no runtime grant, so the chat opens at once.
        // From M on, the app must already be allowed to draw overlays, or the user is asked first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(getParentActivity())) {
                showOverlayPermissionPrompt();
            } else {
                openSupportChat();
            }
        } else {
            openSupportChat();
        }
    }

    private void showOverlayPermissionPrompt() {
        new AnimatedDialogHelper.Builder(getParentActivity())
                .setMessage(getResources().getString(R.string.overlay_permission))
                .setMessageColor(getResources().getColor(R.color.darkGray))
                .setPositiveButton(R.string.allow, dialogFragment -> onOverlayPermissionConfirmed(dialogFragment))
                .setNegativeButton(getResources().getString(R.string.cancel), dialogFragment -> onOverlayPermissionCancelled(dialogFragment))
                .setCancelable(true)
                .show();
    }

    /**
     * Opens the system overlay settings for this package with request code 0. onActivityResult
     * only acts on REQUEST_CODE_4, so returning from settings does not open the chat on its own.
     */
    private void onOverlayPermissionConfirmed(AnimatedDialogHelper.DialogFragment dialogFragment) {
        dialogFragment.dismiss();
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + getParentActivity().getPackageName()));
        startActivityForResult(intent, 0);
    }

    /**
     * Declining the overlay permission still opens the support chat.
     */
    private void onOverlayPermissionCancelled(AnimatedDialogHelper.DialogFragment dialogFragment) {
        dialogFragment.dismiss();
        openSupportChat();
    }

    private void showSuccessMessage() {
        ShowSuccessMessageActivity.start(getParentActivity());
    }

    /**
     * Shared by every action that requires sign-in. Only the message text changes, and cancel just
     * closes the dialog because its listener is null.
     */
    private void showSignInPrompt(String message) {
        new AnimatedDialogHelper.Builder(getParentActivity())
                .setTitle(getResources().getString(R.string.log_in))
                .setMessage(message)
                .setMessageColor(getResources().getColor(R.color.darkGray))
                .setPositiveButton(R.string.log_in, dialogFragment -> onSignInDialogConfirmed(dialogFragment))
                .setNegativeButton(getResources().getString(R.string.cancel), null)
                .setCancelable(true)
                .show();
    }

    private void onSignInDialogConfirmed(AnimatedDialogHelper.DialogFragment dialogFragment) {
        dialogFragment.dismiss();
        openSignIn();
    }

    private void openSignIn() {
        SignInActivity.restart(getParentActivity());
    }

    /**
     * Copies only the six fields the pop-up displays or submits into a fresh Booking. When the
     * user submits, rateBooking receives the booking id, account setup id, rating and comment.
     */
    private void showRatePopUp(Booking booking2) {
        Booking booking = new Booking();
        RateProviderPopUp rateProviderPopUp = new RateProviderPopUp();
        booking.setImagePath(booking2.getImagePath());
        booking.setSiteName(booking2.getSiteName());
        booking.setDate(booking2.getDate());
        booking.setTime(booking2.getTime());
        booking.setId(booking2.getId());
        booking.setAccountSetupId(booking2.getAccountSetupId());
        rateProviderPopUp.setBooking(booking);
        rateProviderPopUp.setListener((bookingId, accountSetupId, rating, comment) -> rateBooking(bookingId, accountSetupId, rating, comment));
        rateProviderPopUp.show(getParentFragmentManager(), "rateProviderPopUp");
    }

    private void showMap(String lat, String lng) {
        FragmentManager fm = getParentFragmentManager();
        AreaSelectionDialogFragment textTyperDialog = AreaSelectionDialogFragment.newInstance(lat, lng);
        // The target fragment and REQUEST_CODE_4 route the dialog's result back to
        // onActivityResult. There, an OK result updates the area title and reloads the home data.
        textTyperDialog.setTargetFragment(this, IntentKeys.REQUEST_CODE_4);
        textTyperDialog.show(fm, AreaSelectionDialogFragment.class.getName());
    }

    /**
     * Error code 1 is set before loading starts. The load handlers later replace it with 2 on
     * content, 3 on failure or empty data, and 4 with no internet.
     */
    public void refreshHome() {
        createViewModel().setErrorCode(1);
        createViewModel().loadHomeData();
    }

    private void showAds(Ad ad) {
        AdsPopUp adsPopUp = new AdsPopUp();
        adsPopUp.setAd(ad);
        adsPopUp.setListener(() -> onPromoAdSelected(ad));
        // The pop-up goes through the activity's fragment manager, not this fragment's parent
        // manager as the other dialogs here do. Selecting the ad reports the action and then opens
        // the ad.
        adsPopUp.show(getParentActivity().getSupportFragmentManager(), "adsPopUp");
    }

    /**
     * Called from onStart and after every setAds. Nothing happens until an ads adapter exists, so
     * the ad slider only starts once ads have loaded.
     */
    private void startAdsSlider() {
        if (adsAdapter != null) {
            adsAdapter.setOnAdClickListener(this);
            adsAdapter.resumeAutoScroll();
        }
    }

    /**
     * Mirrors startAdsSlider in onStop. Removing the click listener keeps a stopped fragment from
     * being called back by the slider.
     */
    private void stopAdsSlider() {
        if (adsAdapter != null) {
            adsAdapter.clearListener();
            adsAdapter.pauseAutoScroll();
        }
    }

    private void onPromoAdSelected(Ad ad) {
        // Reports the ad action to the view model with the ad id before navigating, so the report
        // is made even if the target screen fails to open.
        createViewModel().actionOnAd(ad.getAdID());
        openAd(ad);
    }

    private void registerFavouriteReceiver() {
        if (!receiverRegistered) {
            LocalBroadcastManager
                    .getInstance(getParentActivity())
                    .registerReceiver(favouriteReceiver, new IntentFilter("ACTION_UPDATE_FAVOURITES_PROVIDERS"));
            receiverRegistered = true;
        }
    }

    /**
     * Called from onDestroy without checking receiverRegistered and without resetting it.
     */
    private void unregisterFavouriteReceiver() {
        LocalBroadcastManager
                .getInstance(getParentActivity())
                .unregisterReceiver(favouriteReceiver);
    }

    /**
     * A provider id that is not in the current list gives -1 and the broadcast is ignored. This
     * happens, for example, when the changed provider is not among the providers shown here.
     */
    private void updateFavouriteState(int detailsId, boolean isSaved) {
        int position = findProviderPosition(detailsId);

        if (position != -1) {
            if (isSaved) {
                markProviderFavourite(position);
            } else {
                markProviderUnfavourite(position);
            }
        }
    }

    /**
     * Linear search that returns the first index whose provider id matches. With ids [12, 40, 7]
     * and detailsId 40 it returns 1; with detailsId 99 it stays -1.
     */
    private int findProviderPosition(int detailsId) {
        int position = -1;

        for (int i = 0; i < providers.size(); i++) {
            if (providers.get(i).getId() == detailsId) {
                position = i;
                break;
            }
        }

        return position;
    }

    /**
     * notifyItemChanged redraws only that row. The position must be valid for both providers and
     * the adapter's data, or the get call throws.
     */
    private void markProviderFavourite(int position) {
        providers.get(position).setFavorite(true);
        providerAdapter.notifyItemChanged(position);
    }

    private void markProviderUnfavourite(int position) {
        providers.get(position).setFavorite(false);
        providerAdapter.notifyItemChanged(position);
    }

    @Override
    public void onBusinessTypeClick(BusinessType businessType) {
        // Two different ids are tracked here: getId goes to the analytics category event, and
        // getDbId goes to the socket event and the search screen.
        trackBusinessTypeSearch(businessType.getId());
        trackBusinessTypeClick(businessType.getDbId());
        startActivity(BusinessTypesSearchActivity.createIntent(getParentActivity(), businessType.getNa(), businessType.getDbId(), false));
    }

    @Override
    public void onOfferClick(Offer offer) {
        trackOfferView(offer.getAccountSetupId());
        trackOfferClick(offer.getId(), offer.getAccountSetupId());

        // Package offers and plain offers open the same details screen through different intent
        // factories, with the same provider, offer id and home-service flag.
        if (offer.isPackage()) {
            startActivity(ProviderDetailsActivity.createPackageIntent(getParentActivity(),
                    offer.getAccountSetupId(), offer.getId(), offer.getDoneInHome(), false));
        } else {
            startActivity(ProviderDetailsActivity.createOfferIntent(getParentActivity(),
                    offer.getAccountSetupId(), offer.getId(), offer.getDoneInHome(), false));
        }
    }

    @Override
    public void onAdClick(int position) {
        // The position comes from the slider and indexes this.ads, which setAds keeps as the list
        // the slider shows.
        Ad ad = ads.get(position);
        openAd(ad);
    }

    private void openAd(Ad ad) {
        // Chooses the destination by ad type: 1 provider details, 2 service, 3 blog post, 4
        // external link, 5 business type search, 6 package, 7 offer, 9 copy promo code, 10 offers
        // tab. Any other type does nothing.
        if (ad.getAdType() == 1) {
            // Provider ads carry the provider in relatedItemId and pass 0 for the company id and
            // the last argument. A related-item ad (2, 6, 7) also carries the provider in
            // accountSetupId.
            ProviderDetailsActivity.start3(getParentActivity(), ad.getRelatedItemId(), 0, false, 0);
        } else if (ad.getAdType() == 2) {
            startActivity(ProviderDetailsActivity.createServiceIntent(getParentActivity(), ad.getAccountSetupId(), ad.getRelatedItemId(), ad.getDoneInHome(), false));
        } else if (ad.getAdType() == 3) {
            BlogDetailsActivity.start(getParentActivity(), ad.getRelatedItemId(), false);
        } else if (ad.getAdType() == 4) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(URLUtil.guessUrl(ad.getLink()))));
        } else if (ad.getAdType() == 5) {
            startActivity(BusinessTypesSearchActivity.createIntent(getParentActivity(), ad.getUrl(), ad.getRelatedItemId(), false));
        } else if (ad.getAdType() == 6) {
            startActivity(ProviderDetailsActivity.createPackageIntent(getParentActivity(), ad.getAccountSetupId(), ad.getRelatedItemId(), ad.getDoneInHome(), false));
        } else if (ad.getAdType() == 7) {
            startActivity(ProviderDetailsActivity.createOfferIntent(getParentActivity(), ad.getAccountSetupId(), ad.getRelatedItemId(), ad.getDoneInHome(), false));
        } else if (ad.getAdType() == 9) {
            // Promo-code ads copy the code to the clipboard with an empty label and confirm with a
            // toast instead of opening a screen.
            ClipboardManager clipboard = ContextCompat.getSystemService(getParentActivity(), ClipboardManager.class);
            ClipData clip = ClipData.newPlainText("", ad.getPromoCode());
            clipboard.setPrimaryClip(clip);
            showToast(getResources().getString(R.string.promo_code_copied));
        } else if (ad.getAdType() == 10) {
            // Opens HomeActivity with the offers page selected, using a new intent rather than the
            // homeActivity field.
            startActivity(HomeActivity.createSelectedPageIntent(getParentActivity(), R.id.nav_offers));
        }
    }

    @Override
    public void onProviderOpened(Provider provider) {
        // Despite its name, this callback opens the provider's coordinates in a map.
        MapUtils.openMap(getParentActivity(), provider.getLatitude(), provider.getLongitude());
    }

    @Override
    public void onProviderFavourite(Provider provider) {
        trackProviderClick(provider.getId());
        // This callback tracks a provider click and opens the provider's details screen; favourite
        // toggling comes through onProviderChanged.
        ProviderDetailsActivity.start3(getParentActivity(), provider.getId(), provider.getCompanyId(), false, 0);
    }

    @Override
    public void onProviderChanged(Provider provider, int adapterPosition) {
        // The current flag decides the request: a favourite is removed, otherwise it is saved. The
        // adapter position is sent along, and the result handlers use the position they get back
        // to update the row.
        if (appPreferences.isLoggedIn()) {
            if (provider.isFavorite()) {
                createViewModel().deleteProvider(provider.getId(), adapterPosition);
            } else {
                createViewModel().saveProvider(provider.getId(), adapterPosition);
            }
        } else {
            showSignInPrompt(getResources().getString(R.string.sign_in_to_add_favourite));
        }
    }

    @Override
    public void onBlogClick(Blog blog) {
        BlogDetailsActivity.start(getParentActivity(), blog.getId(), false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the area picker's successful result is handled. The area name is read again from
        // preferences, which the dialog is expected to have updated, before the home data reloads.
        if (requestCode == IntentKeys.REQUEST_CODE_4 && resultCode == Activity.RESULT_OK) {
            Country country = appPreferences.getCountryInfo();
            getBinding().titleText.setText(country.getAreaNameLocalized());
            refreshHome();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering in onDestroy rather than onStop keeps favourite broadcasts arriving while
        // the fragment is stopped. Rows hidden behind another screen are therefore already current
        // when the user comes back.
        unregisterFavouriteReceiver();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The greeting is rebuilt on every resume, so signing in or out on another screen shows
        // here on return.
        updateGreeting();
    }

    @Override
    public void onStart() {
        // Adapters may still be null before setupViews or before home data has arrived; the
        // business type adapter only exists once some business types have loaded.
        if (businessTypeAdapter != null) businessTypeAdapter.setListener(this);
        if (offerAdapter != null) offerAdapter.setListener(this);
        if (providerAdapter != null) providerAdapter.setListener(this);
        if (recentlyViewedAdapter != null) recentlyViewedAdapter.setListener(this);
        if (blogAdapter != null) blogAdapter.setListener(this);
        registerFavouriteReceiver();
        startAdsSlider();
        super.onStart();
    }

    @Override
    public void onStop() {
        if (businessTypeAdapter != null) businessTypeAdapter.clearListener();
        if (offerAdapter != null) offerAdapter.clearListener();
        if (providerAdapter != null) providerAdapter.clearListener();
        if (recentlyViewedAdapter != null) recentlyViewedAdapter.clearListener();
        if (blogAdapter != null) blogAdapter.clearListener();
        stopAdsSlider();
        super.onStop();
    }

    /**
     * Uses only the first location fix. The map dialog opens with its coordinates, then the
     * subscription is disposed and the location provider is stopped, so later updates never reach
     * showMap.
     */
    private void onLocationReceived(CompositeDisposable disposable, LocationObservable locationProvider, Location loc) throws Exception {
        String mLongitude = String.valueOf(loc.getLongitude());
        String mLatitude = String.valueOf(loc.getLatitude());
        showMap(mLatitude, mLongitude);
        disposable.clear();
        disposable.dispose();
        locationProvider.stop();
    }

    private void onLocationClicked(View view) {
        checkLocationPermission();
    }

    /**
     * A denied request does nothing further, so the area picker does not open.
     */
    private void onLocationPermissionResult(Boolean granted) throws Exception {
        if (granted) {
            fetchLocation();
        }
    }

    private void updateGreeting() {
        if (appPreferences.isLoggedIn()) {
            // A signed-in user sees the hi string, a comma and a space, then the name. A guest
            // sees the hi string, a single space, then the guest string.
            getBinding().subtitleText.setText(getResources().getString(R.string.hi) + ", " + appPreferences.getLoggedInUser().getName());
        } else {
            getBinding().subtitleText.setText(getResources().getString(R.string.hi) + " " + getResources().getString(R.string.guest));
        }
    }

    @SuppressLint("CheckResult")
    private void requestLocationPermission() {
        RxPermissions request = new RxPermissions(this);
        // The subscription is added to the view model's disposables, so it ends with the view
        // model and not with this method.
        createViewModel().getDisposables().add(request
                .request(permission.ACCESS_FINE_LOCATION, permission.ACCESS_COARSE_LOCATION)
                .subscribe(this::onLocationPermissionResult));
    }

    private void checkLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Either fine or coarse location is enough to go ahead. The runtime request below asks
            // for both.
            if (ContextCompat.checkSelfPermission(getParentActivity(),
                    permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(getParentActivity(),
                            permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                fetchLocation();
            } else {
                requestLocationPermission();
            }
        } else {
            fetchLocation();
        }
    }

    private void fetchLocation() {
        // A new disposable and location provider are made on every tap. onLocationReceived closes
        // both on the first fix, so repeated taps each open their own map dialog.
        CompositeDisposable disposables = new CompositeDisposable();
        LocationObservable locationProvider = new LocationObservable();
        disposables.add((locationProvider.observeLocationUpdates(getParentActivity())
                .subscribe(loc -> onLocationReceived(disposables, locationProvider, loc))));
    }

    private void onHomeDataLoaded(HomeData homeData) {
        // Each load result stops the pull-to-refresh spinner, whether the data loaded or the
        // request failed.
        getBinding().refreshLayout.setRefreshing(false);
        bindHomeData(homeData);
    }

    private void onHomeLoadFailed(Void aVoid) {
        getBinding().refreshLayout.setRefreshing(false);
        // Error code 3 is also set by bindHomeData when every section is empty, so a failed load
        // and an empty home look the same to the bound layout.
        createViewModel().setErrorCode(3);
    }

    private void onHomeLoadNoInternet(Void aVoid) {
        getBinding().refreshLayout.setRefreshing(false);
        createViewModel().setErrorCode(4);
    }

    private void handleAdsResult(DataSource dataSource) {
        if (dataSource.status == DataSource.Status.SUCCESS && dataSource.data != null) {
            // A successful ads response shows one ad in the pop-up, not the slider. The slider is
            // filled from the home data in setAds.
            showAds(((GetAdsResponse) dataSource.data).getResult());
        }
    }

    private void handleFavouriteAddResult(DataSource dataSource) {
        if (dataSource.status == DataSource.Status.SUCCESS && dataSource.data != null) {
            // On success, data holds the int position of the changed provider. Any other status is
            // passed to handleDataSourceStatus and the row is left unchanged.
            markProviderFavourite((int) dataSource.data);
        } else {
            handleDataSourceStatus(dataSource);
        }
    }

    private void handleFavouriteRemoveResult(DataSource dataSource) {
        if (dataSource.status == DataSource.Status.SUCCESS && dataSource.data != null) {
            markProviderUnfavourite((int) dataSource.data);
        } else {
            handleDataSourceStatus(dataSource);
        }
    }

    private void handleUnratedBooking(DataSource dataSource) {
        if (dataSource.status == DataSource.Status.SUCCESS) {
            // A rating prompt needs a booking that is present and has a nonzero account setup id.
            // A response without one, or with id 0, shows nothing.
            if (dataSource.data != null && ((IsClientHasUnRatedBookingResponse) dataSource.data).getResult().getNotRatedBooking() != null
                    && ((IsClientHasUnRatedBookingResponse) dataSource.data).getResult().getNotRatedBooking().getAccountSetupId() != 0) {
                showRatePopUp(((IsClientHasUnRatedBookingResponse) dataSource.data).getResult().getNotRatedBooking());
            }
        }
    }

    private void handleSubmitResult(DataSource dataSource) {
        if (dataSource.status == DataSource.Status.SUCCESS && dataSource.data != null) {
            showSuccessMessage();
        } else {
            // After the shared status handling, the error code is 4 for no internet and 3 for any
            // other failure, as in the home load handlers.
            handleDataSourceStatus(dataSource);
            if (dataSource.status == DataSource.Status.NO_INTERNET) {
                createViewModel().setErrorCode(4);
            } else {
                createViewModel().setErrorCode(3);
            }
        }
    }

    private void handleWhatsAppNumber(DataSource dataSource) {
        if (dataSource.status == DataSource.Status.SUCCESS && dataSource.data != null) {
            getBinding().actionsMenu.collapse();
            // The menu closes first; the number in the response is then handed to
            // MapUtils.openWhatsApp.
            MapUtils.openWhatsApp(getParentActivity(), ((GetWhatsAppNumberResponse) dataSource.data).getResult().getValue());
        }
    }

    private void setupFloatingMenu() {
        getBinding().actionsMenu.setOnFloatingActionsMenuUpdateListener(new FloatingActionsMenu.OnFloatingActionsMenuUpdateListener() {
            @Override
            public void onMenuExpanded() {
                // close the menu again on its own after four seconds
                new Handler().postDelayed(() -> collapseMenu(), 4000);
            }

            @Override
            public void onMenuCollapsed() {

            }

            private void collapseMenu() {
                getBinding().actionsMenu.collapse();
            }
        });
    }

    private void setupRefresh() {
        // Pull-to-refresh reloads only the home data through refreshHome. Ads and the unrated
        // booking check are loaded only in setupViews.
        getBinding().refreshLayout.setOnRefreshListener(this::refreshHome);
        getBinding().refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
    }

    private void setupLocationHeader() {
        getBinding().titleText.setText(appPreferences.getCountryInfo().getAreaNameLocalized());
        // Tapping the location footer starts the permission check, then the location fix, then the
        // area picker dialog.
        getBinding().footerLayout.setOnClickListener(this::onLocationClicked);
    }

    private void setupOffers() {
        RecyclerViewUtils.setupLinearLayout(getBinding().photosRecycler, false);
        offerAdapter = new OfferAdapter(offers);
        getBinding().photosRecycler.setAdapter(offerAdapter);
    }

    private void setupProviders() {
        RecyclerViewUtils.setupLinearLayout(getBinding().detailsRecycler, false);
        providerAdapter = new ProviderAdapter(providers);
        getBinding().detailsRecycler.setAdapter(providerAdapter);
    }

    private void setupRecentlyViewed() {
        RecyclerViewUtils.setupLinearLayout(getBinding().reviewsRecycler, false);
        recentlyViewedAdapter = new TopRatedProviderAdapter(new ArrayList<>());
        getBinding().reviewsRecycler.setAdapter(recentlyViewedAdapter);
    }

    private void setupBlogs() {
        RecyclerViewUtils.setupLinearLayout(getBinding().itemsRecycler, false);
        blogAdapter = new BlogAdapter(blogs);
        getBinding().itemsRecycler.setAdapter(blogAdapter);
    }

    private void setBusinessTypesSection(List<BusinessType> businessTypes) {
        // An empty list hides the section and keeps the previous grid adapter. With 7 types the
        // grid gets 4 columns; with 6 it gets 3.
        if (businessTypes.isEmpty()) {
            getBinding().emptyLayout.setVisibility(View.GONE);
        } else {
            getBinding().emptyLayout.setVisibility(View.VISIBLE);
            if (businessTypes.size() > 6) {
                businessTypeColumns = 4;
            } else {
                businessTypeColumns = 3;
            }

            setBusinessTypes(businessTypes);
        }
    }

    private void setBusinessTypes(List<BusinessType> businessTypes) {
        // The grid and its adapter are rebuilt on every load so the column count can change. The
        // listener is set here because onStart may already have run while this adapter was still
        // null.
        RecyclerViewUtils.setupGridLayout(getBinding().secondaryRecycler, businessTypeColumns, true);
        businessTypeAdapter = new BusinessTypeAdapter(businessTypes, businessTypeColumns);
        getBinding().secondaryRecycler.setAdapter(businessTypeAdapter);
        businessTypeAdapter.setListener(this);
    }

    /**
     * Each section handler below hides its container for an empty list and skips the adapter, so
     * old rows stay in the hidden adapter until non-empty data arrives.
     */
    private void setOffers(List<Offer> offers) {
        if (offers.isEmpty()) {
            getBinding().summaryLayout.setVisibility(View.GONE);
        } else {
            getBinding().summaryLayout.setVisibility(View.VISIBLE);
            offerAdapter.setItems(offers);
        }
    }

    private void setTopRated(List<Provider> providers) {
        if (providers.isEmpty()) {
            getBinding().progressLayout.setVisibility(View.GONE);
        } else {
            getBinding().progressLayout.setVisibility(View.VISIBLE);
            providerAdapter.setItems(providers);
        }
    }

    private void setRecentlyViewed(List<Provider> providers) {
        if (providers.isEmpty()) {
            getBinding().bottomLayout.setVisibility(View.GONE);
        } else {
            getBinding().bottomLayout.setVisibility(View.VISIBLE);
            recentlyViewedAdapter.setItems(providers);
        }
    }

    private void setBlogs(List<Blog> blogs) {
        if (blogs.isEmpty()) {
            getBinding().headerLayout.setVisibility(View.GONE);
        } else {
            getBinding().headerLayout.setVisibility(View.VISIBLE);
            blogAdapter.setItems(blogs);
        }
    }

    private void setAds(List<Ad> ads) {
        // Clears and refills the same list instance instead of swapping it, so the list onAdClick
        // indexes stays the one this method hands to the new slider adapter.
        this.ads.clear();
        this.ads.addAll(ads);
        // A new slider adapter is made on every load. The page indicator gets its count from the
        // refreshed list, for example 3 dots for 3 ads.
        adsAdapter = new AdSliderAdapter(this.ads, getBinding().pager);
        getBinding().pageIndicator.setViewPager(getBinding().pager);
        getBinding().pageIndicator.setCount(this.ads.size());
        getBinding().pager.setAdapter(adsAdapter);
        adsAdapter.startAutoScroll();
        // The new adapter also needs its click listener and resumed scrolling, which
        // startAdsSlider adds.
        startAdsSlider();
    }

    private void showAboutApp(AboutApp aboutApp) {
        // A missing or empty text uses INVISIBLE rather than GONE, so the block keeps its space in
        // the layout.
        if (aboutApp.getValue() == null || aboutApp.getValue().isEmpty()) {
            getBinding().contentLayout.setVisibility(View.INVISIBLE);
        } else {
            getBinding().contentLayout.setVisibility(View.VISIBLE);
            // Posting to the container defers the web view load until the container has been laid
            // out.
            getBinding().contentLayout.post(() -> loadAboutHtml(aboutApp));
        }
    }

    private void loadAboutHtml(AboutApp aboutApp) {
        // The HTML is loaded inline with an empty base URL and empty history URL, so relative
        // links inside it have no base to resolve against.
        getBinding().webView.loadDataWithBaseURL("", aboutApp.getValue(), "text/html", "UTF-8", "");
    }

    private void bindHomeData(HomeData homeData) {
        // The about text is not part of this emptiness check. When all six lists are empty nothing
        // is bound and whatever was shown before stays in place.
        if (homeData.getAds().isEmpty() && homeData.getBusinessTypes().isEmpty() &&
                homeData.getOffers().isEmpty() && homeData.getTopRated().isEmpty() &&
                homeData.getRecentlyViewed().isEmpty() && homeData.getBlog().isEmpty()) {
            createViewModel().setErrorCode(3);
        } else {
            createViewModel().setErrorCode(2);
            setAds(homeData.getAds());
            setBusinessTypesSection(homeData.getBusinessTypes());
            setOffers(homeData.getOffers());
            setTopRated(homeData.getTopRated());
            setRecentlyViewed(homeData.getRecentlyViewed());
            setBlogs(homeData.getBlog());
            showAboutApp(homeData.getAboutApp());

            // After new data is bound, the page and each list scroll back to their start so a
            // refresh does not leave the user partway down old content.
            getBinding().scrollView.scrollTo(0, 0);
            getBinding().secondaryRecycler.scrollToPosition(0);
            getBinding().detailsRecycler.scrollToPosition(0);
            getBinding().reviewsRecycler.scrollToPosition(0);
            getBinding().photosRecycler.scrollToPosition(0);
            getBinding().itemsRecycler.scrollToPosition(0);
        }
    }

    private void setHomeActivity(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    private void trackBusinessTypeClick(int id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(SocketContent.BUSINESS_TYPE_ID, id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reads the user id from getLoggedInUser on every tracked click, whether or not anyone is
        // signed in.
        SocketEventTracker.track(appPreferences.getLoggedInUser().getUserId(), sessionInfo, UserFlowActionTypes.BUSINESS_TYPE_CLICKED, jsonObject);
    }

    private void resetTrackers() {
        // Logs a contact event to both analytics loggers with the client id as a string before the
        // chat opens.
        AnalyticsLogger.logContact(getParentActivity(), String.valueOf(appPreferences.getLoggedInUser().getClientId()));
        FacebookEvents.logContact(getParentActivity(), String.valueOf(appPreferences.getLoggedInUser().getClientId()));
    }

    private void trackProviderClick(int id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(SocketContent.ACCOUNT_SETUP_ID, id);
            // The most-popular flag is always true here because this tracker is only called from
            // the provider list's details callback.
            jsonObject.put(SocketContent.IS_MOST_POPULAR, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SocketEventTracker.track(appPreferences.getLoggedInUser().getUserId(), sessionInfo, UserFlowActionTypes.PROVIDER_CLICKED, jsonObject);
    }

    private void trackOfferClick(int id, int accountSetupId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(SocketContent.OFFER_ID, id);
            jsonObject.put(SocketContent.ACCOUNT_SETUP_ID, accountSetupId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Offer clicks are sent with the PROVIDER_CLICKED action type, with the offer id and
        // account setup id in the payload.
        SocketEventTracker.track(appPreferences.getLoggedInUser().getUserId(), sessionInfo, UserFlowActionTypes.PROVIDER_CLICKED, jsonObject);
    }

    private void trackBusinessTypeSearch(String id) {
        // The id is sent both as a plain string and as a one-element JSON array. For id "5" the
        // third value is ["5"], and the country code comes from the stored country info.
        AnalyticsLogger.logCategoryViewVendor(getParentActivity(), id, "business type", "[" + "\"" + id + "\"" + "]", appPreferences.getCountryInfo().getCountryCode());
        FacebookEvents.logCategoryView(getParentActivity(), id, "business type", "[" + "\"" + id + "\"" + "]", appPreferences.getCountryInfo().getCountryCode());
    }

    private void trackOfferView(int id) {
        // Called with the offer's account setup id, not its offer id, which is formatted like the
        // category view: 7 becomes "7" and ["7"].
        FacebookEvents.logOfferView(getParentActivity(), String.valueOf(id), "offers", "[" + "\"" + String.valueOf(id) + "\"" + "]");
        AnalyticsLogger.logOfferViewVendor(getParentActivity(), String.valueOf(id), "offers", "[" + "\"" + String.valueOf(id) + "\"" + "]");
    }

    private void trackSearch(String query, int itemsCount) {
        // The item count is sent as a string, so the call from openSearch sends "0".
        AnalyticsLogger.logSearch(getFragmentContext(), query, String.valueOf(itemsCount));
        FacebookEvents.logSearch(getFragmentContext(), query, String.valueOf(itemsCount));
    }

    private void rateBooking(int bookingId, int accountSetupId, float rankValue, String comment) {
        // The client id comes from the stored user; the remaining fields come from the rating
        // pop-up. The view model's result reaches handleSubmitResult through the observer set up
        // in setupListeners.
        RateBookingRequest rateBookingRequest = new RateBookingRequest();
        rateBookingRequest.setClientId(appPreferences.getLoggedInUser().getClientId());
        rateBookingRequest.setBookingId(bookingId);
        rateBookingRequest.setRankedAccountSetupId(accountSetupId);
        rateBookingRequest.setRankVaue(rankValue);
        rateBookingRequest.setComment(comment);
        createViewModel().rateBooking(rateBookingRequest);
    }
}
