/*
 * Loads search-screen data from remote services as RxJava streams and reports each outcome as a
 * DataSource on a LiveData that is returned to the caller at once. The combined loaders merge two
 * private Single helpers. Each helper turns a response into a partial model with only one list
 * set, and the loader copies the non-empty lists into one accumulator that it posts as SUCCESS
 * once both finish. The single-call loaders map state 100, plus a non-null payload where one is
 * checked, to SUCCESS and map anything else to API_FAIL. In every loader an UnknownHostException
 * becomes NO_INTERNET and any other failure becomes ERROR with the throwable's message. Every
 * subscription is added to the inherited disposable, which the factory sets after construction.
 */
package com.evrivo.glamera.data.repo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.model.other.SearchBean;
import com.evrivo.glamera.data.model.other.SearchData;
import com.evrivo.glamera.data.model.other.ServiceAndProviders;
import com.evrivo.glamera.data.model.other.SortByOptions;
import com.evrivo.glamera.data.remote.GeneralServices;
import com.evrivo.glamera.data.remote.ProviderServices;
import com.evrivo.glamera.data.remote.SearchServices;
import com.evrivo.glamera.data.remote.request.BaseRequest;
import com.evrivo.glamera.data.remote.request.GetAreasRequest;
import com.evrivo.glamera.data.remote.request.GetProvidersRequest;
import com.evrivo.glamera.data.remote.request.GetServicesRequest;
import com.evrivo.glamera.data.remote.request.GetSortByOptionsRequest;
import com.evrivo.glamera.data.remote.request.TagsRequest;
import com.evrivo.glamera.data.remote.response.ProvidersResponse;
import com.evrivo.glamera.data.remote.response.ServicesResponse;
import com.evrivo.glamera.data.remote.response.TagsResponse;
import com.evrivo.glamera.utils.SingleLiveEvent;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Single;

public class SearchRepository extends BaseRepository {

    /**
     * Used by the no-argument getServices, getAreas and getBusinessTypes helpers.
     */
    private GeneralServices generalServices;

    /**
     * Used for the services search, the sort options, the tags and the trending calls.
     */
    private SearchServices searchServices;

    private ProviderServices providerServices;

    public SearchRepository(GeneralServices generalServices, SearchServices searchServices, ProviderServices providerServices) {
        this.generalServices = generalServices;
        this.searchServices = searchServices;
        this.providerServices = providerServices;
    }

    /**
     * Starts the services request and the areas request together and returns the LiveData before
     * either finishes. All three lists start empty, so a source that yields nothing still leaves
     * an empty list rather than null in the posted SearchData.
     */
    public LiveData<DataSource<SearchData>> getSearchData(double latitude, double longitude) {
        MutableLiveData<DataSource<SearchData>> data = new SingleLiveEvent<>();
        SearchData searchData = new SearchData();
        searchData.setBusinessTypes(new ArrayList<>());
        searchData.setServices(new ArrayList<>());
        searchData.setAreas(new ArrayList<>());
        // Single.merge subscribes to both Singles and emits each mapped result in whatever order
        // the requests finish. The first error ends the stream, and completion, which posts
        // SUCCESS with the accumulator, happens only after both succeed.
        disposable.add(
                Single.merge(
                        getServices(),
                        getAreas(latitude,longitude)
                )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(searchDataResult -> {
                            // Each partial result sets only one list, so these checks stop one
                            // emission from replacing the list the other already filled. Example:
                            // areas arrive first with 3 items and services then arrive with 5;
                            // each check skips the field its result did not set, which ends with 5
                            // services and 3 areas.
                            if (searchDataResult.getServices()!=null && !searchDataResult.getServices().isEmpty())
                                searchData.setServices(searchDataResult.getServices());
                            if (searchDataResult.getAreas()!=null && !searchDataResult.getAreas().isEmpty())
                                searchData.setAreas(searchDataResult.getAreas());
                        })
                        .doOnError(throwable -> {
                            // The JDK throws UnknownHostException when a host name cannot be
                            // resolved, which typically means there is no connection, so it is
                            // reported apart from other errors.
                            if (throwable instanceof UnknownHostException)
                                data.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                            else
                                data.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                        })
                        .doOnComplete(() -> data.postValue(new DataSource<>(DataSource.Status.SUCCESS, searchData, "")))
                        .subscribe()
        );
        // Observers get the outcome later through postValue, which hands the value to the main
        // thread whatever thread calls it.
        return data;
    }

