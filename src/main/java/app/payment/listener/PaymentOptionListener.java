/*
 * SelectionDialog calls this once per tap, just before dismissing itself.
 */
package app.payment.listener;

/**
 * Receives the object picked in a SelectionDialog (ListItem.getItem()).
 */
public interface PaymentOptionListener {
    void onItemSelected(Object object);
}
