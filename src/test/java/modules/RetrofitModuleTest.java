/*
 * Drives a Retrofit instance built by RetrofitModule against a local MockWebServer. The base URL
 * comes from a system property set to the server's address. A booking request is posted through
 * the small interface declared here. The test then checks the request path, the JSON field names
 * in the body, and the State and Message parsed from a canned reply. The property is cleared and
 * the server shut down after each test, so neither carries over into later tests.
 */
package modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evrivo.glamera.data.remote.request.BookingRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;

import io.reactivex.Single;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.http.Body;
import retrofit2.http.POST;

import org.junit.After;
import org.junit.Test;

public class RetrofitModuleTest {

    interface BookingApi {
        /**
         * The path has no leading slash, so it resolves under the base URL's /api/ segment and
         * gives /api/v2/Booking/GetBookingList; a leading slash would drop /api/.
         */
        @POST("v2/Booking/GetBookingList")
        Single<BaseResponse> getBooking(@Body BookingRequest request);
    }

    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        System.clearProperty(RetrofitModule.BASE_URL_PROPERTY);
        server.shutdown();
    }

    @Test
    public void callsGoToTheConfiguredBaseUrlWithTheApiFieldNames() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"State\":109,\"Message\":\"not registered\"}"));
        server.start();
        // The server must be started before url() is read, and the property must be set before
        // provideRetrofit builds the instance.
        System.setProperty(RetrofitModule.BASE_URL_PROPERTY, server.url("/api/").toString());

        BookingApi api = new RetrofitModule().provideRetrofit(new OkHttpClient()).create(BookingApi.class);
        // blockingGet waits for the reply, so the request is already recorded when takeRequest
        // runs.
        BaseResponse response = api.getBooking(new BookingRequest(10, true, 0, 7, 1)).blockingGet();

        RecordedRequest request = server.takeRequest();
        assertEquals("/api/v2/Booking/GetBookingList", request.getPath());
        String body = request.getBody().readUtf8();
        // The body must use the capitalised API field names; passing it as the message shows the
        // whole body when the check fails.
        assertTrue(body, body.contains("\"PageSize\":10") && body.contains("\"ClientId\":7"));
        assertEquals(109, response.getState());
        assertEquals("not registered", response.getMessage());
    }
}
