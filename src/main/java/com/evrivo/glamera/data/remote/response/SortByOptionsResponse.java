/*
 * Holds the SortBy options that a response returns, exposed by getResult.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.SortBy;
import java.util.List;

public class SortByOptionsResponse extends BaseResponse {

    private List<SortBy> Result;

    public List<SortBy> getResult() {
        return Result;
    }
}
