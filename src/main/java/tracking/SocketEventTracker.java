package tracking;

import analytics.EventTracker;

import com.evrivo.glamera.data.enums.UserFlowActionTypes;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds one user-flow event and hands it to the tracker's web socket.
 */
public class SocketEventTracker {

    /**
     * Sends {"userId", "actionType", "time", "data"}; data is the caller's payload.
     */
    public static void track(Object userId, EventTracker tracker, UserFlowActionTypes actionType, JSONObject data) {
        JSONObject event = new JSONObject();
        try {
            event.put("userId", userId);
            event.put("actionType", actionType.name());
            event.put("time", System.currentTimeMillis());
            event.put("data", data);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        tracker.send(event.toString());
    }
}
