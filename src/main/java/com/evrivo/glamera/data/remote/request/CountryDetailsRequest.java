/*
 * Body for GeneralServices.getCountryDetails; paging stays off and masterCodeId stays null until
 * they are set.
 */
package com.evrivo.glamera.data.remote.request;

public class CountryDetailsRequest extends BaseRequest {

    private String masterCodeId;

    private boolean PagingEnabled;

    /**
     * Only the one-argument constructor sets this, and there is no setter or getter, so the value
     * is fixed once the object is built.
     */
    private String FieldTwoValue;

    public CountryDetailsRequest(String fieldTwoValue) {
        FieldTwoValue = fieldTwoValue;
    }

    public CountryDetailsRequest() {

    }

    public String getMasterCodeId() {
        return masterCodeId;
    }

    public boolean isPagingEnabled() {
        return PagingEnabled;
    }

    public void setMasterCodeId(String masterCodeId) {
        this.masterCodeId = masterCodeId;
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        PagingEnabled = pagingEnabled;
    }
}
