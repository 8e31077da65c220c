// Stand-in for pl.droidsonroids.gif.GifImageView (android-gif-drawable, whose native code cannot
// load on the JVM): an ImageView that shows the drawable it is given, a GifDrawable included.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {
    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
