/*
 * Aliases the styleable array and the index of its style attribute within that array.
 */
package res;

import com.evrivo.glamera.R;

/**
 * Attributes of the payment plugin's button.
 */
public final class ResStyleable {
    public static final int[] button = R.styleable.ZaltevexButton;
    public static final int buttonStyle = R.styleable.ZaltevexButton_zaltevexButtonStyle;
}
