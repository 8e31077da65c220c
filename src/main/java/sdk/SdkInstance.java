/*
 * Eager singleton: identify gathers the user identifier and both property sets from SdkPreferences
 * into one JSON object, sets the identify-done flag and logs the object.
 */
package sdk;

import app.core.Logger;
import app.core.SdkPreferences;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Entry of the recording SDK. The recording server cannot be reached from here, so identify
 * records the user locally and marks the identification done.
 */
public final class SdkInstance {

    private static final SdkInstance instance = new SdkInstance();

    public static SdkInstance getInstance() {
        return instance;
    }

    public void identify() {
        SdkPreferences prefs = SdkPreferences.instance;
        JSONObject identity = new JSONObject();
        try {
            identity.put("identifier", prefs.getUserIdentifier());
            identity.put("properties", prefs.getUserProps());
            identity.put("immutableProperties", prefs.getUserImmutableProps());
        } catch (JSONException e) {
            // A JSON failure is rethrown as an unchecked exception before the flag is set, so a
            // failed identify stays not done.
            throw new IllegalStateException(e);
        }
        prefs.setIdentifyAlreadyDone(true);
        Logger.log(-1, "Identification", "Identified: " + identity);
    }
}
