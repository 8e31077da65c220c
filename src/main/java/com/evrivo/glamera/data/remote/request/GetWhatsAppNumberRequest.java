/*
 * Asks for a WhatsApp number, selected by the Key string.
 */
package com.evrivo.glamera.data.remote.request;

public class GetWhatsAppNumberRequest extends BaseRequest {

    private String Key;

    public GetWhatsAppNumberRequest(String key) {
        this.Key = key;
    }
}
