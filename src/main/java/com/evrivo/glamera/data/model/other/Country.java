/*
 * Carries country, city and area identifiers with codes and names in English and Arabic, set
 * through constructors or setters. The localized getters choose the Arabic or English name from
 * the default locale's language at each call. The result therefore follows a locale change without
 * rebuilding the object.
 */
package com.evrivo.glamera.data.model.other;

import java.util.Locale;

public class Country {

    /**
     * The Arabic names have no direct getter; they are only reached through the localized getters.
     */
    private String countryNameEn, countryNameAr, countryCode, countryNameCode;
    private int countryFlag, countryID,cityID,areaID;
    private String areaNameEn,areaNameAr;


    public int getAreaID() {
        return areaID;
    }

    public String getAreaNameLocalized() {

        // Only the language code "ar" selects Arabic; any other language, such as "fr", gets the
        // English name. Null comes back if the chosen field was never set.
        if(Locale.getDefault().getLanguage().equals("ar"))
            return areaNameAr;
        else
            return areaNameEn;
    }

    public int getCityID() {
        return cityID;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public int getCountryFlag() {
        return countryFlag;
    }

    public int getCountryID() {
        return countryID;
    }

    public String getCountryNameCode() {
        return countryNameCode;
    }

    public String getCountryNameEn() {
        return countryNameEn;
    }

    public String getCountryNameLocalized() {

        if(Locale.getDefault().getLanguage().equals("ar"))
            return countryNameAr;
        else
            return countryNameEn;
    }

    public void setAreaID(int areaID) {
        this.areaID = areaID;
    }

    public void setAreaNameAr(String areaNameAr) {
        this.areaNameAr = areaNameAr;
    }

    public void setAreaNameEn(String areaNameEn) {
        this.areaNameEn = areaNameEn;
    }

    public void setCityID(int cityID) {
        this.cityID = cityID;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryID(int countryID) {
        this.countryID = countryID;
    }

    public void setCountryNameAr(String countryNameAr) {
        this.countryNameAr = countryNameAr;
    }

    public void setCountryNameCode(String countryNameCode) {
        this.countryNameCode = countryNameCode;
    }

    public void setCountryNameEn(String countryNameEn) {
        this.countryNameEn = countryNameEn;
    }

    public Country() {
    }


    /**
     * Sets only the code and countryFlag; the names stay null and the ids stay 0.
     */
    public Country(String countryCode, int countryFlag) {
        this.countryCode = countryCode;
        this.countryFlag = countryFlag;
    }

    /**
     * Fills the country fields only; the city and area ids stay 0 and the area names stay null, so
     * getAreaNameLocalized returns null.
     */
    public Country(int countryID, String countryCode, String countryNameEn, String countryNameAr, String countryNameCode) {
        this.countryID = countryID;
        this.countryCode = countryCode;
        this.countryNameEn = countryNameEn;
        this.countryNameAr = countryNameAr;
        this.countryNameCode = countryNameCode;
    }
}
