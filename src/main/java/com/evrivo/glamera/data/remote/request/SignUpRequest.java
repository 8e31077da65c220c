/*
 * Sign-up body holding device, phone, user name and token strings, all null until set;
 * getPhoneNumberWithCode combines the two phone parts.
 */
package com.evrivo.glamera.data.remote.request;

public class SignUpRequest extends BaseRequest {

    private String DeviceId;
    private String DeviceType;
    private String MobileNumber;
    private String CountryCode;
    private String UserName;
    private String FBToken;


    public String getCountryCode() {
        return CountryCode;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public String getDeviceType() {
        return DeviceType;
    }

    public String getFBToken() {
        return FBToken;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }
    /**
     * Joins the country code and mobile number with no separator, so "12" and "345" give "12345".
     * An unset part appears as the text "null", as in "null345".
     */
    public String getPhoneNumberWithCode(){
        return  CountryCode + MobileNumber;
    }

    public String getUserName() {
        return UserName;
    }

    public void setCountryCode(String countryCode) {
        CountryCode = countryCode;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    public void setDeviceType(String deviceType) {
        DeviceType = deviceType;
    }

    public void setFBToken(String FBToken) {
        this.FBToken = FBToken;
    }

    public void setMobileNumber(String mobileNumber) {
        MobileNumber = mobileNumber;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }
}
