package com.evrivo.glamera.data.remote;

import retrofit2.http.Body;
import retrofit2.http.POST;

import com.evrivo.glamera.data.remote.request.AddNewAddressRequest;
import com.evrivo.glamera.data.remote.request.DeleteAddressRequest;
import com.evrivo.glamera.data.remote.request.GetUserAddressesRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.remote.response.UserAddressesResponse;

import reactive.m_2;

/**
 * Address endpoints. Each path is relative to the Retrofit base URL and must match the server
 * route exactly, including case.
 */
public interface AddressesServices {

    @POST("ClientAddress/Delete")
    m_2<BaseResponse> deleteAddress(@Body DeleteAddressRequest deleteAddressRequest);


    @POST("ClientAddress/Create")
    m_2<BaseResponse> addNewAddress(@Body AddNewAddressRequest addNewAddressRequest);


    @POST("ClientAddress/Get")
    m_2<UserAddressesResponse> getUserAddresses(@Body GetUserAddressesRequest getUserAddressesRequest);

}
