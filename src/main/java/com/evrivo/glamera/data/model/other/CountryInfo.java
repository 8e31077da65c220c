/*
 * Bundles a country's cities with its CountryDetails so one object can carry both together.
 */
package com.evrivo.glamera.data.model.other;

import com.evrivo.glamera.data.model.api.City;
import com.evrivo.glamera.data.model.api.CountryDetails;
import java.util.List;

public class CountryInfo {

    private List<City> Cities;
    /**
     * The field and its type share a name, so inside this class CountryDetails refers to the field
     * unless qualified.
     */
    private CountryDetails CountryDetails;

    public List<City> getCities() {
        return Cities;
    }

    public void setCities(List<City> cities) {
        this.Cities = cities;
    }

    public CountryDetails getCountryDetails() {
        return CountryDetails;
    }

    public void setCountryDetails(CountryDetails countryDetails) {
        this.CountryDetails = countryDetails;
    }
}
