/*
 * Sends request objects to the payment server and hands the parsed reply to a ResponseCallback.
 * Each send rebuilds an OkHttp client and a Retrofit service for either the default path or a
 * caller-given path, then enqueues the call asynchronously. A successful reply body is read into a
 * ResponseData and passed to onSuccess. A missing body, a read error or a transport failure goes
 * to onError instead. The single shared instance also keeps the most recent response in a field
 * that every reply overwrites.
 */
package zaltevex.checkout;

import com.selvetor.android.fawryplugin.exceptions.AppException;

import app.ui.PluginLog;

import retrofit2.Callback;

import retrofit2.converter.gson.GsonConverterFactory;

import zaltevex.payment.ResponseData;

import calmetra.CalmeTra;

import okhttp3.logging.HttpLoggingInterceptor;

import network.ApiPaths;
import network.ApiService;
import network.RequestInterceptor;
import network.ResponseCallback;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class ApiClient {
    /**
     * Written by every onResponse, so it reflects whichever enqueued call answered last, not the
     * call a given callback belongs to.
     */
    private Response<ResponseBody> lastResponse = null;

    private ApiService service;
    private static ApiClient instance;

    /**
     * Created lazily on first use; the constructor builds a default-path service, which every
     * later send replaces.
     */
    public static ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    private ApiClient() {
        buildService(null);
    }

    private void buildService(String subPath) {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // Read on each rebuild, so changing AppConfig.loggingEnabled affects the next request
        // without recreating the instance.
        interceptor.setLevel(AppConfig.loggingEnabled ?
                HttpLoggingInterceptor.Level.BODY :
                HttpLoggingInterceptor.Level.NONE);

        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .addInterceptor(new RequestInterceptor())
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .build();

        // A subPath replaces the default path instead of being appended to it. For example,
        // serverUrl + "/ECommerceWeb/Zaltevex/cards/cardToken/".
        String url = subPath == null ? CalmeTra.serverUrl + ApiPaths.defaultPath : CalmeTra.serverUrl + subPath;

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();


        service = retrofit.create(ApiService.class);
    }


    public void sendRequest(Object request, final ResponseCallback callback) {
        sendRequestWithPath(request, callback, null);
    }

    public void sendRequestWithPath(Object request, final ResponseCallback callback, String subPath) {

        // Rebuilt on every call so the service matches this call's path; a null path falls back to
        // the default path, so a custom path never carries over to later sendRequest calls.
        buildService(subPath);

        Call<ResponseBody> call = service.send(request);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {


                lastResponse = response;
                // Retrofit leaves body() null for non-2xx responses, so server error statuses also
                // end here with "null response".
                if (lastResponse != null && lastResponse.body() != null) {
                    try {
                        // string() reads the whole body in one pass; an IOException while reading
                        // is reported through onError rather than thrown.
                        ResponseData responseData = new ResponseData(lastResponse.body().string());
                        callback.onSuccess(responseData);
                    } catch (IOException e) {
                        e.printStackTrace();
                        callback.onError(e);
                    }
                } else {
                    callback.onError(new AppException("null response"));
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable tr) {
                // Reached for network or conversion failures where no HTTP response exists.
                PluginLog.logThrowable(tr);
                callback.onError(tr);
            }
        });
    }



}
