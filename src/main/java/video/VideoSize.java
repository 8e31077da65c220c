/*
 * Immutable width and height pair, read from and written to JSON under the same "width" and
 * "height" keys.
 */
package video;

import java.util.Arrays;
import java.util.List;

import json.JsonName;
import json.JsonParser;
import json.JsonSerializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Size of the recorded video in pixels.
 */
public final class VideoSize implements JsonSerializable {

    /**
     * getInt throws JSONException when a key is missing or not numeric, so both values are
     * required.
     */
    public static final JsonParser<VideoSize> parser = json -> new VideoSize(json.getInt("width"), json.getInt("height"));

    private final int width;
    private final int height;

    public VideoSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("width", width).put("height", height);
    }

    public static final class Companion {
        public static List<JsonName> getJsonKeys() {
            // Lists the same two keys that the parser and toJson use.
            return Arrays.asList(new JsonName("width", false), new JsonName("height", false));
        }
    }
}
