/*
 * Builds the app's OkHttpClient from NetworkModule, with the header interceptor reading real
 * SharedPreferences. Each test sends one request to a MockWebServer and reads back the headers it
 * recorded. A test first writes the session it needs into the preferences and then calls through
 * the same client, so the headers show what the interceptor finds at call time.
 */
package app.di2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.User;
import com.evrivo.glamera.data.model.other.Country;
import com.evrivo.glamera.utils.ResourceProvider;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The headers the app's HTTP client adds to every call, for a guest and for a signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkModuleTest {

    private final MockWebServer server = new MockWebServer();
    private AppPreferences preferences;
    private OkHttpClient client;

    @Before
    public void setUp() throws Exception {
        server.start();
        Context context = RuntimeEnvironment.getApplication();
        // The two named stores back the session and the app settings that the interceptor reads.
        preferences = new AppPreferences(context.getSharedPreferences("session", 0),
                context.getSharedPreferences("app", 0), new ResourceProvider(context));
        NetworkModule module = new NetworkModule();
        // The client is built before any test writes a user or country. The signed-in test
        // therefore passes only if the interceptor reads the preferences on each call, not once
        // when it is created.
        client = module.provideOkHttpClient(module.provideInterceptor(preferences), module.provideLoggingInterceptor(), null);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Queues one empty JSON answer, sends a GET to it, closes the response, then returns what the
     * server received. takeRequest waits for that request, so its headers are complete when read.
     */
    private RecordedRequest call() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        client.newCall(new Request.Builder().url(server.url("/api/x")).build()).execute().close();
        return server.takeRequest();
    }

    @Test
    public void guestCallsCarryNoAuthorizationClientZeroAndTheDefaultCountry() throws Exception {
        RecordedRequest request = call();
        assertNull(request.getHeader("Authorization"));
        assertEquals("0", request.getHeader("clientId"));
        assertEquals("1938", request.getHeader("CountryId"));
        assertEquals("Android", request.getHeader("DeviceType"));
    }

    @Test
    public void signedInCallsCarryTheBearerTokenClientAndPlace() throws Exception {
        // The user JSON sets only ClientId and Token. The token comes back with a Bearer prefix,
        // and the id becomes the clientId header text.
        preferences.setLoggedInUser(new Gson().fromJson("{\"ClientId\":501,\"Token\":\"tok\"}", User.class));
        Country country = new Country();
        country.setCountryCode("+966");
        country.setCountryID(1939);
        country.setCityID(3);
        country.setAreaID(7);
        preferences.setCountryInfo(country);

        RecordedRequest request = call();
        assertEquals("Bearer tok", request.getHeader("Authorization"));
        assertEquals("501", request.getHeader("clientId"));
        assertEquals("1939", request.getHeader("CountryId"));
        assertEquals("3", request.getHeader("CityId"));
        assertEquals("7", request.getHeader("AreaId"));
    }
}
