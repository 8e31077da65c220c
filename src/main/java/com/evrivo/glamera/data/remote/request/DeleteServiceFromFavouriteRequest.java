/*
 * Takes one service off a client's favourites; both ids are fixed by the constructor.
 */
package com.evrivo.glamera.data.remote.request;

public class DeleteServiceFromFavouriteRequest extends BaseRequest {

    private int ClientId;
    private int ServiceId;

    public DeleteServiceFromFavouriteRequest(int clientId, int serviceId) {
        this.ClientId = clientId;
        this.ServiceId = serviceId;
    }
}
