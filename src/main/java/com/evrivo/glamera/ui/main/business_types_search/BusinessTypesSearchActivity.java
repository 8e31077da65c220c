/*
 * Shows the providers of one business type or app tag, lets the user narrow them with filters,
 * toggle favourites, open a provider or its map, and reach customer chat when nothing is found.
 * setupViews reads the launch extras, writes them into the view model's shared GetProvidersRequest
 * and fetches. Results come back through LiveData observed in setupListeners and are drawn by
 * onProvidersResult and showProviders. A favourite change made here goes to the server through the
 * view model, updates the row, then goes out as a local broadcast that every live instance of this
 * screen receives. Filters come back from the filter screen or are removed from the chip list;
 * either way the request is rewritten and a new fetch starts.
 */
package com.evrivo.glamera.ui.main.business_types_search;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.webkit.URLUtil;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.enums.SocketContent;
import com.evrivo.glamera.data.enums.UserFlowActionTypes;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.Ad;
import com.evrivo.glamera.data.model.api.Profile;
import com.evrivo.glamera.data.model.api.Provider;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.model.other.FilterObj;
import com.evrivo.glamera.data.remote.request.GetProvidersRequest;
import com.evrivo.glamera.data.remote.response.GetAdsResponse;
import com.evrivo.glamera.data.remote.response.ProvidersResponse;
import com.evrivo.glamera.ui.auth.sign_in.SignInActivity;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.ui.profile.blog.blog_details.BlogDetailsActivity;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;
import com.evrivo.glamera.ui.search.filter.FilterActivity;
import com.evrivo.glamera.ui.shared.ads.AdsPopUp;
import com.evrivo.glamera.ui.shared.search.providers_map.ProvidersMapActivity;
import com.evrivo.glamera.utils.AnimatedDialogHelper;
import com.evrivo.glamera.utils.MapUtils;
import com.evrivo.glamera.utils.ViewUtils;
import com.zopim.android.sdk.api.ZopimChat;
import com.zopim.android.sdk.model.VisitorInfo;
import com.zopim.android.sdk.prechat.ZopimChatActivity;

import app.databinding.BusinessTypesSearchBinding;
import base.BaseActivity;

import tracking.SocketEventTracker;

import analytics.EventTracker;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.providers.ProviderActions;

/**
 * Lists the providers of a business type or app tag, with filters and favourites.
 */
