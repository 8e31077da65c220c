/*
 * Holds one provider's listing data: location, ranking, offer and flash-sale flags, payment
 * options, employees, features, working time, currency and images. Fields are package-private, so
 * Provider$$Parcelable in this package reads and writes them directly. Other code reads them
 * through the getters, and only DefaultCurrency and Favorite have setters. A few getters derive
 * display values instead of returning a field.
 */
package com.evrivo.glamera.data.model.api;

import com.evrivo.glamera.utils.CommonUtils;

import java.io.Serializable;
import java.util.List;

public class Provider implements Serializable {

    /**
     * No field has an initializer: numbers start at 0, booleans at false, and strings, lists and
     * objects at null until something fills them.
     */
    int Id;
    String Name;
    String Image;
    String Address;
    String RankScore;
    double MinAcceptedOrderValue;
    String RanksCount;
    String NumberOfViews;
    int CompanyId;
    boolean Favorite;
    boolean HasOffer;
    boolean HasFlashSale;
    int CityId;
    String AddedDate;
    int RankingCity;
    double Longitude;
    double Latitude;
    String offer_na, url;
    String GoogleMapsLink;
    String SharingDeepLink;
    int AcceptPaymentOnline;
    boolean AllowDeposit;
    String DeliveryFees;
    List<Employee> EmployeeList;
    List<ProviderFeature> Features;
    WorkingTime WorkingTime;
    Currency DefaultCurrency;
    boolean IsOpen;
    List<Image> AccountImages;

    public int getAcceptPaymentOnline() {
        return AcceptPaymentOnline;
    }

    public List<Image> getAccountImages() {
        return AccountImages;
    }

    public String getAddedDate() {
        return AddedDate;
    }

    public String getAddress() {
        return Address;
    }

    public int getCityId() {
        return CityId;
    }

    public int getCompanyId() {
        return CompanyId;
    }

    public Currency getDefaultCurrency() {
        return DefaultCurrency;
    }

    public String getDeliveryFees() {
        return DeliveryFees;
    }

    public List<Employee> getEmployeeList() {
        return EmployeeList;
    }

    public List<ProviderFeature> getFeatures() {
        return Features;
    }

    public String getGoogleMapsLink() {
        return GoogleMapsLink;
    }

    public int getId() {
        return Id;
    }

    public String getImage() {
        return Image;
    }

    public double getLatitude() {
        return Latitude;
    }

    public double getLongitude() {
        return Longitude;
    }

    public double getMinAcceptedOrderValue() {
        return MinAcceptedOrderValue;
    }

    public String getNumberOfViewsFormatted() {
        // A null or empty view count gives "0". Otherwise the string must parse as a long; a
        // non-numeric value throws NumberFormatException before formatCount is reached.
        return NumberOfViews != null && !NumberOfViews.isEmpty() ? CommonUtils.formatCount(Long.parseLong(NumberOfViews)) : "0";
    }

    public String getOfferPercentage() {
        // Returns the raw offer_na string; no percentage formatting happens here.
        return offer_na;
    }

    public String getProviderMainImage() {
        // Returns the path of the first account image whose MainFlag is set, scanning in list
        // order. A null or empty list, or one with no flagged image, yields an empty string rather
        // than null.
        if (AccountImages != null && !AccountImages.isEmpty()) {
            for (Image image : AccountImages) {
                if (image.MainFlag)
                    return image.getImagePath();
            }
        }
        return "";
    }

    public String getRankScore() {
        return RankScore;
    }

    public int getRankingCity() {
        return RankingCity;
    }

    public String getRanksCount() {
        return RanksCount;
    }

    public String getSharingDeepLink() {
        return SharingDeepLink;
    }

    public String getSiteName() {
        // The site name is the Name field.
        return Name;
    }

    public String getUrl() {
        return url;
    }

    public WorkingTime getWorkingTime() {
        return WorkingTime;
    }

    public boolean isAllowDeposit() {
        return AllowDeposit;
    }

    public boolean isFavorite() {
        return Favorite;
    }

    public boolean isHasFlashSale() {
        return HasFlashSale;
    }

    public boolean isHasOffer() {
        return HasOffer;
    }

    public boolean isOpen() {
        return IsOpen;
    }

    public void setDefaultCurrency(Currency defaultCurrency) {
        DefaultCurrency = defaultCurrency;
    }

    public void setFavorite(boolean favorite) {
        Favorite = favorite;
    }
}
