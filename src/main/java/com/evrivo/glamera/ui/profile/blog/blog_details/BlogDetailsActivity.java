/*
 * Shows one blog post, fetched by the id passed in the launch intent, and lists the providers and
 * trending searches attached to it. setupViews reads the extras, starts the fetch through the view
 * model and creates both adapters. handleBlogDetails then fills the binding, the web view and the
 * lists, or sets an error code. Favourite toggles go to the view model with the row position, and
 * the Integer that comes back is used as an index into the providers list to flip that row. A
 * local broadcast receiver, registered from onStart to onStop, applies favourite changes that
 * arrive by provider id.
 */
package com.evrivo.glamera.ui.profile.blog.blog_details;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.home.ProviderAdapter;
import app.home.TopRatedProviderAdapter;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.Provider;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.model.other.SearchBean;
import com.evrivo.glamera.data.remote.response.BlogDetailsResponse;
import com.evrivo.glamera.ui.auth.sign_in.SignInActivity;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.ui.main.business_types_search.BusinessTypesSearchActivity;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;
import com.evrivo.glamera.ui.search.SearchAdapter;
import com.evrivo.glamera.utils.AnimatedDialogHelper;
import com.evrivo.glamera.utils.MapUtils;
import com.evrivo.glamera.utils.ViewUtils;

