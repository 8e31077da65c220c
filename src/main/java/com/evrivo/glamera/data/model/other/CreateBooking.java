/*
 * Holds one booking's data: booking, company, provider and employee ids, money amounts, provider
 * location and display details, payment choices, the selected user address and chosen provider
 * sub-tags. Fields are package-private so CreateBooking$$Parcelable in this package reads and
 * writes them directly. Callers elsewhere use the getters and setters, which store and return
 * values unchanged except for getFormattedDate. No method here derives one amount from another, so
 * values such as amountAfterPromo must be set by whoever fills the object.
 */
package com.evrivo.glamera.data.model.other;

import com.evrivo.glamera.data.model.api.UserAddress;
import com.evrivo.glamera.utils.DateHelper;

import java.util.List;

public class CreateBooking {
    /**
     * The ids and paymentMethod default to 0 until set, and this class never interprets their
     * codes.
     */
    int bookingID,employeeID,editBookingType,companyID,providerID,paymentMethod;
    /**
     * All amounts are doubles with no rounding or range checks here, so a setter accepts negative
     * or fractional values as given; unset ones stay 0.0.
     */
    double amount,discountValue,minBookingAmount,providerLat,providerLng,minimumDeposit,requiredAmountForEdit,amountAfterPromo,bookingPaidAmount;
    /**
     * Strings default to null. bookingTime12Format and bookingTime24Format are separate fields,
     * and nothing here keeps them in step with each other or with bookingDate.
     */
    String currency,promoCode,discountType,providerName,providerImage,onlinePaymentReferenceNumber,providerAddress,bookingDate,bookingTime12Format,bookingTime24Format,paymentMethodTitle,employeeName,bookingNote;
    /**
     * Flags default to false; the wrapper sends each as 1 or 0.
     */
    boolean acceptOnlinePayment,doneInHome,requirePaymentForEdit;
    /**
     * Null until set; when present it is parcelled inline through the address wrapper.
     */
    UserAddress userAddress;
    /**
     * Null and empty stay distinct through parcelling: null is written as -1 and an empty list as
     * 0.
     */
    List<ProviderSubTag> subTags;

    public double getAmount() {
        return amount;
    }

    public double getAmountAfterPromo() {
        return amountAfterPromo;
    }

    public String getBookingDate() {
        return bookingDate;
    }

    public int getBookingID() {
        return bookingID;
    }

    public String getBookingNote() {
        return bookingNote;
    }

    public double getBookingPaidAmount() {
        return bookingPaidAmount;
    }

    public String getBookingTime12Format() {
        return bookingTime12Format;
    }

    public String getBookingTime24Format() {
        return bookingTime24Format;
    }

