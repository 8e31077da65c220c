/*
 * Declares the Retrofit calls for a user's saved addresses: list, add and delete. Each call posts
 * its request object as the body to a path relative to the configured base URL. Each returns an
 * RxJava Single that emits one response or an error.
 */
package com.evrivo.glamera.data.remote;

import retrofit2.http.Body;
import retrofit2.http.POST;

import com.evrivo.glamera.data.remote.request.AddNewAddressRequest;
import com.evrivo.glamera.data.remote.request.DeleteAddressRequest;
import com.evrivo.glamera.data.remote.request.GetUserAddressesRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.remote.response.UserAddressesResponse;

import io.reactivex.Single;

public interface AddressesServices {

    @POST("ClientAddress/Delete")
    Single<BaseResponse> deleteAddress(@Body DeleteAddressRequest deleteAddressRequest);


    @POST("ClientAddress/Create")
    Single<BaseResponse> addNewAddress(@Body AddNewAddressRequest addNewAddressRequest);


    @POST("ClientAddress/Get")
    Single<UserAddressesResponse> getUserAddresses(@Body GetUserAddressesRequest getUserAddressesRequest);

}
