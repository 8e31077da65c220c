/*
 * Draws a ShapeDrawer fill onto a 100 by 100 bitmap and checks single pixels. Native graphics mode
 * is needed so that Robolectric really rasterizes the drawing into the bitmap's pixels.
 */
package app.drawing.shape;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import app.drawing.data.ChartData;
import app.drawing.model.ChartModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShapeDrawerTest {

    @Test
    public void fillIsDrawnAtTheGeometryWithTheFrameRadius() {
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        ShapeDrawer drawer = new ShapeDrawer(new ChartModel(Color.GRAY, Color.BLUE, 2));
        drawer.setGeometry(30, 50, 20);

        drawer.drawFill(new Canvas(bitmap), new ChartData(Color.RED, 10, 0, 0, 0));

        // The point (30, 50) given to setGeometry turns red, while 15 and 20 pixels to its right
        // stay transparent. So the fill reaches less than 15 pixels to the right of that point.
        assertEquals(Color.RED, bitmap.getPixel(30, 50));
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(30 + 15, 50));
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(50, 50));
    }
}
