/*
 * Contract that turns one Bitmap into another and names itself with a key string.
 */
package app.image;

import android.graphics.Bitmap;

public interface ImageTransformation {
    Bitmap transform(Bitmap bitmap);
    String key();
}
