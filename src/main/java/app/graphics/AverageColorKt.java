/*
 * Estimates a bitmap's average opaque color by reading a square grid of sample pixels. The grid
 * covers the whole bitmap, or a given rectangle, shrunk by the padding on each side.
 */
package app.graphics;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;

import androidx.annotation.ColorInt;

import kotlin.ranges.RangesKt;

public final class AverageColorKt {
	@ColorInt
	public static final Integer getAverageColor(Bitmap $this$getAverageColor, Rect capturedRect, int sampleSize, int paddingPicker) {
		int calculatedWidthWithoutPadding = (capturedRect != null ? capturedRect.width() : $this$getAverageColor.getWidth()) - (paddingPicker * 2);
		int calculatedHeightWithoutPadding = (capturedRect != null ? capturedRect.height() : $this$getAverageColor.getHeight()) - (paddingPicker * 2);
		// Spacing between samples on each axis, floored at 1 so small areas still step forward.
		// E.g. a 100-wide bitmap with padding 5 and sampleSize 10 gives (100−10)/10 = 9, sampling
		// x = 5, 14, … 86.
		int offsetByWidthSamples = RangesKt.coerceAtLeast(calculatedWidthWithoutPadding / sampleSize, 1);
		int offsetByHeightSamples = RangesKt.coerceAtLeast(calculatedHeightWithoutPadding / sampleSize, 1);
		int colorsSum = 0;
		int redSum = 0;
		int greenSum = 0;
		int blueSum = 0;
		for (int column = 0; column < sampleSize; column++) {
			for (int row = 0; row < sampleSize; row++) {
				int pixel;
				try {
					pixel = $this$getAverageColor.getPixel(((capturedRect != null ? capturedRect.left : 0) + (offsetByWidthSamples * column)) + paddingPicker, ((capturedRect != null ? capturedRect.top : 0) + (offsetByHeightSamples * row)) + paddingPicker);
				} catch (Exception e) {
					// Samples outside the bitmap are skipped
					continue;
				}
				// Fully transparent pixels are left out of both the sums and the count, and alpha
				// is never averaged, so the result is opaque.
				if (Color.alpha(pixel) != 0) {
					redSum += Color.red(pixel);
					greenSum += Color.green(pixel);
					blueSum += Color.blue(pixel);
					colorsSum++;
				}
			}
		}
		// Null when every sample was transparent or fell outside the bitmap.
		if (colorsSum == 0) {
			return null;
		}
		return Integer.valueOf(Color.rgb(redSum / colorsSum, greenSum / colorsSum, blueSum / colorsSum));
	}

	// Applies the default argument values selected by the mask bits
	public static Integer getAverageColor$default(Bitmap bitmap, Rect capturedRect, int sampleSize, int paddingPicker, int mask, Object marker) {
		// Callers pass mask 7 to take every default: the whole bitmap, a 10×10 grid and no
		// padding.
		return getAverageColor(bitmap, (mask & 1) != 0 ? null : capturedRect, (mask & 2) != 0 ? 10 : sampleSize, (mask & 4) != 0 ? 0 : paddingPicker);
	}
}
