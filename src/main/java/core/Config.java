/*
 * Groups the recording settings as nested types. AppSettings holds an apiKey and converts it to
 * and from a JSON object under the key "apiKey": parser reads it and toJson writes it, so output
 * from one is accepted by the other.
 */
package core;

import json.JsonParser;
import json.JsonSerializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Configuration of the recording SDK.
 */
public final class Config {

    /** The settings the app starts recording with. */
    public static final class AppSettings implements JsonSerializable {

        /**
         * getString throws JSONException when "apiKey" is absent, so an object without the key
         * fails to parse instead of yielding a null key.
         */
        public static final JsonParser<AppSettings> parser = json -> new AppSettings(json.getString("apiKey"));

        private final String apiKey;

        public AppSettings(String apiKey) {
            this.apiKey = apiKey;
        }

        @Override
        public JSONObject toJson() throws JSONException {
            return new JSONObject().put("apiKey", apiKey);
        }
    }
}
