/*
 * The card entry fragment only logs this callback.
 */
package app.payment.listener;

/**
 * The card number text has changed.
 */
public interface CardExpiryListener {
    void notifyCardNumberChanged();
}
