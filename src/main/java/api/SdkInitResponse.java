/*
 * Parses and re-serializes the single-key JSON that names the recorded visitor; its Companion
 * lists visitorId as a key that may not be null.
 */
package api;

import java.util.Collections;
import java.util.List;

import json.JsonName;
import json.JsonParser;
import json.JsonSerializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The recording server's answer to the SDK start: the visitor it records.
 */
public final class SdkInitResponse implements JsonSerializable {

    /**
     * getString throws JSONException when visitorId is missing, so a reply without it never yields
     * a response object.
     */
    public static final JsonParser<SdkInitResponse> parser = json -> new SdkInitResponse(json.getString("visitorId"));

    private final String visitorId;

    public SdkInitResponse(String visitorId) {
        this.visitorId = visitorId;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        // A null visitorId, possible only through the public constructor, leaves the key out of
        // the output.
        return new JSONObject().put("visitorId", visitorId);
    }

    public static final class Companion {
        public static List<JsonName> getJsonKeys() {
            return Collections.singletonList(new JsonName("visitorId", false));
        }
    }
}
