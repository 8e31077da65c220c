/*
 * Holds the top bar height as a dimension resource id, not as a pixel value.
 */
package app.resources;

import com.evrivo.glamera.R;

/**
 * Dimensions of the payment plugin.
 */
public final class ResDimen {
    public static final int topBarHeight = R.dimen.top_bar_height;
}
