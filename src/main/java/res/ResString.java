/*
 * Aliases string resource ids from R for the plugin's dialogs, titles, validation errors and
 * progress text.
 */
package res;

import com.evrivo.glamera.R;

/**
 * Strings of the payment plugin.
 */
public final class ResString {
    public static final int cancel = R.string.cancel;
    public static final int cancel_payment_message = R.string.cancel_payment_message;
    public static final int customer_info_title = R.string.customer_info_title;
    public static final int dialog_confirm = R.string.dialog_confirm;
    public static final int dialog_dismiss = R.string.dialog_dismiss;
    /**
     * dialog_title and cancel are the ids ResponseCallback reads for its error dialog.
     */
    public static final int dialog_title = R.string.dialog_title;
    public static final int invalid_email_error = R.string.invalid_email_error;
    public static final int invalid_mobile_error = R.string.invalid_mobile_error;
    public static final int ok = R.string.ok;
    public static final int order_amount = R.string.order_amount;
    public static final int payment_title = R.string.payment_title;
    /**
     * The Java name differs from the resource name: progressMessage points at progress_message.
     */
    public static final int progressMessage = R.string.progress_message;
}
