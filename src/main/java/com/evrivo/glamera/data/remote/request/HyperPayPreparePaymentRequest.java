/*
 * Asks HyperPay to prepare a payment. The amount, currency code, method and booking id all come
 * through setters, and BookingId is held as a string, so the caller passes the booking id in
 * string form.
 */
package com.evrivo.glamera.data.remote.request;

public class HyperPayPreparePaymentRequest extends BaseRequest {

    private double Amount;
    private String Currency;
    private int PaymentMethod;
    private String BookingId;

    public void setAmount(double amount) {
        this.Amount = amount;
    }

    public void setCurrency(String currency) {
        this.Currency = currency;
    }

    public void setPaymentMethod(int paymentMethod) {
        this.PaymentMethod = paymentMethod;
    }

    public void setBookingId(String bookingId) {
        this.BookingId = bookingId;
    }
}
