/*
 * Declares Retrofit search endpoints for services, tags, trending tags and sort options; each
 * posts its request body and returns a Single with one parsed response or an error.
 */
package com.evrivo.glamera.data.remote;

import retrofit2.http.Body;
import retrofit2.http.POST;

import com.evrivo.glamera.data.remote.request.GetServicesRequest;
import com.evrivo.glamera.data.remote.request.GetSortByOptionsRequest;
import com.evrivo.glamera.data.remote.request.TagsRequest;
import com.evrivo.glamera.data.remote.response.ServicesResponse;
import com.evrivo.glamera.data.remote.response.SortByOptionsResponse;
import com.evrivo.glamera.data.remote.response.TagsResponse;

import io.reactivex.Single;

public interface SearchServices {

    @POST("Service/GetBasicServices")
    Single<ServicesResponse> getServices(@Body GetServicesRequest getServicesRequest);

    /**
     * getTags and getTrending take the same TagsRequest and parse into the same TagsResponse; only
     * the path differs.
     */
    @POST("AppTags/GetTags")
    Single<TagsResponse> getTags(@Body TagsRequest tagsRequest);

    @POST("AppTags/GetTrendings")
    Single<TagsResponse> getTrending(@Body TagsRequest tagsRequest);

    @POST("SystemCodes/GetSortByDropDown")
    Single<SortByOptionsResponse> getSortByOptions(@Body GetSortByOptionsRequest request);
}
