/*
 * Declares Retrofit calls for trending content, stories and recent blog posts, each returning an
 * RxJava Single with one response or an error.
 */
package com.evrivo.glamera.data.remote;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import com.evrivo.glamera.data.remote.request.BaseRequest;
import com.evrivo.glamera.data.remote.request.GetBlogRequest;
import com.evrivo.glamera.data.remote.response.BlogResponse;
import com.evrivo.glamera.data.remote.response.StoriesResponse;
import com.evrivo.glamera.data.remote.response.TrendingResponse;

import io.reactivex.Single;

public interface ExploreServices {


    /**
     * The only GET call here, and it sends no body.
     */
    @GET("getTrending")
    Single<TrendingResponse> getTrending();

    @POST("Tag/GetStories")
    Single<StoriesResponse> getStories(@Body BaseRequest request);

    /**
     * Shares GetBlogRequest and BlogResponse with BlogServices.getBlog but posts to
     * BlogPost/RecentBlogs instead.
     */
    @POST("BlogPost/RecentBlogs")
    Single<BlogResponse> getBlog(@Body GetBlogRequest body);


}
