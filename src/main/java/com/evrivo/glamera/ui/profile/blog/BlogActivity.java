/*
 * Shows a list of blog tags above a list of blog posts for the selected tag, and can open an ad
 * pop-up. setupViews builds both lists and requests the tags. When the tags arrive, the first one
 * is selected, its posts are loaded and ads are requested; a successful ads result opens AdsPopUp,
 * and a click on it is routed by ad type. The view model's error code follows the posts list: 1
 * before each load, 2 once posts are shown, 3 for an empty or failed result, 4 for no connection.
 * Adapter click listeners are attached in onStart and removed in onStop, and each new tag click
 * reloads the posts for that tag.
 */
package com.evrivo.glamera.ui.profile.blog;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.URLUtil;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.Ad;
import com.evrivo.glamera.data.model.api.Blog;
import com.evrivo.glamera.data.model.api.BlogTag;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.BlogResponse;
import com.evrivo.glamera.data.remote.response.BlogTagsResponse;
import com.evrivo.glamera.data.remote.response.GetAdsResponse;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.ui.main.business_types_search.BusinessTypesSearchActivity;
import com.evrivo.glamera.ui.profile.blog.blog_details.BlogDetailsActivity;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;
import com.evrivo.glamera.ui.shared.ads.AdsPopUp;
import com.evrivo.glamera.utils.RecyclerViewUtils;

