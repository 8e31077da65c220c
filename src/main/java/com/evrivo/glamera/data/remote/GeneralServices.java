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

import reactive.m_2;

/**
 * Every call is a POST with its request object as the body, reads included. Paths have no leading
 * slash, so Retrofit resolves them against the path of the base URL.
 */
public interface GeneralServices {

    @POST("v2/SystemCodes/GetClassifications")
    m_2<OfferTagsResponse> getOfferTags(@Body BaseRequest baseRequest);


    @POST("SystemCodes/GetDetailCodes")
    m_2<AreasResponse> getAreas(@Body GetAreasRequest request);

    @POST("SystemCodes/GetCities")
    m_2<CitiesResponse> getCities(@Body GetCitiesRequest request);

    /**
     * This path uses "V2" in capitals while others use "v2". Keep the case exactly as written.
     */
    @POST("V2/SystemCodes/GetBasicBusinessTypes")
    m_2<BusinessTypesResponse> getBusinessTypes(@Body BaseRequest baseRequest);

    @POST("Ads/get")
    m_2<GetAdsResponse> getAds(@Body GetAdsRequest request);

    @POST("Ads/GetSliders")
    m_2<GetAdSliderResponse> getAdSlider(@Body BaseRequest baseRequest);

    @POST("Account/ContactUs")
    m_2<BaseResponse> contactUs(@Body ContactUsRequest request);

    /**
     * Shares its path with getAbout. Only the request and response types differ, so the request
     * object decides which resource comes back.
     */
    @POST("v2/GlameraHome/GetResource")
    m_2<GetWhatsAppNumberResponse> getWhatsAppNumber(@Body GetWhatsAppNumberRequest request);

    /**
     * Same path as getWhatsAppNumber, read into AboutResponse instead.
     */
    @POST("v2/GlameraHome/GetResource")
    m_2<AboutResponse> getAbout(@Body GetAboutRequest request);

    @POST("Tag/GetTopTags")
    m_2<ServiceTagsResponse> getServices(@Body BaseRequest baseRequest);

    /**
     * Same path as getAreas, parsed into CountryDetailsResponse instead of AreasResponse.
     */
    @POST("SystemCodes/GetDetailCodes")
    m_2<CountryDetailsResponse> getCountryDetails(@Body CountryDetailsRequest countryDetailsRequest);


    @POST("client/UpdateProfileSMS")
    m_2<BaseResponse> updateNotificationSettings(@Body UpdateNotificationSettingsRequest updateNotificationSettingsRequest);

    @POST("Ads/UpgradeNoOfClicks")
    m_2<BaseResponse> actionOnAd(@Body ActionOnAdRequest actionOnAdRequest);
}
