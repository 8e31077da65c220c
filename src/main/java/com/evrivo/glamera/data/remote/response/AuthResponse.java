/*
 * Wraps one User as Result, with a getter and no setter.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.User;

public class AuthResponse extends BaseResponse {

    private User Result;

    public User getResult() {
        return Result;
    }
}
