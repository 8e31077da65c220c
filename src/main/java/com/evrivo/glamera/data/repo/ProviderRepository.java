/*
 * Fetches provider, offer, package, review and working-time data from the remote services and
 * hands each result to callers as LiveData holding a DataSource status wrapper. Single-request
 * methods subscribe on the io scheduler, observe on the main thread, and map the response to
 * SUCCESS, API_FAIL, NO_INTERNET or ERROR. Two methods start a pair of private requests through
 * Single.merge and fold each partial result into one accumulator object, posting it only when both
 * have completed. Every subscription is added to the inherited disposable container, which the
 * factory and members injector set after construction.
 */
package com.evrivo.glamera.data.repo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.Currency;
import com.evrivo.glamera.data.model.api.Provider;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.model.other.ProviderBasicInfo;
import com.evrivo.glamera.data.model.other.ProviderData;
import com.evrivo.glamera.data.remote.GeneralServices;
import com.evrivo.glamera.data.remote.ProviderServices;
import com.evrivo.glamera.data.remote.request.BaseRequest;
import com.evrivo.glamera.data.remote.request.GetOffersRequest;
import com.evrivo.glamera.data.remote.request.GetProviderDetailsRequest;
import com.evrivo.glamera.data.remote.request.GetProviderOffersAndCategoriesRequest;
import com.evrivo.glamera.data.remote.request.GetProviderPackagesRequest;
import com.evrivo.glamera.data.remote.request.GetProviderReviewsRequest;
import com.evrivo.glamera.data.remote.request.GetProviderWorkingTimesRequest;
import com.evrivo.glamera.data.remote.request.GetProvidersRequest;
import com.evrivo.glamera.data.remote.request.GetServiceDetailsRequest;
import com.evrivo.glamera.data.remote.request.GetTagsRequest;
import com.evrivo.glamera.data.remote.response.OfferCategoryResponse;
import com.evrivo.glamera.data.remote.response.OfferTagsResponse;
import com.evrivo.glamera.data.remote.response.OffersResponse;
import com.evrivo.glamera.data.remote.response.ProviderOffersAndCategoriesResponse;
import com.evrivo.glamera.data.remote.response.ProviderPackagesResponse;
import com.evrivo.glamera.data.remote.response.ProviderReviewsResponse;
import com.evrivo.glamera.data.remote.response.ProviderWorkingTimesResponse;
import com.evrivo.glamera.data.remote.response.ProvidersResponse;
import com.evrivo.glamera.data.remote.response.ServiceDetailsResponse;
import com.evrivo.glamera.utils.SingleLiveEvent;

import java.net.UnknownHostException;
import java.util.ArrayList;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Single;

public class ProviderRepository extends BaseRepository {
    /**
     * Source of the logged-in user whose client id is sent with the reviews request used by
     * getProviderDetailsAndReviews.
     */
    private AppPreferences appPreferences;
    private ProviderServices providerServices;
    /**
     * Used only by getOffersTags; every other request goes through providerServices.
     */
    private GeneralServices generalServices;

    public ProviderRepository(AppPreferences appPreferences, ProviderServices providerServices, GeneralServices generalServices) {
        this.appPreferences = appPreferences;
        this.providerServices = providerServices;
        this.generalServices = generalServices;
    }

    /**
     * Requests one page of a provider's offers and service categories and maps the response to a
     * ProviderData that sets offers and categories but never packages, so the merge in
     * getProviderOffersAndPackages can tell which part each emission carries. Subscribing on a new
     * thread lets this call run alongside getPackages when both are merged.
     */
    private Single<ProviderData> getOffersAndCategories(int providerId,int serviceId,int pageIndex,int categoryId){
        return providerServices.getProviderOffersAndCategories(new GetProviderOffersAndCategoriesRequest(providerId, serviceId, pageIndex, categoryId))
                .subscribeOn(Schedulers.newThread())
                .map(providerOffersAndCategoriesResponse -> {
                    ProviderData providerData = new ProviderData();
                    // Any state other than 100, or a missing result, yields two empty lists
                    // instead of nulls; inside a valid result a null or empty list is likewise
                    // replaced by a fresh empty list.
                    if(providerOffersAndCategoriesResponse.getState()==100 && providerOffersAndCategoriesResponse.getResult()!=null){

                        if(providerOffersAndCategoriesResponse.getResult().getOffers()!=null && !providerOffersAndCategoriesResponse.getResult().getOffers().isEmpty()){
                            providerData.setOffers(providerOffersAndCategoriesResponse.getResult().getOffers());
                        }else {
                            providerData.setOffers(new ArrayList<>());
                        }
                        if(providerOffersAndCategoriesResponse.getResult().getServiceCategories()!=null && !providerOffersAndCategoriesResponse.getResult().getServiceCategories().isEmpty()){
                            providerData.setServiceCategories(providerOffersAndCategoriesResponse.getResult().getServiceCategories());
                        }else {
                            providerData.setServiceCategories(new ArrayList<>());
                        }

                    }else {
                        providerData.setOffers(new ArrayList<>());
                        providerData.setServiceCategories(new ArrayList<>());
                    }
                    return providerData;
                });
    }

