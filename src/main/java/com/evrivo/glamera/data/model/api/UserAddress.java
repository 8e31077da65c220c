/*
 * Plain holder for one saved address: ids, status, coordinates, street and building details, a
 * contact number and two audit strings. Its fields are package-private and have no setters, so the
 * Parcelable wrapper in this package fills them directly, and that wrapper needs the empty
 * constructor.
 */
package com.evrivo.glamera.data.model.api;

public class UserAddress {

    int Id,ClientId,Status;
    double Longitude,Latitude;
    String Street,Location,BuildingNo,FloorNo,ApartmentNo,AddedDate,AddUserId,Mobile;

    public UserAddress(){}

    public String getAddUserId() {
        return AddUserId;
    }

    public String getAddedDate() {
        return AddedDate;
    }

    public String getApartmentNo() {
        return ApartmentNo;
    }

    public String getBuildingNo() {
        return BuildingNo;
    }

    public int getClientId() {
        return ClientId;
    }

    public String getFloorNo() {
        return FloorNo;
    }

    public int getId() {
        return Id;
    }

    public double getLatitude() {
        return Latitude;
    }

    public String getLocation() {
        return Location;
    }

    public double getLongitude() {
        return Longitude;
    }

    public String getMobile() {
        return Mobile;
    }

    public int getStatus() {
        return Status;
    }

    public String getStreet() {
        return Street;
    }

    /**
     * Sets only Id and Location; the other numbers stay 0 and the strings stay null.
     */
    public UserAddress(int id, String location) {
        Id = id;
        Location = location;
    }
}
