/*
 * Shows one tab of a provider's bookable sub-tags (salon or home) in a list, with a fixed map
 * preview and up to two reviews, and keeps the user's salon and home selections. The host activity
 * supplies the tag lists and redraws the selection summary. The fragment receives data through
 * setSubTags, setLocation and setReviews. A row tap goes to onSubTagClicked, which requires a
 * logged-in user and keeps the two selection lists mutually exclusive. It then flips the item's
 * selected flag through the adapter and logs socket and analytics events. The adapter listener is
 * attached in onStart, removed in onStop, and moved to each new adapter that setSubTags builds.
 */
package app.subtag;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import android.os.Handler;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsLogger;

import app.analytics.FacebookEvents;
import app.databinding.ScrollListBinding;
import app.viewmodel2.BaseLocalizedDialogFragment;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.evrivo.glamera.R;
import com.evrivo.glamera.data.enums.SocketContent;
import com.evrivo.glamera.data.enums.UserFlowActionTypes;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.OverallProviderReviews;
import com.evrivo.glamera.data.model.api.ProviderReview;
import com.evrivo.glamera.data.model.other.ProviderSubTag;
import com.evrivo.glamera.data.model.other.ProviderTag;
import com.evrivo.glamera.ui.auth.sign_in.SignInActivity;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;
import com.evrivo.glamera.ui.provider_details.package_details.PackageDetailsActivity;
import com.evrivo.glamera.ui.provider_details.provider_reviews.ProviderReviewsActivity;
import com.evrivo.glamera.ui.provider_details.service_details.ServiceDetailsActivity;
import com.evrivo.glamera.utils.AnimatedDialogHelper;
import com.evrivo.glamera.utils.MapUtils;
import com.evrivo.glamera.utils.ViewUtils;

import tracking.SocketEventTracker;

import java.util.ArrayList;
import java.util.List;

import reviews.ProviderReviewsAdapter;

import analytics.EventTracker;

import org.json.JSONObject;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

