/*
 * Checks getAverageColor on a bitmap. A new ARGB_8888 bitmap is fully transparent and yields null.
 * Once the left half (x 0 to 9, all 20 rows) is red, the average is exactly red, so the 200
 * transparent pixels on the right add nothing.
 */
package app.graphics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AverageColorKtTest {

    @Test
    public void transparentPixelsDoNotCount() {
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        assertNull(AverageColorKt.getAverageColor(bitmap, null, 10, 0));

        for (int x = 0; x < 10; x++) {
            for (int y = 0; y < 20; y++) {
                bitmap.setPixel(x, y, Color.RED);
            }
        }

        assertEquals(Integer.valueOf(Color.RED), AverageColorKt.getAverageColor(bitmap, null, 10, 0));
    }
}
