/*
 * Adds a provider to a client's favourites; Type is an int that is passed through as given.
 */
package com.evrivo.glamera.data.remote.request;

public class SaveProviderToFavouriteRequest extends BaseRequest {

    private int ClientId;
    private int AccountSetupId;
    private int Type;

    public SaveProviderToFavouriteRequest(int clientId, int accountSetupId, int type) {
        this.ClientId = clientId;
        this.AccountSetupId = accountSetupId;
        this.Type = type;
    }
}
