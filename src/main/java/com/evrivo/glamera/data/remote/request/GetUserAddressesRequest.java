/*
 * Asks for a client's saved addresses. The app id, client id, device type and visibility flag all
 * come through setters, and any that are left unset stay at 0 or false.
 */
package com.evrivo.glamera.data.remote.request;

public class GetUserAddressesRequest extends BaseRequest {

    private int AppId;
    private int ClientId;
    private int Device_type;
    private boolean VisibleToGlamera;

    public void setAppId(int appId) {
        this.AppId = appId;
    }

    public void setClientId(int clientId) {
        this.ClientId = clientId;
    }

    public void setDevice_type(int device_type) {
        this.Device_type = device_type;
    }

    public void setVisibleToGlamera(boolean visibleToGlamera) {
        this.VisibleToGlamera = visibleToGlamera;
    }
}
