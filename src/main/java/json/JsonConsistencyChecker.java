package json;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import app.graphics.JsonExtKt;

/**
 * Singleton util object encapsulating the core logic
 * for the json consistency checks.
 */
public final class JsonConsistencyChecker {
    public static final JsonConsistencyChecker instance = new JsonConsistencyChecker();

    /**
     * Checks if the {@code json} specified matches the keys set
     * encapsulated inside the {@code consistencyList}.
     *
     * @param json the json to process
     * @param consistencyList the list with the json consistency set
     * @return {@code true} when matches, {@code false} otherwise.
     *
     * If the {@code json} string is null or empty
     * returns {@code true}.
     */
    public final boolean matchesKeys(final String json, final List<JsonName> consistencyList) {
        if (json == null || json.length() == 0) return true;
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(json);
        } catch (Exception exception) {
            // Unparseable json counts as a mismatch instead of propagating the exception.
            return false;
        }
        // every non-nullable name has to be present in the json
        boolean allContained = true;
        for (JsonName jsonName : consistencyList) {
            // Nullable names may be absent. Non-nullable ones must be present as keys, even when
            // the value is JSON null.
            if (!jsonName.isNullable() && !jsonObject.has(jsonName.getName())) {
                allContained = false;
                break;
            }
        }
        if (!allContained) return false;
        // every key of the json has to be listed in the consistency list
        JSONArray names = jsonObject.names();
        // names() returns null for an empty object, so "{}" matches whenever every listed name is
        // nullable.
        List<String> keys = names == null ? Collections.<String>emptyList() : JsonExtKt.toStringList(names);
        boolean allConsistent = true;
        for (String keyNow : keys) {
            boolean hasConsistentKey = false;
            // Linear scan for each key, costing keys times list size. Duplicate list entries do
            // not change the result.
            for (JsonName jsonName : consistencyList) {
                if (!Objects.equals(keyNow, jsonName.getName()))
                    continue;
                hasConsistentKey = true;
                break;
            }
            if (!hasConsistentKey) {
                allConsistent = false;
                break;
            }
        }
        return allConsistent;
    }
}
