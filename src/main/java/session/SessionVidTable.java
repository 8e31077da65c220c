/*
 * Holds a map from session id to a string value and writes it as one flat JSON object whose keys
 * are the session ids. The parser walks every key of such an object and rebuilds a HashMap from
 * the string values.
 */
package session;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import json.JsonParser;
import json.JsonSerializable;

import org.json.JSONObject;

/**
 * Maps each session id to the hash of its recorded video.
 */
public final class SessionVidTable implements JsonSerializable {

    public static final JsonParser<SessionVidTable> parser = json -> {
        Map<String, String> table = new HashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String sessionId = keys.next();
            table.put(sessionId, json.getString(sessionId));
        }
        return new SessionVidTable(table);
    };

    private final Map<String, String> table;

    public SessionVidTable(Map<String, String> table) {
        // The map is stored by reference, so later changes the caller makes to it appear in toJson
        // output.
        this.table = table;
    }

    @Override
    public JSONObject toJson() {
        return new JSONObject(table);
    }
}
