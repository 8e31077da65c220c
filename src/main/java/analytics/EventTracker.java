/*
 * Holds one injected socket; send forwards each event string as it is, with no buffering, retry or
 * connection check.
 */
package analytics;

import tech.gusavila92.websocketclient.WebSocketClient;

/**
 * Sends user-flow events over the web socket that app.di2.WebSocketModule provides.
 */
public class EventTracker {

    private final WebSocketClient socket;

    public EventTracker(WebSocketClient socket) {
        this.socket = socket;
    }

    public void send(String event) {
        socket.send(event);
    }
}
