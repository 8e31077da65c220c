/*
 * Holds the trending list; setResult lets code swap in a different list, which getResult then
 * returns as is.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.Trending;
import java.util.List;

public class TrendingResponse extends BaseResponse {

    private List<Trending> Result;

    public List<Trending> getResult() {
        return Result;
    }

    public void setResult(List<Trending> result) {
        this.Result = result;
    }
}
