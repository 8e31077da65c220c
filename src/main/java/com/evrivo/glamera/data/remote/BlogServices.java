/*
 * Declares the Retrofit calls for the blog: tag lookups, a list of posts and the details of one
 * post. Each call posts its request as the body and returns an RxJava Single that emits the
 * matching response or an error.
 */
package com.evrivo.glamera.data.remote;

import retrofit2.http.Body;
import retrofit2.http.POST;

import com.evrivo.glamera.data.remote.request.BaseRequest;
import com.evrivo.glamera.data.remote.request.GetBlogDetailsRequest;
import com.evrivo.glamera.data.remote.request.GetBlogRequest;
import com.evrivo.glamera.data.remote.response.BlogDetailsResponse;
import com.evrivo.glamera.data.remote.response.BlogResponse;
import com.evrivo.glamera.data.remote.response.BlogTagsResponse;

import io.reactivex.Single;

public interface BlogServices {


    @POST("BlogType/GetLookups")
    Single<BlogTagsResponse> getBlogTags(@Body BaseRequest body);

    @POST("BlogPost/GlameraBlog")
    Single<BlogResponse> getBlog(@Body GetBlogRequest body);

    @POST("BlogPost/GetBasicBlog")
    Single<BlogDetailsResponse> getBlogDetails(@Body GetBlogDetailsRequest body);
}
