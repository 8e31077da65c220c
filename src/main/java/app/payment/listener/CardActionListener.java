/*
 * The card entry fragment answers by moving focus to the expiry field.
 */
package app.payment.listener;

/**
 * Card number is complete (all 16 digits typed).
 */
public interface CardActionListener {
    void notifyCardNumberCompleted();
}
