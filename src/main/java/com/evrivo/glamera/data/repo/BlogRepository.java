/*
 * Wraps each blog call from BlogServices in an RxJava chain and hands the outcome back as one
 * DataSource inside a LiveData created for that call. Each public method builds its request,
 * subscribes on the io scheduler, observes on the Android main thread and adds the subscription to
 * the disposable container inherited from BaseRepository, so that container must be set before any
 * method runs. Reply states, empty results and network errors are mapped to DataSource statuses,
 * and the returned LiveData is the only channel through which the result reaches the caller.
 */
package com.evrivo.glamera.data.repo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.BlogServices;
import com.evrivo.glamera.data.remote.request.BaseRequest;
import com.evrivo.glamera.data.remote.request.GetBlogDetailsRequest;
import com.evrivo.glamera.data.remote.request.GetBlogRequest;
import com.evrivo.glamera.data.remote.response.BlogDetailsResponse;
import com.evrivo.glamera.data.remote.response.BlogResponse;
import com.evrivo.glamera.data.remote.response.BlogTagsResponse;
import com.evrivo.glamera.utils.SingleLiveEvent;

import java.net.UnknownHostException;

public class BlogRepository extends BaseRepository {

    /**
     * Supplied once at construction; every method in this class sends its network call through it.
     */
    private BlogServices blogServices;

    public BlogRepository(BlogServices blogServices) {
        this.blogServices = blogServices;
    }

    /**
     * Returns immediately; the LiveData gets its single value later, when the call finishes. State
     * 100 with a null or empty list gives NO_DATA, state 100 with items gives SUCCESS, and any
     * other state gives API_FAIL with null data, each carrying the server message.
     */
    public LiveData<DataSource<BlogResponse>> getBlog(int lastBlogId) {
        // A new holder per call, so results of separate requests never land in the same LiveData.
        final MutableLiveData<DataSource<BlogResponse>> data = new SingleLiveEvent<>();
        // Keeping the subscription in the shared container means disposing that container cancels
        // a call still in flight, and nothing is posted afterwards.
        disposable.add(blogServices.getBlog(new GetBlogRequest(lastBlogId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result) -> {
                            // Only state 100 counts as a good reply; for example a reply with
                            // state 200 goes to API_FAIL even if it holds blogs.
                            if (result.getState() == 100) {
                                // NO_DATA still carries the whole response, so an observer can
                                // read its message and other fields.
                                if (result.getResult() == null || result.getResult().isEmpty()) {
                                    data.postValue(new DataSource<>(DataSource.Status.NO_DATA, result, result.getMessage()));
                                } else {
                                    data.postValue(new DataSource<>(DataSource.Status.SUCCESS, result, result.getMessage()));
                                }
                            } else {
                                data.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, result.getMessage()));
                            }
                        },
                        (throwable) -> {
                            // Only a host lookup failure becomes NO_INTERNET with a fixed text;
                            // timeouts and other errors fall to ERROR with the throwable's own
                            // message, which may be null.
                            if (throwable instanceof UnknownHostException) {
                                data.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                            } else {
                                data.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                            }
                        })
        );
        return data;
    }

    /**
     * No NO_DATA case here: state 100 with a null result is reported as API_FAIL with null data,
     * the same as a server failure.
     */
    public LiveData<DataSource<BlogDetailsResponse>> getBlogDetails(int blogId) {
        final MutableLiveData<DataSource<BlogDetailsResponse>> data = new SingleLiveEvent<>();
        disposable.add(blogServices.getBlogDetails(new GetBlogDetailsRequest(blogId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result) -> {
                            if (result.getState() == 100 && result.getResult() != null) {
                                data.postValue(new DataSource<>(DataSource.Status.SUCCESS, result, result.getMessage()));
                            } else {
                                data.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, result.getMessage()));
                            }
                        },
                        (throwable) -> {
                            if (throwable instanceof UnknownHostException) {
                                data.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                            } else {
                                data.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                            }
                        })
        );
        return data;
    }

    /**
     * The tags call sends a plain BaseRequest with no parameters of its own.
     */
    public LiveData<DataSource<BlogTagsResponse>> getBlogTags() {
        final MutableLiveData<DataSource<BlogTagsResponse>> data = new SingleLiveEvent<>();
        disposable.add(blogServices.getBlogTags(new BaseRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result) -> {
                            // The null check runs first so isEmpty is never called on a null list;
                            // unlike getBlog, state 100 with a null result becomes API_FAIL while
                            // an empty list becomes NO_DATA.
                            if (result.getState() == 100 && result.getResult() != null) {
                                if (result.getResult().isEmpty()) {
                                    data.postValue(new DataSource<>(DataSource.Status.NO_DATA, result, result.getMessage()));
                                } else {
                                    data.postValue(new DataSource<>(DataSource.Status.SUCCESS, result, result.getMessage()));
                                }
                            } else {
                                data.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, result.getMessage()));
                            }
                        },
                        (throwable) -> {
                            if (throwable instanceof UnknownHostException) {
                                data.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                            } else {
                                data.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                            }
                        })
        );
        return data;
    }
}
