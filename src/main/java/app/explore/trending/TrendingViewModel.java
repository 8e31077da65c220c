/*
 * Supplies trending entries to the trending screen through LiveData, plus two one-shot events for
 * load failure and retry. A load request waits 1200 ms and then publishes a fixed, locally built
 * list of five entries as a TrendingResponse. The repository passed in is only disposed when the
 * view model is cleared. Observers of the response receive the latest value when they subscribe.
 */
package app.explore.trending;

import android.os.Handler;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.api.Trending;
import com.evrivo.glamera.data.remote.response.TrendingResponse;
import com.evrivo.glamera.data.repo.ExploreRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import java.util.ArrayList;
import java.util.List;

import app.viewmodel2.BaseViewModel;

public class TrendingViewModel extends BaseViewModel {

    private ExploreRepository repository;

    /**
     * MediatorLiveData keeps the last response, so an observer attached after a load still
     * receives it.
     */
    private MediatorLiveData<TrendingResponse> trendingResponse;
    private SingleLiveEvent<Void> loadFailedEvent;
    private SingleLiveEvent<Void> retryEvent2;

    public TrendingViewModel(ExploreRepository repository) {
        this.repository = repository;
        trendingResponse = new MediatorLiveData<>();
        loadFailedEvent = new SingleLiveEvent<>();
        retryEvent2 = new SingleLiveEvent<>();
    }

    /**
     * Builds entries with ids 0 to 4, wraps them in one response and publishes it with setValue,
     * which must run on the main thread.
     */
    private void loadSampleTrendings() {
        List<Trending> trendings = new ArrayList<>();
        trendings.add(new Trending(
                0,
                "https://static.wixstatic.com/media/cd82dc_1a870010bcd549b382d6ba0825230009.png",
                "How to cut men’s hair")
        );
        trendings.add(new Trending(
                1,
                "https://wallpapercave.com/wp/wp4835818.jpg",
                "Hello from Beautify trending")
        );
        trendings.add(new Trending(
                2,
                "https://thyblackman.com/wp-content/uploads/2018/08/androidmodgaming.jpg",
                "Hi from our new trending section")
        );
        trendings.add(new Trending(3,
                "https://ibelieveinsci.com/wp-content/uploads/einstein-4.jpg",
                "Lorem Ipsum is simply dummy text of the printing and typesetting industry. Lorem Ipsum has " +
                        "been the industry's standard dummy text ever since the 1500s, when an unknown printer " +
                        "took a galley of type and scrambled it to make a type specimen book. It has survived not " +
                        "only five centuries, but also the leap into electronic typesetting, remaining essentially " +
                        "unchanged.")
        );
        trendings.add(new Trending(4,
                "https://ho-websites.s3.amazonaws.com/blog/wp-content/uploads/artisan/2014/02/Android-guy-dressed-up.jpg",
                "mour, or randomised words which don't look even slightly believable. If you are going to use a " +
                        "passage of Lorem Ipsum, you need to be sure there isn't anything embarrassing hidden in the middle " +
                        "of text. All the Lorem Ipsum generators on the Internet tend to repeat predefined chunks as necessary, " +
                        "making this the first true generator on the Internet. It uses a dictionary of over 200 Latin words, combine")
        );
        TrendingResponse trendingResponse = new TrendingResponse();
        trendingResponse.setResult(trendings);
        // Each call replaces the whole previous value instead of appending to it.
        this.trendingResponse.setValue(trendingResponse);
    }

    void loadTrendingsDelayed() {
        // new Handler() binds to the calling thread's Looper, so the sample load runs on whichever
        // thread calls this; that is the main thread when the fragment calls it. Every call
        // schedules its own publish, so two quick refreshes publish twice.
        new Handler().postDelayed(this::loadSampleTrendings, 1200);
    }

    LiveData<TrendingResponse> getTrendingResponse() {
        return trendingResponse;
    }

    LiveData<Void> getLoadFailedEvent() {
        return loadFailedEvent;
    }

    LiveData<Void> getRetryEvent2() {
        return retryEvent2;
    }

    @Override
    protected void onCleared() {
        // The repository is released before the base class cleanup runs.
        repository.dispose();
        super.onCleared();
    }
}
