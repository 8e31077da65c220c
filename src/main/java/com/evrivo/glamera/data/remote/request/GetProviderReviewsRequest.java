/*
 * Asks for the reviews of one provider and sends the viewing client's id along with it.
 */
package com.evrivo.glamera.data.remote.request;

public class GetProviderReviewsRequest extends BaseRequest {

    private int AccountSetupId;
    private int ClientId;

    public GetProviderReviewsRequest(int accountSetupId, int clientId) {
        this.AccountSetupId = accountSetupId;
        this.ClientId = clientId;
    }
}
