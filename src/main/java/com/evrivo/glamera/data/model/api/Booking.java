/*
 * A booking record with schedule, location, pricing, promo and payment fields, plus the lists of
 * booked services and packages. Most members are plain getters. The derived ones reformat the Date
 * and Time strings through DateHelper, or join the total price with the currency name. Setters
 * exist only for id, account setup id, date, time, image path and site name. The nested
 * PromoCodeData holds the applied promo's code, value and percentage.
 */
package com.evrivo.glamera.data.model.api;

import com.evrivo.glamera.utils.DateHelper;

import java.util.List;

public class Booking {
    private int CancelledBy;
    private UserAddress ClientAddress;
    private String Time;
    private double ProviderDeliveryFees;
    private int DoneInHome;
    private String Address;
    private String AddedDate;
    private int SlotId;
    private int HasPromo;
    private int AccountSetupId;
    private int AcceptPaymentOnline;
    private String Date;
    private PromoCodeData PromoCodeData;
    private double TotalNetPrice;
    private int BookingStatus;
    /**
     * TotalPrice is a String, unlike the double totals around it, and it is the value that
     * getTotalPricewithCurrency prints.
     */
    private String TotalPrice;
    private String BookingStatusDesc;
    private int Id;
    private double Longitude;
    private String PrivacyAndPolicy;
    private int ClientAddressId;
    private String ImagePath;
    private double MinAcceptedOrderValue;
    private int EmployeeId;
    private double TotalDiscountValue;
    private int TotalTime;
    private double TotalRemainigValue;
    private int IsRatedByClient;
    private double PaidValue;
    private int ClientId;
    private double RankScore;
    private double TotalTaxValue;
    private String CurrencyName;
    private double TotalChargesValue;
    private String SiteName;
    private double Latitude;
    private int CompanyId;
    private double TotalPayedValue;
    private String Comment;
    /**
     * An integer flag read by isPaid; only the value 1 counts as paid.
     */
    private int IsPaid;
    private List<Service> Services;
    /**
     * Services and Packages stay null when never set; no empty-list default is applied.
     */
    private List<ProviderPackage> Packages;

    public int getAcceptPaymentOnline() {
        return this.AcceptPaymentOnline;
    }

    public int getAccountSetupId() {
        return this.AccountSetupId;
    }

    public String getAddedDate() {
        return this.AddedDate;
    }

    public String getAddress() {
        return this.Address;
    }

    public int getBookingStatus() {
        return this.BookingStatus;
    }

    public String getBookingStatusDesc() {
        return this.BookingStatusDesc;
    }

    public int getCancelledBy() {
        return this.CancelledBy;
    }

    public UserAddress getClientAddress() {
        return this.ClientAddress;
    }

    public int getClientAddressId() {
        return this.ClientAddressId;
    }

    public int getClientId() {
        return this.ClientId;
    }

    public String getComment() {
        return this.Comment;
    }

    public int getCompanyId() {
        return this.CompanyId;
    }

    public String getCurrencyName() {
        return this.CurrencyName;
    }

    public String getDate() {
        return this.Date;
    }

    public String getDateForBookingFormatted() {
        // Cuts the full timestamp in Date down to its yyyy-MM-dd day part. None of the Date
        // formatters check for null or empty input, so such values go to DateHelper unchanged.
        return DateHelper.convertDateFormat(Date, "yyyy-MM-dd'T'HH:mm:ss","yyyy-MM-dd");
    }

    public String getDateFormatted() {
        return DateHelper.convertDateFormat(Date, "yyyy-MM-dd'T'HH:mm:ss","dd MMM yyyy");
    }

    public String getDayFormatted() {
        // The EEEE output pattern gives the full weekday name for Date.
        return DateHelper.convertDateFormat(Date, "yyyy-MM-dd'T'HH:mm:ss","EEEE");
    }

    public int getDoneInHome() {
        return this.DoneInHome;
    }

    public int getEmployeeId() {
        return this.EmployeeId;
    }

    public int getHasPromo() {
        return this.HasPromo;
    }

    public int getId() {
        return this.Id;
    }

    public String getImagePath() {
        return this.ImagePath;
    }

    public double getLatitude() {
        return this.Latitude;
    }

    public double getLongitude() {
        return this.Longitude;
    }

    public double getMinAcceptedOrderValue() {
        return this.MinAcceptedOrderValue;
    }

    public List<ProviderPackage> getPackages() {
        return this.Packages;
    }

    public double getPaidValue() {
        return this.PaidValue;
    }

    public String getPrivacyAndPolicy() {
        return this.PrivacyAndPolicy;
    }

    public PromoCodeData getPromoCodeData() {
        return this.PromoCodeData;
    }

    public double getProviderDeliveryFees() {
        return this.ProviderDeliveryFees;
    }

    public double getRankScore() {
        return this.RankScore;
    }

    public List<Service> getServices() {
        return this.Services;
    }

    public String getSiteName() {
        return this.SiteName;
    }

    public int getSlotId() {
        return this.SlotId;
    }

    public String getTime() {
        return this.Time;
    }

    public String getTimeFormatted() {
        // Time holds only a time of day, so the input pattern is HH:mm:ss. The hh:mm a output uses
        // a 12-hour clock, so 14:30:00 maps to 02:30 PM.
        return DateHelper.convertDateFormat(Time, "HH:mm:ss","hh:mm a");

    }

    public double getTotalChargesValue() {
        return this.TotalChargesValue;
    }

    public double getTotalDiscountValue() {
        return this.TotalDiscountValue;
    }

    public double getTotalNetPrice() {
        return this.TotalNetPrice;
    }

    public double getTotalPayedValue() {
        return this.TotalPayedValue;
    }

    public String getTotalPrice() {
        return this.TotalPrice;
    }

    public String getTotalPricewithCurrency() {
        String str;
        // Adds a space and the currency name when a currency is present, so TotalPrice 250 with
        // currency USD gives "250 USD". With no currency, the bare TotalPrice is returned. If
        // TotalPrice is null while a currency is set, string joining writes the text null in its
        // place.
        if (getCurrencyName() != null) {
            str = TotalPrice + " " + getCurrencyName();
        } else {
            str = TotalPrice;
        }
        return str;
    }

    public double getTotalRemainigValue() {
        return this.TotalRemainigValue;
    }

    public double getTotalTaxValue() {
        return this.TotalTaxValue;
    }

    public int getTotalTime() {
        return this.TotalTime;
    }

    public boolean isPaid() {
        // Any value other than 1, including 0 or 2, reads as unpaid.
        return IsPaid == 1;
    }

    /**
     * Despite the is prefix, this returns the raw int flag and not a boolean.
     */
    public int isRatedByClient() {
        return this.IsRatedByClient;
    }

    public void setAccountSetupId(int accountSetupId) {
        AccountSetupId = accountSetupId;
    }

    public void setDate(String date) {
        this.Date = date;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setImagePath(String imagePath) {
        this.ImagePath = imagePath;
    }

    public void setSiteName(String siteName) {
        this.SiteName = siteName;
    }

    public void setTime(String time) {
        this.Time = time;
    }

    /**
     * Nested promo details with no setters, so its values come only from whatever fills the fields
     * directly.
     */
    public static class PromoCodeData {
        private double Value;
        private double PercentageDiscountValue;
        private String Promocode;

        public double getPercentageDiscountValue() {
            return this.PercentageDiscountValue;
        }

        public String getPromocode() {
            return this.Promocode;
        }

        public double getValue() {
            return this.Value;
        }

    }
}
