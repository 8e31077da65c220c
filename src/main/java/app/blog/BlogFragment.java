/*
 * Shows blog tags in one list and the posts for the chosen tag in another, and sets a status code
 * on the shared BlogViewModel as requests start and finish. setupViews builds both adapters and
 * requests the tags. When tags arrive, the first is marked selected and its posts are requested;
 * later tag taps request posts for the tapped tag. Results and failure signals come back through
 * LiveData observed in setupListeners. Post and ad taps reach the fragment through the adapter
 * listener interfaces, which are attached only between onStart and onStop.
 */
package app.blog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.webkit.URLUtil;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.Blog;
import com.evrivo.glamera.data.model.api.BlogTag;
import com.evrivo.glamera.data.remote.response.BlogResponse;
import com.evrivo.glamera.data.remote.response.BlogTagsResponse;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.ui.main.business_types_search.BusinessTypesSearchActivity;
import com.evrivo.glamera.ui.profile.blog.blog_details.BlogDetailsActivity;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;
import com.evrivo.glamera.utils.ViewUtils;

import app.databinding.ItemListBinding;

import java.util.ArrayList;
import java.util.List;

import app.viewmodel2.BaseLocalizedDialogFragment;

import app.adapter.BlogTagAdapter;

public class BlogFragment extends BaseLocalizedDialogFragment<ItemListBinding, BlogViewModel> implements BlogListAdapter.OnBlogActionListener, BlogTagAdapter.OnBlogTagClickListener {

    /**
     * Both adapters are created in setupViews and are null until then, which is why onStart and
     * onStop check them.
     */
    private BlogTagAdapter tagAdapter;
    private BlogListAdapter blogAdapter;

    /**
     * Later replaced by 2 in showBlogs, or by 3 or 4 when a failure signal arrives.
     */
    private void loadBlogsForTag(int id) {
        createViewModel().setErrorCode(1); // loading
        createViewModel().loadBlog(id);
    }

    private void setupBlogList() {
        ViewUtils.setupLinearLayout(getBinding().listGeneral.recyclerView,
                                    true);
        blogAdapter = new BlogListAdapter(new ArrayList<>());
        getBinding().listGeneral.recyclerView.setAdapter(blogAdapter);
    }

    private void setupTagList() {
        ViewUtils.setupLinearLayout(getBinding().list,
                                    false);
        tagAdapter = new BlogTagAdapter(new ArrayList<>());
        // Stable ids require BlogTagAdapter's getItemId to return the same id for a tag across
        // updates.
        tagAdapter.setHasStableIds(true);
        getBinding().list.setAdapter(tagAdapter);
    }

    private void onTagsLoaded(BlogTagsResponse response) {
        showTags(response.getResult());
    }

    private void onBlogsLoaded(BlogResponse response) {
        showBlogs(response.getResult());
    }

    /**
     * Runs on the no-data signal, which the view model raises for NO_DATA, API_FAIL and ERROR
     * results of either request; the Void argument carries nothing.
     */
    private void showNoDataState(Void unused) {
        createViewModel().setErrorCode(3);
    }

    private void showNoInternetState(Void unused) {
        createViewModel().setErrorCode(4);
    }

    /**
     * The list is filled before the status changes to 2.
     */
    private void showBlogs(List<Blog> blogs) {
        blogAdapter.setItems(blogs);
        createViewModel().setErrorCode(2);
    }

    /**
     * Marks the first tag selected on the response's own list before the adapter gets it, so
     * onBlogTagClick ignores a tap on that tag, then loads its posts. Example: tags with ids 7 and
     * 9 show 7 highlighted and request posts for tag 7. With an empty list, neither the adapter
     * nor a posts request is touched.
     */
    private void showTags(List<BlogTag> blogTags) {
        if (!blogTags.isEmpty()) {
            blogTags.get(0)
                    .setSelected(true);
            tagAdapter.setItems(blogTags);
            loadBlogsForTag(blogTags.get(0)
                                    .getId());
        }
    }

    /**
     * Starts the load chain: the status goes to 1, and the tags result later triggers the first
     * posts request through showTags.
     */
    public void loadTags() {
        createViewModel().setErrorCode(1);
        createViewModel().loadTags();
    }

    /**
     * ViewModelProvider returns the same BlogViewModel for this fragment while its ViewModelStore
     * lives, so every createViewModel call here shares one instance and its LiveData.
     */
    @Override
    public BlogViewModel createViewModel() {
        return new ViewModelProvider(this,
                                     viewModelFactory).get(BlogViewModel.class);
    }

    /**
     * Uses the post's own id, whereas ad type 3 in onAdClick opens the same screen with the
     * related item id.
     */
    @Override
    public void onBlogClick(Blog blog) {
        BlogDetailsActivity.start(getParentActivity(),
                                  blog.getId(),
                                  false);
    }

