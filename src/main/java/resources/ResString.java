/*
 * Aliases four string resource ids from R. The constant names and resource names differ, so go by
 * the R field on the right.
 */
package resources;

import com.evrivo.glamera.R;

/**
 * Strings of the payment plugin.
 */
public final class ResString {
    public static final int SERVICE_ID = R.string.total_amount;
    public static final int codFeesLabel = R.string.cod_fees_label;
    public static final int fixedFeesLabel = R.string.fixed_fees_label;
    public static final int orderAmountLabel = R.string.order_amount;
}
