/*
 * Wraps the list of BusinessType entries as Result, read through one getter.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.BusinessType;
import java.util.List;

public class BusinessTypesResponse extends BaseResponse {

    private List<BusinessType> Result;

    public List<BusinessType> getResult() {
        return Result;
    }
}
