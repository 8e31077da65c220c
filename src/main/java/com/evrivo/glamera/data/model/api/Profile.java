/*
 * The user's profile as returned by the API: id, name, email, country code, mobile number and
 * image path, all read-only here.
 */
package com.evrivo.glamera.data.model.api;

public class Profile {

    private int Id;
    private String Name;
    private String Email;
    private String CountryCode;
    private String MobileNumber;
    private String ImagePath;

    public int getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public String getEmail() {
        return Email;
    }

    public String getCountryCode() {
        return CountryCode;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public String getImagePath() {
        return ImagePath;
    }
}
