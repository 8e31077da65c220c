/*
 * Declares Retrofit endpoints for lookup codes, cities and areas, ads, contact messages, home
 * resources, top tags and client notification settings. Each method sends its argument as the
 * serialized body of a POST to a path relative to the Retrofit base URL. Each returns an RxJava
 * Single that emits one parsed response or an error. The methods share no state and may be called
 * in any order, and the request objects carry all parameters.
 */
package com.evrivo.glamera.data.remote;

import retrofit2.http.Body;
import retrofit2.http.POST;

import com.evrivo.glamera.data.remote.request.ActionOnAdRequest;
import com.evrivo.glamera.data.remote.request.BaseRequest;
import com.evrivo.glamera.data.remote.request.ContactUsRequest;
import com.evrivo.glamera.data.remote.request.CountryDetailsRequest;
import com.evrivo.glamera.data.remote.request.GetAboutRequest;
import com.evrivo.glamera.data.remote.request.GetAdsRequest;
import com.evrivo.glamera.data.remote.request.GetAreasRequest;
import com.evrivo.glamera.data.remote.request.GetCitiesRequest;
import com.evrivo.glamera.data.remote.request.GetWhatsAppNumberRequest;
import com.evrivo.glamera.data.remote.request.UpdateNotificationSettingsRequest;
import com.evrivo.glamera.data.remote.response.AboutResponse;
import com.evrivo.glamera.data.remote.response.AreasResponse;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.remote.response.BusinessTypesResponse;
import com.evrivo.glamera.data.remote.response.CitiesResponse;
import com.evrivo.glamera.data.remote.response.CountryDetailsResponse;
import com.evrivo.glamera.data.remote.response.GetAdSliderResponse;
import com.evrivo.glamera.data.remote.response.GetAdsResponse;
import com.evrivo.glamera.data.remote.response.GetWhatsAppNumberResponse;
import com.evrivo.glamera.data.remote.response.OfferTagsResponse;
import com.evrivo.glamera.data.remote.response.ServiceTagsResponse;

import io.reactivex.Single;

public interface GeneralServices {

    @POST("v2/SystemCodes/GetClassifications")
    Single<OfferTagsResponse> getOfferTags(@Body BaseRequest baseRequest);


    /**
     * Shares the SystemCodes/GetDetailCodes path with getCountryDetails; the two differ only in
     * the request body type and in the response type the reply is parsed into.
     */
    @POST("SystemCodes/GetDetailCodes")
    Single<AreasResponse> getAreas(@Body GetAreasRequest request);

    @POST("SystemCodes/GetCities")
    Single<CitiesResponse> getCities(@Body GetCitiesRequest request);

    @POST("V2/SystemCodes/GetBasicBusinessTypes")
    Single<BusinessTypesResponse> getBusinessTypes(@Body BaseRequest baseRequest);

    @POST("Ads/get")
    Single<GetAdsResponse> getAds(@Body GetAdsRequest request);

    @POST("Ads/GetSliders")
    Single<GetAdSliderResponse> getAdSlider(@Body BaseRequest baseRequest);

    @POST("Account/ContactUs")
    Single<BaseResponse> contactUs(@Body ContactUsRequest request);

    /**
     * Posts to the same GetResource path as getAbout; only the request body type and the response
     * type parsed from the reply differ.
     */
    @POST("v2/GlameraHome/GetResource")
    Single<GetWhatsAppNumberResponse> getWhatsAppNumber(@Body GetWhatsAppNumberRequest request);

    @POST("v2/GlameraHome/GetResource")
    Single<AboutResponse> getAbout(@Body GetAboutRequest request);

    @POST("Tag/GetTopTags")
    Single<ServiceTagsResponse> getServices(@Body BaseRequest baseRequest);

    @POST("SystemCodes/GetDetailCodes")
    Single<CountryDetailsResponse> getCountryDetails(@Body CountryDetailsRequest countryDetailsRequest);


    @POST("client/UpdateProfileSMS")
    Single<BaseResponse> updateNotificationSettings(@Body UpdateNotificationSettingsRequest updateNotificationSettingsRequest);

    /**
     * Returns a plain BaseResponse rather than any ad data, so callers learn only the outcome of
     * the call.
     */
    @POST("Ads/UpgradeNoOfClicks")
    Single<BaseResponse> actionOnAd(@Body ActionOnAdRequest actionOnAdRequest);
}
