/*
 * Wraps the single Blog that a details lookup returns, as Result.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.Blog;

public class BlogDetailsResponse extends BaseResponse {

    private Blog Result;

    public Blog getResult() {
        return Result;
    }
}
