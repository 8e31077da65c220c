/*
 * The card entry fragment only logs this callback.
 */
package app.payment.listener;

/**
 * The expiry or CVV text has changed.
 */
public interface CardInputListener {
    void notifyCardDateChanged();
}