    /**
     * Uses the same merge-and-accumulate pattern as getSearchData, with caller-built requests
     * against the search and provider endpoints, and collects services and accountSetupBasic into
     * one ServiceAndProviders.
     */
    public LiveData<DataSource<ServiceAndProviders>> getServiceAndProvider(GetProvidersRequest getProvidersRequest,
                                                                           GetServicesRequest getServicesRequest) {
        MutableLiveData<DataSource<ServiceAndProviders>> data = new SingleLiveEvent<>();
        ServiceAndProviders serviceAndProviders = new ServiceAndProviders();
        serviceAndProviders.setAccountSetupBasic(new ArrayList<>());
        serviceAndProviders.setServices(new ArrayList<>());
        disposable.add(
                Single.merge(
                        getServicesSearch(getServicesRequest),
                        getProviderSearch(getProvidersRequest)
                )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(searchDataResult -> {
                            // As in getSearchData, only non-empty lists replace the initial empty
                            // ones, so the order in which the two responses arrive does not change
                            // the result.
                            if (searchDataResult.getServices()!=null && !searchDataResult.getServices().isEmpty())
                                serviceAndProviders.setServices(searchDataResult.getServices());
                            if (searchDataResult.getAccountSetupBasic()!=null && !searchDataResult.getAccountSetupBasic().isEmpty())
                                serviceAndProviders.setAccountSetupBasic(searchDataResult.getAccountSetupBasic());
                        })
                        .doOnError(throwable -> {
                            if (throwable instanceof UnknownHostException)
                                data.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                            else
                                data.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                        })
                        .doOnComplete(() -> data.postValue(new DataSource<>(DataSource.Status.SUCCESS, serviceAndProviders, "")))
                        .subscribe()
        );
        return data;
    }

    /**
     * This overload calls the general services endpoint with a plain BaseRequest, unlike the
     * public getServices(GetServicesRequest). Its subscribeOn(newThread) is the one closest to the
     * source, so this request gets its own thread despite the caller's subscribeOn(io), and the
     * two merged requests can run in parallel.
     */
    private Single<SearchData> getServices() {
        return generalServices
                .getServices(new BaseRequest())
                .subscribeOn(Schedulers.newThread())
                .map(response -> {
                    SearchData searchData = new SearchData();
                    // State 100 is treated as success. Any other state, or a null result, yields
                    // an empty list, so an API-level failure here still lets the merge complete as
                    // SUCCESS with nothing in this list.
                    if (response.getState() == 100 && response.getResult() != null) {
                        searchData.setServices(response.getResult().getList());
                    } else {
                        searchData.setServices(new ArrayList<>());
                    }
                    return searchData;
                });
    }

    /**
     * Sends 10 together with the caller's latitude and longitude in the areas request, and wraps
     * the returned areas in a SearchData that has only that field set.
     */
    private Single<SearchData> getAreas(double latitude, double longitude) {
        return generalServices
                .getAreas(new GetAreasRequest(10, latitude, longitude))
                .subscribeOn(Schedulers.newThread())
                .map(response -> {
                    SearchData searchData = new SearchData();
                    if (response.getState() == 100 && response.getResult() != null) {
                        searchData.setAreas(response.getResult());
                    } else {
                        searchData.setAreas(new ArrayList<>());
                    }
                    return searchData;
                });
    }

