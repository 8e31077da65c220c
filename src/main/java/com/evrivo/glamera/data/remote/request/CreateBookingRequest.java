/*
 * Gathers everything one booking needs before it is sent: provider, client, employee, date and
 * time, a home-visit flag with an address, promo and reference codes, and three lists of nested
 * items. Every field is written only through setters, and none is read back, so the object is
 * built up step by step and then handed off whole. Fields that are never set keep Java defaults: 0
 * for the ids, false for VirusFree and null for the strings and lists.
 */
package com.evrivo.glamera.data.remote.request;

import java.util.List;

/**
 * Body of a new booking and of an edit (Id set). Services go in BookingServices, packages in
 * PackageIds, and online payments in TransactionsPayments.
 */
public class CreateBookingRequest extends BaseRequest {

    /**
     * Left at 0 for a new booking; set it to the existing booking's id to send an edit.
     */
    private int Id;
    private int AccountSetupId;
    private int ClientId;
    private int EmployeeId;
    private String Date;
    private String Time;
    private String CustomeDate;
    private String Comment;
    private int DoneInHome;
    private int ClientAddressId;
    private String PromoCode;
    private String RefNumber;
    private boolean VirusFree;
    private List<Integer> PackageIds;
    private List<BookingService> BookingServices;
    private List<TransactionPayment> TransactionsPayments;

    public void setId(int id) {
        Id = id;
    }

    public void setAccountSetupId(int accountSetupId) {
        AccountSetupId = accountSetupId;
    }

    public void setClientId(int clientId) {
        ClientId = clientId;
    }

    public void setEmployeeId(int employeeId) {
        EmployeeId = employeeId;
    }

    public void setDate(String date) {
        Date = date;
    }

    public void setTime(String time) {
        Time = time;
    }

    public void setCustomeDate(String customeDate) {
        CustomeDate = customeDate;
    }

    public void setComment(String comment) {
        Comment = comment;
    }

    public void setDoneInHome(int doneInHome) {
        DoneInHome = doneInHome;
    }

    public void setClientAddressId(int clientAddressId) {
        ClientAddressId = clientAddressId;
    }

    public void setPromoCode(String promoCode) {
        PromoCode = promoCode;
    }

    public void setRefNumber(String refNumber) {
        RefNumber = refNumber;
    }

    public void setVirusFree(boolean virusFree) {
        VirusFree = virusFree;
    }

    public void setPackageIds(List<Integer> packageIds) {
        PackageIds = packageIds;
    }

    /**
     * Keeps the caller's list itself, so items added to that list later still go out with this
     * request.
     */
    public void setBookingServices(List<BookingService> bookingServices) {
        BookingServices = bookingServices;
    }

    public void setTransactionsPayments(List<TransactionPayment> transactionsPayments) {
        TransactionsPayments = transactionsPayments;
    }

    /**
     * One booked service. Id is the existing booking-service row when a booking is edited, and 0
     * for a new one.
     */
    public static class BookingService {
        private int Id;
        private int ServiceId;
        private int OffersSettingId;

        public BookingService(int id, int serviceId, int offersSettingId) {
            Id = id;
            ServiceId = serviceId;
            OffersSettingId = offersSettingId;
        }

        /**
         * Leaves Id at its default of 0, the value a new service takes, so this form fits a fresh
         * booking. The three-argument form keeps an existing row's id when a booking is edited.
         */
        public BookingService(int serviceId, int offersSettingId) {
            ServiceId = serviceId;
            OffersSettingId = offersSettingId;
        }
    }

    /**
     * An amount paid by one payment method.
     */
    public static class TransactionPayment {
        private double Amount;
        private int PaymentMethod;

        public TransactionPayment(double amount, int paymentMethod) {
            Amount = amount;
            PaymentMethod = paymentMethod;
        }
    }
}
