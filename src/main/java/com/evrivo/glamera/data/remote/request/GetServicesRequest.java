package com.evrivo.glamera.data.remote.request;

/**
 * Service search body. AreaId stays 0, paging stays off and the coordinates stay 0.0 until set.
 */
public class GetServicesRequest extends BaseRequest {

    private int ServiceTagId;

    private int DoneInHome;

    private int AreaId;

    private int SortBy;

    private String FreeText;

    private boolean PagingEnabled;

    private double Latitude;
    private double Longitude;


    /**
     * Sets the tag, the home flag, the sort order and the free text. Call setAreaId and the
     * coordinate setters afterwards as needed.
     */
    public GetServicesRequest(int serviceTagId, int doneInHome, int sortBy, String freeText) {
        ServiceTagId = serviceTagId;
        DoneInHome = doneInHome;
        SortBy = sortBy;
        FreeText = freeText;
    }

    public String getFreeText() {
        return FreeText;
    }

    public double getLatitude() {
        return Latitude;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setAreaId(int areaId) {
        AreaId = areaId;
    }

    public void setDoneInHome(int doneInHome) {
        DoneInHome = doneInHome;
    }

    public void setFreeText(String freeText) {
        FreeText = freeText;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        PagingEnabled = pagingEnabled;
    }

    public void setServiceTagId(int serviceTagId) {
        ServiceTagId = serviceTagId;
    }

    public void setSortBy(int sortBy) {
        SortBy = sortBy;
    }
}
