/*
 * The card entry fragment answers by moving focus to the pay button.
 */
package app.payment.listener;

/**
 * The field watched for a fixed length (the CVV) has reached it.
 */
public interface CardDateListener {
    void notifyCardDateCompleted();
}
