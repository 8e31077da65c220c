/*
 * Makes sure an API server answers on a local port, starting the python3 script in the stubs
 * folder when nothing listens there. It then points the app's URL system properties at that port.
 * Tests call control to drive test-only paths, such as reset back to the seed data.
 */
package com.evrivo.glamera;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The stand-in of the app's servers (stubs/server/api_server.py) for the tests that go through it:
 * uses the one .ci/run started, or starts it, and points the app's URL settings at it.
 */
public final class StubServer {

    /**
     * Taken from the glamera.stub.port system property, or 8787 when that is unset.
     */
    public static final int PORT = Integer.getInteger("glamera.stub.port", 8787);
    private static Process process;

    private StubServer() {
    }

    /**
     * Synchronized so that two callers cannot both find the port closed and launch two servers.
     */
    public static synchronized void start() {
        if (!listening()) {
            try {
                process = new ProcessBuilder("python3", "stubs/server/api_server.py", "--port", String.valueOf(PORT))
                        .redirectErrorStream(true)
                        .redirectOutput(new File("target/stub-server-test.log"))
                        .start();
                // The server process is destroyed when the JVM exits.
                Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            // Polls up to 100 times, 100 ms apart, for about ten seconds until the port accepts a
            // connection. start carries on either way.
            for (int i = 0; i < 100 && !listening(); i++) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        // The properties are set whether the server was started here or was already running.
        System.setProperty("glamera.api.url", "http://127.0.0.1:" + PORT + "/api/");
        System.setProperty("userflow.socket.url", "ws://127.0.0.1:" + PORT + "/user-flow");
        System.setProperty("zaltevex.server.url", "http://127.0.0.1:" + PORT);
    }

    /** Back to the seed data. */
    public static void reset() {
        control("reset");
    }

    /** A test-only path of the stand-in (e.g. "sms/01001234567"), answered as text. */
    public static String control(String path) {
        try {
            // Sends an empty POST to the control path and reads the answer body as UTF-8. An error
            // status or a refused connection surfaces as an IllegalStateException.
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + PORT + "/control/" + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.getOutputStream().close();
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean listening() {
        // Any process that accepts a TCP connection on the port counts as the server.
        try (Socket s = new Socket("127.0.0.1", PORT)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
