/*
 * Wraps the City list for one country as Result.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.City;
import java.util.List;

public class CitiesResponse extends BaseResponse {

    private List<City> Result;

    public List<City> getResult() {
        return Result;
    }
}
