/*
 * Holds three notification switches, for push, SMS and email, as ints with a getter and a setter
 * each, so the values can be read and changed in place before sending.
 */
package com.evrivo.glamera.data.remote.request;

/**
 * Each flag is 1 for on and 0 for off.
 */
public class UpdateNotificationSettingsRequest extends BaseRequest {

    /**
     * Starts at 0, which means off, so a fresh object asks for every channel to be off until the
     * flags are set.
     */
    private int ReceiveNotifications;
    private int ReceiveSMS;
    private int ReceiveEmails;

    public int getReceiveNotifications() {
        return ReceiveNotifications;
    }

    public void setReceiveNotifications(int receiveNotifications) {
        this.ReceiveNotifications = receiveNotifications;
    }

    public int getReceiveSMS() {
        return ReceiveSMS;
    }

    public void setReceiveSMS(int receiveSMS) {
        this.ReceiveSMS = receiveSMS;
    }

    public int getReceiveEmails() {
        return ReceiveEmails;
    }

    public void setReceiveEmails(int receiveEmails) {
        this.ReceiveEmails = receiveEmails;
    }
}
