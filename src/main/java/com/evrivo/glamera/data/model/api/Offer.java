/*
 * A promotional offer from the API, with offer and account-setup ids, a description, an image, a
 * percentage, a salon name and a package flag.
 */
package com.evrivo.glamera.data.model.api;

public class Offer {

    private int Id;
    private int AccountSetupId;
    /**
     * Held as an int rather than a boolean, so callers compare its value.
     */
    private int DoneInHome;
    private String Desc;
    private String Image;
    /**
     * The percentage is text, so any use as a number needs parsing.
     */
    private String OfferPercentage;
    private String SalonName;
    private boolean IsPackage;

    public int getId() {
        return Id;
    }

    public int getAccountSetupId() {
        return AccountSetupId;
    }

    public int getDoneInHome() {
        return DoneInHome;
    }

    public String getDesc() {
        return Desc;
    }

    public String getImage() {
        return Image;
    }

    public String getOfferPercentage() {
        return OfferPercentage;
    }

    public String getSalonName() {
        return SalonName;
    }

    public boolean isPackage() {
        return IsPackage;
    }
}
