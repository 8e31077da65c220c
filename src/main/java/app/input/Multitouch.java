/*
 * Holds one multitouch sample as a list of Touch values plus a millisecond timestamp. The
 * one-argument constructor stamps the sample with the current time. toJson writes "touches" as an
 * array alongside "time", and the Companion parser rebuilds each Touch from that array through
 * Touch's own parser. The list is stored as passed, so later changes the caller makes to it show
 * up in equals, hashCode and toJson.
 */
package app.input;

import app.graphics.JsonExtKt;
import app.util.Strings;
import java.util.ArrayList;
import java.util.List;

import json.JsonSerializable;
import json.JsonParser;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Multitouch implements JsonSerializable {
    public static final MultitouchParser Companion = new MultitouchParser(null);
    public List<Touch> touches;
    public long time;

    public Multitouch(List<Touch> list, long j) {
        Intrinsics.checkNotNullParameter(list, "touches");
        this.touches = list;
        this.time = j;
    }

    @Override
    public JSONObject toJson() {
        try {
            JSONObject jSONObject = new JSONObject();
            // Any JSONException raised while converting the touches is caught below and passed to
            // rethrow, so it leaves toJson unwrapped even though toJson declares no checked
            // exception.
            jSONObject.put("touches", JsonExtKt.toJSONArray(this.touches));
            jSONObject.put("time", this.time);
            return jSONObject;
        } catch (Throwable th) {
            // rethrow never returns. Writing throw in front of it only tells the compiler that
            // this path ends.
            throw rethrow(th);
        }
    }

    public final long getTime() {
        return this.time;
    }

    public final List<Touch> getTouches() {
        return this.touches;
    }

    public final void setTime(long j) {
        this.time = j;
    }

    public Multitouch(List<Touch> list) {
        // checkTouches runs before System.currentTimeMillis, so a null list fails before any time
        // is read.
        this(checkTouches(list), System.currentTimeMillis());
    }

    static private final List<Touch> checkTouches(List<Touch> list) {
        Intrinsics.checkNotNullParameter(list, "touches");
        return list;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Multitouch) {
                Multitouch multitouch = (Multitouch) obj;
                // The lists are compared with List.equals, which compares element by element in
                // order. The same touches in a different order therefore make the two samples
                // unequal.
                if (Intrinsics.areEqual(this.touches, multitouch.touches)) {
                    if (this.time == multitouch.time) {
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
        List<Touch> list = this.touches;
        // A null list hashes as 0, matching equals, which also treats two null lists as equal.
        int hashCode = (list != null ? list.hashCode() : 0) * 31;
        return hashCode + Long.hashCode(this.time);
    }

    @Override
    public String toString() {
        return Strings.builderOf("Multitouch(touches=").append(this.touches).append(", time=").append(this.time).append(")").toString();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static final <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // T is inferred at the call site as an unchecked type, so the cast does no check at run
        // time, and the original throwable, checked or not, propagates unchanged.
        throw (T) th;
    }

    public static final class MultitouchParser implements JsonParser<Multitouch> {
        public MultitouchParser() {
        }

        @Override
        public Multitouch parse(JSONObject jSONObject) throws JSONException {
            Intrinsics.checkNotNullParameter(jSONObject, "json");
            JSONArray jSONArray = jSONObject.getJSONArray("touches");
            Intrinsics.checkNotNullExpressionValue(jSONArray, "touchesJson");
            Iterable<JSONObject> jsonObjectList = JsonExtKt.toJsonObjectList(jSONArray);
            // The list is presized to the size of jsonObjectList when it is a Collection, and to
            // 10 otherwise.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(jsonObjectList, 10));
            for (JSONObject jSONObject2 : jsonObjectList) {
                // Touches are parsed in array order, and any malformed element throws
                // JSONException, which aborts the whole sample.
                arrayList.add(Touch.Companion.parse(jSONObject2));
            }
            return new Multitouch(arrayList, jSONObject.getLong("time"));
        }

        public /* synthetic */ MultitouchParser(DefaultConstructorMarker kDefaultConstructorMarker) {
            this();
        }
    }
}
