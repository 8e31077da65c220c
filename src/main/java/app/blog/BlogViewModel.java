/*
 * Runs the tag and post requests for the blog screen and turns each repository DataSource result
 * into either a response value or a signal. Tag and post results feed separate MediatorLiveData.
 * Both requests share the no-data and no-internet signals and the base class's messages and retry
 * event. loadBlog drops its previous source, so only the latest tag's posts arrive.
 */
package app.blog;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.BlogResponse;
import com.evrivo.glamera.data.remote.response.BlogTagsResponse;
import com.evrivo.glamera.data.repo.BlogRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import errors.ApiError;

import app.viewmodel2.BaseViewModel;

public class BlogViewModel extends BaseViewModel {

    private BlogRepository repository;
    private MediatorLiveData<BlogTagsResponse> tagsLiveData;
    private MediatorLiveData<BlogResponse> blogLiveData;
    private LiveData<DataSource<BlogResponse>> blogSource;
    private SingleLiveEvent<Void> noDataSignal;
    private SingleLiveEvent<Void> noInternetSignal;

    public BlogViewModel(BlogRepository repository) {
        this.repository = repository;
        this.tagsLiveData = new MediatorLiveData<>();
        this.blogLiveData = new MediatorLiveData<>();
        this.noDataSignal = new SingleLiveEvent<>();
        this.noInternetSignal = new SingleLiveEvent<>();
    }

    /**
     * SUCCESS publishes the response. NO_DATA raises only no-data; API_FAIL also posts an ApiError
     * with code 1 and the message, and ERROR also fires the retry event. NO_INTERNET raises only
     * the no-internet signal, and any other status is ignored.
     */
    private void handleBlogResult(DataSource dataSource) {
        if (dataSource.status == DataSource.Status.SUCCESS) {
            blogLiveData.setValue((BlogResponse) dataSource.data);
        } else if (dataSource.status == DataSource.Status.NO_DATA) {
            noDataSignal.call();
        } else if (dataSource.status == DataSource.Status.API_FAIL) {
            noDataSignal.call();
            getMessages().setValue(new ApiError(1,
                                                dataSource.message));
        } else if (dataSource.status == DataSource.Status.ERROR) {
            noDataSignal.call();
            getRetryEvent().call();
        } else if (dataSource.status == DataSource.Status.NO_INTERNET) {
            noInternetSignal.call();
        }
    }

    /**
     * Maps statuses the same way as handleBlogResult, except that a success publishes to
     * tagsLiveData.
     */
    private void handleTagsResult(DataSource dataSource) {
        if (dataSource.status == DataSource.Status.SUCCESS) {
            tagsLiveData.setValue((BlogTagsResponse) dataSource.data);
        } else if (dataSource.status == DataSource.Status.NO_DATA) {
            noDataSignal.call();
        } else if (dataSource.status == DataSource.Status.API_FAIL) {
            noDataSignal.call();
            getMessages().setValue(new ApiError(1,
                                                dataSource.message));
        } else if (dataSource.status == DataSource.Status.ERROR) {
            noDataSignal.call();
            getRetryEvent().call();
        } else if (dataSource.status == DataSource.Status.NO_INTERNET) {
            noInternetSignal.call();
        }
    }

    /**
     * Each call adds the new repository LiveData as the source of blogLiveData. The source added
     * by the previous call is removed first.
     */
    void loadBlog(int tagId) {
        // Dropping the earlier source stops a slower response for a previously chosen tag from
        // overwriting the current tag's posts.
        LiveData<DataSource<BlogResponse>> result = repository.getBlog(tagId);
        if (blogSource != null) {
            blogLiveData.removeSource(blogSource);
        }
        blogSource = result;
        blogLiveData.addSource(result,
                               dataSource -> handleBlogResult(dataSource));
    }

    void loadTags() {
        // Unlike loadBlog, earlier tag sources are kept, so each call adds one more source to
        // tagsLiveData.
        LiveData<DataSource<BlogTagsResponse>> result = repository.getBlogTags();
        tagsLiveData.addSource(result,
                               dataSource -> handleTagsResult(dataSource));
    }

    /**
     * Releases the repository when the owning ViewModelStore is cleared.
     */
    @Override
    protected void onCleared() {
        repository.dispose();
        super.onCleared();
    }

    LiveData<BlogResponse> getBlogLiveData() {
        return blogLiveData;
    }

    LiveData<BlogTagsResponse> getTagsLiveData() {
        return tagsLiveData;
    }

    LiveData<Void> getNoDataSignal() {
        return noDataSignal;
    }

    LiveData<Void> getNoInternetSignal() {
        return noInternetSignal;
    }
}
