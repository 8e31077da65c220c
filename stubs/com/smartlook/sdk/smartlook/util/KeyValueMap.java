// Stand-in for com.smartlook.sdk.smartlook.util.KeyValueMap (the session-recording SDK).
package com.smartlook.sdk.smartlook.util;

import org.json.JSONObject;

public class KeyValueMap {
    /** User properties split into those that may change and those set once. */
    public static final class JSONObjectPair {
        private final JSONObject mutableProps;
        private final JSONObject immutableProps;

        public JSONObjectPair(JSONObject mutableProps, JSONObject immutableProps) {
            this.mutableProps = mutableProps;
            this.immutableProps = immutableProps;
        }

        public JSONObject getMutableProps() {
            return mutableProps;
        }

        public JSONObject getImmutableProps() {
            return immutableProps;
        }
    }
}
