/*
 * Holds the customer info for the session in one shared instance. CheckoutSession.buildRequest and
 * ShippingLookup's shipping-fees request both read it. It has no reset, so the value survives
 * other checkout resets.
 */
package zaltevex.checkout;

import zaltevex.payment.CustomerInfo;

public class SessionHolder {
    private static SessionHolder instance;

    private CustomerInfo paymentInfo;

    public static SessionHolder getInstance() {
        if (instance == null) {
            instance = new SessionHolder();
        }
        return instance;
    }

    //region Getters/setters

    public CustomerInfo getPaymentInfo() {
        return paymentInfo;
    }

    public void setPaymentInfo(CustomerInfo paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    //endregion
}
