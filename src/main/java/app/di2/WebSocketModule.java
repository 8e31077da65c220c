package app.di2;

import java.net.URI;
import java.net.URISyntaxException;

import nh.a_2;

public class WebSocketModule {

    /**
     * Every call builds and configures a new socket object; no instance is shared between calls.
     */
    a_2 provideUserFlowSocket() {
        a_2 userFlowSocket = null;
        try {
            // A URISyntaxException from this URI is caught below, the stack trace is printed, and
            // null is returned instead of a socket.
            URI uri = new URI("wss://api.booking.example/user-flow");
            userFlowSocket = new a_2(uri) {

                @Override
                public void H()
                {
                }

                @Override
                public void I(Exception paramException)
                {
                }

                @Override
                public void G(byte[] paramArrayOfByte)
                {
                }

                @Override
                public void M(String paramString)
                {
                }

                @Override
                public void L(byte[] paramArrayOfByte)
                {
                }

                @Override
                public void K(byte[] paramArrayOfByte)
                {
                }

                @Override
                public void J()
                {
                }

            };

            // These settings are applied before v() is called, and v() stays last.
            userFlowSocket.P(10000);
            userFlowSocket.Q(60000);
            userFlowSocket.y(10000);

            userFlowSocket.v();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return userFlowSocket;
    }

}
