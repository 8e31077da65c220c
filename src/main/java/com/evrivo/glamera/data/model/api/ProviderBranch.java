/*
 * One branch of a provider, with its site and city names and a map position given as latitude and
 * longitude in doubles.
 */
package com.evrivo.glamera.data.model.api;

public class ProviderBranch {

    private int Id;
    private String SiteName;
    private String CityName;
    private double Latitude;
    private double Longitude;

    public int getId() {
        return Id;
    }

    public String getSiteName() {
        return SiteName;
    }

    public String getCityName() {
        return CityName;
    }

    public double getLatitude() {
        return Latitude;
    }

    public double getLongitude() {
        return Longitude;
    }
}
