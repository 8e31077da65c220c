/*
 * Success hands over a transaction id and failure a message; both carry a result object.
 */
package zaltevex;

/**
 * The merchant app's side of a checkout: told once the payment result is known.
 */
public interface PaymentCallback {
    void onPaymentFinished(String transactionId, Object result);

    void onPaymentFailed(String message, Object result);
}
