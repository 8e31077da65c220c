/*
 * Fetches the stories and trending lists through ExploreServices and reports each reply as a
 * DataSource on a new LiveData. Both methods run the request on the io scheduler and deliver the
 * result on the main thread. Each subscription is kept in the inherited disposable container.
 * Unlike the booking calls, a state of 100 splits into SUCCESS when the list has items and NO_DATA
 * when it is null or empty. A NO_DATA status still carries the response.
 */
package com.evrivo.glamera.data.repo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.ExploreServices;
import com.evrivo.glamera.data.remote.request.BaseRequest;
import com.evrivo.glamera.data.remote.response.StoriesResponse;
import com.evrivo.glamera.data.remote.response.TrendingResponse;
import com.evrivo.glamera.utils.SingleLiveEvent;

import java.net.UnknownHostException;

public class ExploreRepository extends BaseRepository {

    private ExploreServices exploreServices;

    public ExploreRepository(ExploreServices exploreServices) {
        this.exploreServices = exploreServices;
    }

    /**
     * Sends a new BaseRequest and posts exactly one status for the reply.
     */
    public LiveData<DataSource<StoriesResponse>> getStories() {

        MutableLiveData<DataSource<StoriesResponse>> mutableLiveData = new SingleLiveEvent<>();

        disposable.add(
                exploreServices.getStories(new BaseRequest())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                storiesResponse -> {
                                    if (storiesResponse.getState() == 100) {
                                        // SUCCESS requires a result whose provider story list has
                                        // at least one item; a null result, a null list or an
                                        // empty list all give NO_DATA.
                                        if (storiesResponse.getResult() != null && storiesResponse.getResult().getProviderStories() != null && !storiesResponse.getResult().getProviderStories().isEmpty()) {
                                            mutableLiveData.postValue(new DataSource<>(DataSource.Status.SUCCESS, storiesResponse, storiesResponse.getMessage()));
                                        } else {
                                            mutableLiveData.postValue(new DataSource<>(DataSource.Status.NO_DATA, storiesResponse, storiesResponse.getMessage()));
                                        }
                                    } else {
                                        // A state other than 100 gives API_FAIL with no data,
                                        // whatever the result holds.
                                        mutableLiveData.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, storiesResponse.getMessage()));
                                    }
                                }, throwable ->
                                {
                                    // Only UnknownHostException maps to NO_INTERNET; every other
                                    // failure becomes ERROR with the throwable's message.
                                    if (throwable instanceof UnknownHostException) {
                                        mutableLiveData.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                                    } else {
                                        mutableLiveData.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                                    }
                                }
                        )
        );

        return mutableLiveData;
    }

    /**
     * Calls the trending endpoint with no request argument, then follows the same status rules as
     * getStories.
     */
    public LiveData<DataSource<TrendingResponse>> getTrending() {

        MutableLiveData<DataSource<TrendingResponse>> mutableLiveData = new SingleLiveEvent<>();

        disposable.add(
                exploreServices.getTrending()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                trendingResponse -> {
                                    if (trendingResponse.getState() == 100) {
                                        // Here the result is itself the list, so the emptiness
                                        // check is made on it directly; an empty list gives
                                        // NO_DATA with the response attached.
                                        if (trendingResponse.getResult() != null && !trendingResponse.getResult().isEmpty()) {
                                            mutableLiveData.postValue(new DataSource<>(DataSource.Status.SUCCESS, trendingResponse, trendingResponse.getMessage()));
                                        } else {
                                            mutableLiveData.postValue(new DataSource<>(DataSource.Status.NO_DATA, trendingResponse, trendingResponse.getMessage()));
                                        }
                                    } else {
                                        mutableLiveData.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, trendingResponse.getMessage()));
                                    }
                                }, throwable ->
                                {
                                    if (throwable instanceof UnknownHostException) {
                                        mutableLiveData.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                                    } else {
                                        mutableLiveData.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                                    }
                                }
                        )
        );

        return mutableLiveData;
    }
}
