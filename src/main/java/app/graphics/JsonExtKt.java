/*
 * Converts between org.json arrays and Java lists. Also tests whether one JSON object's entries
 * all appear, with equal values, in another.
 */
package app.graphics;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import json.JsonSerializable;

import kotlin.ranges.RangesKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.collections.IntIterator;

public final class JsonExtKt {
	public static final List<JSONObject> toJsonObjectList(JSONArray $this$toJsonObjectList) {
		Iterable indices = RangesKt.until(0, $this$toJsonObjectList.length());
		ArrayList<JSONObject> list = new ArrayList<>();
		Iterator iterator = indices.iterator();
		while (iterator.hasNext()) {
			// optJSONObject gives null for elements that are not objects, so those are dropped and
			// positions in the result can shift.
			JSONObject optJSONObject = $this$toJsonObjectList.optJSONObject(((IntIterator) iterator).nextInt());
			if (optJSONObject != null) {
				list.add(optJSONObject);
			}
		}
		return list;
	}

	public static final List<String> toStringList(JSONArray $this$toStringList) {
		Iterable indices = RangesKt.until(0, $this$toStringList.length());
		ArrayList<String> list = new ArrayList<>();
		Iterator iterator = indices.iterator();
		while (iterator.hasNext()) {
			String optString = $this$toStringList.optString(((IntIterator) iterator).nextInt());
			if (optString != null) {
				list.add(optString);
			}
		}
		return list;
	}

	public static final <T> JSONArray toJSONArray(List<? extends T> $this$toJSONArray) throws JSONException {
		JSONArray array = new JSONArray();
		for (T item : $this$toJSONArray) {
			// JsonSerializable items are stored as their toJson() form; anything else is put as it
			// is, in list order.
			if (item instanceof JsonSerializable) {
				array.put(((JsonSerializable) item).toJson());
			} else {
				array.put(item);
			}
		}
		return array;
	}

	/**
	 * True only if each key of the receiver exists in the other object with a value equal by
	 * equals(). E.g. {"a":1} is included in {"a":1,"b":2} but not in {"a":"1"}. A null other
	 * object gives false; an empty receiver with a non-null other gives true.
	 */
	public static final boolean isIncludedIn(JSONObject $this$isIncludedIn, JSONObject jsonObject) {
		if (jsonObject != null) {
			Iterator<String> iterator = $this$isIncludedIn.keys();
			while (iterator.hasNext()) {
				String key = iterator.next();
				if (!jsonObject.has(key)) {
					return false;
				}
				if (!Intrinsics.areEqual(jsonObject.opt(key), $this$isIncludedIn.opt(key))) {
					return false;
				}
			}
			return true;
		}
		return false;
	}
}
