/*
 * Re-exports layout resource ids from the app's R class as constants, so plugin code refers to
 * them through one class.
 */
package res;

import com.evrivo.glamera.R;

/**
 * Layouts of the payment plugin.
 */
public final class LayoutIds {
    /**
     * The constant names mix styles; use them exactly as written.
     */
    public static final int activityBase = R.layout.activity_base;
    public static final int activityMigsAuthentication = R.layout.activity_migs_authentication;
    public static final int fragment_customer_info = R.layout.fragment_customer_info;
    public static final int fragment_order_summary = R.layout.fragment_order_summary;
    public static final int fragment_payment = R.layout.fragment_payment;
    public static final int progressDialog = R.layout.progress_dialog;
}
