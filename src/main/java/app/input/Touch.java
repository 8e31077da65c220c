/*
 * A value type that round-trips through JSON under the keys id, x and y. The parser reads back
 * what toJson writes, with floats widened to double and narrowed back without loss.
 */
package app.input;

import json.JsonParser;
import json.JsonSerializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One pointer of a multitouch event: its id and position.
 */
public final class Touch implements JsonSerializable {
    public static final JsonParser<Touch> Companion = json ->
            new Touch(json.getInt("id"), (float) json.getDouble("x"), (float) json.getDouble("y"));
    public final int id;
    public final float x;
    public final float y;

    public Touch(int id, float x, float y) {
        this.id = id;
        this.x = x;
        this.y = y;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("id", id).put("x", x).put("y", y);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Touch)) return false;
        Touch other = (Touch) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches Float.hashCode.
        return id == other.id && Float.compare(x, other.x) == 0 && Float.compare(y, other.y) == 0;
    }

    @Override
    public int hashCode() {
        // Touch(1, 0, 0) hashes to (31 + 0) × 31 + 0 = 961.
        return (id * 31 + Float.hashCode(x)) * 31 + Float.hashCode(y);
    }

    @Override
    public String toString() {
        return "Touch(id=" + id + ", x=" + x + ", y=" + y + ")";
    }
}