public class ProviderDetailsFragment extends BaseLocalizedDialogFragment<ScrollListBinding,
        ProviderDetailsViewModel> implements ProviderSubTagAdapter.SubTagListener,
        OnMapReadyCallback {

    private double latitude, longitude;
    private ProviderSubTagAdapter adapter;
    // 0: salon services, 2: home services
    private int serviceType = 0;
    /**
     * Holds the same item objects the adapter shows, so a remove call finds them by equals. Stays
     * empty while homeSelections has items, because onSubTagClicked asks to clear the other cart
     * first.
     */
    private List<ProviderSubTag> salonSelections = new ArrayList<>();
    private List<ProviderSubTag> homeSelections = new ArrayList<>();
    /**
     * Set by newInstance. It supplies the package and service tag lists and redraws the selection
     * summary, so it must be set before any click or clear.
     */
    private ProviderDetailsActivity activity2;
    private int providerId;

    /**
     * Set through setCurrency and passed to ServiceDetailsActivity in onSubTagDetails.
     */
    private String providerName;

    /**
     * Stores the host activity and provider id directly in fields rather than in an arguments
     * bundle. The provider id is later used to open the reviews screen.
     */
    public static ProviderDetailsFragment newInstance(ProviderDetailsActivity a, int providerID) {
        ProviderDetailsFragment f = new ProviderDetailsFragment();
        f.setActivity(a);
        f.setProviderId(providerID);
        return f;
    }



    /**
     * Empties the list and resets the selected flag on every sub-tag under the activity's package
     * tags. It then redraws all adapter rows so the checkboxes match, and refreshes the activity's
     * summary.
     */
    private void clearHomeSelection() {
        homeSelections.clear();
        for (ProviderTag t : activity2.getPackageTags()) {
            for (ProviderSubTag ps : t.getSubTags()) {
                ps.setSelected(false);
            }
        }
        adapter.notifyDataSetChanged();
        activity2.updateSelectionSummary();
    }

    /**
     * Same steps as clearHomeSelection, but for the salon list and the activity's service tags.
     */
    private void clearSalonSelection() {
        salonSelections.clear();
        for (ProviderTag t : activity2.getServiceTags()) {
            for (ProviderSubTag ps : t.getSubTags()) {
                ps.setSelected(false);
            }
        }
        adapter.notifyDataSetChanged();
        activity2.updateSelectionSummary();
    }

    private void openDirections() {
        MapUtils.openMapLocation(getParentActivity(), latitude, longitude);
    }

    private void openSignIn() {
        SignInActivity.start(getParentActivity());
    }

    private void attachAdapterListener() {
        if (adapter != null) {
            adapter.setListener(this);
        }
    }

    private void selectAdapterItem(int position) {
        adapter.selectItem(position);
    }

    /**
     * Picks the logged price. A plain service priced 100 with an offer price of 80 logs "80", and
     * without an offer it logs "100". Packages and offers always log their after-offer price. Both
     * loggers get a one-item cart and the stored country code.
     */
    private void sendBookingEvent(ProviderSubTag selectedService) {
        List<ProviderSubTag> cartList = new ArrayList<>();
        cartList.add(selectedService);
        String price = "";
        if (!selectedService.isPackage() && !selectedService.isOffer()) {
            if (selectedService.isServiceHaveOffer()) {
                price = String.valueOf(selectedService.getNewPriceAfterOffer());
            } else {
                price = String.valueOf(selectedService.getPrice());
            }
        } else {
            price = String.valueOf(selectedService.getNewPriceAfterOffer());
        }
        AnalyticsLogger.logAddToCart(getParentActivity(), String.valueOf(selectedService.getId()),
                price, cartList, preferences.getCountryInfo().getCountryCode(), 0);
        FacebookEvents.logAddToCart(getParentActivity(), String.valueOf(selectedService.getId()),
                price, cartList, preferences.getCountryInfo().getCountryCode(), 0);
    }

    private void setActivity(ProviderDetailsActivity b) {
        this.activity2 = b;
    }

    private void setProviderId(int id) {
        this.providerId = id;
    }

    /**
     * Shows the list card and hides the empty-state view. It is the opposite of showEmptyState.
     */
    private void showProgress5() {
        getBinding().footerCard.setVisibility(View.VISIBLE);
        getBinding().root.setVisibility(View.GONE);
    }

    /**
     * The positive button dismisses the dialog and opens sign-in. The negative button only closes
     * it.
     */
    private void showLoginDialog(String message) {
        new AnimatedDialogHelper.Builder(getParentActivity()).
                setTitleText(getResources().getString(R.string.log_in))
                .setMessage(message).setMessageColor(getResources().getColor(R.color.darkGray))
                .setPositiveButton(R.string.log_in, dialog -> onSignInConfirmed(dialog))
                .setNegativeButton(getResources().getString(R.string.cancel), null)
                .setCancelable(true).show();
    }

    /**
     * Sets the message for tab 0 or 2. Any other tab type leaves the text unchanged but still
     * shows the empty view.
     */
    private void showEmptyState() {
        if (serviceType == 0) {
            getBinding().emptyText.setText(getResources().getString(R.string.no_salon_services));
        } else if (serviceType == 2) {
            getBinding().emptyText.setText(getResources().getString(R.string.no_home_services));
        }
        getBinding().root.setVisibility(View.VISIBLE);
        getBinding().footerCard.setVisibility(View.GONE);
    }

    private void setupReviewsAdapter(List<ProviderReview> items) {
        ViewUtils.setupLinearLayout(getBinding().itemList, false);
        ProviderReviewsAdapter reviewsAdapter = new ProviderReviewsAdapter(items);
        reviewsAdapter.setHasStableIds(true);
        getBinding().itemList.setAdapter(reviewsAdapter);
    }

    /**
     * The star bars are set only when at least one user has rated. With zero users they keep
     * whatever progress they already had.
     */
    private void bindReviewSummary(OverallProviderReviews summary) {
        getBinding().headerContent.setReviews(summary);
        if (summary.getNoUsers() != 0) {
            getBinding().headerContent.fiveStarProgress.setProgress(summary.getRankCount5());
            getBinding().headerContent.fourStarProgress.setProgress(summary.getRankCount4());
            getBinding().headerContent.threeStarProgress.setProgress(summary.getRankCount3());
            getBinding().headerContent.twoStarProgress.setProgress(summary.getRankCount2());
            getBinding().headerContent.oneStarProgress.setProgress(summary.getRankCount1());
        }
    }

    /**
     * Confirming goes to onClearConfirmed, which clears the other tab's cart. Cancel leaves both
     * carts unchanged.
     */
    private void showClearCartDialog(String message) {
        new AnimatedDialogHelper.Builder(getParentActivity()).setTitleRes(R.string.clear_cart)
                .setMessage(message).setMessageColor(getResources().getColor(R.color.darkGray))
                .setPositiveButton(R.string.clear, dialog -> onClearConfirmed(dialog))
                .setNegativeButton(getResources().getString(R.string.cancel), null)
                .setCancelable(true).show();
    }

    /**
     * Returning false from a marker click listener lets the map's default marker behaviour run as
     * well as opening the external map.
     */
    private boolean openMapApp(Marker mapMarker) {
        MapUtils.openMapLocation(getParentActivity(), latitude, longitude);
        return false;
    }

    private void clearAdapter() {
        if (adapter != null) {
            adapter.clearListener();
        }
    }

    private void deselectAdapterItem(int position) {
        adapter.deselectItem(position);
    }


    /**
     * ViewModelProvider returns the same cached view model for this fragment on each
     * createViewModel call, so both observers and the binding share one instance. A reviews event
     * opens the reviews screen, and the other event opens the map at the stored coordinates.
     */
    @Override
    protected void setupListeners() {
        createViewModel().getReviewsEvent().observe(this, this::openReviews);
        createViewModel().getClearCartEvent().observe(this, this::onDirectionsClicked);
    }

    @Override
    protected void setupViews() {
        setupAdapter();
    }

    /**
     * Installs an empty mode-0 adapter so the list has one before setSubTags runs. Mode 0 matches
     * no price branch in the adapter. No listener is attached here.
     */
    private void setupAdapter() {
        ViewUtils.setupLinearLayout(getBinding().footerList, true);
        adapter = new ProviderSubTagAdapter(new ArrayList<>(), 0);
        getBinding().footerList.setAdapter(adapter);
    }

    private void scrollToItem(int position) {
        getBinding().footerList.scrollToPosition(position);
    }

    private void scrollToTop() {
        getBinding().scrollView.fullScroll(View.FOCUS_UP);
    }

    /**
     * Runs on the worker thread from resetList. The 100 ms sleep delays the scroll. Posting
     * through the handler runs scrollToTop on the handler's thread, where the views live. An
     * interrupt only cuts the wait short; the scroll is still posted.
     */
    private void postScrollToTop(Handler h) {
        try {
            Thread.sleep(100L);
        } catch (InterruptedException e) {}
        h.post(this::scrollToTop);
    }

    private void openReviews(Void aVoid) {
        ProviderReviewsActivity.start(getParentActivity(), providerId);
    }

    private void onDirectionsClicked(Void aVoid) {
        openDirections();
    }

    private void onSignInConfirmed(AnimatedDialogHelper.DialogFragment dialog) {
        dialog.dismiss();
        openSignIn();
    }

    /**
     * In the salon tab (0) it clears the home cart, which is what blocked the tap, and in the home
     * tab (2) the salon cart. The tapped item is not selected; the user must tap again.
     */
    private void onClearConfirmed(AnimatedDialogHelper.DialogFragment dialog) {
        dialog.dismiss();
        if (serviceType == 0) {
            clearHomeSelection();
        } else if (serviceType == 2) {
            clearSalonSelection();
        }
    }

    /**
     * Returns the live list, not a copy, so callers see and can change the fragment's selection
     * state.
     */
    public List<ProviderSubTag> getHomeSelectedSubTags() {
        return homeSelections;
    }

    public List<ProviderSubTag> getSalonSelectedSubTags() {
        return salonSelections;
    }

    @Override
    public ProviderDetailsViewModel createViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(ProviderDetailsViewModel.class);
    }

    public ProviderSubTagAdapter getSubTagsAdapter() {
        return adapter;
    }

    public RecyclerView getRecyclerView() {
        return getBinding().footerList;
    }

    /**
     * Posts the scroll to the list's queue instead of scrolling at once.
     */
    public void scrollToSubTag(int position) {
        getBinding().footerList.post(() -> scrollToItem(position));
    }


    /**
     * new Handler() binds to the calling thread's looper, so this must be called from a looper
     * thread such as the main thread.
     */
    public void resetList() {
        final Handler h = new Handler();
        new Thread(() -> postScrollToTop(h)).start();
    }

    /**
     * Stores the provider name despite the method's name. That name is what onSubTagDetails passes
     * on.
     */
    public void setCurrency(String name) {
        this.providerName = name;
    }
    /**
     * Expected values are 0 and 2. With any other value, logged-in taps do nothing and
     * showEmptyState keeps its old text.
     */
    public void setTabType(int serviceType) {
        this.serviceType = serviceType;
    }

    /**
     * For logged-in users in the salon tab, a tap toggles the item only while the home cart is
     * empty, otherwise it offers to clear the home cart; the home tab works the other way round.
     * Deselecting removes the item from the list and clears its flag. Selecting sets the flag,
     * adds it, and sends the socket and analytics events. Both toggles then refresh the activity
     * summary. Logged-out users get the sign-in dialog.
     */
    @Override
    public void onSubTagClicked(int position) {
        if (preferences.isLoggedIn()) {
            if (serviceType == 0) {
                if (homeSelections.isEmpty()) {
                    if (adapter.getItem(position).isSelected()) {
                        salonSelections.remove(adapter.getItem(position));
                        deselectAdapterItem(position);
                    } else {
                        selectAdapterItem(position);
                        salonSelections.add(adapter.getItem(position));
                        logSelection(adapter.getItem(position));
                        sendBookingEvent(adapter.getItem(position));
                    }
                    activity2.updateSelectionSummary();
                } else {
                    showClearCartDialog(getResources().getString(R.string.clear_home_services));
                }
            } else if (serviceType == 2) {
                if (salonSelections.isEmpty()) {
                    if (adapter.getItem(position).isSelected()) {
                        homeSelections.remove(adapter.getItem(position));
                        deselectAdapterItem(position);
                    } else {
                        selectAdapterItem(position);
                        homeSelections.add(adapter.getItem(position));
                        logSelection(adapter.getItem(position));
                        sendBookingEvent(adapter.getItem(position));
                    }
                    activity2.updateSelectionSummary();
                } else {
                    showClearCartDialog(getResources().getString(R.string.clear_salon_services));
                }
            }
        } else {
            showLoginDialog(getResources().getString(R.string.sign_in_to_book_now));
        }
    }


    /**
     * Places the pin at the stored coordinates at zoom 14 and turns off the location layer, zoom
     * gestures and scroll gestures. The map then acts as a fixed preview whose pin opens the
     * external map. The header card is revealed only once the map is ready.
     */
    @Override
    public void onMapReady(GoogleMap map) {
        LatLng savedLatLng = new LatLng(latitude, longitude);
        map.addMarker(new MarkerOptions().icon(
                BitmapDescriptorFactory.fromResource(R.drawable.vector_pin_google_map)).position(savedLatLng));
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(savedLatLng, 14.0F));
        map.setOnMarkerClickListener(this::openMapApp);
        map.setMyLocationEnabled(false);
        map.getUiSettings().setZoomGesturesEnabled(false);
        map.getUiSettings().setScrollGesturesEnabled(false);
        getBinding().headerCard.setVisibility(View.VISIBLE);
    }


    /**
     * Coordinates are stored before getMapAsync so onMapReady reads them. The view must already
     * contain the map fragment, or the lookup returns null and getMapAsync throws.
     */
    public void setLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        SupportMapFragment mapFragment =
                (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.providerMapFragment);
        mapFragment.getMapAsync(this);
    }

    /**
     * Shows the header, binds the summary, and hands the list adapter at most two reviews.
     * Example: five reviews become a new list with items 0 and 1, while two or fewer are passed
     * through as given.
     */
    public void setReviews(List<ProviderReview> items, OverallProviderReviews summary) {
        getBinding().headerContainer.setVisibility(View.VISIBLE);
        bindReviewSummary(summary);
        // we only need first 2 reviews
        if (items.size() > 2) {
            List<ProviderReview> temp = new ArrayList<>();
            temp.add(items.get(0));
            temp.add(items.get(1));
            setupReviewsAdapter(temp);
        } else {
            setupReviewsAdapter(items);
        }
    }

    /**
     * Each call replaces the adapter. The old adapter's listener is cleared first so it no longer
     * calls back, and the new one gets this fragment. A null or empty list shows the empty state
     * instead of the list card.
     */
    public void setSubTags(List<ProviderSubTag> subTags, int adapterMode) {
        clearAdapter();
        adapter = new ProviderSubTagAdapter(subTags, adapterMode);
        getBinding().footerList.setAdapter(adapter);
        attachAdapterListener();
        if (subTags == null || subTags.isEmpty()) {
            showEmptyState();
        } else {
            showProgress5();
        }
    }

    /**
     * Pairs with onStop so row clicks reach the fragment only while it is started.
     */
    @Override
    public void onStart() {
        super.onStart();
        attachAdapterListener();
    }

    @Override
    public void onStop() {
        clearAdapter();
        super.onStop();
    }

    /**
     * Binds the shared view model into the layout after the base setup.
     */
    @Override
    protected void setupObservers() {
        super.setupObservers();
        getBinding().setViewModel(createViewModel());
    }

    /**
     * Packages open the package details screen. Any other sub-tag opens service details with its
     * id, the provider name, the tab type and the row position.
     */
    @Override
    public void onSubTagDetails(ProviderSubTag subTag, int position) {
        if (subTag.isPackage()) {
            PackageDetailsActivity.start(getParentActivity(), subTag, position, serviceType);
        } else {
            ServiceDetailsActivity.start(getParentActivity(), subTag.getId(), providerName, serviceType, subTag, position);
        }
    }

    /**
     * Builds the payload by kind: packages and offers send a flag plus their id under the offer
     * key, and plain services send their id under the service key. It sends it with the logged-in
     * user's id. Any exception is caught and ignored, so the selection still completes.
     */
    private void logSelection(ProviderSubTag s) {
        JSONObject json = new JSONObject();
        try {
            if (s.isPackage()) {
                json.put(SocketContent.IS_PACKAGE, true);
                json.put(SocketContent.OFFER_ID, s.getId());
            } else if (s.isOffer()) {
                json.put(SocketContent.IS_OFFER, true);
                json.put(SocketContent.OFFER_ID, s.getId());
            } else {
                json.put(SocketContent.SERVICE_ID, s.getId());
            }
            SocketEventTracker.track(preferences.getLoggedInUser().getUserId(),
                    userTracker, UserFlowActionTypes.SELECT_SERVICE, json);
        } catch (Exception ex) {}
    }

    /**
     * Injected by ProviderDetailsFragment_MembersInjector, which can assign it because the field
     * is package-private. Login state, country code and user id are read from it.
     */
    AppPreferences preferences;

    /**
     * Injected tracker handed to SocketEventTracker in logSelection.
     */
    EventTracker userTracker;

    @Override
    protected int getVariableId() {
        return 18;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_provider_sub_tags;
    }
}
