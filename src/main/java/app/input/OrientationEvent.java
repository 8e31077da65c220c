/*
 * Pairs a device orientation integer with a millisecond timestamp, and exposes the orientation as
 * its boxed value for ValueBase. toJson writes "time" and "orientation", and the Companion parser
 * reads both back. toString reuses that same JSON through BundleJsonConverter, so the text form
 * follows whatever toJson emits. Equality and hashing use both fields.
 */
package app.input;

import app.core.BundleJsonConverter;
import app.model.ValueBase;
import json.JsonParser;
import json.JsonSerializable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;

public final class OrientationEvent extends ValueBase<Integer> implements JsonSerializable {
    public static final OrientationEventParser Companion = new OrientationEventParser(null);
    public long time;
    public int orientation;

    public OrientationEvent(long j, int i) {
        this.time = j;
        this.orientation = i;
    }

    @Override
    public JSONObject toJson() {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("time", getTime());
            jSONObject.put("orientation", this.orientation);
            return jSONObject;
        } catch (Throwable th) {
            // Any exception from building the JSON is rethrown as-is, without a wrapper, even
            // though toJson declares none.
            throw rethrow(th);
        }
    }

    @Override
    public void setTime(long j) {
        this.time = j;
    }

    public final int getOrientation() {
        return this.orientation;
    }

    public long getTime() {
        return this.time;
    }

    @Override
    public Integer getValue() {
        // The int is boxed into an Integer on each call.
        return this.orientation;
    }

    @Override
    public String toString() {
        String strConvert = BundleJsonConverter.INSTANCE.convert(toJson());
        // When the converter returns null, the text falls back to "undefined" rather than
        // returning null.
        return strConvert != null ? strConvert : "undefined";
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OrientationEvent) {
                OrientationEvent orientationEvent = (OrientationEvent) obj;
                if (getTime() == orientationEvent.getTime()) {
                    if (this.orientation == orientationEvent.orientation) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, a time of 0 and an orientation of 90 give 0 * 31 + 90 = 90.
        return (Long.hashCode(getTime()) * 31) + this.orientation;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static final <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    public static final class OrientationEventParser implements JsonParser<OrientationEvent> {
        public OrientationEventParser() {
        }

        @Override
        public OrientationEvent parse(JSONObject jSONObject) throws JSONException {
            Intrinsics.checkNotNullParameter(jSONObject, "json");
            // Both keys are required. getInt throws JSONException if "orientation" is missing or
            // cannot be read as a number.
            return new OrientationEvent(jSONObject.getLong("time"), jSONObject.getInt("orientation"));
        }

        public /* synthetic */ OrientationEventParser(DefaultConstructorMarker kDefaultConstructorMarker) {
            this();
        }
    }
}