    /**
     * Fetches a provider's packages and returns a ProviderData with only the packages list set,
     * which is empty when the state is not 100 or the server list is null or empty.
     */
    private Single<ProviderData> getPackages(int providerId,int serviceId,int categoryId){
        return providerServices.getProviderPackages(new GetProviderPackagesRequest(providerId, categoryId, serviceId))
                .subscribeOn(Schedulers.newThread())
                .map(providerPackagesResponse -> {
                    ProviderData providerData = new ProviderData();
                    if(providerPackagesResponse.getState()==100 && providerPackagesResponse.getPackages()!=null && !providerPackagesResponse.getPackages().isEmpty()){
                        providerData.setPackages(providerPackagesResponse.getPackages());
                    }else {
                        providerData.setPackages(new ArrayList<>());
                    }
                    return providerData;
                });
    }


    /**
     * Maps a details response to a ProviderBasicInfo carrying only the first entry of the account
     * list, or a null provider when the state is not 100 or the list is null or empty; reviews and
     * summary are not set here.
     */
    private Single<ProviderBasicInfo> getProviderDetails(GetProviderDetailsRequest getProviderDetailsRequest){
        return providerServices.getProviderDetails(getProviderDetailsRequest)
                .subscribeOn(Schedulers.newThread())
                .map(providerDetailsResponse -> {
                    ProviderBasicInfo providerBasicInfo = new ProviderBasicInfo();

                    if(providerDetailsResponse.getState()==100 && providerDetailsResponse.getAccountSetupBasic()!=null && !providerDetailsResponse.getAccountSetupBasic().isEmpty()){

                        // A missing default currency is replaced in place with a Currency whose
                        // name is empty, so the provider handed on never has a null currency
                        // object.
                        if(providerDetailsResponse.getAccountSetupBasic().get(0).getDefaultCurrency()==null){
                            Currency currency = new Currency();
                            currency.setName("");
                            providerDetailsResponse.getAccountSetupBasic().get(0).setDefaultCurrency(currency);
                        }

                        providerBasicInfo.setProvider(providerDetailsResponse.getAccountSetupBasic().get(0));

                    }else {
                        providerBasicInfo.setProvider(null);
                    }

                    return providerBasicInfo;
                });
    }

    /**
     * The client id is read from preferences when this method is invoked, on the caller's thread,
     * not later when the request actually runs.
     */
    private Single<ProviderBasicInfo> getProviderReviews(int providerId){
        return providerServices.getProviderReviews(new GetProviderReviewsRequest(providerId,appPreferences.getLoggedInUser().getClientId()))
                .subscribeOn(Schedulers.newThread())
                .map(providerReviewsResponse -> {
                    ProviderBasicInfo providerBasicInfo = new ProviderBasicInfo();

                    // Reviews are kept only when the comment list is non-empty; otherwise the
                    // ranking summary is dropped as well and set to null, even if the server sent
                    // one.
                    if(providerReviewsResponse.getState()==100 && providerReviewsResponse.getClientComments()!=null && !providerReviewsResponse.getClientComments().isEmpty()){
                        providerBasicInfo.setProviderReviews(providerReviewsResponse.getClientComments());
                        providerBasicInfo.setOverallProviderReview(providerReviewsResponse.getRankingSummary());
                    }else {
                        providerBasicInfo.setProviderReviews(new ArrayList<>());
                        providerBasicInfo.setOverallProviderReview(null);
                    }

                    return providerBasicInfo;
                });
    }