import app.databinding.BlogDetailsBinding;
import app.deeplink.DeepLinkRouter;
import base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class BlogDetailsActivity extends BaseActivity<BlogDetailsBinding, BlogDetailsViewModel>
        implements SearchAdapter.OnSearchBeanClickListener, ProviderAdapter.ProviderListener {

    /**
     * Assigned from outside by BlogDetailsActivity_MembersInjector.injectPrefs. It is read for the
     * login check and for the country code in shared links.
     */
    AppPreferences prefs;

    private TopRatedProviderAdapter providersAdapter;
    private SearchAdapter trendingAdapter;
    /**
     * Holds the provider list last received from the server. The row indexes used by
     * markFavourite, markUnfavourite and indexOfProvider refer to this list.
     */
    private List<Provider> providers = new ArrayList<>();
    /**
     * Set on registration and reset on unregistration, so a second onStart does not register the
     * same receiver twice.
     */
    private boolean receiverRegistered = false;
    private int blogId;
    private boolean fromDynamicLink;

    private void fetchBlog() {
        // error codes: 1 = loading, 2 = success, 3 = error, 4 = no internet
        createViewModel().setErrorCode(1);
        createViewModel().loadBlogDetails(blogId);
    }

    /**
     * The keys must match the ones written by start. A missing id reads as 0 and a missing flag as
     * false.
     */
    private void readIntentExtras() {
        blogId = getIntent().getIntExtra("blogID", 0);
        fromDynamicLink = getIntent().getBooleanExtra("fromDynamicLink", false);
    }

    /**
     * Scans the list in order and returns the matching row position, or -1 when no provider
     * matches. Example: ids [7, 12, 30] with providerId 12 give 1, and providerId 5 gives -1.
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
     * Both adapters start empty and are filled only when the blog details arrive in
     * handleBlogDetails.
     */
    private void setupRecyclerViews() {
        ViewUtils.setupLinearLayout(getBinding().secondList, false);
        ViewUtils.setupLinearLayout(getBinding().firstList, true);

        providersAdapter = new TopRatedProviderAdapter(new ArrayList<>());
        trendingAdapter = new SearchAdapter(new ArrayList<>(), 5);
        getBinding().secondList.setAdapter(providersAdapter);
        getBinding().firstList.setAdapter(trendingAdapter);
    }

    private void handleBlogDetails(DataSource dataSource) {
        if (dataSource.status == DataSource.Status.SUCCESS) {
            getBinding().setBlog(((BlogDetailsResponse) dataSource.data).getResult());

            // The web view is loaded only when the HTML body is non-null and non-empty, so an
            // empty body leaves the web view unchanged.
            if (((BlogDetailsResponse) dataSource.data).getResult().getContentAsHtml() != null &&
                    !((BlogDetailsResponse) dataSource.data).getResult().getContentAsHtml().isEmpty())
                    getBinding().webView.loadData(((BlogDetailsResponse) dataSource.data).getResult().getContentAsHtml(), "text/html; charset=UTF-8", null);

            // The response list replaces the field, so later index lookups use the same list that
            // is handed to the adapter. When there are no providers, the footer is hidden and the
            // previous list is kept.
            if (((BlogDetailsResponse) dataSource.data).getResult().getProviders() != null && !((BlogDetailsResponse) dataSource.data).getResult().getProviders().isEmpty()) {
                providers = ((BlogDetailsResponse) dataSource.data).getResult().getProviders();
                getBinding().footerLayout.setVisibility(View.VISIBLE);
                providersAdapter.setItems(providers);
            } else {
                getBinding().footerLayout.setVisibility(View.GONE);
            }

            // Trending searches follow the same pattern, and their section is hidden when the list
            // is null or empty.
            if (((BlogDetailsResponse) dataSource.data).getResult().getTrending() != null && !((BlogDetailsResponse) dataSource.data).getResult().getTrending().isEmpty()) {
                getBinding().detailsLayout.setVisibility(View.VISIBLE);
                trendingAdapter.setItems(((BlogDetailsResponse) dataSource.data).getResult().getTrending());
            } else {
                getBinding().detailsLayout.setVisibility(View.GONE);
            }

            // Code 2 is set only after every section has been filled or hidden.
            createViewModel().setErrorCode(2);
        } else {
            // A failure goes through the base class handling first. It then sets code 4 for no
            // internet and code 3 for any other non-success status.
            handleDataSourceStatus(dataSource);
            if (dataSource.status == DataSource.Status.NO_INTERNET)
                createViewModel().setErrorCode(4);
            else
                createViewModel().setErrorCode(3);
        }
    }

    /**
     * A success with a null payload is treated like a failure. The Integer payload is used as a
     * row index into providers, not as a provider id.
     */
    private void handleFavouriteSaved(DataSource dataSource) {
        if (dataSource.status == DataSource.Status.SUCCESS) {
            if (dataSource.data != null) {
                markFavourite((int) dataSource.data);
            } else {
                handleDataSourceStatus(dataSource);
            }
        } else {
            handleDataSourceStatus(dataSource);
        }
    }

    /**
     * Works like handleFavouriteSaved, but for removals: it clears the flag on the row at the
     * returned index.
     */
    private void handleFavouriteDeleted(DataSource dataSource) {
        if (dataSource.status == DataSource.Status.SUCCESS) {
            if (dataSource.data != null) {
                markUnfavourite((int) dataSource.data);
            } else {
                handleDataSourceStatus(dataSource);
            }
        } else {
            handleDataSourceStatus(dataSource);
        }
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onShareClicked(View view) {
        shareBlog();
    }

    /**
     * Callback for the login dialog's positive button: closes the dialog, then opens sign-in.
     */
    private void onLoginDialogConfirmed(AnimatedDialogHelper.DialogFragment dialog) {
        dialog.dismiss();
        openSignIn();
    }

    /**
     * Launch helper. The extra keys written here are the ones readIntentExtras reads back.
     */
    public static void start(Activity activity, int blogId, boolean fromDynamicLink) {
        Intent intent = new Intent(activity, BlogDetailsActivity.class);
        intent.putExtra("blogID", blogId);
        intent.putExtra("fromDynamicLink", fromDynamicLink);
        activity.startActivity(intent);
    }

    @Override
    protected void setupListeners() {
        // Each stream is observed with this activity as lifecycle owner, so callbacks arrive only
        // while the activity is at least started.
        createViewModel().getBlogDetails().observe(this, this::handleBlogDetails);
        createViewModel().getFavouriteSaved().observe(this, this::handleFavouriteSaved);
        createViewModel().getFavouriteDeleted().observe(this, this::handleFavouriteDeleted);
    }

    @Override
    protected void setupObservers() {
        super.setupObservers();
        // The same view model instance is bound to the layout and to the toolbar.
        getBinding().setViewModel(createViewModel());
        getBinding().setLifecycleOwner(this);
        getBinding().toolbar.setViewModel(createViewModel());
    }

    @Override
    protected void setupViews() {
        setupToolbar();
        // The extras must be read before fetchBlog, because fetchBlog sends blogId. If the order
        // were reversed, the request would go out with 0.
        readIntentExtras();
        fetchBlog();
        setupRecyclerViews();
    }

    /**
     * Tapping a trending entry opens the business-type search with that entry's name and id.
     */
    @Override
    public void onSearchBeanClick(SearchBean item) {
        BusinessTypesSearchActivity.start(this, item.getName(), item.getId());
    }

    /**
     * Handles favourite changes broadcast on the local action registered in
     * registerFavouriteReceiver. The provider is identified by id, which defaults to 0 when
     * missing. The change goes through updateFavourite, which ignores providers that are not in
     * this blog's list.
     */
    private BroadcastReceiver favouriteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int productId = intent.getIntExtra("favouriteID", 0);
            boolean saveFavourite = intent.getBooleanExtra("saveProvider", false);
            sendFavouriteUpdate(BlogDetailsActivity.this, productId, saveFavourite);
        }
    };

    @Override
    public int getVariableId() {
        return 18;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_blog_details;
    }

    @Override
    public BlogDetailsViewModel createViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(BlogDetailsViewModel.class);
    }

    @Override
    public void onProviderOpened(Provider data) {
        // Opens a map at the provider's latitude and longitude.
        MapUtils.openMap(BlogDetailsActivity.this, data.getLatitude(), data.getLongitude());
    }

    @Override
    public void onProviderFavourite(Provider data) {
        // Opens the provider details screen with this provider's id and company id.
        ProviderDetailsActivity.start3(this, data.getId(), data.getCompanyId(), false, 0);
    }

    @Override
    public void onProviderChanged(Provider data, int position) {
        // A signed-in user toggles the favourite: a row already marked favourite is deleted, and
        // any other row is saved. The position travels with the request so the result can mark the
        // right row. A signed-out user gets the login dialog instead.
        if (prefs.isLoggedIn()) {
            if (data.isFavorite())
                createViewModel().deleteFavourite(data.getId(), position);
            else
                createViewModel().saveFavourite(data.getId(), position);
        } else {
            showLoginDialog(getResources().getString(R.string.sign_in_to_add_favourite));
        }
    }

    @Override
    public void onBackPressed() {
        // When the screen was opened from a dynamic link, back goes to the home screen instead of
        // popping this activity.
        if(fromDynamicLink)
            HomeActivity.start(this);
        else
            super.onBackPressed();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Listeners are attached on every start. The null checks skip an adapter that has not been
        // created yet.
        if (trendingAdapter != null)
            trendingAdapter.setListener(this);
        if (providersAdapter != null)
            providersAdapter.setListener(this);
        registerFavouriteReceiver();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The receiver is removed on every stop, so favourite broadcasts sent while this screen is
        // stopped are not applied to it.
        unregisterFavouriteReceiver();
    }

    private void openSignIn() {
        SignInActivity.restart(this);
    }

    private void registerFavouriteReceiver() {
        if (!receiverRegistered) {
            LocalBroadcastManager.getInstance(this).registerReceiver(favouriteReceiver,
                    new IntentFilter("ACTION_UPDATE_FAVOURITES_PROVIDERS"));
            receiverRegistered = true;
        }
    }

    private void unregisterFavouriteReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(favouriteReceiver);
        receiverRegistered = false;
    }

    /**
     * Expects a valid index into providers, and only that row is redrawn.
     */
    private void markUnfavourite(int productIndex) {
        providers.get(productIndex).setFavorite(false);
        providersAdapter.notifyItemChanged(productIndex);
    }

    private void markFavourite(int productIndex) {
        providers.get(productIndex).setFavorite(true);
        providersAdapter.notifyItemChanged(productIndex);
    }

    /**
     * The back button is tinted white and the search button is hidden. The share button is shown
     * with a white share icon and wired to shareBlog.
     */
    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbarBack.toolbar);
        setTitle("");
        getBinding().toolbarBack.backButton.setOnClickListener((v) -> onBackClicked(v));
        getBinding().toolbarBack.backButton.setColorFilter(getResources().getColor(R.color.white));
        getBinding().toolbarBack.searchButton.setVisibility(View.GONE);

        getBinding().toolbarBack.shareButton.setVisibility(View.VISIBLE);
        getBinding().toolbarBack.shareButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_share_white));
        getBinding().toolbarBack.shareButton.setOnClickListener((v) -> onShareClicked(v));
    }

    private void shareBlog() {
        // the blog is not bound until its details have loaded
        if (getBinding().getBlog() == null)
            return;
        // Builds a deep link of type blog/detail/ for the loaded blog. The title is used again as
        // the description, and the country code comes from the stored country info.
        new DeepLinkRouter.DeepLinkBuilder(this)
                .setLinkType("blog/detail/")
                .setItemId(getBinding().getBlog().getId())
                .setTitle(getBinding().getBlog().getTitle())
                .setImageUrl(getBinding().getBlog().getImagePath())
                .setDescription(getBinding().getBlog().getTitle())
                .setCountryCode(prefs.getCountryInfo().getCountryNameCode())
                .build();
    }

    /**
     * Shows a cancelable login dialog with the given message. The cancel button gets no callback,
     * while the log-in button runs onLoginDialogConfirmed.
     */
    private void showLoginDialog(String message) {
        new AnimatedDialogHelper.Builder(this)
                .setTitle(getResources().getString(R.string.log_in))
                .setMessage(message)
                .setButtonColor(getResources().getColor(R.color.darkGray))
                .setPositiveButton(R.string.log_in, this::onLoginDialogConfirmed)
                .setNegativeButton(getResources().getString(R.string.cancel), null)
                .setCancelable(true)
                .show();
    }

    /**
     * Applies a change received by provider id. An id that is not in the current list is ignored.
     */
    private void updateFavourite(int providerId, boolean isFavourite) {
        int index = indexOfProvider(providerId);
        if (index != -1) {
            if (isFavourite)
                markFavourite(index);
            else
                markUnfavourite(index);
        }
    }

    /**
     * Static entry point the receiver uses to reach this activity's private update method.
     */
    static void sendFavouriteUpdate(BlogDetailsActivity activity, int providerId, boolean isFavourite) {
        activity.updateFavourite(providerId, isFavourite);
    }
}
