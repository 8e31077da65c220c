/*
 * Read-only holder for one bookable service: names, salon and home prices with and without
 * discount, timing, rank, offer and favorite flags, and images. Only CurrencyName, DoneInHome and
 * Favorite have setters, and a few getters derive values instead of returning a field.
 */
package com.evrivo.glamera.data.model.api;

import java.util.ArrayList;
import java.util.List;

public class Service {

    private String Name, NameEn, NameAr;
    private String Image, ImagePath;
    private double CurrentPrice, PriceAfterDiscount, HomePrice, HomePriceAfterDiscount;


    private int Id, CurrencyId, BookingServiceId, AccountSetupId, OffersSettingId;
    private double MinDeposit;
    private String BookingMinutes, ProcessingMinutes;
    private String SiteName, Description, Address, CurrencyName;
    private float RankScore;
    private int RanksCount;
    /**
     * DoneInHome is an int, not a boolean, and setDoneInHome can overwrite it.
     */
    private int DoneInHome;
    private boolean HasOffer, Favorite;
    private List<Image> ServiceImages;

    public int getAccountSetupId() {
        return AccountSetupId;
    }

    public String getAddress() {
        return Address;
    }

    public String getBookingMinutes() {
        return BookingMinutes;
    }

    public int getBookingServiceId() {
        return BookingServiceId;
    }

    public int getCurrencyId() {
        return CurrencyId;
    }

    public String getCurrencyName() {
        return CurrencyName;
    }

    public String getDescription() {
        return Description;
    }

    public int getDoneInHome() {
        return DoneInHome;
    }

    /**
     * The four getExact getters rename fields: home maps to HomePrice and HomePriceAfterDiscount,
     * salon to CurrentPrice and PriceAfterDiscount.
     */
    public double getExactHomePrice() {
        return HomePrice;
    }

    public double getExactHomePriceAfterOffer() {
        return HomePriceAfterDiscount;
    }

    public double getExactSalonPrice() {
        return CurrentPrice;
    }

    public double getExactSalonPriceAfterOffer() {
        return PriceAfterDiscount;
    }

    public int getId() {
        return Id;
    }

    public String getImage() {
        return Image;
    }
    public String getImagePath() {
        return ImagePath;
    }

    public List<String> getImagesList() {
        // Always returns a new list holding each image's ImagePath in list order, empty when
        // ServiceImages is null or empty. Changing the returned list does not touch ServiceImages.
        List<String> imagesList = new ArrayList<>();
        if (ServiceImages != null && !ServiceImages.isEmpty())
            for (Image image: ServiceImages)
                imagesList.add(image.ImagePath);

        return imagesList;
    }

    public double getMinDeposit() {
        return MinDeposit;
    }

    public String getMinutes() {
        // BookingMinutes wins when non-empty, then ProcessingMinutes, else "0". For example, an
        // empty BookingMinutes with a ProcessingMinutes of "45" gives "45".
        if (BookingMinutes != null && !BookingMinutes.isEmpty())
            return BookingMinutes;
        else if (ProcessingMinutes != null && !ProcessingMinutes.isEmpty())
            return ProcessingMinutes;

        return "0";
    }

    public String getName() {
        return Name;
    }

    /**
     * getOfferSettingsID and getOffersSettingId both return the same OffersSettingId field.
     */
    public int getOfferSettingsID() {
        return OffersSettingId;
    }

    public int getOffersSettingId() {
        return OffersSettingId;
    }

    public float getRankScore() {
        return RankScore;
    }

    public int getRanksCount() {
        return RanksCount;
    }

    public List<Image> getServiceImages() {
        return ServiceImages;
    }

    public String getSiteName() {
        return SiteName;
    }

    public boolean isFavorite() {
        return Favorite;
    }

    public boolean isHasOffer() {
        return HasOffer;
    }

    public void setCurrencyName(String currencyName) {
        CurrencyName = currencyName;
    }

    public void setDoneInHome(int doneInHome) {
        DoneInHome = doneInHome;
    }

    public void setFavorite(boolean favorite) {
        Favorite = favorite;
    }
}
