// Stand-in for com.smartlook.sdk.smartlook.analytics.identify.UserProperties (the
// session-recording SDK): the properties a user is identified with.
package com.smartlook.sdk.smartlook.analytics.identify;

import com.smartlook.sdk.smartlook.util.KeyValueMap;

import org.json.JSONException;
import org.json.JSONObject;

public class UserProperties {
    private final JSONObject mutableProps = new JSONObject();
    private final JSONObject immutableProps = new JSONObject();

    public KeyValueMap.JSONObjectPair toJSONObjectPair() {
        try {
            return new KeyValueMap.JSONObjectPair(new JSONObject(mutableProps.toString()),
                    new JSONObject(immutableProps.toString()));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
