/*
 * Builds the Retrofit instance that service interfaces are created from. The base URL comes from a
 * system property at build time, the given OkHttpClient carries the calls, Gson converts request
 * and response bodies, and the RxJava2 adapter lets service methods return Rx types.
 */
package modules;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit that every service interface comes from. Bodies are read and written by
 * Gson with the models' own field names, and calls return Rx Singles.
 */
public class RetrofitModule {

    /**
     * System property naming the API base URL. It must end in "/", since every service path is
     * relative.
     */
    public static final String BASE_URL_PROPERTY = "glamera.api.url";

    /**
     * Used when the property is not set: the API stand-in on this machine.
     */
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8787/api/";

    public static String baseUrl() {
        // The property is read each time this runs, so setting it after a Retrofit has been built
        // does not change that instance.
        return System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
    }

    /**
     * Retrofit's Builder rejects a base URL whose path does not end in "/" with an
     * IllegalArgumentException. A misconfigured property therefore fails here when the Retrofit is
     * built, not on the first call.
     */
    Retrofit provideRetrofit(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
