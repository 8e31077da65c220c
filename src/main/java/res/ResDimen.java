/*
 * Aliases two dimension resource ids from R for the plugin's rows.
 */
package res;

import com.evrivo.glamera.R;

/**
 * Dimensions of the payment plugin.
 */
public final class ResDimen {
    public static final int row_bottom_margin = R.dimen.row_bottom_margin;
    public static final int row_top_margin = R.dimen.row_top_margin;
}
