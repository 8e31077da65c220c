/*
 * Shows a category list and a swipe-refreshable offers list, both loaded through OffersViewModel.
 * setupViews builds both adapters and requests categories. A categories result selects the first
 * category and requests its offers, and an offers result fills the shared list behind a newly
 * built OffersAdapter. Tapping another category moves the selection and requests its offers, and
 * restoreCategorySelection selects the id given to setCategoryId, deferring until a categories
 * result if none are present. Listeners are attached in onStart and removed in onStop, and ads
 * requested through loadAds appear as a popup whose tap opens a target chosen by ad type.
 */
package offers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.webkit.URLUtil;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.Ad;
import com.evrivo.glamera.data.model.api.Offer;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.GetAdsResponse;
import com.evrivo.glamera.data.remote.response.OfferCategoryResponse;
import com.evrivo.glamera.data.remote.response.OffersResponse;
import com.evrivo.glamera.ui.auth.sign_in.SignInActivity;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.ui.main.business_types_search.BusinessTypesSearchActivity;
import com.evrivo.glamera.ui.notifications.NotificationsActivity;
import com.evrivo.glamera.ui.profile.blog.blog_details.BlogDetailsActivity;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;
import com.evrivo.glamera.ui.shared.ads.AdsPopUp;
import com.evrivo.glamera.utils.AnimatedDialogHelper;
import com.evrivo.glamera.utils.ViewUtils;

