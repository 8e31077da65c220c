/*
 * String resource ids of the payment plugin: an error for each required or invalid field, titles
 * for selecting each choice field, and the texts of the success dialog.
 */
package app.res;

import com.evrivo.glamera.R;

/**
 * Strings of the payment plugin.
 */
public final class ResString {
    /**
     * By name, the *Required strings pair with the area, city, email, name, plan, sub type and
     * type inputs of ResId, and the invalid* ones with the card number, cvv and expiry fields.
     */
    public static final int areaRequired = R.string.area_required;
    public static final int cardPaymentTitle = R.string.card_payment_title;
    public static final int cityRequired = R.string.city_required;
    public static final int emailRequired = R.string.email_required;
    public static final int invalidCardNumber = R.string.invalid_card_number;
    public static final int invalidCvv = R.string.invalid_cvv;
    public static final int invalidExpiryDate = R.string.invalid_expiry_date;
    public static final int nameRequired = R.string.name_required;
    public static final int okButton = R.string.ok;
    public static final int paymentOptionsTitle = R.string.payment_options_title;
    public static final int planRequired = R.string.plan_required;
    /**
     * The select*Title strings match, by name, the area, city, plan, sub type and type inputs of
     * the same form.
     */
    public static final int selectAreaTitle = R.string.select_area_title;
    public static final int selectCityTitle = R.string.select_city_title;
    public static final int selectPlanTitle = R.string.select_plan_title;
    public static final int selectSubTypeTitle = R.string.select_sub_type_title;
    public static final int selectTypeTitle = R.string.select_type_title;
    public static final int shippingFeesLabel = R.string.shipping_fees_label;
    public static final int subTypeRequired = R.string.sub_type_required;
    public static final int successDialogMessage = R.string.success_dialog_message;
    public static final int successDialogTitle = R.string.success_dialog_title;
    public static final int typeRequired = R.string.type_required;
}