    /**
     * Same shape as getServices(), but it fills only the business types list from the general
     * services endpoint.
     */
    private Single<SearchData> getBusinessTypes() {
        return generalServices
                .getBusinessTypes(new BaseRequest())
                .subscribeOn(Schedulers.newThread())
                .map(businessTypesResponse -> {
                    SearchData searchData = new SearchData();
                    if (businessTypesResponse.getState() == 100 && businessTypesResponse.getResult() != null) {
                        searchData.setBusinessTypes(businessTypesResponse.getResult());
                    } else {
                        searchData.setBusinessTypes(new ArrayList<>());
                    }
                    return searchData;
                });
    }

    /**
     * Wraps the search endpoint's services in a ServiceAndProviders, or an empty list when the
     * state is not 100 or no services came back.
     */
    private Single<ServiceAndProviders> getServicesSearch(GetServicesRequest getServicesRequest) {
        return searchServices
                .getServices(getServicesRequest)
                .subscribeOn(Schedulers.newThread())
                .map(response -> {
                    ServiceAndProviders serviceAndProviders = new ServiceAndProviders();
                    if (response.getState() == 100 && response.getServices() != null) {
                        serviceAndProviders.setServices(response.getServices());
                    } else {
                        serviceAndProviders.setServices(new ArrayList<>());
                    }
                    return serviceAndProviders;
                });
    }

    /**
     * When the state is 100 and the list is present, copies the provider endpoint's
     * accountSetupBasic list into a fresh ServiceAndProviders.
     */
    private Single<ServiceAndProviders> getProviderSearch(GetProvidersRequest getProvidersRequest) {
        return providerServices
                .getProviders(getProvidersRequest)
                .subscribeOn(Schedulers.newThread())
                .map(response -> {
                    ServiceAndProviders serviceAndProviders = new ServiceAndProviders();
                    if (response.getState() == 100 && response.getAccountSetupBasic() != null) {
                        serviceAndProviders.setAccountSetupBasic(response.getAccountSetupBasic());
                    } else {
                        serviceAndProviders.setServices(new ArrayList<>());
                    }
                    return serviceAndProviders;
                });
    }


    // 1: service, 2: provider
    public LiveData<DataSource<SortByOptions>> getSortByOptions() {
        // Asks for both sort-type codes at once. Both lists start empty, so a type whose call
        // returns nothing is posted as an empty list.
        MutableLiveData<DataSource<SortByOptions>> data = new SingleLiveEvent<>();
        SortByOptions sortByOptions = new SortByOptions();
        sortByOptions.setServiceSortOptions(new ArrayList<>());
        sortByOptions.setProviderSortOptions(new ArrayList<>());
        disposable.add(
                Single.merge(
                        getSortOptions(1),
                        getSortOptions(2)
                )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(sortBy -> {
                            // Each partial carries only the list for its own type code, so these
                            // checks let the two emissions combine instead of overwriting each
                            // other.
                            if (sortBy.getServiceSortOptions()!=null && !sortBy.getServiceSortOptions().isEmpty())
                                sortByOptions.setServiceSortOptions(sortBy.getServiceSortOptions());
                            if (sortBy.getProviderSortOptions()!=null && !sortBy.getProviderSortOptions().isEmpty())
                                sortByOptions.setProviderSortOptions(sortBy.getProviderSortOptions());
                        })
                        .doOnError(throwable -> {
                            if (throwable instanceof UnknownHostException)
                                data.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                            else
                                data.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                        })
                        .doOnComplete(() -> data.postValue(new DataSource<>(DataSource.Status.SUCCESS, sortByOptions, "")))
                        .subscribe()
        );
        return data;
    }

    /**
     * searchType chooses which field receives the response list. Any value other than 1 or 2
     * leaves both fields unset, whether or not the call succeeds.
     */
    private Single<SortByOptions> getSortOptions(int searchType) {
        return searchServices
                .getSortByOptions(new GetSortByOptionsRequest(searchType))
                .subscribeOn(Schedulers.newThread())
                .map(response -> {
                    SortByOptions sortByOptions = new SortByOptions();
                    if (response.getState() == 100 && response.getResult() != null) {
                        if (searchType == 1)
                            sortByOptions.setServiceSortOptions(response.getResult());
                        else if (searchType == 2)
                            sortByOptions.setProviderSortOptions(response.getResult());
                    } else {
                        if (searchType == 1)
                            sortByOptions.setServiceSortOptions(new ArrayList<>());
                        else if (searchType == 2)
                            sortByOptions.setProviderSortOptions(new ArrayList<>());
                    }
                    return sortByOptions;
                });
    }

