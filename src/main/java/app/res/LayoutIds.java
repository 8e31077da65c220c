package app.res;

import com.evrivo.glamera.R;

/**
 * Layouts of the payment plugin.
 */
public final class LayoutIds {
    public static final int fragmentCardPayment = R.layout.fragment_card_payment;
    public static final int fragmentPaymentOptions = R.layout.fragment_payment_options;
}
