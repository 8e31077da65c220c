/*
 * Builds a float point from two coordinates, from a MotionEvent's x and y, from a PointSource's x
 * and y, or from JSON. Each wrapping constructor passes its argument through a null check before
 * reading it, and the shared Companion parser turns an object with numeric "x" and "y" keys into a
 * new point.
 */
package app.input;

import android.graphics.PointF;
import android.view.MotionEvent;

import app.geometry.Points.PointSource;
import app.model.PointBase;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import json.JsonParser;
import org.json.JSONException;
import org.json.JSONObject;

public final class FloatPoint extends PointBase {
    public static final FloatPointParser Companion = new FloatPointParser(null);

    public FloatPoint(float f, float f2) {
        super(f, f2);
    }

    public FloatPoint(MotionEvent motionEvent) {
        // The null check runs as the first argument is evaluated, so a null event fails here
        // before getX is called, and getY then reads the same non-null reference.
        this(checkEvent(motionEvent).getX(), motionEvent.getY());
    }

    public FloatPoint(PointSource pointSource) {
        // The source is checked for null in the same way before getX, so both coordinates come
        // from one checked reference.
        this(checkSource(pointSource).getX(), pointSource.getY());
    }

    private static final MotionEvent checkEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        return motionEvent;
    }

    static private final PointSource checkSource(PointSource pointSource) {
        Intrinsics.checkNotNullParameter(pointSource, "floatPoint");
        return pointSource;
    }

    public static final class FloatPointParser implements JsonParser<PointF> {
        public FloatPointParser() {
        }

        @Override
        public FloatPoint parse(JSONObject jSONObject) throws JSONException {
            Intrinsics.checkNotNullParameter(jSONObject, "json");
            // Both keys are required, since getDouble throws JSONException when one is missing.
            // The doubles are narrowed to float, so a value like 1.0000000001 is stored as 1.0.
            return new FloatPoint((float) jSONObject.getDouble("x"), (float) jSONObject.getDouble("y"));
        }

        public /* synthetic */ FloatPointParser(DefaultConstructorMarker kDefaultConstructorMarker) {
            this();
        }
    }
}
