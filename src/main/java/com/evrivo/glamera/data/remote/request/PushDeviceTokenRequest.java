/*
 * Registers a push token for a user on one device, along with the device type, a device version
 * string and an integer version code. Each field has its own setter and none is read back, so any
 * field left unset stays null or 0.
 */
package com.evrivo.glamera.data.remote.request;

public class PushDeviceTokenRequest extends BaseRequest {

    private String UserId;
    private String DeviceId;
    private String Token;
    private String DeviceType;
    private String DeviceVersion;
    private int VersionCode;

    public void setUserId(String userId) {
        this.UserId = userId;
    }

    public void setDeviceId(String deviceId) {
        this.DeviceId = deviceId;
    }

    public void setToken(String token) {
        this.Token = token;
    }

    public void setDeviceType(String deviceType) {
        this.DeviceType = deviceType;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.DeviceVersion = deviceVersion;
    }

    public void setVersionCode(int versionCode) {
        this.VersionCode = versionCode;
    }
}
