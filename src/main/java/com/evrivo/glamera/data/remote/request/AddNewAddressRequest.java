/*
 * Request for adding a client address: the client id is set in the constructor, and the map
 * position and address texts are filled through setters before sending.
 */
package com.evrivo.glamera.data.remote.request;

public class AddNewAddressRequest extends BaseRequest {

    /**
     * Has no getter or setter, so it can only be set once at construction.
     */
    private int ClientId;
    /**
     * Left at 0.0 if never set, which is a real position, so set both coordinates before sending.
     */
    private double Latitude;
    private double Longitude;
    /**
     * Unset text fields stay null, so the request carries null for any part the user skipped.
     */
    private String Location;
    private String Street;
    private String BuildingNo;
    private String FloorNo;
    private String ApartmentNo;
    private String Mobile;

    public AddNewAddressRequest(int clientId) {
        this.ClientId = clientId;
    }

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double latitude) {
        this.Latitude = latitude;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double longitude) {
        this.Longitude = longitude;
    }

    public String getLocation() {
        return Location;
    }

    public void setLocation(String location) {
        this.Location = location;
    }

    public String getStreet() {
        return Street;
    }

    public void setStreet(String street) {
        this.Street = street;
    }

    public String getBuildingNo() {
        return BuildingNo;
    }

    public void setBuildingNo(String buildingNo) {
        this.BuildingNo = buildingNo;
    }

    public String getFloorNo() {
        return FloorNo;
    }

    public void setFloorNo(String floorNo) {
        this.FloorNo = floorNo;
    }

    public String getApartmentNo() {
        return ApartmentNo;
    }

    public void setApartmentNo(String apartmentNo) {
        this.ApartmentNo = apartmentNo;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        this.Mobile = mobile;
    }
}
