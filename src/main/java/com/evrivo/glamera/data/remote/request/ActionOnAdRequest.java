/*
 * Request naming one ad by AdId on top of what BaseRequest adds; the id is fixed at construction.
 */
package com.evrivo.glamera.data.remote.request;

public class ActionOnAdRequest extends BaseRequest {

    private int AdId;

    public ActionOnAdRequest(int adId) {
        this.AdId = adId;
    }
}
