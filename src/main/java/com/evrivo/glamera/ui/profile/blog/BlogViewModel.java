/*
 * Loads blog tags, posts for a tag and ads through two repositories, and republishes each result
 * on its own MediatorLiveData for the activity to observe. Tag and ad requests turn the shared
 * loading state on, and their results turn it off again; post loads leave it alone. Post loads
 * keep only one active source at a time. Both repositories are disposed when the view model is
 * cleared.
 */
package com.evrivo.glamera.ui.profile.blog;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.remote.response.BlogResponse;
import com.evrivo.glamera.data.remote.response.BlogTagsResponse;
import com.evrivo.glamera.data.remote.response.GetAdsResponse;
import com.evrivo.glamera.data.repo.BlogRepository;
import com.evrivo.glamera.data.repo.GeneralRepository;

import app.viewmodel2.BaseViewModel;

public class BlogViewModel extends BaseViewModel {

    private BlogRepository blogRepository;
    private GeneralRepository generalRepository;
    private MediatorLiveData<DataSource<BlogTagsResponse>> blogTagsData;
    private MediatorLiveData<DataSource<BlogResponse>> blogData;
    private LiveData<DataSource<BlogResponse>> blogSource;
    private MediatorLiveData<DataSource<GetAdsResponse>> adsData;
    private MediatorLiveData<DataSource<BaseResponse>> actionData;

    public BlogViewModel(BlogRepository blogRepository, GeneralRepository generalRepository) {
        this.blogRepository = blogRepository;
        blogTagsData = new MediatorLiveData<>();
        blogData = new MediatorLiveData<>();
        this.generalRepository = generalRepository;
        adsData = new MediatorLiveData<>();
        actionData = new MediatorLiveData<>();
    }

    private void postActionResult(DataSource dataSource) {
        // postValue hands the value to the main thread rather than setting it at once, unlike the
        // setValue used for tags and posts.
        actionData.postValue(dataSource);
    }

    private void postAdsResult(DataSource dataSource) {
        getLoadingState().setValue(false);
        adsData.postValue(dataSource);
    }

    private void postBlogResult(DataSource dataSource) {
        blogData.setValue(dataSource);
    }

    private void postBlogTagsResult(DataSource dataSource) {
        getLoadingState().setValue(false);
        blogTagsData.setValue(dataSource);
    }

    void performAdAction(int adId) {
        LiveData<DataSource<BaseResponse>> source = generalRepository.actionOnAd(adId);
        // Each report attaches a new repository source to the mediator.
        actionData.addSource(source, dataSource -> postActionResult(dataSource));
    }

    void loadAds() {
        getLoadingState().setValue(true);
        LiveData<DataSource<GetAdsResponse>> source = generalRepository
                .getAds(5, null);
        adsData.addSource(source, dataSource -> postAdsResult(dataSource));
    }

    @Override
    protected void onCleared() {
        blogRepository.dispose();
        generalRepository.dispose();
        super.onCleared();
    }

    void loadBlog(int blogTagId) {
        // Each tag load replaces the previous tag's source of blogData, so a late result of a tag
        // no longer selected is not shown.
        LiveData<DataSource<BlogResponse>> source = blogRepository.getBlog(blogTagId);
        if (blogSource != null) {
            blogData.removeSource(blogSource);
        }
        // The new source is kept so that the next tag switch can detach it.
        blogSource = source;
        blogData.addSource(source, dataSource -> postBlogResult(dataSource));
    }

    void loadBlogTags() {
        // Loading is turned on here and off by the tags result; loadAds then turns it on again
        // until the ads result arrives.
        getLoadingState().setValue(true);
        LiveData<DataSource<BlogTagsResponse>> source = blogRepository.getBlogTags();
        blogTagsData.addSource(source, dataSource -> postBlogTagsResult(dataSource));
    }

    LiveData<DataSource<GetAdsResponse>> getAdsData() {
        return adsData;
    }

    LiveData<DataSource<BlogResponse>> getBlogData() {
        return blogData;
    }

    LiveData<DataSource<BlogTagsResponse>> getBlogTagsData() {
        return blogTagsData;
    }
}
