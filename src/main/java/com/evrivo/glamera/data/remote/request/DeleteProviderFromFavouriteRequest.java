/*
 * Removes a favourite for a client, with Id naming the entry; both values are fixed at
 * construction.
 */
package com.evrivo.glamera.data.remote.request;

public class DeleteProviderFromFavouriteRequest extends BaseRequest {

    private int ClientId;
    private int Id;

    public DeleteProviderFromFavouriteRequest(int clientId, int id) {
        this.ClientId = clientId;
        this.Id = id;
    }
}
