/*
 * Declares the Retrofit calls that add or remove providers and services in the user's favourites.
 * Each call posts a request body and returns an RxJava Single of BaseResponse that emits once or
 * fails.
 */
package com.evrivo.glamera.data.remote;

import retrofit2.http.Body;
import retrofit2.http.POST;

import com.evrivo.glamera.data.remote.request.DeleteProviderFromFavouriteRequest;
import com.evrivo.glamera.data.remote.request.DeleteServiceFromFavouriteRequest;
import com.evrivo.glamera.data.remote.request.SaveProviderToFavouriteRequest;
import com.evrivo.glamera.data.remote.request.SaveServiceToFavouriteRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;

import io.reactivex.Single;

public interface FavouriteServices {

    /**
     * Providers use ClientFavorites paths for adding and removing, while services use Service
     * paths.
     */
    @POST("ClientFavorites/Create")
    Single<BaseResponse> saveProvider(@Body SaveProviderToFavouriteRequest saveProviderToWishListRequest);


    @POST("Service/AddToFavorite")
    Single<BaseResponse> saveService(@Body SaveServiceToFavouriteRequest saveServiceToFavouriteRequest);

    @POST("Service/DeleteFromFavorite")
    Single<BaseResponse> deleteService(@Body DeleteServiceFromFavouriteRequest deleteServiceFromFavouriteRequest);

    @POST("ClientFavorites/delete")
    Single<BaseResponse> deleteProvider(@Body DeleteProviderFromFavouriteRequest deleteProviderFromFavouriteRequest);

}
