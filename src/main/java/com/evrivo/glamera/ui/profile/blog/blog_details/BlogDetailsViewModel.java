/*
 * Backs the blog details screen with three MediatorLiveData streams: blog details, favourite save
 * and favourite delete. Each request method adds the LiveData returned by a repository as a source
 * and forwards every emission to the matching stream, which the activity observes. The favourite
 * requests raise the shared loading flag before they start and clear it on each result. The
 * details request leaves the loading flag alone.
 */
package com.evrivo.glamera.ui.profile.blog.blog_details;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.BlogDetailsResponse;
import com.evrivo.glamera.data.repo.BlogRepository;
import com.evrivo.glamera.data.repo.FavouriteRepository;

import app.viewmodel2.BaseViewModel;

public class BlogDetailsViewModel extends BaseViewModel {

    private BlogRepository blogRepository;
    private MediatorLiveData<DataSource<BlogDetailsResponse>> blogDetailsLiveData;
    private FavouriteRepository favouriteRepository;
    private MediatorLiveData<DataSource<Integer>> favouriteSaveLiveData;
    private MediatorLiveData<DataSource<Integer>> favouriteDeleteLiveData;

    public BlogDetailsViewModel(BlogRepository blogRepository, FavouriteRepository favouriteRepository) {
        this.blogRepository = blogRepository;
        this.blogDetailsLiveData = new MediatorLiveData<>();
        this.favouriteRepository = favouriteRepository;
        this.favouriteSaveLiveData = new MediatorLiveData<>();
        this.favouriteDeleteLiveData = new MediatorLiveData<>();
    }

    /**
     * The loading flag is cleared at once with setValue, while postValue hands the result to the
     * main thread asynchronously. The activity therefore sees the result after the flag has
     * dropped.
     */
    private void onFavouriteDeleted(DataSource dataSource) {
        getLoadingState().setValue(false);
        favouriteDeleteLiveData.postValue(dataSource);
    }

    private void onBlogDetails(DataSource dataSource) {
        blogDetailsLiveData.setValue(dataSource);
    }

    private void onFavouriteSaved(DataSource dataSource) {
        getLoadingState().setValue(false);
        favouriteSaveLiveData.postValue(dataSource);
    }

    /**
     * Each call adds a new source and earlier sources stay attached, so their later emissions also
     * reach the stream.
     */
    void deleteFavourite(int favouriteID, int position) {
        getLoadingState().setValue(true);
        favouriteDeleteLiveData.addSource(favouriteRepository.deleteProvider(favouriteID, position), this::onFavouriteDeleted);
    }

    /**
     * The activity sets the loading error code itself before calling this method.
     */
    void loadBlogDetails(int blogId) {
        blogDetailsLiveData.addSource(blogRepository.getBlogDetails(blogId), this::onBlogDetails);
    }

    @Override
    protected void onCleared() {
        // Disposes the blog repository before the base class cleanup.
        blogRepository.dispose();
        super.onCleared();
    }

    LiveData<DataSource<Integer>> getFavouriteDeleted() {
        return favouriteDeleteLiveData;
    }

    LiveData<DataSource<BlogDetailsResponse>> getBlogDetails() {
        return blogDetailsLiveData;
    }

    LiveData<DataSource<Integer>> getFavouriteSaved() {
        return favouriteSaveLiveData;
    }

    void saveFavourite(int providerId, int position) {
        getLoadingState().setValue(true);
        favouriteSaveLiveData.addSource(favouriteRepository.saveProvider(providerId, position), this::onFavouriteSaved);
    }
}
