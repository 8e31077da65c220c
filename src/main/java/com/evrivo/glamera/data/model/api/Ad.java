/*
 * A server record with getters only. No code here sets a field, so the values come from outside
 * the class, and any field left unset keeps its default, 0 or null.
 */
package com.evrivo.glamera.data.model.api;

/**
 * An advert. AdType decides what a tap opens; RelatedItemId is the provider, service, offer or
 * blog it points at.
 */
public class Ad {

    private int AdID;
    /**
     * An int code whose values are not defined in this class.
     */
    private int AdType;
    private int AccountSetupId;
    private int DoneInHome;
    private int RelatedItemId;
    private String ImagePath;
    private String VideoPath;
    private String Link;
    private String Url;
    private String Message;
    private String PromoCode;

    public int getAdID() {
        return AdID;
    }

    public int getAdType() {
        return AdType;
    }

    public int getAccountSetupId() {
        return AccountSetupId;
    }

    /**
     * An int, not a boolean, so read it as a number.
     */
    public int getDoneInHome() {
        return DoneInHome;
    }

    public int getRelatedItemId() {
        return RelatedItemId;
    }

    public String getImagePath() {
        return ImagePath;
    }

    public String getVideoPath() {
        return VideoPath;
    }

    public String getLink() {
        return Link;
    }

    public String getUrl() {
        return Url;
    }

    public String getMessage() {
        return Message;
    }

    public String getPromoCode() {
        return PromoCode;
    }
}
