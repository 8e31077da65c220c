/*
 * Stateless helper used through its single INSTANCE. Text and bundles come in through fromString
 * and fromBundle, normalize turns every value into a string, merge combines stored and new
 * properties, and convert turns the result back into text. Only normalize and merge declare
 * JSONException.
 */
package app.core;

import android.os.Bundle;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converts user properties between strings, bundles and JSON, and merges them.
 */
public final class BundleJsonConverter {

    public static final BundleJsonConverter INSTANCE = new BundleJsonConverter();

    /** Null or unparseable text gives null. */
    public final JSONObject fromString(String json) {
        if (json == null) return null;
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }

    public final JSONObject fromBundle(Bundle bundle) {
        // A null bundle gives null, and an empty bundle gives an empty object.
        if (bundle == null) return null;
        JSONObject json = new JSONObject();
        for (String key : bundle.keySet()) {
            try {
                json.put(key, JSONObject.wrap(bundle.get(key)));
            } catch (JSONException e) {
                // A JSONException from put is rethrown as an unchecked IllegalArgumentException,
                // so callers need no checked handler.
                throw new IllegalArgumentException(e);
            }
        }
        return json;
    }

    /** Every value becomes its string form; JSON null stays null. */
    public final JSONObject normalize(JSONObject json) throws JSONException {
        JSONObject normalized = new JSONObject();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = json.opt(key);
            // Example: {"age":30,"vip":true,"x":null} becomes {"age":"30","vip":"true","x":null};
            // a null json argument throws NullPointerException.
            normalized.put(key, value == null || value == JSONObject.NULL ? JSONObject.NULL : value.toString());
        }
        return normalized;
    }

    /**
     * Adds {@code update} to a copy of {@code stored}. Immutable properties keep the stored value
     * of a key that is already set.
     */
    public final JSONObject merge(JSONObject stored, JSONObject update, boolean immutable) throws JSONException {
        // The copy is made through a toString round trip, so the caller's stored object is never
        // changed.
        JSONObject merged = stored == null ? new JSONObject() : new JSONObject(stored.toString());
        Iterator<String> keys = update.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // Example: with stored {"a":"1"} and update {"a":"2","b":"3"}, immutable gives
            // {"a":"1","b":"3"}, while mutable gives {"a":"2","b":"3"}.
            if (!immutable || !merged.has(key)) {
                merged.put(key, update.get(key));
            }
        }
        return merged;
    }

    public final String convert(JSONObject json) {
        return json == null ? null : json.toString();
    }
}
