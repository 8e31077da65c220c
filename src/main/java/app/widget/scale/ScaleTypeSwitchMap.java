/*
 * Lookup tables that let code switch on CircularImageView gradient direction, shadow gravity and
 * ImageView scale type by small fixed case numbers. Each array is indexed by an enum constant's
 * ordinal and holds a 1-based case number, so the switch never depends on the ordinal values
 * themselves.
 */
package app.widget.scale;

import android.widget.ImageView;

import com.mikhaellopez.circularimageview.CircularImageView;

// Ordinal lookup tables for switches over CircularImageView's enums and ImageView.ScaleType
public final class ScaleTypeSwitchMap {

    /**
     * Sized by values().length so every ordinal is a valid index; the four directions map to 1
     * through 4.
     */
    public static final int[] $SwitchMap$com$mikhaellopez$circularimageview$CircularImageView$GradientDirection = new int[CircularImageView.GradientDirection.values().length];
    public static final int[] $SwitchMap$com$mikhaellopez$circularimageview$CircularImageView$ShadowGravity;
    public static final int[] $SwitchMap$android$widget$ImageView$ScaleType;

    static {
        $SwitchMap$com$mikhaellopez$circularimageview$CircularImageView$GradientDirection[CircularImageView.GradientDirection.LEFT_TO_RIGHT.ordinal()] = 1;
        $SwitchMap$com$mikhaellopez$circularimageview$CircularImageView$GradientDirection[CircularImageView.GradientDirection.RIGHT_TO_LEFT.ordinal()] = 2;
        $SwitchMap$com$mikhaellopez$circularimageview$CircularImageView$GradientDirection[CircularImageView.GradientDirection.TOP_TO_BOTTOM.ordinal()] = 3;
        $SwitchMap$com$mikhaellopez$circularimageview$CircularImageView$GradientDirection[CircularImageView.GradientDirection.BOTTOM_TO_TOP.ordinal()] = 4;
        // The five gravity constants map to 1 through 5, in the order listed.
        $SwitchMap$com$mikhaellopez$circularimageview$CircularImageView$ShadowGravity = new int[CircularImageView.ShadowGravity.values().length];
        $SwitchMap$com$mikhaellopez$circularimageview$CircularImageView$ShadowGravity[CircularImageView.ShadowGravity.CENTER.ordinal()] = 1;
        $SwitchMap$com$mikhaellopez$circularimageview$CircularImageView$ShadowGravity[CircularImageView.ShadowGravity.TOP.ordinal()] = 2;
        $SwitchMap$com$mikhaellopez$circularimageview$CircularImageView$ShadowGravity[CircularImageView.ShadowGravity.BOTTOM.ordinal()] = 3;
        $SwitchMap$com$mikhaellopez$circularimageview$CircularImageView$ShadowGravity[CircularImageView.ShadowGravity.START.ordinal()] = 4;
        $SwitchMap$com$mikhaellopez$circularimageview$CircularImageView$ShadowGravity[CircularImageView.ShadowGravity.END.ordinal()] = 5;
        // Only three scale types are mapped; any other constant reads 0, which matches no case
        // number.
        $SwitchMap$android$widget$ImageView$ScaleType = new int[ImageView.ScaleType.values().length];
        $SwitchMap$android$widget$ImageView$ScaleType[ImageView.ScaleType.CENTER_CROP.ordinal()] = 1;
        $SwitchMap$android$widget$ImageView$ScaleType[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 2;
        $SwitchMap$android$widget$ImageView$ScaleType[ImageView.ScaleType.FIT_CENTER.ordinal()] = 3;
    }

}
