/*
 * Asks for the profile of the client with the given id.
 */
package com.evrivo.glamera.data.remote.request;

public class GetProfileRequest extends BaseRequest {

    private int ClientId;

    public GetProfileRequest(int clientId) {
        this.ClientId = clientId;
    }
}
