/*
 * Holds a session id and a long timestamp and turns them into a JSON object with the keys
 * sessionId and timestamp. The static parser reads back those same two keys, so toJson output fed
 * to the parser yields the same pair of values.
 */
package session;

import json.JsonParser;
import json.JsonSerializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One recorded session: its id and when it started.
 */
public final class SessionRecord implements JsonSerializable {

    public static final JsonParser<SessionRecord> parser = json -> new SessionRecord(json.getString("sessionId"), json.getLong("timestamp"));

    private final String sessionId;
    private final long timestamp;

    public SessionRecord(String sessionId, long timestamp) {
        this.sessionId = sessionId;
        this.timestamp = timestamp;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("sessionId", sessionId).put("timestamp", timestamp);
    }
}
