/*
 * Holds the list of Area objects returned for an areas lookup.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.Area;
import java.util.List;

public class AreasResponse extends BaseResponse {

    private List<Area> Result;

    public List<Area> getResult() {
        return Result;
    }
}
