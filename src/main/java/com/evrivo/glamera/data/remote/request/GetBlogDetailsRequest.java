/*
 * Names the one blog post whose full details are wanted.
 */
package com.evrivo.glamera.data.remote.request;

public class GetBlogDetailsRequest extends BaseRequest {

    private int BlogId;

    public GetBlogDetailsRequest(int blogId) {
        this.BlogId = blogId;
    }
}
