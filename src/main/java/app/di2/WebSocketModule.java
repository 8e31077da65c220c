/*
 * Builds a WebSocket client for a user-flow endpoint whose address comes from a system property.
 * It applies timeouts and automatic reconnection, then starts the connection before handing the
 * client back. WebSocketFactory passes the returned client on to Dagger.
 */
package app.di2;

import java.net.URI;
import java.net.URISyntaxException;

import tech.gusavila92.websocketclient.WebSocketClient;

public class WebSocketModule {

    WebSocketClient provideUserFlowSocket() {
        // Stays null when the URI cannot be parsed, and that null is what the method then returns.
        WebSocketClient userFlowSocket = null;
        try {
            // Setting the userflow.socket.url system property overrides the default address given
            // here.
            URI uri = new URI(System.getProperty("userflow.socket.url", "ws://127.0.0.1:8787/user-flow"));
            userFlowSocket = new WebSocketClient(uri) {

                @Override
                public void onCloseReceived()
                {
                }

                @Override
                public void onException(Exception paramException)
                {
                }

                @Override
                public void onBinaryReceived(byte[] paramArrayOfByte)
                {
                }

                @Override
                public void onTextReceived(String paramString)
                {
                }

                @Override
                public void onPongReceived(byte[] paramArrayOfByte)
                {
                }

                @Override
                public void onPingReceived(byte[] paramArrayOfByte)
                {
                }

                @Override
                public void onOpen()
                {
                }

            };

            // These settings are applied before connect() is called, and connect() stays last.
            userFlowSocket.setConnectTimeout(10000);
            userFlowSocket.setReadTimeout(60000);
            // All three values are in milliseconds: 10 s to connect, 60 s to read, and a 10 s wait
            // before each reconnection attempt.
            userFlowSocket.enableAutomaticReconnection(10000);

            userFlowSocket.connect();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        // A null return here makes WebSocketFactory's checkNotNull throw NullPointerException.
        return userFlowSocket;
    }

}
