// Stand-in for fr.tvbarthel.lib.blurdialogfragment.SupportBlurDialogFragment (the
// BlurDialogFragment library, not served): a DialogFragment that, while shown, covers the
// activity behind it with a blurred (and, if asked, dimmed) picture of it.
package fr.tvbarthel.lib.blurdialogfragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

public class SupportBlurDialogFragment extends DialogFragment {
    /**
     * The scale factor and blur radius are fixed in this stub, while the library lets subclasses
     * change them by overriding getDownScaleFactor and getBlurRadius.
     */
    private static final int DOWN_SCALE_FACTOR = 4;
    private static final int BLUR_RADIUS = 8;
    private ImageView blurredBackground;

    /** Whether the action bar is blurred too. */
    protected boolean isActionBarBlurred() {
        return false;
    }

    /** Whether the blurred picture is also darkened. */
    protected boolean isDimmingEnable() {
        return false;
    }

    /** The stand-in blurs on the CPU whatever this answers. */
    protected boolean isRenderScriptEnable() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (blurredBackground == null) showBlurredBackground();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        removeBlurredBackground();
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroyView() {
        removeBlurredBackground();
        super.onDestroyView();
    }

    private void showBlurredBackground() {
        Activity activity = getActivity();
        if (activity == null) return;
        View decor = activity.getWindow().getDecorView();
        if (!(decor instanceof ViewGroup) || decor.getWidth() == 0 || decor.getHeight() == 0) return;
        int top = 0;
        if (!isActionBarBlurred() && activity instanceof AppCompatActivity) {
            ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            if (bar != null && bar.isShowing()) top = bar.getHeight();
        }
        int width = Math.max(1, decor.getWidth() / DOWN_SCALE_FACTOR);
        int height = Math.max(1, (decor.getHeight() - top) / DOWN_SCALE_FACTOR);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(1f / DOWN_SCALE_FACTOR, 1f / DOWN_SCALE_FACTOR);
        canvas.translate(0, -top);
        decor.draw(canvas);
        blur(bitmap, BLUR_RADIUS / DOWN_SCALE_FACTOR + 1);
        if (isDimmingEnable()) new Canvas(bitmap).drawColor(Color.argb(0x66, 0, 0, 0));

        blurredBackground = new ImageView(activity);
        blurredBackground.setScaleType(ImageView.ScaleType.FIT_XY);
        blurredBackground.setImageBitmap(bitmap);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, decor.getHeight() - top);
        params.topMargin = top;
        ((ViewGroup) decor).addView(blurredBackground, params);
    }

    private void removeBlurredBackground() {
        if (blurredBackground != null && blurredBackground.getParent() instanceof ViewGroup)
            ((ViewGroup) blurredBackground.getParent()).removeView(blurredBackground);
        blurredBackground = null;
    }

    /** Box blur, one horizontal and one vertical pass. */
    private static void blur(Bitmap bitmap, int radius) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] pass = new int[w * h];
        boxPass(pixels, pass, w, h, radius, true);
        boxPass(pass, pixels, w, h, radius, false);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    private static void boxPass(int[] in, int[] out, int w, int h, int radius, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int p = horizontal ? in[line * w + k] : in[k * w + line];
                    a += p >>> 24;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
                out[horizontal ? line * w + i : i * w + line] = ((a / n) << 24) | ((r / n) << 16) | ((g / n) << 8) | (b / n);
            }
        }
    }
}
