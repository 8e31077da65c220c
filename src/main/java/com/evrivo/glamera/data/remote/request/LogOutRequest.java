/*
 * Ends a session by naming the user and the device being signed out.
 */
package com.evrivo.glamera.data.remote.request;

public class LogOutRequest extends BaseRequest {

    private String UserId;
    private String DeviceId;

    public void setUserId(String userId) {
        this.UserId = userId;
    }

    public void setDeviceId(String deviceId) {
        this.DeviceId = deviceId;
    }
}
