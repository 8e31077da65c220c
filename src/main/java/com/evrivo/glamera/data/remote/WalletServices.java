/*
 * Declares one Retrofit endpoint that posts a wallet request and returns a Single emitting the
 * wallet history response.
 */
package com.evrivo.glamera.data.remote;

import retrofit2.http.Body;
import retrofit2.http.POST;

import com.evrivo.glamera.data.remote.request.GetWalletRequest;
import com.evrivo.glamera.data.remote.response.GetWalletResponse;

import io.reactivex.Single;

public interface WalletServices {

    @POST("ClientWallet/Get")
    Single<GetWalletResponse> getWalletHistory(@Body GetWalletRequest request);
}
