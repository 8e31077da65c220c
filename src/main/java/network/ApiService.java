/*
 * Posts any request object as the body to the base URL and returns the raw body for the caller to
 * parse.
 */
package network;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Every plugin request is a JSON body posted to the service's base path; its requestCode names it.
 */
public interface ApiService {
    @POST(".")
    Call<ResponseBody> send(@Body Object request);
}