import app.analytics.FacebookEvents;
import analytics.AnalyticsLogger;
import app.databinding.FragmentOffersBinding;
import app.viewmodel2.BaseLocalizedDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class OffersFragment extends BaseLocalizedDialogFragment<FragmentOffersBinding, OffersViewModel>
        implements CategoryAdapter.CategoryClickListener
        , OffersAdapter.OfferClickListener {

    private CategoryAdapter categoryAdapter;
    private OffersAdapter offersAdapter;
    /**
     * List handed to CategoryAdapter; restoreCategorySelection searches it by id.
     */
    private List<OfferCategoryResponse.Category> categories = new ArrayList<>();
    /**
     * Shared with every OffersAdapter that setupOffersList builds; showOffers replaces its
     * contents in place.
     */
    private List<Offer> offers = new ArrayList<>();
    /**
     * Id that restoreCategorySelection looks for; 0 until setCategoryId is called.
     */
    private int categoryId;
    /**
     * Set when restoreCategorySelection finds no categories; onCategoriesResult reads it after a
     * successful non-empty result.
     */
    private boolean pendingCategoryRestore = false; // Flag to restore category selection after data is loaded

    /**
     * Injected by OffersFragmentMembersInjector; openNotifications reads the login state from it.
     */
    AppPreferences preferences;

    private void loadOffers(int categoryId) {
        // Error code 1 is set before each offers request; the result later replaces it with 2, 3
        // or 4.
        createViewModel().setErrorCode(1);
        createViewModel().loadOffers(categoryId);
    }

    private void setupOffersList() {
        ViewUtils.setupLinearLayout(getBinding().toolbar.recyclerView, true);
        // A new adapter over the same list each time, so its listener starts out null until
        // attachAdapterListener runs.
        offersAdapter = new OffersAdapter(offers);
        // Stable ids must be enabled before setAdapter registers an observer, because RecyclerView
        // rejects the change afterwards.
        offersAdapter.setHasStableIds(true);
        getBinding().toolbar.recyclerView.setAdapter(offersAdapter);
        getBinding().toolbar.recyclerView.setPadding(0, 0, 0, 0);
    }

    private void setupSwipeRefresh() {
        // A pull reruns onRefresh, which reloads categories; onCategoriesResult stops the spinner.
        getBinding().toolbar.swipeRefresh.setOnRefreshListener(this::onRefresh);
        getBinding().toolbar.swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
    }

    private void setupCategoryList() {
        ViewUtils.setupLinearLayout(getBinding().list, false);
        categoryAdapter = new CategoryAdapter(categories);
        categoryAdapter.setHasStableIds(true);
        getBinding().list.setAdapter(categoryAdapter);
        getBinding().list.setPadding(0, 0, 0, 0);
    }

    private void onNotificationsClicked(Void noUse) {
        openNotifications();
    }

    private void onCategoriesResult(DataSource<OfferCategoryResponse> dataSource) {
        // Stops the spinner for every outcome, success or failure.
        getBinding().toolbar.swipeRefresh.setRefreshing(false);
        // Only a successful result with at least one category is shown; a failure or empty list
        // goes to the base status handling with error code 3.
        if (dataSource.status == DataSource.Status.SUCCESS &&
                dataSource.data != null &&
                !dataSource.data.getResult().getCategories().isEmpty()) {
            showCategories(dataSource.data.getResult().getCategories());
            
            // If we were restoring category selection, do it now after showCategories
            if (pendingCategoryRestore) {
                // showCategories has already requested offers for the first category, so restoring
                // issues a second offers request for the restored category.
                restoreCategorySelection();
            }
        } else {
            handleDataSourceStatus(dataSource);
            createViewModel().setErrorCode(3);
        }
    }


    private void onOffersResult(DataSource<OffersResponse> dataSource) {
        if (dataSource.status == DataSource.Status.SUCCESS &&
                dataSource.data != null) {
            // An empty list still goes on; showOffers turns null or empty into error code 3.
            showOffers(dataSource.data.getResult().getBasicOfferList());
        } else {
            handleDataSourceStatus(dataSource);
            // No connection maps to error code 4; every other failure maps to 3.
            if (dataSource.status == DataSource.Status.NO_INTERNET)
                createViewModel().setErrorCode(4);
            else
                createViewModel().setErrorCode(3);
        }
    }

    private void onAdsResult(DataSource<GetAdsResponse> dataSource) {
        if (dataSource.status == DataSource.Status.SUCCESS &&
                dataSource.data != null) {
            showAdsPopUp(dataSource.data.getResult());
        }
    }

    private void onAdClick(Ad ad) {
        // Every ad is passed to performAdAction first, including types that have no branch below,
        // such as 8.
        createViewModel().performAdAction(ad.getAdID());
        if (ad.getAdType() == 1) {
            ProviderDetailsActivity.start3(getParentActivity(), ad.getRelatedItemId(), 0, false, 0);
        } else if (ad.getAdType() == 2) {
            startActivity(ProviderDetailsActivity.createServiceIntent(getParentActivity(),
                    ad.getAccountSetupId(),
                    ad.getRelatedItemId(),
                    ad.getDoneInHome(),
                    false
            ));
        } else if (ad.getAdType() == 3) {
            BlogDetailsActivity.start(getParentActivity(),
                    ad.getRelatedItemId(),
                    false
            );
        } else if (ad.getAdType() == 4) {
            // URLUtil.guessUrl adds a scheme when the stored link lacks one, so the view intent
            // receives a full URL.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(URLUtil.guessUrl(ad.getLink()))));
        } else if (ad.getAdType() == 5) {
            startActivity(BusinessTypesSearchActivity.createIntent(
                    getParentActivity(),
                    ad.getUrl(),
                    ad.getRelatedItemId(),
                    false
            ));
        } else if (ad.getAdType() == 6) {
            startActivity(ProviderDetailsActivity.createPackageIntent(getParentActivity(),
                    ad.getAccountSetupId(),
                    ad.getRelatedItemId(),
                    ad.getDoneInHome(),
                    false
            ));
        } else if (ad.getAdType() == 7) {
            startActivity(ProviderDetailsActivity.createOfferIntent(getParentActivity(),
                    ad.getAccountSetupId(),
                    ad.getRelatedItemId(),
                    ad.getDoneInHome(),
                    false
            ));
        } else if (ad.getAdType() == 9) {
            // Copies the promo code as plain text with an empty label, then confirms with a toast.
            ContextCompat.getSystemService(getParentActivity(), ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("", ad.getPromoCode()));
            showToast(getResources().getString(R.string.promo_code_copied));
        }else if (ad.getAdType() == 10){
            startActivity(HomeActivity.createSelectedPageIntent(getParentActivity(),R.id.nav_offers));
        }
    }

    private void onSignInConfirmed(AnimatedDialogHelper.DialogFragment dialogFragment) {
        dialogFragment.dismiss();
        openSignIn();
    }

    private void openNotifications() {
        // Signed-out users get a login prompt instead of the notifications screen.
        if (preferences.isLoggedIn()) {
            NotificationsActivity.start(getParentActivity());
        } else {
            showLoginDialog(getResources().getString(R.string.sign_in_to_open_notifications));
        }
    }

    private void openSignIn() {
        SignInActivity.start(getParentActivity());
    }

    private void attachAdapterListener() {
        if (offersAdapter != null) {
            offersAdapter.setListener(this);
        }
    }

    private void trackOfferView(int providerId) {
        // Each logger receives the id as plain text and as a one-item JSON array: id 42 gives "42"
        // and ["42"].
        FacebookEvents.logOfferView(getParentActivity(),
                String.valueOf(providerId), "offers", "[\"" + providerId + "\"]");
        AnalyticsLogger.logOfferViewVendor(getParentActivity(),
                String.valueOf(providerId), "offers", "[\"" + providerId + "\"]");
    }

    private void showOffers(List<Offer> offers) {
        // An empty result leaves the previous rows in place and only sets error code 3.
        if (offers == null || offers.isEmpty()) {
            createViewModel().setErrorCode(3);
        } else {
            this.offers.clear();
            this.offers.addAll(offers);
            // Detach from the old adapter before setupOffersList replaces it, then attach to the
            // new one, which otherwise has no listener.
            detachAdapterListener();
            setupOffersList();
            attachAdapterListener();
            createViewModel().setErrorCode(2);
        }
    }

    private void showCategories(List<OfferCategoryResponse.Category> categories) {
        if (categories == null || categories.isEmpty()) {
            return;
        }
        // Select the first category by default (index 0)
        categories.get(0).setSelect(true);
        // The flag is set on the incoming list before it reaches the adapter, so the first row is
        // drawn selected.
        categoryAdapter.setItems(categories);
        getBinding().list.scrollToPosition(0);

        // Load offers for the first category
        loadOffers(categories.get(0).getId());
    }


    private void showAdsPopUp(Ad ad) {
        AdsPopUp adsPopUp = new AdsPopUp();
        adsPopUp.setAd(ad);
        // Tapping the popup routes the same ad through onAdClick.
        adsPopUp.setListener(() -> onAdClick(ad));
        adsPopUp.show(getParentActivity().getSupportFragmentManager(), "adsPopUp");
    }

    private void showLoginDialog(String message) {
        new AnimatedDialogHelper.Builder(getParentActivity())
                .setTitle(getResources().getString(R.string.log_in))
                .setMessage(message)
                .setTextColor(getResources().getColor(R.color.darkGray))
                .setPositiveButton(R.string.log_in, this::onSignInConfirmed)
                .setNegativeButton(getResources().getString(R.string.cancel), null)
                .setCancelable(true)
                .show();
    }

    private void detachAdapterListener() {
        if (offersAdapter != null) {
            offersAdapter.clearListener();
        }
    }

    /**
     * The result reaches onAdsResult through the observer registered in setupListeners.
     */
    public void loadAds() {
        createViewModel().loadAds();
    }

    @Override
    public void onCategoryClick(OfferCategoryResponse.Category category, int position) {
        // Tapping the already selected category does nothing, so no duplicate offers request is
        // made.
        if (category.isSelect())
            return;
        categoryAdapter.selectCategory(position);
        loadOffers(category.getId());
    }

    public void onRefresh() {
        // Same error code 1 as loadOffers, set before the categories request.
        createViewModel().setErrorCode(1);
        createViewModel().loadCategories();
    }

    @Override
    public OffersViewModel createViewModel() {
        // ViewModelProvider returns the same OffersViewModel for this fragment on every call, so
        // all these calls share one instance.
        return new ViewModelProvider(this, viewModelFactory).get(OffersViewModel.class);
    }

    // Selects the category whose id was set through setCategoryId
    public void restoreCategorySelection() {
        // Check if categories are available before attempting to restore
        if (categories == null || categories.isEmpty()) {
            // If categories are not available, set the flag to restore later when data is loaded
            pendingCategoryRestore = true;
            return;
        }
        
        // Reset the pending flag
        pendingCategoryRestore = false;
        
        // Find the category that was previously selected and select it
        int targetPosition = -1;
        // With categoryId 7 and ids [3, 7, 9], targetPosition becomes 1.
        for (int i = 0; i < categories.size(); i++) {
            if (categories.get(i).getId().intValue() == categoryId) {
                targetPosition = i;
                break;
            }
        }
        
        // Only proceed if we found a valid category to restore
        if (targetPosition != -1) {
            // Simulate clicking on the category to trigger all the necessary logic
            onCategoryClick(categories.get(targetPosition), targetPosition);
        }
    }

    /**
     * Only stores the id; it takes effect when restoreCategorySelection is called.
     */
    public void setCategoryId(int id) {
        this.categoryId = id;
    }

    @Override
    protected void setupListeners() {
        // LiveData delivers only while the fragment is at least started, so results that arrive
        // while it is stopped wait until it starts again.
        createViewModel().getClickEvent().observe(this, this::onNotificationsClicked);
        createViewModel().getCategoriesLiveData().observe(this, this::onCategoriesResult);
        createViewModel().getOffersLiveData().observe(this, this::onOffersResult);
        createViewModel().getAdsLiveData().observe(this, this::onAdsResult);
    }

    @Override
    public void onOfferClick(Offer offer) {
        // Tracking uses the provider's account setup id, not the offer id.
        trackOfferView(offer.getAccountSetupId());

        if (offer.isPackage()) {
            startActivity(ProviderDetailsActivity.createPackageIntent(getParentActivity(),
                    offer.getAccountSetupId(),
                    offer.getId(),
                    offer.getDoneInHome(),
                    false
            ));
        } else {
            startActivity(ProviderDetailsActivity.createOfferIntent(getParentActivity(),
                    offer.getAccountSetupId(),
                    offer.getId(),
                    offer.getDoneInHome(),
                    false
            ));
        }
    }

    @Override
    public void onStart() {
        // Listeners are set before super.onStart so rows bound from then on receive them.
        if (categoryAdapter != null)
            categoryAdapter.setListener(this);
        attachAdapterListener();
        super.onStart();
    }

    @Override
    protected void setupObservers() {
        super.setupObservers();
        // The page layout and the toolbar's list layout share one view model, and the lifecycle
        // owner lets bound LiveData update the views.
        getBinding().setViewModel(createViewModel());
        getBinding().setLifecycleOwner(this);
        getBinding().toolbar.setListViewModel(createViewModel());
    }

    @Override
    protected void setupViews() {
        // Both adapters must exist before onRefresh, because the categories result calls into
        // categoryAdapter.
        setupCategoryList();
        setupOffersList();
        onRefresh();
        setupSwipeRefresh();
    }

    @Override
    public int getVariableId() {
        return 18;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_offers;
    }

    @Override
    public void onStop() {
        // Rows bound while the fragment is stopped get a null listener until onStart sets it
        // again.
        if (categoryAdapter != null)
            categoryAdapter.clearListener();
        detachAdapterListener();
        super.onStop();
    }

}
