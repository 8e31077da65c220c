/*
 * String resource ids for the card payment and payment summary screens: card field errors, the
 * service selection title and error, the two service type labels and the loading text.
 */
package app.resources;

import com.evrivo.glamera.R;

/**
 * Strings of the payment plugin.
 */
public final class ResString {
    public static final int cardPaymentTitle = R.string.card_payment_title;
    /**
     * Labels for the card and delivery service types.
     */
    public static final int cardServiceType = R.string.card_service_type;
    public static final int deliveryServiceType = R.string.delivery_service_type;
    public static final int invalidCardNumber = R.string.invalid_card_number;
    public static final int invalidCvv = R.string.invalid_cvv;
    public static final int invalidExpiryDate = R.string.invalid_expiry_date;
    public static final int loadingMessage = R.string.loading_message;
    public static final int paymentSummaryTitle = R.string.payment_summary_title;
    public static final int selectServiceTitle = R.string.select_service_title;
    public static final int serviceRequired = R.string.service_required;
}
