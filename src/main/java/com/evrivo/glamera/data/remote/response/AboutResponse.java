/*
 * Wraps one AboutApp object as Result, read through a single getter.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.AboutApp;

public class AboutResponse extends BaseResponse {

    private AboutApp Result;

    public AboutApp getResult() {
        return Result;
    }
}
