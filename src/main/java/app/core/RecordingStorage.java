/*
 * Groups storage figures as nested JSON-serializable types. FolderSize turns a byte count into a
 * one-key object, and its Companion lists that key as not nullable.
 */
package app.core;

import java.util.Collections;
import java.util.List;

import json.JsonName;
import json.JsonSerializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Storage figures of the recording SDK.
 */
public final class RecordingStorage {

    /** Bytes the recordings folder holds. */
    public static final class FolderSize implements JsonSerializable {

        private final long size;

        public FolderSize(long size) {
            this.size = size;
        }

        @Override
        public JSONObject toJson() throws JSONException {
            // Example: new FolderSize(2048).toJson() gives {"size":2048}.
            return new JSONObject().put("size", size);
        }

        public static final class Companion {
            public static List<JsonName> getJsonKeys() {
                return Collections.singletonList(new JsonName("size", false));
            }
        }
    }
}
