/*
 * Asks for one text resource; the constructor fixes its Key string.
 */
package com.evrivo.glamera.data.remote.request;

/**
 * Key names the resource: Covid19, aboutUs, privacyAndPolicy or termsOfUse.
 */
public class GetAboutRequest extends BaseRequest {

    private String Key;

    public GetAboutRequest(String key) {
        this.Key = key;
    }
}
