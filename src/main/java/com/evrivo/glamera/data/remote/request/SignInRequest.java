/*
 * Carries only a username for sign-in, set through its one setter.
 */
package com.evrivo.glamera.data.remote.request;

public class SignInRequest extends BaseRequest {

    private String Username;

    public void setUsername(String username) {
        this.Username = username;
    }
}
