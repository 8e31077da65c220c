/*
 * Integer view bounds that round-trip through JSON under the keys x, y, width and height. The
 * parser reads exactly the keys toJson writes, and getInt throws JSONException when one is
 * missing.
 */
package app.input;

import json.JsonParser;
import json.JsonSerializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Position and size of a view on the screen, in pixels.
 */
public final class ViewFrame implements JsonSerializable {
    public static final JsonParser<ViewFrame> Companion = json ->
            new ViewFrame(json.getInt("x"), json.getInt("y"), json.getInt("width"), json.getInt("height"));
    public final int x;
    public final int y;
    public final int width;
    public final int height;

    public ViewFrame(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("x", x).put("y", y).put("width", width).put("height", height);
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof also rejects null.
        if (!(obj instanceof ViewFrame)) return false;
        ViewFrame other = (ViewFrame) obj;
        return x == other.x && y == other.y && width == other.width && height == other.height;
    }

    @Override
    public int hashCode() {
        // With multiplier 31, ViewFrame(0, 0, 100, 200) gives (0 × 31 + 100) × 31 + 200 = 3300,
        // and overflow simply wraps.
        return ((x * 31 + y) * 31 + width) * 31 + height;
    }

    @Override
    public String toString() {
        return "ViewFrame(x=" + x + ", y=" + y + ", width=" + width + ", height=" + height + ")";
    }
}
