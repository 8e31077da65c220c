/*
 * Adds one service to a client's favourites; both ids are fixed at construction.
 */
package com.evrivo.glamera.data.remote.request;

public class SaveServiceToFavouriteRequest extends BaseRequest {

    private int ClientId;
    private int ServiceId;

    public SaveServiceToFavouriteRequest(int clientId, int serviceId) {
        this.ClientId = clientId;
        this.ServiceId = serviceId;
    }
}
