package tracking;

import static org.junit.Assert.assertEquals;

import analytics.EventTracker;

import com.evrivo.glamera.data.enums.UserFlowActionTypes;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tech.gusavila92.websocketclient.WebSocketClient;

@RunWith(RobolectricTestRunner.class)
public class SocketEventTrackerTest {

    @Test
    public void eventGoesOverTheSocketWithUserTypeAndPayload() throws Exception {
        List<String> sent = new ArrayList<>();
        EventTracker tracker = new EventTracker(new WebSocketClient(new URI("ws://localhost:1/user-flow")) {
            @Override public void onOpen() { }
            @Override public void onTextReceived(String message) { }
            @Override public void onBinaryReceived(byte[] data) { }
            @Override public void onPingReceived(byte[] data) { }
            @Override public void onPongReceived(byte[] data) { }
            @Override public void onException(Exception e) { }
            @Override public void onCloseReceived() { }
            @Override public void send(String message) { sent.add(message); }
        });

        SocketEventTracker.track("7", tracker, UserFlowActionTypes.OPEN_SESSION, new JSONObject().put("screen", "splash"));

        JSONObject event = new JSONObject(sent.get(0));
        assertEquals("7", event.getString("userId"));
        assertEquals("OPEN_SESSION", event.getString("actionType"));
        assertEquals("splash", event.getJSONObject("data").getString("screen"));
    }
}
