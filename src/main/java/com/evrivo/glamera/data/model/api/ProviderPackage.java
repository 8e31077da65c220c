/*
 * A provider's package with name, description, length, salon and home prices before and after the
 * offer, a minimum deposit, images and the services it contains.
 */
package com.evrivo.glamera.data.model.api;

import java.util.List;

/**
 * Prices come in salon and home variants; the screen picks one by where the booking is done.
 */
public class ProviderPackage {

    private int ID;
    private String Name;
    private String Description;
    /**
     * Text here, unlike the int BookingMinutes of each PackageService, so summing or comparing it
     * needs parsing.
     */
    private String BookingMinutes;
    private double ExactSalonPrice;
    private double ExactSalonPriceAfterOffer;
    private double ExactHomePrice;
    private double ExactHomePriceAfterOffer;
    private double MinDeposit;
    /**
     * Both lists are returned as held, not copied, and may be null if the response left them out,
     * so check before iterating.
     */
    private List<String> ImagesList;
    private List<PackageService> Services;

    public int getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public String getDescription() {
        return Description;
    }

    public String getBookingMinutes() {
        return BookingMinutes;
    }

    public double getExactSalonPrice() {
        return ExactSalonPrice;
    }

    public double getExactSalonPriceAfterOffer() {
        return ExactSalonPriceAfterOffer;
    }

    public double getExactHomePrice() {
        return ExactHomePrice;
    }

    public double getExactHomePriceAfterOffer() {
        return ExactHomePriceAfterOffer;
    }

    public double getMinDeposit() {
        return MinDeposit;
    }

    public List<String> getImagesList() {
        return ImagesList;
    }

    public List<PackageService> getServices() {
        return Services;
    }
}
