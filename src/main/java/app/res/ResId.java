/*
 * Aliases for the view ids the payment plugin looks up; most inputs come paired with their
 * surrounding layout id. Both payButton and submitButton resolve to submit_button, and the cvv
 * help names map to the generic help_icon and help_image ids, so different names can reach the
 * same view.
 */
package app.res;

import com.evrivo.glamera.R;

/**
 * View ids of the payment plugin's layouts. The card form's names point at the ids that
 * fragment_card_tokenization shares with fragment_card_payment (CardPaymentFragment,
 * app.resources.ResId).
 */
public final class ResId {
    public static final int areaInput = R.id.area_input;
    public static final int areaLayout = R.id.area_layout;
    /**
     * Card field ids use the _field suffix, while the address, contact and plan inputs use _input.
     */
    public static final int cardNumberInput = R.id.card_number_field;
    public static final int cardNumberLayout = R.id.card_number_layout;
    public static final int cityInput = R.id.city_input;
    public static final int cityLayout = R.id.city_layout;
    public static final int cvvHelpIcon = R.id.help_icon;
    public static final int cvvHelpImage = R.id.help_image;
    public static final int cvvInput = R.id.cvv_field;
    public static final int cvvLayout = R.id.cvv_layout;
    public static final int emailInput = R.id.email_input;
    public static final int emailLayout = R.id.email_layout;
    public static final int expiryDateInput = R.id.expiry_field;
    public static final int expiryDateLayout = R.id.expiry_layout;
    public static final int nameInput = R.id.name_input;
    public static final int nameLayout = R.id.name_layout;
    /**
     * Same id as submitButton, so either name finds the one button.
     */
    public static final int payButton = R.id.submit_button;
    public static final int planInput = R.id.plan_input;
    public static final int planLayout = R.id.plan_layout;
    public static final int subTypeInput = R.id.sub_type_input;
    public static final int subTypeLayout = R.id.sub_type_layout;
    public static final int submitButton = R.id.submit_button;
    public static final int titleText = R.id.title_text;
    public static final int typeInput = R.id.type_input;
    public static final int typeLayout = R.id.type_layout;
}