public class BusinessTypesSearchActivity
    extends BaseActivity<BusinessTypesSearchBinding, BusinessTypesSearchViewModel>
    implements ProviderActions.ProviderListener, FilterResultAdapter.FilterRemovedListener {
  /**
   * Package-private so the members injector can assign it directly; it is read from setupViews
   * onward, so it must be set before the activity is created.
   */
  AppPreferences appPreferences;
  EventTracker analyticsTracker;
  /**
   * Backing list for the provider adapter and for every position-based favourite helper.
   * showProviders swaps in the fetched list, so adapter positions always refer to whatever list is
   * held here.
   */
  private List<Provider> providers = new ArrayList<>();
  /**
   * Active filter chips. setupViews hands this list to the request, and a filter-screen result
   * replaces it with the request's own list.
   */
  private List<FilterObj> filters;
  FilterResultAdapter filterAdapter;

  private String title;
  private int businessTypeId;
  private int appTagId;
  private boolean fromDynamicLink;
  private ProviderActions providersAdapter;

  /**
   * Receives favourite changes broadcast by any instance of this screen. It reads favouriteID
   * (default 0) and saveProvider (default false) and applies them only to a provider with that id
   * in this instance's list.
   */
  private BroadcastReceiver favouriteReceiver =
      new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
          int favouriteID = intent.getIntExtra("favouriteID", 0);
          boolean saveProvider = intent.getBooleanExtra("saveProvider", false);
          dispatchFavouriteUpdate(BusinessTypesSearchActivity.this, favouriteID, saveProvider);
        }
      };

  /**
   * Guards against registering twice, because onStart runs each time the screen returns to the
   * foreground.
   */
  private boolean receiverRegistered = false;

  /**
   * Launch path for a business type. appTagId is not put, so readIntentExtras reads it as 0.
   * fromDynamicLink changes what back does.
   */
  public static Intent createIntent(
      final Context context, final String title, final int businessTypeId, final boolean fromDynamicLink) {
    final Intent intent = new Intent(context, BusinessTypesSearchActivity.class);
    intent.putExtra("title", title);
    intent.putExtra("businessTypeID", businessTypeId);
    intent.putExtra("fromDynamicLink", fromDynamicLink);
    return intent;
  }

  /**
   * Launch path for an app tag. businessTypeID is not put, so it reads as 0, and fromDynamicLink
   * reads as false.
   */
  public static void start(Context context, String titile, int appTagId) {
    Intent intent = new Intent(context, BusinessTypesSearchActivity.class);
    intent.putExtra("title", titile);
    intent.putExtra("appTagId", appTagId);
    context.startActivity(intent);
  }

  // binding variable id
  @Override
  public int getVariableId() {
    return 18;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_business_types_search;
  }

  @Override
  public BusinessTypesSearchViewModel createViewModel() {
    // ViewModelProvider hands back the same instance for this activity on every call, so the many
    // createViewModel() calls in this class all share one request and one set of LiveData.
    return new ViewModelProvider(this, viewModelFactory).get(BusinessTypesSearchViewModel.class);
  }

  /**
   * Missing extras fall back to 0 or false; a missing title gives null, which is shown as empty
   * text.
   */
  private void readIntentExtras() {
    title = getIntent().getStringExtra("title");
    businessTypeId = getIntent().getIntExtra("businessTypeID", 0);
    appTagId = getIntent().getIntExtra("appTagId", 0);
    fromDynamicLink = getIntent().getBooleanExtra("fromDynamicLink", false);
  }

  @Override
  protected void setupViews() {
    // Order matters: the extras must be read before setupToolbar (title) and applyRequestParams
    // (ids), and the adapters must exist before fetchProviders, whose result is drawn into them.
    readIntentExtras();
    setupToolbar();
    applyRequestParams();
    setupRecyclerViews();
    filters = new ArrayList<>();
    // The cast holds because filters was just created as an ArrayList.
    createViewModel().getProvidersRequest().setFilterObjs((ArrayList<FilterObj>) filters);
    fetchProviders();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    // Only request code 1 with RESULT_OK is handled, and the extra "object" must hold a
    // GetProvidersRequest. The new request replaces the view model's request wholesale, so its
    // filters, prices and feature codes all take effect on the refetch.
    if (requestCode == 1 && resultCode == RESULT_OK) {
      if (data != null) {
        GetProvidersRequest request = (GetProvidersRequest) data.getSerializableExtra("object");
        filters = request.getFilterObjs();
        filterAdapter.setItems((List) filters);
        createViewModel().setProvidersRequest(request);
        fetchProviders();
      }
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  /**
   * Only one of the two ids is set by either launch path; the other stays 0. The area comes from
   * the stored country info.
   */
  private void applyRequestParams() {
    createViewModel().getProvidersRequest().setBusinessTypeId(businessTypeId);
    createViewModel().getProvidersRequest().setAppTagId(appTagId);
    createViewModel().getProvidersRequest().setAreaId(appPreferences.getCountryInfo().getAreaID());

  }

  /**
   * Change animations are turned off and their duration set to 0, so notifyItemChanged after a
   * favourite toggle redraws the row without a cross-fade. The filter chip adapter starts with an
   * empty list of its own.
   */
  private void setupRecyclerViews() {
    ViewUtils.setupLinearLayout(((BusinessTypesSearchBinding) getBinding()).searchBar.recyclerView, true);
    providersAdapter = new ProviderActions(providers);
    ((BusinessTypesSearchBinding) getBinding()).searchBar.recyclerView.setAdapter(providersAdapter);
    filterAdapter = new FilterResultAdapter(new ArrayList<>());
    ((BusinessTypesSearchBinding) getBinding()).gridRecycler.setAdapter(filterAdapter);
    RecyclerView.ItemAnimator animator = ((BusinessTypesSearchBinding) getBinding()).searchBar.recyclerView.getItemAnimator();
    if (animator instanceof SimpleItemAnimator) {
      ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
      animator.setChangeDuration(0);
    }
    ((BusinessTypesSearchBinding) getBinding()).searchBar.recyclerView.setPadding(0, 0, 0, 0);
  }

  private void setupToolbar() {
    // The action bar title is blanked because the custom title text view in the toolbar shows the
    // title extra instead.
    setSupportActionBar(((BusinessTypesSearchBinding) getBinding()).listContainer.toolbar);
    setTitle("");
    ((BusinessTypesSearchBinding) getBinding()).listContainer.backButton.setOnClickListener(this::onBackClick);
    ((BusinessTypesSearchBinding) getBinding()).listContainer.titleText.setText(title);
    ((BusinessTypesSearchBinding) getBinding()).listContainer.filterButton.setVisibility(View.VISIBLE);
    ((BusinessTypesSearchBinding) getBinding()).listContainer.filterButton.setImageResource(R.drawable.ic_filter);
    ((BusinessTypesSearchBinding) getBinding()).listContainer.filterText.setText(getString(R.string.filter));
  }

  @Override
  protected void setupObservers() {
    super.setupObservers();
    // Binds the same view model to the root layout and to the search bar include. The lifecycle
    // owner lets bound LiveData update the views.
    getBinding().setBusinessType(createViewModel());
    getBinding().setLifecycleOwner(this);
    ((BusinessTypesSearchBinding) getBinding()).searchBar.setViewModel(createViewModel());
    ((BusinessTypesSearchBinding) getBinding()).listContainer.filterButton.setOnClickListener(this::onFilterClick);
  }

  @Override
  protected void setupListeners() {
    // Each observer is tied to this activity's lifecycle, so results that arrive while it is
    // stopped are delivered when it starts again.
    createViewModel().getMapEvent().observe(this, this::onMapRequested);
    createViewModel().getProvidersResult().observe(this, this::onProvidersResult);
    createViewModel().getFavouriteSaveResult().observe(this, this::onFavouriteResult);
    createViewModel().getFavouriteDeleteResult().observe(this, this::onUnfavouriteResult);
    createViewModel().getAdsResult().observe(this, this::onAdsResult);
  }

  @Override
  protected void onDestroy() {
    // The receiver is removed here rather than in onStop. A stopped instance lower in the back
    // stack therefore still applies favourite changes made on other screens.
    unregisterFavouriteReceiver();
    super.onDestroy();
  }

  private void openFilter() {
    FilterActivity.start(this,createViewModel().getProvidersRequest());
  }

  /**
   * Guests get a sign-in prompt. For signed-in users the provider's current flag picks delete or
   * save, and position travels through the request and comes back as the result's data.
   */
  @Override
  public void onFavouriteClick(Provider provider, int position) {
    if (appPreferences.isLoggedIn()) {
      if (provider.isFavorite()) {
        createViewModel().deleteFavourite(provider.getId(), position);
      } else {
        createViewModel().saveFavourite(provider.getId(), position);
      }
    } else {
      showSignInDialog(getResources().getString(R.string.sign_in_to_add_favourite));
    }
  }

  @Override
  public void onBackPressed() {
    // When the screen was opened from a dynamic link, back goes to the home screen instead of only
    // finishing to whatever lies beneath.
    if (fromDynamicLink) {
      HomeActivity.start(this);
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public void onProviderClick(Provider provider) {
    // The click is tracked before navigating, so an event is sent even if the details screen fails
    // to open.
    logProviderClicked(provider.getId());
    ProviderDetailsActivity.start3(this, provider.getId(), provider.getCompanyId(), false, 0);
  }

  @Override
  public void onProviderMapClick(Provider provider) {
    MapUtils.openMap(this, provider.getLatitude(), provider.getLongitude());
  }

  @Override
  public void onStart() {
    // Adapter listeners are attached here and cleared in onStop, so row callbacks reach the
    // activity only while it is visible.
    if (providersAdapter != null) {
      providersAdapter.setListener(this);
    }
    filterAdapter.setListener(this);
    registerFavouriteReceiver();
    super.onStart();
  }

  @Override
  public void onStop() {
    if (providersAdapter != null) {
      providersAdapter.clearListener();
    }
    filterAdapter.clearListener();
    super.onStop();
  }

  private void registerFavouriteReceiver() {
    if (!receiverRegistered) {
      LocalBroadcastManager.getInstance(this)
          .registerReceiver(
              favouriteReceiver, new IntentFilter("ACTION_UPDATE_FAVOURITES_PROVIDERS"));
      receiverRegistered = true;
    }
  }

  private void unregisterFavouriteReceiver() {
    LocalBroadcastManager.getInstance(this).unregisterReceiver(favouriteReceiver);
  }

  /**
   * Linear search by provider id. It returns -1 when the id is not in the current list, for
   * example a provider shown only on another screen.
   */
  private int indexOfProvider(int providerId) {
    for (int i = 0; i < providers.size(); i++) {
      if (providers.get(i).getId() == providerId) {
        return i;
      }
    }
    return -1;
  }

  /**
   * Called from the broadcast receiver. An unknown id is ignored, and the update does not
   * broadcast again, so there is no loop.
   */
  private void updateFavouriteState(int itemId, boolean liked) {
    int position = indexOfProvider(itemId);
    if (position != -1) {
      if (liked) {
        markFavouriteAt(position);
      } else {
        unmarkFavouriteAt(position);
      }
    }
  }

  /**
   * Sent through the application context. This instance's own receiver also gets it and sets the
   * same flag again, which does no harm.
   */
  private void broadcastFavouriteChange(int itemId, boolean liked) {
    Intent intent = new Intent("ACTION_UPDATE_FAVOURITES_PROVIDERS");
    intent.putExtra("favouriteID", itemId);
    intent.putExtra("saveProvider", liked);
    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
  }

  /**
   * Only the one row is redrawn, unlike the AndNotify variants, which redraw the whole list.
   */
  private void markFavouriteAt(int position) {
    providers.get(position).setFavorite(true);
    providersAdapter.notifyItemChanged(position);
  }

  private void unmarkFavouriteAt(int position) {
    providers.get(position).setFavorite(false);
    providersAdapter.notifyItemChanged(position);
  }

  /**
   * position is the result data echoed back by the view model from saveFavourite; after the local
   * update the change is broadcast so other instances match.
   */
  private void markFavouriteAndNotify(int position) {
    providers.get(position).setFavorite(true);
    providersAdapter.notifyDataSetChanged();
    broadcastFavouriteChange(providers.get(position).getId(), true);
  }

  private void unmarkFavouriteAndNotify(int position) {
    providers.get(position).setFavorite(false);
    providersAdapter.notifyDataSetChanged();
    broadcastFavouriteChange(providers.get(position).getId(), false);
  }

  /**
   * If put throws, the exception is printed and the event is still tracked with empty params.
   */
  private void logProviderClicked(int providerId) {
    JSONObject params = new JSONObject();
    try {
      params.put(SocketContent.ACCOUNT_SETUP_ID, providerId);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    SocketEventTracker.track(
        appPreferences.getLoggedInUser().getUserId(),
        analyticsTracker,
        UserFlowActionTypes.PROVIDER_CLICKED,
        params);
  }

  private void fetchProviders() {
    // Error code 1 is set before the request starts; showProviders and onProvidersResult later
    // replace it with 2, 3 or 4.
    createViewModel().setErrorCode(1);
    createViewModel().fetchProviders();
  }

  /**
   * A non-empty list replaces the providers reference and is re-attached to the recycler. A null
   * or empty list instead shows the action button wired to live chat.
   */
  private void showProviders(List<Provider> items) {
    if (items != null && !items.isEmpty()) {
      providers = items;
      providersAdapter.setItems(providers);
      ((BusinessTypesSearchBinding) getBinding()).searchBar.recyclerView.setAdapter(providersAdapter);
      ((BusinessTypesSearchBinding) getBinding()).emptyView.setVisibility(View.VISIBLE);
      createViewModel().setErrorCode(2);
    } else {
      ((BusinessTypesSearchBinding) getBinding()).emptyView.setVisibility(View.GONE);
      createViewModel().setErrorCode(3);
      ((BusinessTypesSearchBinding) getBinding()).searchBar.actionButton.setVisibility(View.VISIBLE);
      ((BusinessTypesSearchBinding) getBinding()).searchBar.actionButton.setText(getResources().getString(R.string.contact_with_customer_service));
      ((BusinessTypesSearchBinding) getBinding()).searchBar.actionButton.setOnClickListener(this::onLiveChatClick);
    }
  }

  private void showAdPopUp(Ad ad) {
    AdsPopUp adsPopUp = new AdsPopUp();
    adsPopUp.setAd(ad);
    adsPopUp.setListener(() -> handleAdClick(ad));
    adsPopUp.show(getSupportFragmentManager(), "adsPopUp");
  }

  private void showSignInDialog(String message) {
    new AnimatedDialogHelper.Builder(this)
        .setTitle(getResources().getString(R.string.log_in))
        .setMessage(message)
        .setAccentColor(getResources().getColor(R.color.darkGray))
        .setPositiveButton(R.string.log_in, this::onSignInConfirmed)
        .setNegativeButton(getResources().getString(R.string.cancel), null)
        .setCancelable(true)
        .show();
  }

  private void showOverlayPermissionDialog() {
    new AnimatedDialogHelper.Builder(this)
        .setMessage(getResources().getString(R.string.overlay_permission))
        .setAccentColor(getResources().getColor(R.color.darkGray))
        .setPositiveButton(R.string.allow, this::onOverlayPermissionAllowed)
        .setNegativeButton(
            getResources().getString(R.string.cancel), this::onOverlayPermissionSkipped)
        .setCancelable(true)
        .show();
  }

  private void onLiveChatClick(View view) {
    checkOverlayAndStartLiveChat();
  }

  /**
   * Does nothing while no providers are loaded, so the map never opens empty.
   */
  private void onMapRequested(Void unused) {
    if (providers != null && !providers.isEmpty()) {
      ProvidersMapActivity.start(this, 1, providers);
    }
  }

  private void onContactServiceClick(View view) {
    checkOverlayAndStartLiveChat();
  }

  /**
   * Success with null data falls to the failure branch. No internet sets error code 4. Any other
   * failure sets 3 and offers the customer-service button.
   */
  private void onProvidersResult(DataSource<ProvidersResponse> result) {
    if (result.status == DataSource.Status.SUCCESS && result.data != null) {
      showProviders(result.data.getAccountSetupBasic());
    } else {
      handleDataSourceStatus(result);
      if (result.status == DataSource.Status.NO_INTERNET) {
        createViewModel().setErrorCode(4);
      } else {
        createViewModel().setErrorCode(3);
        ((BusinessTypesSearchBinding) getBinding()).searchBar.actionButton.setVisibility(View.VISIBLE);
        ((BusinessTypesSearchBinding) getBinding()).searchBar.actionButton.setText(getResources().getString(R.string.contact_with_customer_service));
        ((BusinessTypesSearchBinding) getBinding()).searchBar.actionButton.setOnClickListener(this::onContactServiceClick);
      }
    }
  }

  /**
   * Failures only go through the base status handling; the row keeps its old flag.
   */
  private void onFavouriteResult(DataSource<Integer> result) {
    if (result.status == DataSource.Status.SUCCESS && result.data != null) {
      markFavouriteAndNotify(result.data);
    } else {
      handleDataSourceStatus(result);
    }
  }

  private void onUnfavouriteResult(DataSource<Integer> result) {
    if (result.status == DataSource.Status.SUCCESS && result.data != null) {
      unmarkFavouriteAndNotify(result.data);
    } else {
      handleDataSourceStatus(result);
    }
  }

  /**
   * Only a successful result with data shows the popup; failures are ignored.
   */
  private void onAdsResult(DataSource<GetAdsResponse> result) {
    if (result.status == DataSource.Status.SUCCESS && result.data != null) {
      showAdPopUp(result.data.getResult());
    }
  }

  private void onFilterClick(View view) {
    openFilter();
  }

  private void onBackClick(View view) {
    onBackPressed();
  }

  /**
   * The click is always reported to the server first. The ad type then picks the destination: 1
   * provider, 2 service, 3 blog, 4 external link, 5 this screen with the related item as business
   * type and the ad's url as title, 6 package, 7 offer, 9 copy promo code, 10 offers tab. Any
   * other type only records the click.
   */
  private void handleAdClick(Ad ad) {
    createViewModel().actionOnAd(ad.getAdID());
    if (ad.getAdType() == 1) {
      ProviderDetailsActivity.start3(this, ad.getRelatedItemId(), 0, false, 0);
    } else if (ad.getAdType() == 2) {
      startActivity(
          ProviderDetailsActivity.createServiceIntent(
              this, ad.getAccountSetupId(), ad.getRelatedItemId(), ad.getDoneInHome(), false));
    } else if (ad.getAdType() == 3) {
      BlogDetailsActivity.start(this, ad.getRelatedItemId(), false);
    } else if (ad.getAdType() == 4) {
      // guessUrl normalises a bare link into a full URL before the view intent is built.
      Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(URLUtil.guessUrl(ad.getLink())));
      startActivity(i);
    } else if (ad.getAdType() == 5) {
      startActivity(createIntent(this, ad.getUrl(), ad.getRelatedItemId(), false));
    } else if (ad.getAdType() == 6) {
      startActivity(
          ProviderDetailsActivity.createPackageIntent(
              this, ad.getAccountSetupId(), ad.getRelatedItemId(), ad.getDoneInHome(), false));
    } else if (ad.getAdType() == 7) {
      startActivity(
          ProviderDetailsActivity.createOfferIntent(
              this, ad.getAccountSetupId(), ad.getRelatedItemId(), ad.getDoneInHome(), false));
    } else if (ad.getAdType() == 9) {
      ClipboardManager cm =
          ContextCompat.getSystemService(this, ClipboardManager.class);
      ClipData clip = ClipData.newPlainText("", ad.getPromoCode());
      cm.setPrimaryClip(clip);
      showToast(getResources().getString(R.string.promo_code_copied));
    } else if (ad.getAdType() == 10) {
      startActivity(HomeActivity.createSelectedPageIntent(this, R.id.nav_offers));
    }
  }

  private void onSignInConfirmed(AnimatedDialogHelper.DialogFragment dialog) {
    dialog.dismiss();
    openSignIn();
  }

  /**
   * Opens the system overlay-permission page for this package. Request code 0 is not matched in
   * onActivityResult, so the user must tap the chat button again after granting.
   */
  private void onOverlayPermissionAllowed(AnimatedDialogHelper.DialogFragment dialog) {
    dialog.dismiss();
    startActivityForResult(
        new Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())),
        0);
  }

  /**
   * Declining the permission still opens chat.
   */
  private void onOverlayPermissionSkipped(AnimatedDialogHelper.DialogFragment dialog) {
    dialog.dismiss();
    startLiveChat();
  }

  private void openSignIn() {
    SignInActivity.start(this);
  }

  /**
   * Filter id 7 resets the price range to 5..10000. The id is boxed so that List.remove(Object)
   * removes the value; with an int, id 3 would instead remove the element at index 3. The chips
   * are redrawn and the list is fetched again.
   */
  @Override
  public void onFilterRemoved(FilterObj filter) {
    filters.remove(filter);
    if(filter.getId()==7){
      createViewModel().getProvidersRequest().setPriceTo(10000);
      createViewModel().getProvidersRequest().setPriceFrom(5);
    }
    createViewModel().getProvidersRequest().getAppFeatureCodes().remove((Integer) filter.getId());
    filterAdapter.setItems((List) filters);
    fetchProviders();
  }

  private void checkOverlayAndStartLiveChat() {
    // The overlay check runs only on API 23 and above; older versions go straight to chat.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      if (!Settings.canDrawOverlays(this)) {
        showOverlayPermissionDialog();
        return;
      }
    }
    startLiveChat();
  }

  private void startLiveChat() {
    Profile profile = appPreferences.getLoggedInProfile();
    // With no stored profile or a profile id of 0, the chat gets empty visitor details; otherwise
    // name, email and mobile come from the profile.
    if (profile == null || profile.getId() == 0) {
      ZopimChat.setVisitorInfo(
          new VisitorInfo.Builder().name("").email("").phoneNumber("").build());
    } else {
      ZopimChat.setVisitorInfo(
          new VisitorInfo.Builder()
              .name(profile.getName())
              .email(profile.getEmail())
              .phoneNumber(profile.getMobileNumber())
              .build());
    }
    Intent intent = new Intent(this, ZopimChatActivity.class);
    startActivity(intent);
  }

  /**
   * Static bridge that lets the anonymous receiver reach this instance's private
   * updateFavouriteState.
   */
  static void dispatchFavouriteUpdate(
      final BusinessTypesSearchActivity activity, int favouriteId, boolean liked) {
    activity.updateFavouriteState(favouriteId, liked);
  }
}
