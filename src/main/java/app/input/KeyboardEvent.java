/*
 * Records a keyboard event as a type string, a ViewFrame and a millisecond timestamp, and converts
 * it to and from JSON. toJson writes the keys "type", "frame" and "time", and the Companion parser
 * reads those same keys back, delegating the frame to ViewFrame's parser. A JSON object from
 * toJson therefore parses into an equal event. Equality and hashing cover all three fields, so two
 * events that differ only in time are not equal.
 */
package app.input;

import app.util.Strings;
import json.JsonSerializable;
import json.JsonParser;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;

public final class KeyboardEvent implements JsonSerializable {
    public static final KeyboardEventParser Companion = new KeyboardEventParser(null);
    /**
     * Both the constructor and the parser reject a null type, but the field is public and can
     * still be set to null afterwards; equals and hashCode tolerate that.
     */
    public String type;
    public ViewFrame viewFrame;
    /**
     * This is part of equality and the hash, so calling setTime on an event already stored in a
     * hash-based collection leaves it filed under its old hash.
     */
    public long time;

    public KeyboardEvent(String str, ViewFrame viewFrame, long j) {
        Intrinsics.checkNotNullParameter(str, "type");
        Intrinsics.checkNotNullParameter(viewFrame, "viewFrame");
        this.type = str;
        this.viewFrame = viewFrame;
        this.time = j;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("type", this.type);
        jSONObject.put("frame", this.viewFrame.toJson());
        jSONObject.put("time", this.time);
        return jSONObject;
    }

    public final long getTime() {
        return this.time;
    }

    public final ViewFrame getViewFrame() {
        return this.viewFrame;
    }

    public final void setTime(long j) {
        this.time = j;
    }

    // When bit 4 of the mask is set, the current time replaces the given one.
    public KeyboardEvent(String str, ViewFrame viewFrame, long j, int i, DefaultConstructorMarker kDefaultConstructorMarker) {
        // With a mask of 4 or 5 the 4 bit is set, so j is ignored and the current wall-clock time
        // is used. With a mask of 0 or 3, j is kept.
        this(str, viewFrame, (i & 4) != 0 ? System.currentTimeMillis() : j);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof KeyboardEvent) {
                KeyboardEvent keyboardEvent = (KeyboardEvent) obj;
                if (Intrinsics.areEqual(this.type, keyboardEvent.type) && Intrinsics.areEqual(this.viewFrame, keyboardEvent.viewFrame)) {
                    if (this.time == keyboardEvent.time) {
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
        String str = this.type;
        // The hash is built as 31 * (31 * hash(type) + hash(viewFrame)) + hash(time), so it uses
        // the same fields that equals compares and stays consistent with it.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        ViewFrame viewFrame = this.viewFrame;
        hashCode = (hashCode + (viewFrame != null ? viewFrame.hashCode() : 0)) * 31;
        return hashCode + Long.hashCode(this.time);
    }

    @Override
    public String toString() {
        return Strings.builderOf("KeyboardEvent(type=").append(this.type).append(", viewFrame=").append(this.viewFrame).append(", time=").append(this.time).append(")").toString();
    }

    public static final class KeyboardEventParser implements JsonParser<KeyboardEvent> {
        public KeyboardEventParser() {
        }

        @Override
        public KeyboardEvent parse(JSONObject jSONObject) throws JSONException {
            Intrinsics.checkNotNullParameter(jSONObject, "json");
            String string = jSONObject.getString("type");
            Intrinsics.checkNotNullExpressionValue(string, "json.getString(\"type\")");
            // A missing or non-object "frame" throws JSONException here, before any event is
            // built.
            JSONObject frameJson = jSONObject.getJSONObject("frame");
            Intrinsics.checkNotNullExpressionValue(frameJson, "json.getJSONObject(\"frame\")");
            ViewFrame viewFrame = ViewFrame.Companion.parse(frameJson);
            // The time is read exactly as stored and is not replaced by the current time, so a
            // parsed event keeps the timestamp it was saved with.
            long j = jSONObject.getLong("time");
            return new KeyboardEvent(string, viewFrame, j);
        }

        public /* synthetic */ KeyboardEventParser(DefaultConstructorMarker kDefaultConstructorMarker) {
            this();
        }
    }
}
