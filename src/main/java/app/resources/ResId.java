/*
 * View id constants for the card payment form, the payment summary, the service selection and the
 * dialogs. They keep names close to the raw ids, such as cardNumberField for card_number_field,
 * while app.res.ResId gives some of the same ids other names such as cardNumberInput. Lookups
 * through either class reach the same views.
 */
package app.resources;

import com.evrivo.glamera.R;

/**
 * View ids of the payment plugin's layouts.
 */
public final class ResId {
    public static final int cardDetailsContainer = R.id.card_details_container;
    public static final int cardNumberField = R.id.card_number_field;
    public static final int cardNumberLayout = R.id.card_number_layout;
    /**
     * Each fee or amount has a Row id for its container and a Text id for its value, so the row
     * and the text showing the value are separate views.
     */
    public static final int codFeesRow = R.id.cod_fees_row;
    public static final int codFeesText = R.id.cod_fees_text;
    public static final int costFragmentContainer = R.id.cost_fragment_container;
    public static final int cvvField = R.id.cvv_field;
    public static final int cvvLayout = R.id.cvv_layout;
    public static final int dialogMessage = R.id.dialog_message;
    public static final int dialogTitle = R.id.dialog_title;
    public static final int expiryField = R.id.expiry_field;
    public static final int expiryLayout = R.id.expiry_layout;
    public static final int filterText = R.id.filter_text;
    public static final int fixedFeesRow = R.id.fixed_fees_row;
    public static final int fixedFeesText = R.id.fixed_fees_text;
    /**
     * The same ids that app.res.ResId exposes as cvvHelpIcon and cvvHelpImage.
     */
    public static final int helpIcon = R.id.help_icon;
    public static final int helpImage = R.id.help_image;
    public static final int infoText = R.id.info_text;
    public static final int negativeButton = R.id.negative_button;
    public static final int orderAmountRow = R.id.order_amount_row;
    public static final int orderAmountText = R.id.order_amount_text;
    public static final int positiveButton = R.id.positive_button;
    public static final int resultCard = R.id.result_card;
    public static final int serviceContainer = R.id.service_container;
    public static final int serviceDescriptionText = R.id.service_description_text;
    public static final int serviceField = R.id.service_field;
    public static final int serviceLayout = R.id.service_layout;
    public static final int serviceTypeText = R.id.service_type_text;
    public static final int shippingFeesRow = R.id.shipping_fees_row;
    public static final int shippingFeesText = R.id.shipping_fees_text;
    /**
     * Also reachable as submitButton and payButton through app.res.ResId.
     */
    public static final int submitButton = R.id.submit_button;
    public static final int totalAmountText = R.id.total_amount_text;
}
