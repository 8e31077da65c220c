/*
 * Declares Retrofit endpoints for provider listings and details, services, working times, reviews,
 * packages, offer categories and offers. Each method posts its request object as the body to a
 * relative path and returns a Single that emits one parsed response or an error. The methods hold
 * no state and are independent of each other. Filters, paging and the client id travel inside
 * request objects such as GetProvidersRequest and GetOffersRequest.
 */
package com.evrivo.glamera.data.remote;

import retrofit2.http.Body;
import retrofit2.http.POST;

import com.evrivo.glamera.data.remote.request.BaseRequest;
import com.evrivo.glamera.data.remote.request.GetFavouriteServicesRequest;
import com.evrivo.glamera.data.remote.request.GetOffersRequest;
import com.evrivo.glamera.data.remote.request.GetProviderDetailsRequest;
import com.evrivo.glamera.data.remote.request.GetProviderOffersAndCategoriesRequest;
import com.evrivo.glamera.data.remote.request.GetProviderPackagesRequest;
import com.evrivo.glamera.data.remote.request.GetProviderReviewsRequest;
import com.evrivo.glamera.data.remote.request.GetProviderWorkingTimesRequest;
import com.evrivo.glamera.data.remote.request.GetProvidersRequest;
import com.evrivo.glamera.data.remote.request.GetServiceDetailsRequest;
import com.evrivo.glamera.data.remote.response.FavouriteServicesResponse;
import com.evrivo.glamera.data.remote.response.OfferCategoryResponse;
import com.evrivo.glamera.data.remote.response.OffersResponse;
import com.evrivo.glamera.data.remote.response.ProviderOffersAndCategoriesResponse;
import com.evrivo.glamera.data.remote.response.ProviderPackagesResponse;
import com.evrivo.glamera.data.remote.response.ProviderReviewsResponse;
import com.evrivo.glamera.data.remote.response.ProviderWorkingTimesResponse;
import com.evrivo.glamera.data.remote.response.ProvidersResponse;
import com.evrivo.glamera.data.remote.response.ServiceDetailsResponse;

import io.reactivex.Single;

public interface ProviderServices {

    /**
     * Posts to the same Service/GetBasicServices path as SearchServices.getServices but parses the
     * reply as FavouriteServicesResponse, so the two calls differ only by request and response
     * type.
     */
    @POST("Service/GetBasicServices")
    Single<FavouriteServicesResponse> getFavouriteServices(@Body GetFavouriteServicesRequest getFavouriteServicesRequest);

    /**
     * getProviders and getProviderDetails both parse into ProvidersResponse, even though they hit
     * different paths and take different request types.
     */
    @POST("v2/AccountSetup/GetBasicProviders")
    Single<ProvidersResponse> getProviders(@Body GetProvidersRequest request);

    @POST("AccountSetup/GetProviderDetails")
    Single<ProvidersResponse> getProviderDetails(@Body GetProviderDetailsRequest request);

    @POST("Service/GetDetailedService")
    Single<ServiceDetailsResponse> getServiceDetails(@Body GetServiceDetailsRequest request);

    @POST("AccountSetup/GetProviderWorkingData")
    Single<ProviderWorkingTimesResponse> getProviderWorkingTimes(@Body GetProviderWorkingTimesRequest request);

    @POST("v2/Ranks/GetAccountRankDetail")
    Single<ProviderReviewsResponse> getProviderReviews(@Body GetProviderReviewsRequest request);

    @POST("OffersSetting/GetPackageById")
    Single<ProviderPackagesResponse> getProviderPackages(@Body GetProviderPackagesRequest request);

    /**
     * Returns categories and offers together in one response, whereas getOffersCategory and
     * getOffers fetch them separately.
     */
    @POST("v2/Category/GlameraCategoriesAndOffers")
    Single<ProviderOffersAndCategoriesResponse> getProviderOffersAndCategories(@Body GetProviderOffersAndCategoriesRequest request);

    @POST("OffersSetting/GetOfferCategories")
    Single<OfferCategoryResponse> getOffersCategory(@Body BaseRequest baseRequest);

    @POST("OffersSetting/GetAllOffers")
    Single<OffersResponse> getOffers(@Body GetOffersRequest request);
}
