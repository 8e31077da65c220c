/*
 * Loads every section of the home screen at once and hands the combined result to a LiveData as a
 * DataSource status. Each private getter calls one remote service on its own new thread and maps
 * the reply into a HomeData in which only that section is set. getHomeData merges the seven
 * Singles, copies each non-empty section into one shared HomeData on the main thread, and posts
 * SUCCESS once all seven have finished. If any request throws, it posts NO_INTERNET or ERROR
 * instead. The disposable inherited from BaseRepository must be set before getHomeData runs, as
 * the factory does right after construction.
 */
package com.evrivo.glamera.data.repo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.model.other.HomeData;
import com.evrivo.glamera.data.remote.BlogServices;
import com.evrivo.glamera.data.remote.GeneralServices;
import com.evrivo.glamera.data.remote.ProviderServices;
import com.evrivo.glamera.data.remote.request.BaseRequest;
import com.evrivo.glamera.data.remote.request.GetAboutRequest;
import com.evrivo.glamera.data.remote.request.GetBlogRequest;
import com.evrivo.glamera.data.remote.request.GetOffersRequest;
import com.evrivo.glamera.data.remote.request.GetProvidersRequest;
import com.evrivo.glamera.utils.SingleLiveEvent;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Single;

public class HomeRepository extends BaseRepository {

    /**
     * appPreferences is read only for the logged-in user's client id, which the recently-viewed
     * and top-rated provider requests need.
     */
    private AppPreferences appPreferences;
    private ProviderServices providerServices;
    private GeneralServices generalServices;
    private BlogServices blogServices;

    public HomeRepository(AppPreferences appPreferences, ProviderServices providerServices, GeneralServices generalServices, BlogServices blogServices) {
        this.appPreferences = appPreferences;
        this.providerServices = providerServices;
        this.generalServices = generalServices;
        this.blogServices = blogServices;
    }

    /**
     * Asks the general service for the about text, using the fixed topic string passed to
     * GetAboutRequest. On state 100 with a result, only aboutApp is set. Otherwise the partial
     * carries an empty ad list and a null aboutApp, and getHomeData skips both.
     */
    private Single<HomeData> getAbout() {
        return generalServices.getAbout(new GetAboutRequest("Covid19"))

                .subscribeOn(Schedulers.newThread())
                .map(res -> {
                    // A fresh HomeData per reply carries only this section, so getHomeData can
                    // copy it without overwriting sections that came from other requests.
                    HomeData homeData = new HomeData();
                    if (res.getState() == 100 && res.getResult() != null) {
                        homeData.setAboutApp(res.getResult());
                    } else {
                        homeData.setAds(new ArrayList<>());
                    }

                    return homeData;
                });
    }

    /**
     * Maps the ad slider reply to the ads section. Any state other than 100, or a null result,
     * gives an empty list rather than a failure, so the merge still completes.
     */
    private Single<HomeData> getAdSlider() {
        return generalServices.getAdSlider(new BaseRequest())

                .subscribeOn(Schedulers.newThread())
                .map(res -> {
                    HomeData homeData = new HomeData();
                    if (res.getState() == 100 && res.getResult() != null) {
                        homeData.setAds(res.getResult());
                    } else {
                        homeData.setAds(new ArrayList<>());
                    }

                    return homeData;
                });
    }

    /**
     * Requests the first page (index 0) of five blog entries with paging enabled, so the home
     * screen shows only a short preview.
     */
    private Single<HomeData> getBlogList() {
        GetBlogRequest request = new GetBlogRequest(null);
        request.setPageNumber(0);
        request.setPageSize(5);
        request.setPagingEnabled(true);
        return blogServices.getBlog(request)

                .subscribeOn(Schedulers.newThread())
                .map(res -> {
                    HomeData homeData = new HomeData();
                    if (res.getState() == 100 && res.getResult() != null) {
                        homeData.setBlog(res.getResult());
                    } else {
                        homeData.setBlog(new ArrayList<>());
                    }

                    return homeData;
                });
    }


    /**
     * Same mapping as the other sections: the business types on state 100 with a result, otherwise
     * an empty list.
     */
    private Single<HomeData> getBusinessTypes() {
        return generalServices.getBusinessTypes(new BaseRequest())

                .subscribeOn(Schedulers.newThread())
                .map(res -> {
                    HomeData homeData = new HomeData();
                    if (res.getState() == 100 && res.getResult() != null) {
                        homeData.setBusinessTypes(res.getResult());
                    } else {
                        homeData.setBusinessTypes(new ArrayList<>());
                    }

                    return homeData;
                });
    }

    /**
     * Only the basic offer list inside the result is kept. The rest of the offers response is
     * dropped.
     */
    private Single<HomeData> getOffers() {
        return providerServices.getOffers(new GetOffersRequest(true, 5))

                .subscribeOn(Schedulers.newThread())
                .map(res -> {
                    HomeData homeData = new HomeData();
                    if (res.getState() == 100 && res.getResult() != null) {
                        homeData.setOffers(res.getResult().getBasicOfferList());
                    } else {
                        homeData.setOffers(new ArrayList<>());
                    }

                    return homeData;
                });
    }

