/*
 * Asks for one service's details on behalf of the client given alongside it.
 */
package com.evrivo.glamera.data.remote.request;

public class GetServiceDetailsRequest extends BaseRequest {

    private int ClientId;
    private int ServiceId;

    public GetServiceDetailsRequest(int clientId, int serviceId) {
        this.ClientId = clientId;
        this.ServiceId = serviceId;
    }
}
