/*
 * A flat, mutable record for one bookable item, filled through setters from a service, an offer's
 * service or a package. It carries the provider, booking and offer ids, display texts, prices
 * before and after an offer, a minimum deposit, images and, for packages, the contained services.
 * Flags tell which kind it is, whether a service has an offer, and whether the user picked it.
 * Because it is Serializable, its lists must be serializable lists too, and PackageService already
 * is.
 */
package com.evrivo.glamera.data.model.other;

import com.evrivo.glamera.data.model.api.PackageService;
import java.io.Serializable;
import java.util.List;

/**
 * One bookable item of a tab: a service, an offer's service or a package. Fields stay package-
 * private for ProviderSubTag$$Parcelable.
 */
public class ProviderSubTag implements Serializable {

    /**
     * Several ids sit side by side, so keep them distinct when filling this from different
     * sources: id, bookingServiceId, offerID and offerSettingID are separate values.
     */
    int id;
    int providerID;
    String providerName;
    int bookingServiceId;
    int offerID;
    int offerSettingID;
    String offerTitle;
    String title;
    String description;
    String duration;
    String currency;
    /**
     * Two prices are kept: the base price and the price after an offer, so a screen can show both.
     */
    double price;
    double newPriceAfterOffer;
    /**
     * Stored as given; nothing here checks it against price.
     */
    double minimumDeposit;
    List<String> images;
    /**
     * Left null unless set, so check it before use when the item is not a package.
     */
    List<PackageService> packageServices;
    boolean isOffer;
    boolean isPackage;
    boolean isServiceHaveOffer;
    /**
     * Every flag starts false, so an item built without setIsOffer, setIsPackage or
     * setIsServiceHaveOffer reads as a plain service that is not selected.
     */
    boolean isSelected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getProviderID() {
        return providerID;
    }

    public void setProviderID(int providerID) {
        this.providerID = providerID;
    }

    public String getProviderName() {
        return providerName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public int getBookingServiceId() {
        return bookingServiceId;
    }

    public void setBookingServiceId(int bookingServiceId) {
        this.bookingServiceId = bookingServiceId;
    }

    public int getOfferID() {
        return offerID;
    }

    public void setOfferID(int offerID) {
        this.offerID = offerID;
    }

    public int getOfferSettingID() {
        return offerSettingID;
    }

    public void setOfferSettingID(int offerSettingID) {
        this.offerSettingID = offerSettingID;
    }

    public String getOfferTitle() {
        return offerTitle;
    }

    public void setOfferTitle(String offerTitle) {
        this.offerTitle = offerTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getNewPriceAfterOffer() {
        return newPriceAfterOffer;
    }

    public void setNewPriceAfterOffer(double newPriceAfterOffer) {
        this.newPriceAfterOffer = newPriceAfterOffer;
    }

    public double getMinimumDeposit() {
        return minimumDeposit;
    }

    public void setMinimumDeposit(double minimumDeposit) {
        this.minimumDeposit = minimumDeposit;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public List<PackageService> getPackageServices() {
        return packageServices;
    }

    public void setPackageServices(List<PackageService> packageServices) {
        this.packageServices = packageServices;
    }

    public boolean isOffer() {
        return isOffer;
    }

    /**
     * Setter names keep the Is prefix of the field, unlike setSelected, so tools that map bean
     * properties may see these under different names.
     */
    public void setIsOffer(boolean offer) {
        this.isOffer = offer;
    }

    public boolean isPackage() {
        return isPackage;
    }

    public void setIsPackage(boolean packageValue) {
        this.isPackage = packageValue;
    }

    public boolean isServiceHaveOffer() {
        return isServiceHaveOffer;
    }

    public void setIsServiceHaveOffer(boolean serviceHaveOffer) {
        this.isServiceHaveOffer = serviceHaveOffer;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    /**
     * The first image, or null when there is none.
     */
    public String getSingleImage() {
        // Guards both null and empty before indexing: null gives null, an empty list gives null,
        // and a list of a and b gives a.
        return images == null || images.isEmpty() ? null : images.get(0);
    }
}
