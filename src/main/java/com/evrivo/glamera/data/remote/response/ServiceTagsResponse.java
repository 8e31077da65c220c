/*
 * Returns service tags as SearchBean entries nested one level down, reached through
 * getResult().getList(); either step is null when unset.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.other.SearchBean;
import java.util.List;

public class ServiceTagsResponse extends BaseResponse {

    private Result Result;

    public Result getResult() {
        return Result;
    }

    public static class Result {
        private List<SearchBean> List;

        public List<SearchBean> getList() {
            return List;
        }
    }
}
