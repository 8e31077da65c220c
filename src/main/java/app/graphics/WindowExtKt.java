/*
 * Scales the dim amount by 255 (0.5 gives 127.5) when flags bit 2 is set, otherwise null.
 */
package app.graphics;

import android.view.WindowManager;

public final class WindowExtKt {
	public static final Float getDimAmountAsAlpha(WindowManager.LayoutParams $this$dimAmountAsAlpha) {
		return ($this$dimAmountAsAlpha.flags & 2) == 2 ? Float.valueOf($this$dimAmountAsAlpha.dimAmount * ((float) 255)) : null;
	}
}
