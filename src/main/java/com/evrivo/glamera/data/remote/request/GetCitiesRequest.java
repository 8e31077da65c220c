/*
 * Asks for the cities of one country, given as a string id.
 */
package com.evrivo.glamera.data.remote.request;

public class GetCitiesRequest extends BaseRequest {

    private String CountryId;

    public GetCitiesRequest(String countryId) {
        this.CountryId = countryId;
    }
}