    /**
     * On SUCCESS the whole response is posted, but only when the state is 100 and the services
     * list is non-null. Otherwise API_FAIL carries the server's message with null data.
     */
    public LiveData<DataSource<ServicesResponse>> getServices(GetServicesRequest getServicesRequest) {
        MutableLiveData<DataSource<ServicesResponse>> data = new SingleLiveEvent<>();
        disposable.add(
                searchServices.getServices(getServicesRequest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                                    if (response.getState() == 100 && response.getServices() != null)
                                        data.postValue(new DataSource<>(DataSource.Status.SUCCESS, response, response.getMessage()));
                                    else
                                        data.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, response.getMessage()));
                                }, throwable -> {
                                    if (throwable instanceof UnknownHostException)
                                        data.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                                    else
                                        data.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                                }
                        )
        );
        return data;
    }

    /**
     * Follows the same rule as getServices(GetServicesRequest), but success depends on the
     * accountSetupBasic list being non-null.
     */
    public LiveData<DataSource<ProvidersResponse>> getProviders(GetProvidersRequest getProvidersRequest) {
        MutableLiveData<DataSource<ProvidersResponse>> data = new SingleLiveEvent<>();
        disposable.add(
                providerServices.getProviders(getProvidersRequest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                                    if (response.getState() == 100 && response.getAccountSetupBasic() != null)
                                        data.postValue(new DataSource<>(DataSource.Status.SUCCESS, response, response.getMessage()));
                                    else
                                        data.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, response.getMessage()));
                                }, throwable -> {
                                    if (throwable instanceof UnknownHostException)
                                        data.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                                    else
                                        data.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                                }
                        )
        );
        return data;
    }

    /**
     * Only the state code decides success here, so a SUCCESS response may still have null payload
     * fields that observers have to handle.
     */
    public LiveData<DataSource<TagsResponse>> getTagsForSearch(TagsRequest tagsRequest) {
        MutableLiveData<DataSource<TagsResponse>> data = new SingleLiveEvent<>();
        disposable.add(
                searchServices.getTags(tagsRequest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                                    if (response.getState() == 100)
                                        data.postValue(new DataSource<>(DataSource.Status.SUCCESS, response, response.getMessage()));
                                    else
                                        data.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, response.getMessage()));
                                }, throwable -> {
                                    if (throwable instanceof UnknownHostException)
                                        data.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                                    else
                                        data.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                                }
                        )
        );
        return data;
    }

    /**
     * Builds its own request for paged results with a page size of 6. On success it posts only the
     * trending tag list rather than the whole response.
     */
    public LiveData<DataSource<List<SearchBean>>> getTrending() {
        MutableLiveData<DataSource<List<SearchBean>>> data = new SingleLiveEvent<>();
        TagsRequest tagsRequest = new TagsRequest();
        tagsRequest.setPageSize(6);
        tagsRequest.setPagingEnabled(true);

        disposable.add(
                searchServices.getTrending(tagsRequest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                                    // A state of 100 without a tag list counts as API_FAIL, so
                                    // SUCCESS always carries a non-null list.
                                    if (response.getState() == 100 && response.getTrendingTags() != null) {
                                        data.postValue(new DataSource<>(DataSource.Status.SUCCESS, response.getTrendingTags(), response.getMessage()));
                                    } else {
                                        data.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, response.getMessage()));
                                    }
                                }, throwable -> {
                                    if (throwable instanceof UnknownHostException)
                                        data.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                                    else
                                        data.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                                }
                        )
        );
        return data;
    }

}
