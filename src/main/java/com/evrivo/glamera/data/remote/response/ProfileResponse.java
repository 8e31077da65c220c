/*
 * Holds the user's Profile; unlike most responses it has setResult, so code can replace the
 * profile it holds.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.Profile;

public class ProfileResponse extends BaseResponse {

    private Profile Result;

    public Profile getResult() {
        return Result;
    }

    public void setResult(Profile result) {
        this.Result = result;
    }
}
