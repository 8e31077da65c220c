/*
 * Aliases drawable resource ids from R: two button backgrounds and, for each of four steps, a
 * plain and a selected image.
 */
package res;

import com.evrivo.glamera.R;

/**
 * Images of the payment plugin.
 */
public final class ResDrawable {
    public static final int buttonStyle1 = R.drawable.button_style1;
    public static final int buttonStyle2 = R.drawable.button_style2;
    /**
     * The ids come in plain and _selected pairs, one pair for each step from one to four.
     */
    public static final int step_four = R.drawable.step_four;
    public static final int step_four_selected = R.drawable.step_four_selected;
    public static final int step_one = R.drawable.step_one;
    public static final int step_one_selected = R.drawable.step_one_selected;
    public static final int step_three = R.drawable.step_three;
    public static final int step_three_selected = R.drawable.step_three_selected;
    public static final int step_two = R.drawable.step_two;
    public static final int step_two_selected = R.drawable.step_two_selected;
}
