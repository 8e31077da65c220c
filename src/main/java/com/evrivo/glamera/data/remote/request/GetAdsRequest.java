/*
 * Asks for ads of one type, which the constructor fixes. The client and business-type filters stay
 * null unless their setters run, and passing null to a setter clears the filter again.
 */
package com.evrivo.glamera.data.remote.request;

/**
 * ClientId and BusinessTypeId are boxed so that they can be left out.
 */
public class GetAdsRequest extends BaseRequest {

    private int AdType;
    private Integer ClientId;
    private Integer BusinessTypeId;

    public GetAdsRequest(int adType) {
        this.AdType = adType;
    }

    public void setClientId(Integer clientId) {
        this.ClientId = clientId;
    }

    public void setBusinessTypeId(Integer businessTypeId) {
        this.BusinessTypeId = businessTypeId;
    }
}