    /**
     * Uses the same provider endpoint as getTopRated and differs only in the third
     * GetProvidersRequest argument. The client id is read when getHomeData builds its list of
     * sources, not when the request is subscribed. The providers come from getAccountSetupBasic
     * rather than getResult.
     */
    private Single<HomeData> getRecentlyViewed() {
        GetProvidersRequest providersRequest = new GetProvidersRequest(appPreferences.getLoggedInUser().getClientId(), true, 6, 5);
        return providerServices.getProviders(providersRequest)

                .subscribeOn(Schedulers.newThread())
                .map(res -> {
                    HomeData homeData = new HomeData();
                    if (res.getState() == 100 && res.getAccountSetupBasic() != null) {
                        homeData.setRecentlyViewed(res.getAccountSetupBasic());
                    } else {
                        homeData.setRecentlyViewed(new ArrayList<>());
                    }

                    return homeData;
                });
    }

    /**
     * Top-rated counterpart of getRecentlyViewed. It calls the same endpoint with the same client
     * id and fifth argument, and only the third argument differs.
     */
    private Single<HomeData> getTopRated() {
        GetProvidersRequest providersRequest = new GetProvidersRequest(appPreferences.getLoggedInUser().getClientId(), true, 1, 5);
        return providerServices.getProviders(providersRequest)

                .subscribeOn(Schedulers.newThread())
                .map(res -> {
                    HomeData homeData = new HomeData();
                    if (res.getState() == 100 && res.getAccountSetupBasic() != null) {
                        homeData.setTopRated(res.getAccountSetupBasic());
                    } else {
                        homeData.setTopRated(new ArrayList<>());
                    }

                    return homeData;
                });
    }


    // Merges the results of all home sections into one HomeData, keeping only non-empty parts
    public LiveData<DataSource<HomeData>> getHomeData() {
        // The LiveData is returned at once and filled later from the subscription callbacks, so
        // callers must observe it rather than read it.
        MutableLiveData<DataSource<HomeData>> liveData = new SingleLiveEvent<>();
        // The six list sections start as empty lists, so a section whose request returned nothing
        // still reaches the SUCCESS result as an empty list instead of null. aboutApp has no such
        // default.
        HomeData homeData = new HomeData();
        homeData.setBusinessTypes(new ArrayList<>());
        homeData.setOffers(new ArrayList<>());
        homeData.setTopRated(new ArrayList<>());
        homeData.setRecentlyViewed(new ArrayList<>());
        homeData.setBlog(new ArrayList<>());
        homeData.setAds(new ArrayList<>());

        // The seven sections are merged. The subscription goes into the CompositeDisposable
        // injected through BaseRepository, so clearing it cancels any requests still running.
        disposable.add(

                Single.merge(
                        Arrays.asList(getBusinessTypes(), getOffers(), getTopRated(), getRecentlyViewed(), getBlogList(), getAdSlider(), getAbout()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(t -> {
                            // observeOn puts these copies on the main thread one at a time, so the
                            // shared homeData is never written concurrently. Arrival order does
                            // not matter. For example, if offers arrive first with three items,
                            // only offers are copied, and the business types are filled in
                            // whenever their partial arrives.
                            if (t.getBusinessTypes() != null && !t.getBusinessTypes().isEmpty()) {
                                homeData.setBusinessTypes(t.getBusinessTypes());
                            }
                            if (t.getOffers() != null && !t.getOffers().isEmpty()) {
                                homeData.setOffers(t.getOffers());
                            }
                            if (t.getTopRated() != null && !t.getTopRated().isEmpty()) {
                                homeData.setTopRated(t.getTopRated());
                            }
                            // aboutApp is a single value rather than a list, so only null is
                            // checked.
                            if (t.getAboutApp() != null) {
                                homeData.setAboutApp(t.getAboutApp());
                            }
                            if (t.getRecentlyViewed() != null && !t.getRecentlyViewed().isEmpty()) {
                                homeData.setRecentlyViewed(t.getRecentlyViewed());
                            }

                            if (t.getBlog() != null && !t.getBlog().isEmpty()) {
                                homeData.setBlog(t.getBlog());
                            }

                            if (t.getAds() != null && !t.getAds().isEmpty()) {
                                homeData.setAds(t.getAds());
                            }
                        })
                        .doOnError(e -> {
                            // The first request to throw ends the whole merge.
                            // UnknownHostException, meaning the host name could not be resolved,
                            // maps to NO_INTERNET with a fixed message. Anything else maps to
                            // ERROR with the exception message. Sections already copied are never
                            // posted.
                            if (e instanceof UnknownHostException) {
                                liveData.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                            } else {
                                liveData.postValue(new DataSource<>(DataSource.Status.ERROR, null, e.getMessage()));
                            }

                        })
                        .doOnComplete(() -> {
                            // Fires only after all seven Singles have succeeded. Because non-100
                            // states map to empty sections rather than errors, SUCCESS can carry a
                            // HomeData whose lists are all empty.
                            liveData.postValue(new DataSource<>(DataSource.Status.SUCCESS, homeData, ""));
                        })
                        .subscribe());

        return liveData;
    }


}
