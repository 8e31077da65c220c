// Stand-in for com.willy.ratingbar.ScaleRatingBar (the SimpleRatingBar library, not served): a
// BaseRatingBar whose newly filled stars grow and shrink back.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ScaleRatingBar extends BaseRatingBar {
    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onStarFilled(ImageView star) {
        star.animate().cancel();
        star.setScaleX(1.2f);
        star.setScaleY(1.2f);
        star.animate().scaleX(1f).scaleY(1f).setDuration(150).start();
    }
}
