/*
 * Layout constants of the payment plugin; fragmentCardPayment here resolves to the tokenization
 * layout, not to fragment_card_payment.
 */
package app.res;

import com.evrivo.glamera.R;

/**
 * Layouts of the payment plugin. The card form of CardTokenizationFragment (card tokenization) has no
 * step header: that header needs merchant info, which tokenization does not load.
 */
public final class LayoutIds {
    public static final int fragmentCardPayment = R.layout.fragment_card_tokenization;
    public static final int fragmentPaymentOptions = R.layout.fragment_payment_options;
}
