/*
 * Holds the provider's off days as a list of integers.
 */
package com.evrivo.glamera.data.remote.response;

import java.util.List;

public class ProviderOffDaysResponse extends BaseResponse {

    private List<Integer> Result;

    public List<Integer> getResult() {
        return Result;
    }
}
