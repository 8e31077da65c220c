/*
 * Reduces a drawable to a list of DrawableEntry items holding simple drawables. Colors, gradients,
 * shapes and nine-patches are cloned. Bitmaps and vectors collapse to a ColorDrawable of their
 * average color. Insets, state lists and layers are unwrapped recursively. The other functions
 * serve that walk: cloning through the constant state, rendering a vector to a bitmap, and baking
 * a bitmap drawable's color filter into its pixels before sampling.
 */
package app.graphics;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.NinePatchDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.VectorDrawable;
import android.os.Build;

import androidx.annotation.ColorInt;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.core.graphics.drawable.DrawableCompat;

import drawable.DrawableEntry;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DrawableExtKt {
	public static final void applyTint(Drawable $this$applyTint, @ColorInt int tint) {
		// Drawable.setTint exists from API 21; older versions go through DrawableCompat.wrap, and
		// the tint is set on the wrapper it returns.
		if (Build.VERSION.SDK_INT >= 21) {
			$this$applyTint.setTint(tint);
		} else {
			Drawable wrappedDrawable = DrawableCompat.wrap($this$applyTint);
			DrawableCompat.setTint(wrappedDrawable, tint);
		}
	}

	public static final Bitmap getCorrectlyColoredBitmap(BitmapDrawable $this$getCorrectlyColoredBitmap) {
		ColorFilter correctColorFilter = null;
		// The color filter is only read on API 21 and above, so older versions get the unfiltered
		// bitmap.
		if (Build.VERSION.SDK_INT >= 21) {
			correctColorFilter = $this$getCorrectlyColoredBitmap.getColorFilter();
		}
		Bitmap originalBitmap = $this$getCorrectlyColoredBitmap.getBitmap();
		if (correctColorFilter != null) {
			Paint paint = new Paint();
			paint.setColorFilter(correctColorFilter);
			// With a filter, the bitmap is redrawn through a Paint carrying it into a new bitmap
			// of the same size, so later pixel reads see filtered colors. Without one, the
			// drawable's own bitmap is returned, not a copy.
			Bitmap coloredBitmap = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), Bitmap.Config.ARGB_8888);
			new Canvas(coloredBitmap).drawBitmap(originalBitmap, 0.0f, 0.0f, paint);
			return coloredBitmap;
		}
		return originalBitmap;
	}

	public static final Bitmap toBitmap(VectorDrawable $this$toBitmap) {
		Bitmap bitmap = Bitmap.createBitmap($this$toBitmap.getIntrinsicWidth(), $this$toBitmap.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		// The bounds are set on the passed drawable itself, replacing its previous bounds.
		$this$toBitmap.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
		$this$toBitmap.draw(canvas);
		return bitmap;
	}

	public static final Drawable cloneDrawable(Drawable $this$cloneDrawable) {
		Drawable newDrawable;
		Drawable.ConstantState constantState = $this$cloneDrawable.getConstantState();
		// Null when there is no constant state or it yields no drawable; callers treat that as
		// nothing to report.
		if (constantState == null || (newDrawable = constantState.newDrawable()) == null) {
			return null;
		}
		// The clone takes the source's bounds so it keeps the same size and position.
		newDrawable.setBounds($this$cloneDrawable.getBounds());
		return newDrawable;
	}

	public static final List<DrawableEntry> getSimplifiedDrawables(Drawable $this$getSimplifiedDrawables, boolean isSelectedDrawableForStateList) {
		// RippleDrawable is a LayerDrawable subclass, so it must be matched before the layer
		// branch at the end. It is kept only when the flag is true. Every recursive call below
		// passes false through the $default variant, so a nested ripple yields nothing.
		if (Build.VERSION.SDK_INT >= 21 && ($this$getSimplifiedDrawables instanceof RippleDrawable)) {
			if (!isSelectedDrawableForStateList) {
				return CollectionsKt.emptyList();
			}
			Drawable clonedDrawable = cloneDrawable($this$getSimplifiedDrawables);
			if (clonedDrawable == null) {
				return CollectionsKt.emptyList();
			}
			return CollectionsKt.listOf(new DrawableEntry(clonedDrawable, null, false, 6, null));
		} else if (Build.VERSION.SDK_INT >= 23 && ($this$getSimplifiedDrawables instanceof InsetDrawable)) {
			// The inset itself is dropped and the inner drawable's entries are returned directly.
			// Below API 23 an InsetDrawable matches no branch and ends with an empty list.
			Drawable innerDrawable = ((InsetDrawable) $this$getSimplifiedDrawables).getDrawable();
			List list2 = innerDrawable != null ? getSimplifiedDrawables$default(innerDrawable, false, 1, null) : null;
			if (list2 == null) {
				return CollectionsKt.emptyList();
			}
			return list2;
		} else if ($this$getSimplifiedDrawables instanceof StateListDrawable) {
			StateListDrawable stateListDrawable = (StateListDrawable) $this$getSimplifiedDrawables;
			// Only the drawable for the current state is simplified.
			Drawable current = stateListDrawable.getCurrent();
			return getSimplifiedDrawables$default(current, false, 1, null);
		} else if ($this$getSimplifiedDrawables instanceof BitmapDrawable) {
			BitmapDrawable bitmapDrawable = (BitmapDrawable) $this$getSimplifiedDrawables;
			Integer averageColor = AverageColorKt.getAverageColor$default(getCorrectlyColoredBitmap(bitmapDrawable), null, 0, 0, 7, null);
			if (averageColor == null) {
				return CollectionsKt.emptyList();
			}
			Drawable colorDrawable = new ColorDrawable(averageColor.intValue());
			// The entry keeps the bitmap drawable's gravity.
			return CollectionsKt.listOf(new DrawableEntry(colorDrawable, Integer.valueOf(bitmapDrawable.getGravity()), false, 4, null));
		} else if ($this$getSimplifiedDrawables instanceof ColorDrawable ? true : $this$getSimplifiedDrawables instanceof GradientDrawable ? true : $this$getSimplifiedDrawables instanceof ShapeDrawable ? true : $this$getSimplifiedDrawables instanceof NinePatchDrawable) {
			Drawable clonedDrawable = cloneDrawable($this$getSimplifiedDrawables);
			if (clonedDrawable == null) {
				return CollectionsKt.emptyList();
			}
			return CollectionsKt.listOf(new DrawableEntry(clonedDrawable, null, false, 6, null));
		} else if ($this$getSimplifiedDrawables instanceof DrawerArrowDrawable) {
			Paint paint = ((DrawerArrowDrawable) $this$getSimplifiedDrawables).getPaint();
			Drawable colorDrawable = new ColorDrawable(paint.getColor());
			return CollectionsKt.listOf(new DrawableEntry(colorDrawable, null, false, 6, null));
		} else if (Build.VERSION.SDK_INT >= 21 && ($this$getSimplifiedDrawables instanceof VectorDrawable)) {
			Bitmap bitmap = toBitmap((VectorDrawable) $this$getSimplifiedDrawables);
			if (bitmap == null) {
				return CollectionsKt.emptyList();
			}
			Integer averageColor = AverageColorKt.getAverageColor$default(bitmap, null, 0, 0, 7, null);
			if (averageColor == null) {
				return CollectionsKt.emptyList();
			}
			Drawable colorDrawable = new ColorDrawable(averageColor.intValue());
			return CollectionsKt.listOf(new DrawableEntry(colorDrawable, null, false, 6, null));
		} else if (!($this$getSimplifiedDrawables instanceof LayerDrawable)) {
			return CollectionsKt.emptyList();
		} else {
			List<DrawableEntry> drawables = new ArrayList<>();
			LayerDrawable layerDrawable = (LayerDrawable) $this$getSimplifiedDrawables;
			// Each layer is cloned before simplifying. A layer that is missing, can't be cloned or
			// simplifies to nothing is left out, so the result can be shorter than the layer
			// count.
			int layerCount = layerDrawable.getNumberOfLayers();
			for (int i = 0; i < layerCount; i++) {
				Drawable layer = layerDrawable.getDrawable(i);
				Drawable drawable = layer != null ? cloneDrawable(layer) : null;
				DrawableEntry drawableEntry = null;
				if (drawable != null) {
					// Each layer is represented by its first simplified drawable
					drawableEntry = (DrawableEntry) CollectionsKt.firstOrNull(getSimplifiedDrawables$default(drawable, false, 1, null));
				}
				if (drawableEntry != null) {
					// This overrides any gravity the nested call set, such as a bitmap's own
					// gravity.
					if (Build.VERSION.SDK_INT >= 23) {
						drawableEntry.setGravity(layerDrawable.getLayerGravity(i));
					}
					drawables.add(drawableEntry);
				}
			}
			return drawables;
		}
	}

	// Applies the default argument value selected by the mask bit
	public static List getSimplifiedDrawables$default(Drawable drawable, boolean z, int i, Object obj) {
		if ((i & 1) != 0) {
			z = false;
		}
		return getSimplifiedDrawables(drawable, z);
	}
}
