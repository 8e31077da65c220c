/*
 * Holds an AboutApp record as the response result, returned unchanged by getResult.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.AboutApp;

public class GetWhatsAppNumberResponse extends BaseResponse {

    private AboutApp Result;

    public AboutApp getResult() {
        return Result;
    }
}
