/*
 * Adds nothing beyond PointF, so x and y stay public mutable fields.
 */
package app.model;

import android.graphics.PointF;

/**
 * Base of the SDK's point types: an android PointF.
 */
public class PointBase extends PointF {

    public PointBase(float x, float y) {
        super(x, y);
    }
}
