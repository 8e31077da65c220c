/*
 * Asks for the notifications of the client with this id.
 */
package com.evrivo.glamera.data.remote.request;

public class NotificationRequest extends BaseRequest {

    private int ClientId;

    public NotificationRequest(int clientId) {
        this.ClientId = clientId;
    }
}