    public int getCompanyID() {
        return companyID;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDiscountType() {
        return discountType;
    }

    public double getDiscountValue() {
        return discountValue;
    }

    public int getEditBookingType() {
        return editBookingType;
    }

    public int getEmployeeID() {
        return employeeID;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    /**
     * Asks DateHelper to turn a yyyy-MM-dd bookingDate into dd MMM yyyy, which is a two-digit day,
     * short month name and four-digit year. bookingDate is passed without a null or empty check,
     * so those cases are left to DateHelper.
     */
    public String getFormattedDate() {
        return DateHelper.convertDateFormat(bookingDate,"yyyy-MM-dd","dd MMM yyyy");
    }

    public double getMinBookingAmount() {
        return minBookingAmount;
    }

    public double getMinimumDeposit() {
        return minimumDeposit;
    }

    public String getOnlinePaymentReferenceNumber() {
        return onlinePaymentReferenceNumber;
    }

    public int getPaymentMethod() {
        return paymentMethod;
    }

    public String getPaymentMethodTitle() {
        return paymentMethodTitle;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public String getProviderAddress() {
        return providerAddress;
    }

    public int getProviderID() {
        return providerID;
    }

    public String getProviderImage() {
        return providerImage;
    }

    public double getProviderLat() {
        return providerLat;
    }

    public double getProviderLng() {
        return providerLng;
    }

    public String getProviderName() {
        return providerName;
    }

    public double getRequiredAmountForEdit() {
        return requiredAmountForEdit;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this booking.
     */
    public List<ProviderSubTag> getSubTags() {
        return subTags;
    }

    public UserAddress getUserAddress() {
        return userAddress;
    }

    public boolean isAcceptOnlinePayment() {
        return acceptOnlinePayment;
    }

    public boolean isDoneInHome() {
        return doneInHome;
    }

    public boolean isRequirePaymentForEdit() {
        return requirePaymentForEdit;
    }

    public void setAcceptOnlinePayment(boolean acceptOnlinePayment) {
        this.acceptOnlinePayment = acceptOnlinePayment;
    }

    /**
     * amount is stored as given; amountAfterPromo and discountValue are not recomputed from it.
     */
    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setAmountAfterPromo(double amountAfterPromo) {
        this.amountAfterPromo = amountAfterPromo;
    }

    public void setBookingDate(String bookingDate) {
        this.bookingDate = bookingDate;
    }

    public void setBookingID(int bookingID) {
        this.bookingID = bookingID;
    }

    public void setBookingNote(String bookingNote) {
        this.bookingNote = bookingNote;
    }

    public void setBookingPaidAmount(double bookingPaidAmount) {
        this.bookingPaidAmount = bookingPaidAmount;
    }

    public void setBookingTime12Format(String bookingTime12Format) {
        this.bookingTime12Format = bookingTime12Format;
    }

    public void setBookingTime24Format(String bookingTime24Format) {
        this.bookingTime24Format = bookingTime24Format;
    }

    public void setCompanyID(int companyID) {
        this.companyID = companyID;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public void setDiscountValue(double discountValue) {
        this.discountValue = discountValue;
    }

    public void setDoneInHome(boolean doneInHome) {
        this.doneInHome = doneInHome;
    }

    public void setEditBookingType(int editBookingType) {
        this.editBookingType = editBookingType;
    }

    public void setEmployeeID(int employeeID) {
        this.employeeID = employeeID;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public void setMinBookingAmount(double minBookingAmount) {
        this.minBookingAmount = minBookingAmount;
    }

    public void setMinimumDeposit(double minimumDeposit) {
        this.minimumDeposit = minimumDeposit;
    }

    public void setOnlinePaymentReferenceNumber(String onlinePaymentReferenceNumber) {
        this.onlinePaymentReferenceNumber = onlinePaymentReferenceNumber;
    }

    public void setPaymentMethod(int paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPaymentMethodTitle(String paymentMethodTitle) {
        this.paymentMethodTitle = paymentMethodTitle;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public void setProviderAddress(String providerAddress) {
        this.providerAddress = providerAddress;
    }

    public void setProviderID(int providerID) {
        this.providerID = providerID;
    }

    public void setProviderImage(String providerImage) {
        this.providerImage = providerImage;
    }

    public void setProviderLat(double providerLat) {
        this.providerLat = providerLat;
    }

    public void setProviderLng(double providerLng) {
        this.providerLng = providerLng;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    /**
     * Sets only the flag; requiredAmountForEdit is a separate field and must be set on its own.
     */
    public void setRequirePaymentForEdit(boolean requirePaymentForEdit) {
        this.requirePaymentForEdit = requirePaymentForEdit;
    }

    public void setRequiredAmountForEdit(double requiredAmountForEdit) {
        this.requiredAmountForEdit = requiredAmountForEdit;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list also change this booking's
     * tags.
     */
    public void setSubTags(List<ProviderSubTag> subTags) {
        this.subTags = subTags;
    }

    /**
     * Stores the reference, so one UserAddress may be shared with other objects; when it is
     * repeated within a parcel it is written once.
     */
    public void setUserAddress(UserAddress userAddress) {
        this.userAddress = userAddress;
    }
}