    /**
     * Fetches offers for one offer category and posts one DataSource: SUCCESS with the whole
     * response when the state is 100 and a result is present, API_FAIL with null data and the
     * server message otherwise, NO_INTERNET when the host cannot be resolved, and ERROR with the
     * throwable's message for any other failure. The single-request methods below repeat this
     * mapping.
     */
    public LiveData<DataSource<OffersResponse>> getOffers(int categoryId){
        SingleLiveEvent<DataSource<OffersResponse>> data = new SingleLiveEvent<>();
        GetOffersRequest getOffersRequest = new GetOffersRequest();
        getOffersRequest.setOfferCategoryId(categoryId);
        disposable.add(providerServices.getOffers(getOffersRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    if(resp.getState()==100 && resp.getResult()!=null){
                        data.postValue(new DataSource<>(DataSource.Status.SUCCESS,resp,resp.getMessage()));
                    }else {
                        data.postValue(new DataSource<>(DataSource.Status.API_FAIL,null,resp.getMessage()));
                    }
                },t -> {
                    // Only an unresolved host is reported as NO_INTERNET; other network failures,
                    // such as a socket timeout, fall through to ERROR.
                    if(t instanceof UnknownHostException){
                        data.postValue(new DataSource<>(DataSource.Status.NO_INTERNET,null,"No Internet"));
                    }else {
                        data.postValue(new DataSource<>(DataSource.Status.ERROR,null,t.getMessage()));
                    }
                }));
        return data;
    }


    /**
     * Fetches all offer categories with a plain BaseRequest, using the same status mapping as
     * getOffers.
     */
    public LiveData<DataSource<OfferCategoryResponse>> getOffersCategory(){
        SingleLiveEvent<DataSource<OfferCategoryResponse>> data = new SingleLiveEvent<>();
        disposable.add(providerServices.getOffersCategory(new BaseRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    if(resp.getState()==100 && resp.getResult()!=null){
                        data.postValue(new DataSource<>(DataSource.Status.SUCCESS,resp,resp.getMessage()));
                    }else {
                        data.postValue(new DataSource<>(DataSource.Status.API_FAIL,null,resp.getMessage()));
                    }
                },t -> {
                    if(t instanceof UnknownHostException){
                        data.postValue(new DataSource<>(DataSource.Status.NO_INTERNET,null,"No Internet"));
                    }else {
                        data.postValue(new DataSource<>(DataSource.Status.ERROR,null,t.getMessage()));
                    }
                }));
        return data;
    }




    public LiveData<DataSource<OfferTagsResponse>> getOffersTags(){
        SingleLiveEvent<DataSource<OfferTagsResponse>> data = new SingleLiveEvent<>();
        // Sends the tag request through generalServices with the fixed string argument shown; the
        // status mapping matches getOffers.
        disposable.add(generalServices.getOfferTags(new GetTagsRequest("3"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    if(resp.getState()==100 && resp.getResult()!=null){
                        data.postValue(new DataSource<>(DataSource.Status.SUCCESS,resp,resp.getMessage()));
                    }else {
                        data.postValue(new DataSource<>(DataSource.Status.API_FAIL,null,resp.getMessage()));
                    }
                },t -> {
                    if(t instanceof UnknownHostException){
                        data.postValue(new DataSource<>(DataSource.Status.NO_INTERNET,null,"No Internet"));
                    }else {
                        data.postValue(new DataSource<>(DataSource.Status.ERROR,null,t.getMessage()));
                    }
                }));
        return data;
    }



    /**
     * Runs the details and reviews requests concurrently and folds both into one ProviderBasicInfo
     * created here, pre-filled with an empty review list and a null provider and summary so that
     * any part the server leaves out keeps these defaults.
     */
    public LiveData<DataSource<ProviderBasicInfo>> getProviderDetailsAndReviews(GetProviderDetailsRequest getProviderDetailsRequest){
        SingleLiveEvent<DataSource<ProviderBasicInfo>> data = new SingleLiveEvent<>();
        ProviderBasicInfo providerBasicInfo = new ProviderBasicInfo();
        providerBasicInfo.setProviderReviews(new ArrayList<>());
        providerBasicInfo.setOverallProviderReview(null);
        providerBasicInfo.setProvider(null);
        // Single.merge emits each result as it arrives, in either order, and each part fills only
        // the fields it carries. Example: details arrive with a provider and no reviews, then
        // reviews arrive with an empty list and a null summary; the accumulator ends with that
        // provider, an empty review list and a null summary.
        disposable.add(Single.merge(getProviderDetails(getProviderDetailsRequest),getProviderReviews(getProviderDetailsRequest.getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(providerBasicInfoSingle -> {
                    // observeOn above places this callback on the main thread, so the shared
                    // accumulator is changed from one thread only.
                    if(providerBasicInfoSingle.getProvider()!=null){
                        providerBasicInfo.setProvider(providerBasicInfoSingle.getProvider());
                    }
                    if (providerBasicInfoSingle.getOverallProviderReview()!=null){
                        providerBasicInfo.setOverallProviderReview(providerBasicInfoSingle.getOverallProviderReview());
                    }
                    if(providerBasicInfoSingle.getProviderReviews()!=null && !providerBasicInfoSingle.getProviderReviews().isEmpty()){
                        providerBasicInfo.setProviderReviews(providerBasicInfoSingle.getProviderReviews());
                    }
                })
                .doOnError(t -> {
                    // If either request fails the merged stream errors, doOnComplete never runs
                    // and only this failure status is posted; anything the other request already
                    // delivered is not posted.
                    if(t instanceof UnknownHostException){
                        data.postValue(new DataSource<>(DataSource.Status.NO_INTERNET,null,"No Internet"));
                    }else {
                        data.postValue(new DataSource<>(DataSource.Status.ERROR,null,t.getMessage()));
                    }
                })
                .doOnComplete(() -> {
                    // Completion happens only after both sources succeed, so SUCCESS is posted
                    // once, with the combined object and an empty message.
                    data.postValue(new DataSource<>(DataSource.Status.SUCCESS,providerBasicInfo,""));
                })
                .subscribe());
        return data;
    }



    /**
     * Same pattern as getProviderDetailsAndReviews: packages are merged with offers and categories
     * into one ProviderData that starts with three empty lists, and a failure in either request
     * posts only the error status.
     */
    public LiveData<DataSource<ProviderData>> getProviderOffersAndPackages(int providerId,int serviceId,int categoryId,int pageIndex){
        SingleLiveEvent<DataSource<ProviderData>> data = new SingleLiveEvent<>();
        ProviderData providerData = new ProviderData();
        providerData.setPackages(new ArrayList<>());
        providerData.setOffers(new ArrayList<>());
        providerData.setServiceCategories(new ArrayList<>());
        // Note the argument order: getOffersAndCategories takes pageIndex before categoryId, while
        // this method receives them the other way round.
        disposable.add(Single.merge(getPackages(providerId,serviceId,categoryId),getOffersAndCategories(providerId,serviceId,pageIndex,categoryId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(providerDataSingle -> {
                    // Because each source leaves the other source's lists unset, these
                    // null-and-empty checks let every emission fill only its own lists without
                    // clearing the rest.
                    if(providerDataSingle.getPackages()!=null && !providerDataSingle.getPackages().isEmpty()){
                        providerData.setPackages(providerDataSingle.getPackages());
                    }
                    if(providerDataSingle.getOffers()!=null && !providerDataSingle.getOffers().isEmpty()){
                        providerData.setOffers(providerDataSingle.getOffers());
                    }
                    if(providerDataSingle.getServiceCategories()!=null && !providerDataSingle.getServiceCategories().isEmpty()){
                        providerData.setServiceCategories(providerDataSingle.getServiceCategories());
                    }
                })
                .doOnError(t -> {
                    if(t instanceof UnknownHostException){
                        data.postValue(new DataSource<>(DataSource.Status.NO_INTERNET,null,"No Internet"));
                    }else {
                        data.postValue(new DataSource<>(DataSource.Status.ERROR,null,t.getMessage()));
                    }
                })
                .doOnComplete(() -> {
                    data.postValue(new DataSource<>(DataSource.Status.SUCCESS,providerData,""));
                })
                .subscribe());
        return data;
    }


    /**
     * Fetches one provider's working times, with the same status mapping as getOffers.
     */
    public LiveData<DataSource<ProviderWorkingTimesResponse>> getProviderWorkingTimes(int providerId){
        SingleLiveEvent<DataSource<ProviderWorkingTimesResponse>> data = new SingleLiveEvent<>();
        disposable.add(providerServices.getProviderWorkingTimes(new GetProviderWorkingTimesRequest(providerId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    if(resp.getState()==100 && resp.getResult()!=null){
                        data.postValue(new DataSource<>(DataSource.Status.SUCCESS,resp,resp.getMessage()));
                    }else {
                        data.postValue(new DataSource<>(DataSource.Status.API_FAIL,null,resp.getMessage()));
                    }
                },t -> {
                    if(t instanceof UnknownHostException){
                        data.postValue(new DataSource<>(DataSource.Status.NO_INTERNET,null,"No Internet"));
                    }else {
                        data.postValue(new DataSource<>(DataSource.Status.ERROR,null,t.getMessage()));
                    }
                }));
        return data;
    }






    /**
     * Fetches the details of a service for the given request, using the same status mapping as
     * getOffers.
     */
    public LiveData<DataSource<ServiceDetailsResponse>> getServiceDetails(GetServiceDetailsRequest getServiceDetailsRequest){
        SingleLiveEvent<DataSource<ServiceDetailsResponse>> data = new SingleLiveEvent<>();
        disposable.add(providerServices.getServiceDetails(getServiceDetailsRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    if(resp.getState()==100 && resp.getResult()!=null){
                        data.postValue(new DataSource<>(DataSource.Status.SUCCESS,resp,resp.getMessage()));
                    }else {
                        data.postValue(new DataSource<>(DataSource.Status.API_FAIL,null,resp.getMessage()));
                    }
                },t -> {
                    if(t instanceof UnknownHostException){
                        data.postValue(new DataSource<>(DataSource.Status.NO_INTERNET,null,"No Internet"));
                    }else {
                        data.postValue(new DataSource<>(DataSource.Status.ERROR,null,t.getMessage()));
                    }
                }));
        return data;
    }

    public LiveData<DataSource<ProvidersResponse>> getTopRated(GetProvidersRequest getProvidersRequest){
        SingleLiveEvent<DataSource<ProvidersResponse>> data = new SingleLiveEvent<>();
        disposable.add(providerServices.getProviders(getProvidersRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    // Success here depends on the account list being non-null rather than a result
                    // field; an empty list still counts as SUCCESS.
                    if(resp.getState()==100 && resp.getAccountSetupBasic()!=null){
                        data.postValue(new DataSource<>(DataSource.Status.SUCCESS,resp,resp.getMessage()));
                    }else {
                        data.postValue(new DataSource<>(DataSource.Status.API_FAIL,null,resp.getMessage()));
                    }
                },t -> {
                    if(t instanceof UnknownHostException){
                        data.postValue(new DataSource<>(DataSource.Status.NO_INTERNET,null,"No Internet"));
                    }else {
                        data.postValue(new DataSource<>(DataSource.Status.ERROR,null,t.getMessage()));
                    }
                }));
        return data;
    }



    /**
     * Public variant that returns the raw reviews response for a caller-built request; unlike the
     * private helper, it needs both the comment list and the ranking summary to be non-null, and
     * an empty comment list still yields SUCCESS.
     */
    public LiveData<DataSource<ProviderReviewsResponse>> getProviderReviews(GetProviderReviewsRequest getProviderReviewsRequest){
        SingleLiveEvent<DataSource<ProviderReviewsResponse>> data = new SingleLiveEvent<>();
        disposable.add(providerServices.getProviderReviews(getProviderReviewsRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    if(resp.getState()==100 && resp.getClientComments()!=null && resp.getRankingSummary()!=null){
                        data.postValue(new DataSource<>(DataSource.Status.SUCCESS,resp,resp.getMessage()));
                    }else {
                        data.postValue(new DataSource<>(DataSource.Status.API_FAIL,null,resp.getMessage()));
                    }
                },t -> {
                    if(t instanceof UnknownHostException){
                        data.postValue(new DataSource<>(DataSource.Status.NO_INTERNET,null,"No Internet"));
                    }else {
                        data.postValue(new DataSource<>(DataSource.Status.ERROR,null,t.getMessage()));
                    }
                }));
        return data;
    }


}