import app.adapter.BlogTagAdapter;
import app.databinding.BlogListBinding;
import base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class BlogActivity extends BaseActivity<BlogListBinding, BlogViewModel> implements
        BlogTagAdapter.OnBlogTagClickListener, BlogAdapter.OnBlogClickListener {

    private BlogTagAdapter tagsAdapter;
    private List<BlogTag> tags;

    private BlogAdapter blogAdapter;
    /**
     * The list the posts adapter is built on; showBlogs refills it in place rather than replacing
     * it.
     */
    private List<Blog> blogs;

    public BlogActivity() {
        tags = new ArrayList<>();
        blogs = new ArrayList<>();
    }

    private void loadBlogsByTag(int tagId) {
        // Code 1 is set before each tag's load, ahead of the result that then sets 2, 3 or 4.
        createViewModel().setErrorCode(1);
        createViewModel().loadBlog(tagId);
    }

    private void loadBlogTags() {
        createViewModel().loadBlogTags();
    }

    private void setupBlogList() {
        RecyclerViewUtils.setupLinearLayout(getBinding().listGeneral.recyclerView, true);
        blogAdapter = new BlogAdapter(blogs);
        getBinding().listGeneral.recyclerView.setAdapter(blogAdapter);
        getBinding().listGeneral.recyclerView.setPadding(0, 0, 0, 0);
    }

    private void setupTagList() {
        RecyclerViewUtils.setupLinearLayout(getBinding().list, false);
        tagsAdapter = new BlogTagAdapter(tags);
        tagsAdapter.setHasStableIds(true);
        getBinding().list.setAdapter(tagsAdapter);
        getBinding().list.setPadding(0, 0, 0, 0);
    }

    private void handleTagsResult(DataSource dataSource) {
        if (dataSource.status == DataSource.Status.SUCCESS && dataSource.data != null) {
            BlogTagsResponse response = (BlogTagsResponse) dataSource.data;
            showTags(response.getResult());
            // Ads are requested only after the tags load successfully, so a failed tag load never
            // shows the pop-up.
            createViewModel().loadAds();
        } else {
            handleDataSourceStatus(dataSource);
        }
    }

    private void handleBlogsResult(DataSource dataSource) {
        if (dataSource.status == DataSource.Status.SUCCESS && dataSource.data != null) {
            BlogResponse response = (BlogResponse) dataSource.data;
            showBlogs(response.getResult());
        } else {
            // Base handling runs first, then the code tells a missing connection (4) apart from
            // any other failure (3), including a success whose data is null.
            handleDataSourceStatus(dataSource);
            if (dataSource.status == DataSource.Status.NO_INTERNET) {
                createViewModel().setErrorCode(4);
            } else {
                createViewModel().setErrorCode(3);
            }
        }
    }

    private void handleAdsResult(DataSource dataSource) {
        // Any other ads status is dropped without notice, so a failed ad request leaves the screen
        // unchanged.
        if (dataSource.status == DataSource.Status.SUCCESS && dataSource.data != null) {
            GetAdsResponse response = (GetAdsResponse) dataSource.data;
            showAdsPopUp(response.getResult());
        }
    }

    private void navigateBack(View v) {
        onBackPressed();
    }

    private void handleAdClick(Ad ad) {
        // The ad action is reported before any navigation, for every ad type, including types with
        // no branch below.
        createViewModel().performAdAction(ad.getAdID());
        // The ad type picks what happens. For example, type 4 opens the ad's link with an
        // ACTION_VIEW intent after URLUtil.guessUrl fills in a missing scheme, and type 9 copies
        // the promo code and shows a toast instead of navigating.
        if (ad.getAdType() == 1) {
            ProviderDetailsActivity.start3(this, ad.getRelatedItemId(), 0, false, 0);
        } else if (ad.getAdType() == 2) {
            startActivity(ProviderDetailsActivity.createServiceIntent(this, ad.getAccountSetupId(),
                    ad.getRelatedItemId(), ad.getDoneInHome(), false));
        } else if (ad.getAdType() == 3) {
            BlogDetailsActivity.start(this, ad.getRelatedItemId(), false);
        } else if (ad.getAdType() == 4) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(URLUtil.guessUrl(ad.getLink()))));
        } else if (ad.getAdType() == 5) {
            startActivity(BusinessTypesSearchActivity.createIntent(this, ad.getUrl(),
                    ad.getRelatedItemId(), false));
        } else if (ad.getAdType() == 6) {
            startActivity(ProviderDetailsActivity.createPackageIntent(this, ad.getAccountSetupId(),
                    ad.getRelatedItemId(), ad.getDoneInHome(), false));
        } else if (ad.getAdType() == 7) {
            startActivity(ProviderDetailsActivity.createOfferIntent(this, ad.getAccountSetupId(),
                    ad.getRelatedItemId(), ad.getDoneInHome(), false));
        } else if (ad.getAdType() == 9) {
            ClipboardManager clipboard = ContextCompat.getSystemService(this, ClipboardManager.class);
            ClipData clip = ClipData.newPlainText("", ad.getPromoCode());
            clipboard.setPrimaryClip(clip);
            showToast(getResources().getString(R.string.promo_code_copied));
        } else if (ad.getAdType() == 10) {
            startActivity(HomeActivity.createSelectedPageIntent(this, R.id.nav_offers));
        }
    }

    public static void start(Activity activity) {
        Intent starter = new Intent(activity, BlogActivity.class);
        activity.startActivity(starter);
    }

    private void attachBlogListener() {
        if (blogAdapter != null) {
            blogAdapter.setListener(this);
        }
    }

    private void showBlogs(List<Blog> blogs) {
        // A null or empty list sets code 3 and leaves the posts already in the list untouched.
        if (blogs == null || blogs.isEmpty()) {
            createViewModel().setErrorCode(3);
            return;
        }

        this.blogs.clear();
        this.blogs.addAll(blogs);
        // The listener moves from the old adapter to a new one built over the refilled list. The
        // new adapter starts its animation index at -1, so every post of the newly chosen tag
        // animates in again.
        detachBlogListener();
        setupBlogList();
        attachBlogListener();
        createViewModel().setErrorCode(2);
    }

    private void showTags(List<BlogTag> tags) {
        if (tags == null || tags.isEmpty())
            return;

        // The first tag is marked selected before the adapter gets the list, and its posts load
        // straight away, so the screen opens on that tag's posts without a click.
        tags.get(0).setSelected(true);
        tagsAdapter.setItems(tags);
        loadBlogsByTag(tags.get(0).getId());
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbar.toolbar);
        setTitle("");

        getBinding().toolbar.titleText.setText(getResources().getString(R.string.blog));
        getBinding().toolbar.backButton.setOnClickListener(view -> navigateBack(view));
    }

    private void showAdsPopUp(Ad ad) {
        AdsPopUp fragment = new AdsPopUp();
        fragment.setAd(ad);
        // The pop-up's click comes back to handleAdClick with the same ad the pop-up displays.
        fragment.setListener(() -> handleAdClick(ad));
        fragment.show(getSupportFragmentManager(), "adsPopUp");
    }

    private void detachBlogListener() {
        if (blogAdapter != null) {
            blogAdapter.clearListener();
        }
    }

    @Override
    protected void setupListeners() {
        createViewModel().getBlogTagsData().observe(this, dataSource -> handleTagsResult(dataSource));
        createViewModel().getBlogData().observe(this, dataSource -> handleBlogsResult(dataSource));
        createViewModel().getAdsData().observe(this, dataSource -> handleAdsResult(dataSource));
    }

    @Override
    protected void setupObservers() {
        super.setupObservers();
        getBinding().setViewModel(createViewModel());
        // Setting the lifecycle owner lets the layout's LiveData bindings update on their own
        // while this activity is active.
        getBinding().setLifecycleOwner(this);
        // The included list layout gets the same view model instance as the outer layout.
        getBinding().listGeneral.setViewModel(createViewModel());
    }

    @Override
    protected void setupViews() {
        setupToolbar();
        setupTagList();
        setupBlogList();
        loadBlogTags();
        // Code 1 stays in place until the first tag's posts load.
        createViewModel().setErrorCode(1);
    }

    @Override
    public BlogViewModel createViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(BlogViewModel.class);
    }

    @Override
    public int getVariableId() {
        return 18;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_blog;
    }

    @Override
    public void onBlogClick(Blog blog) {
        BlogDetailsActivity.start(this, blog.getId(), false);
    }

    @Override
    public void onBlogTagClick(BlogTag blogTag, int position) {
        // Clicking the tag that is already selected does nothing, so no duplicate load starts for
        // it.
        if (blogTag.isSelected())
            return;

        tagsAdapter.selectBlogTag(position);
        loadBlogsByTag(blogTag.getId());
    }

    @Override
    public void onStart() {
        // Listeners are set only between onStart and onStop, so clicks made while the activity is
        // stopped reach no handler.
        if (tagsAdapter != null) {
            tagsAdapter.setOnBlogTagClickListener(this);
        }

        attachBlogListener();
        super.onStart();
    }

    @Override
    public void onStop() {
        if (tagsAdapter != null) {
            tagsAdapter.clearListener();
        }

        // The blog adapter drops its reference to this activity while it is stopped.
        detachBlogListener();
        super.onStop();
    }
}
