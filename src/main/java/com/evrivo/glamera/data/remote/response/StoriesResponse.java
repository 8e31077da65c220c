/*
 * Returns provider stories nested in Result as ProviderStories; callers go through
 * getResult().getProviderStories(), and either step may be null when unset.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.Story;
import java.util.List;

public class StoriesResponse extends BaseResponse {

    private Result Result;

    public Result getResult() {
        return Result;
    }

    public static class Result {
        private List<Story> ProviderStories;

        public List<Story> getProviderStories() {
            return ProviderStories;
        }
    }
}
