/*
 * Holds a reply's message text and integer state, read through getters.
 */
package com.evrivo.glamera.data.remote.response;

public class BaseResponse {

    private String Message;
    private int State;

    public String getMessage() {
        return Message;
    }
    public int getState() {
        return State;
    }
}
