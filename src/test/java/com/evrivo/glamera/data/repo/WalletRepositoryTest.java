/*
 * Builds WalletServices with Retrofit against a MockWebServer, using Gson and the RxJava2 adapter,
 * and runs WalletRepository.getWalletHistory through it. The repository posts a DataSource to
 * LiveData on the main thread, so await pumps the main looper until a value appears. Each test
 * queues one answer, or makes name lookup fail, and checks the status, data and message the
 * repository maps it to.
 */
package com.evrivo.glamera.data.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.WalletServices;
import com.evrivo.glamera.data.remote.response.GetWalletResponse;

import io.reactivex.disposables.CompositeDisposable;

import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A repository call through Retrofit's RxJava2 adapter and the real Rx chain (io, then main thread)
 * against a local server.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletRepositoryTest {

    private final MockWebServer server = new MockWebServer();
    private AppPreferences preferences;

    @Before
    public void setUp() throws Exception {
        server.start();
        Context context = RuntimeEnvironment.getApplication();
        // The preferences are built over two named stores with no resource provider.
        preferences = new AppPreferences(context.getSharedPreferences("session", 0),
                context.getSharedPreferences("app", 0), null);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private WalletRepository repository(OkHttpClient client) {
        // The server's root is the base URL, so the service's relative paths appear unchanged in
        // the recorded request.
        WalletServices services = new Retrofit.Builder()
                .baseUrl(server.url("/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build()
                .create(WalletServices.class);
        WalletRepository repository = new WalletRepository(services, preferences);
        // Each repository gets a new CompositeDisposable in its disposable field before any call
        // is made.
        repository.disposable = new CompositeDisposable();
        return repository;
    }

    private static DataSource<GetWalletResponse> await(LiveData<DataSource<GetWalletResponse>> data) {
        long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(10);
        // The Rx chain delivers on the paused main looper, so nothing arrives until the looper is
        // idled. The loop stops at the first value or after ten seconds of real time, and in the
        // second case it returns null.
        while (data.getValue() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return data.getValue();
    }

    @Test
    public void state100PostsSuccessWithTheBody() throws Exception {
        // State 100 maps to SUCCESS, with the parsed body and the server's message passed through.
        server.enqueue(new MockResponse().setBody("{\"State\":100,\"Message\":\"ok\",\"Result\":[]}"));
        DataSource<GetWalletResponse> result = await(repository(new OkHttpClient()).getWalletHistory());
        assertEquals(DataSource.Status.SUCCESS, result.status);
        assertNotNull(result.data);
        assertEquals("ok", result.message);
        // The recorded path shows the call went to ClientWallet/Get on the server root.
        assertEquals("/ClientWallet/Get", server.takeRequest().getPath());
    }

    @Test
    public void otherStatePostsApiFail() {
        // A State of 101 maps to API_FAIL: there is no data, but the message is still passed on.
        server.enqueue(new MockResponse().setBody("{\"State\":101,\"Message\":\"refused\",\"Result\":[]}"));
        DataSource<GetWalletResponse> result = await(repository(new OkHttpClient()).getWalletHistory());
        assertEquals(DataSource.Status.API_FAIL, result.status);
        assertNull(result.data);
        assertEquals("refused", result.message);
    }

    @Test
    public void unknownHostPostsNoInternet() {
        // The client's DNS throws UnknownHostException for every host, and the repository reports
        // this as NO_INTERNET. No request reaches the server, so no answer is queued.
        OkHttpClient noDns = new OkHttpClient.Builder()
                .dns(host -> { throw new UnknownHostException(host); })
                .build();
        DataSource<GetWalletResponse> result = await(repository(noDns).getWalletHistory());
        assertEquals(DataSource.Status.NO_INTERNET, result.status);
    }
}
