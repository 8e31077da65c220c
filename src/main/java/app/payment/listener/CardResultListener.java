/*
 * The card entry fragment answers by moving focus to the CVV field.
 */
package app.payment.listener;

/**
 * The expiry date MM/YY is complete.
 */
public interface CardResultListener {
    void onCompleteExpiryDateListener();
}
