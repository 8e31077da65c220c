/*
 * Builds the HTTP layer. This includes an interceptor that stamps locale, location ids, client id,
 * device details and any stored token onto each outgoing request, and the OkHttp client that runs
 * it. It also builds a body-level logging interceptor and a Chuck interceptor. The factories in
 * this package call each method and pass the results on, with the header interceptor feeding
 * provideOkHttpClient.
 */
package app.di2;

import okhttp3.Request;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.utils.CertificateManager;
import com.evrivo.glamera.utils.CommonUtils;
import com.evrivo.glamera.utils.ResourceProvider;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import com.readystatesoftware.chuck.ChuckInterceptor;

public class NetworkModule {

    // Adds the language, location, client and device headers to every request
    private static Response addHeaders(AppPreferences appPreferences, Interceptor.Chain chain) throws IOException {
        Request original = chain.request();
        // A null token selects the else branch, which omits Authorization. A non-null token is
        // sent exactly as stored, with no scheme prefix added.
        String authToken = appPreferences.getToken();

        // Without country info, all three location ids fall back to 0, so a first launch sends
        // CountryId, CityId and AreaId as "0".
        int cid = appPreferences.getCountryInfo() == null ? 0 : appPreferences.getCountryInfo().getCountryID();
        int ctyid = appPreferences.getCountryInfo() == null ? 0 : appPreferences.getCountryInfo().getCityID();
        int cryid = appPreferences.getCountryInfo() == null ? 0 : appPreferences.getCountryInfo().getAreaID();
        // getLoggedInUser is reached only when isLoggedIn is true; a logged-out user is sent as
        // clientId "0".
        int userId = appPreferences.isLoggedIn() ? appPreferences.getLoggedInUser().getClientId() : 0;

        if (authToken != null) {
            // A stored token is sent as the Authorization header
            return chain.proceed(original.newBuilder()
                    .header("Lang", Locale.getDefault().getLanguage())
                    .header("Authorization", authToken)
                    .header("CountryId", String.valueOf(cid))
                    .header("CityId", String.valueOf(ctyid))
                    .header("AreaId", String.valueOf(cryid))
                    .header("clientId", String.valueOf(userId))
                    .header("AndroidVersion", CommonUtils.getDeviceInfo())
                    .header("DeviceId", CommonUtils.getAndroidId())
                    .header("DeviceType", "Android")
                    .build());
        } else {
            // Sends the same headers minus Authorization. header() replaces any value the caller
            // already set under the same name.
            return chain.proceed(original.newBuilder()
                    .header("Lang", Locale.getDefault().getLanguage())
                    .header("CountryId", String.valueOf(cid))
                    .header("CityId", String.valueOf(ctyid))
                    .header("AreaId", String.valueOf(cryid))
                    .header("clientId", String.valueOf(userId))
                    .header("AndroidVersion", CommonUtils.getDeviceInfo())
                    .header("DeviceId", CommonUtils.getAndroidId())
                    .header("DeviceType", "Android")
                    .build());
        }
    }

    /**
     * The lambda captures the preferences object, not its values, so token and location are read
     * fresh on every request rather than once when the client is built.
     */
    public Interceptor provideInterceptor(AppPreferences appPreferences) {
        return chain -> addHeaders(appPreferences, chain);
    }

    /**
     * BODY level logs request and response lines, headers and bodies.
     */
    public HttpLoggingInterceptor provideLoggingInterceptor() {
        return new HttpLoggingInterceptor()
                .setLevel(HttpLoggingInterceptor.Level.BODY);
    }

    public OkHttpClient provideOkHttpClient(Interceptor interceptor,
                                     HttpLoggingInterceptor loggingInterceptor,
                                     ChuckInterceptor requestSigner) {
        // The header interceptor is an application interceptor and Stetho is a network
        // interceptor, so Stetho sees the headers added above. Both timeouts are 120 seconds.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .readTimeout(120L, TimeUnit.SECONDS)
                .connectTimeout(120L, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .addNetworkInterceptor(new StethoInterceptor());
        try {
            CertificateManager certPinning = new CertificateManager();
            // A null trust manager leaves the builder on the platform's default socket factory.
            if (certPinning.getTrustManager() != null) {
                builder.sslSocketFactory(certPinning, certPinning.getTrustManager());
            }
        } catch (KeyManagementException | NoSuchAlgorithmException | KeyStoreException e) {
            // The client keeps its headers and timeouts and uses the platform's default TLS.
            e.printStackTrace();
        }
        return builder.build();
    }


    /**
     * The ResourceProvider contributes only its Context to the new Chuck interceptor.
     */
    public ChuckInterceptor provideRequestSigner(ResourceProvider signature) {
        return new ChuckInterceptor(signature.getContext());
    }

}
