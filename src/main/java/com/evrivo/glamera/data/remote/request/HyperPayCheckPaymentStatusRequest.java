/*
 * Asks for the status of one HyperPay checkout, named by its id, for the given payment method.
 */
package com.evrivo.glamera.data.remote.request;

public class HyperPayCheckPaymentStatusRequest extends BaseRequest {

    private int PaymentMethodId;
    private String CheckoutId;

    public HyperPayCheckPaymentStatusRequest(int paymentMethodId, String checkoutId) {
        this.PaymentMethodId = paymentMethodId;
        this.CheckoutId = checkoutId;
    }
}
