/*
 * OkHttp interceptor that copies each request with two extra headers and passes the copy on.
 */
package network;

import java.io.IOException;

import calmetra.CalmeTra;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the JSON and language headers to each plugin request.
 */
public class RequestInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any earlier value of the same name. The language is read per request,
        // so a change applies from the next call.
        Request request = chain.request().newBuilder()
                .header("Accept", "application/json")
                .header("Accept-Language", CalmeTra.language.getCode())
                .build();
        return chain.proceed(request);
    }
}
