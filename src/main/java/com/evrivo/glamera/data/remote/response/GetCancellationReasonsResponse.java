/*
 * Holds the cancellation reasons that a response returns; getResult hands back the stored list
 * itself, or null if it was never set.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.CancellationReason;
import java.util.List;

public class GetCancellationReasonsResponse extends BaseResponse {

    private List<CancellationReason> Result;

    public List<CancellationReason> getResult() {
        return Result;
    }
}
