/*
 * Wraps a list of Blog posts as Result, read through one getter.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.Blog;
import java.util.List;

public class BlogResponse extends BaseResponse {

    private List<Blog> Result;

    public List<Blog> getResult() {
        return Result;
    }
}
