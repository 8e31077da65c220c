/*
 * Asks for a client's services, with the Favorite flag passed exactly as the constructor receives
 * it.
 */
package com.evrivo.glamera.data.remote.request;

public class GetFavouriteServicesRequest extends BaseRequest {

    private boolean Favorite;
    private int ClientId;

    public GetFavouriteServicesRequest(boolean favorite, int clientId) {
        this.Favorite = favorite;
        this.ClientId = clientId;
    }
}