    /**
     * Tapping the tag that is already selected does nothing, so the same posts are not requested
     * twice. Otherwise the adapter moves the selection to pos, and the new request replaces the
     * previous source in the view model.
     */
    @Override
    public void onBlogTagClick(BlogTag blogTag,
                               int pos) {
        if (blogTag.isSelected()) {
            return;
        }
        tagAdapter.selectBlogTag(pos);
        loadBlogsForTag(blogTag.getId());
    }

    /**
     * Routes an ad by its numeric ad type. Types 1, 2, 6 and 7 open provider screens, and 2, 6 and
     * 7 also pass the account setup id and the done-in-home value. Type 3 opens a post, 4 opens
     * the link externally, 5 opens a business-type search, 9 copies the promo code and 10 opens
     * home on its offers page. Type 8 and any other value do nothing.
     */
    @Override
    public void onAdClick(Blog blog) {
        if (blog.getAdType() == 1) {
            ProviderDetailsActivity.start3(getParentActivity(),
                                           blog.getRelatedItemId(),
                                           0,
                                           false,
                                           0);
        } else if (blog.getAdType() == 2) {
            startActivity(ProviderDetailsActivity.createServiceIntent(getParentActivity(),
                                                                      blog.getAccountSetupId(),
                                                                      blog.getRelatedItemId(),
                                                                      blog.getDoneInHome(),
                                                                      false));
        } else if (blog.getAdType() == 3) {
            BlogDetailsActivity.start(getParentActivity(),
                                      blog.getRelatedItemId(),
                                      false);
        } else if (blog.getAdType() == 4) {
            // guessUrl adds a scheme when the stored link lacks one, so ACTION_VIEW receives a
            // full URL.
            startActivity(new Intent(Intent.ACTION_VIEW,
                                     Uri.parse(URLUtil.guessUrl(blog.getLink()))));
        } else if (blog.getAdType() == 5) {
            startActivity(BusinessTypesSearchActivity.createIntent(getParentActivity(),
                                                                   blog.getUrl(),
                                                                   blog.getRelatedItemId(),
                                                                   false));
        } else if (blog.getAdType() == 6) {
            startActivity(ProviderDetailsActivity.createPackageIntent(getParentActivity(),
                                                                      blog.getAccountSetupId(),
                                                                      blog.getRelatedItemId(),
                                                                      blog.getDoneInHome(),
                                                                      false));
        } else if (blog.getAdType() == 7) {
            startActivity(ProviderDetailsActivity.createOfferIntent(getParentActivity(),
                                                                    blog.getAccountSetupId(),
                                                                    blog.getRelatedItemId(),
                                                                    blog.getDoneInHome(),
                                                                    false));
        } else if (blog.getAdType() == 9) {
            ClipboardManager clipboardManager = (ClipboardManager) ContextCompat.getSystemService(getParentActivity(),
                                                                                                  ClipboardManager.class);
            ClipData clipData = ClipData.newPlainText("",
                                                      blog.getPromoCode());
            clipboardManager.setPrimaryClip(clipData);

            showToast(getResources().getString(R.string.promo_code_copied));
        } else if (blog.getAdType() == 10) {
            startActivity(HomeActivity.createSelectedPageIntent(getParentActivity(),
                                                                R.id.nav_offers));
        }
    }

    /**
     * Each holder copies the adapter's current listener into its binding when it is bound, so a
     * change made here reaches a row only when that row is next bound.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (tagAdapter != null) {
            tagAdapter.setOnBlogTagClickListener(this);
        }
        if (blogAdapter != null) {
            blogAdapter.setListener(this);
        }
    }

    @Override
    public void onStop() {
        if (tagAdapter != null) {
            tagAdapter.clearListener();
        }
        if (blogAdapter != null) {
            blogAdapter.clearListener();
        }
        super.onStop();
    }

    /**
     * Observers are tied to the fragment's lifecycle, so updates reach these callbacks only while
     * the fragment is at least started.
     */
    @Override
    protected void setupListeners() {
        createViewModel().getTagsLiveData()
                         .observe(this,
                                  response -> onTagsLoaded(response));
        createViewModel().getBlogLiveData()
                         .observe(this,
                                  response -> onBlogsLoaded(response));
        createViewModel().getNoDataSignal()
                         .observe(this,
                                  unused -> showNoDataState(unused));
        createViewModel().getNoInternetSignal()
                         .observe(this,
                                  unused -> showNoInternetState(unused));
    }

    /**
     * Gives the layout's items variable and the included list's viewModel variable the same view
     * model; setLifecycleOwner lets those bindings observe LiveData.
     */
    @Override
    protected void setupObservers() {
        super.setupObservers();
        this.getBinding()
            .setItems(createViewModel());
        this.getBinding()
            .setLifecycleOwner(this);
        this.getBinding().listGeneral.setViewModel(createViewModel());
    }

    /**
     * Both adapters must exist before loadTags, because its results call into tagAdapter and
     * blogAdapter.
     */
    @Override
    protected void setupViews() {
        setupTagList();
        setupBlogList();
        loadTags();
    }

    @Override
    public int getVariableId() {
        // data-binding variable id of the view model
        return 18;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_blog;
    }
}
