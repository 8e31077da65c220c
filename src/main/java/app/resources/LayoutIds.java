/*
 * Layout constants of the card payment, payment summary and dialog screens; fragmentCardPayment
 * here is fragment_card_payment, unlike the app.res constant of the same name.
 */
package app.resources;

import com.evrivo.glamera.R;

/**
 * Layouts of the payment plugin.
 */
public final class LayoutIds {
    public static final int debugDialog = R.layout.debug_dialog;
    public static final int fragmentCardPayment = R.layout.fragment_card_payment;
    public static final int fragmentPaymentSummary = R.layout.fragment_payment_summary;
    public static final int messageDialog = R.layout.message_dialog;
}
