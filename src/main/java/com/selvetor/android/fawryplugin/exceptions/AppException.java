/*
 * Exception base type for the plugin that carries an integer status code and a message. Subclasses
 * set both through the protected fields, and callers read them through the getters. A static table
 * maps HTTP status codes to display text.
 */
package com.selvetor.android.fawryplugin.exceptions;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

public class AppException extends Exception {

    protected int statusCode;

    protected String errorMessage;

    public AppException() {

    }

    public AppException(String detailMessage) {
        // the message is not kept
    }

    public AppException(Throwable throwable) {
        // the cause is not kept
    }

    public AppException(final Exception exception) {
        super(exception);
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public int getErrorCode() {
        return statusCode;
    }

    /**
     * Filled once at class load with text for HTTP 200 and 401. A lookup of any other code returns
     * null.
     */
    public static Map<Integer, String> statusMessages;

    static {
        statusMessages = new HashMap<>();
        statusMessages.put(HttpURLConnection.HTTP_OK, "OK");
        statusMessages.put(HttpURLConnection.HTTP_UNAUTHORIZED, "You Are nOt authorization");
    }

}
