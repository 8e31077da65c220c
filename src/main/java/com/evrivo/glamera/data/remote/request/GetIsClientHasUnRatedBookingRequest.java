/*
 * Asks whether the given client has a booking not yet rated.
 */
package com.evrivo.glamera.data.remote.request;

public class GetIsClientHasUnRatedBookingRequest extends BaseRequest {

    private int ClientId;

    public GetIsClientHasUnRatedBookingRequest(int clientId) {
        this.ClientId = clientId;
    }
}
