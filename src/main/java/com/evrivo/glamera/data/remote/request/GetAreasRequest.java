/*
 * Asks for the areas under one master code, optionally near a point. Latitude and longitude are
 * boxed, so either one may be null.
 */
package com.evrivo.glamera.data.remote.request;

public class GetAreasRequest extends BaseRequest {

    private int MasterCodeId;
    private Double Latitude;
    private Double Longitude;

    public GetAreasRequest(int masterCodeId, Double latitude, Double longitude) {
        this.MasterCodeId = masterCodeId;
        this.Latitude = latitude;
        this.Longitude = longitude;
    }
}
