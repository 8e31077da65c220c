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

public class NetworkModule {

    // Adds the language, location, client and device headers to every request
    private static Response addHeaders(AppPreferences appPreferences, Interceptor.Chain chain) throws IOException {
        Request original = chain.e();
        String authToken = appPreferences.getToken();

        // Without stored country info, CountryId, CityId and AreaId are all sent as "0"; cryid
        // holds the area ID, not a country value.
        int cid = appPreferences.getCountryInfo() == null ? 0 : appPreferences.getCountryInfo().getCountryID();
        int ctyid = appPreferences.getCountryInfo() == null ? 0 : appPreferences.getCountryInfo().getCityID();
        int cryid = appPreferences.getCountryInfo() == null ? 0 : appPreferences.getCountryInfo().getAreaID();
        // A logged-out user is sent as clientId "0"; when isLoggedIn() is true, getLoggedInUser()
        // must not be null or this line throws.
        int userId = appPreferences.isLoggedIn() ? appPreferences.getLoggedInUser().getClientId() : 0;

        // The two branches differ only in the Authorization header, which carries the stored token
        // as is; keep the other headers identical in both when editing either.
        if (authToken != null) {
            // A stored token is sent as the Authorization header
            return chain.a(original.i()
                    .a("Lang", Locale.getDefault().getLanguage())
                    .a("Authorization", authToken)
                    .a("CountryId", String.valueOf(cid))
                    .a("CityId", String.valueOf(ctyid))
                    .a("AreaId", String.valueOf(cryid))
                    .a("clientId", String.valueOf(userId))
                    .a("AndroidVersion", CommonUtils.getDeviceInfo())
                    .a("DeviceId", CommonUtils.getAndroidId())
                    .a("DeviceType", "Android")
                    .b());
        } else {
            return chain.a(original.i()
                    .a("Lang", Locale.getDefault().getLanguage())
                    .a("CountryId", String.valueOf(cid))
                    .a("CityId", String.valueOf(ctyid))
                    .a("AreaId", String.valueOf(cryid))
                    .a("clientId", String.valueOf(userId))
                    .a("AndroidVersion", CommonUtils.getDeviceInfo())
                    .a("DeviceId", CommonUtils.getAndroidId())
                    .a("DeviceType", "Android")
                    .b());
        }
    }

    /**
     * Preferences are read on every request, so a new token, login or country takes effect on the
     * next call without rebuilding the client.
     */
    public Interceptor provideInterceptor(AppPreferences appPreferences) {
        return chain -> addHeaders(appPreferences, chain);
    }

    public HttpLoggingInterceptor provideLoggingInterceptor() {
        return new HttpLoggingInterceptor()
                .c(HttpLoggingInterceptor.Level.BODY);
    }

    public OkHttpClient provideOkHttpClient(Interceptor interceptor,
                                     HttpLoggingInterceptor loggingInterceptor,
                                     x9.b_2 requestSigner) {
        OkHttpClient client = new OkHttpClient();
        try {
            CertificateManager certPinning = new CertificateManager();
            if (certPinning.getTrustManager() != null) {
                OkHttpClient.Builder builder = new OkHttpClient.Builder()
                        .M(certPinning, certPinning.getTrustManager())
                        .K(120L, TimeUnit.SECONDS)
                        .e(120L, TimeUnit.SECONDS)
                        .a(interceptor)
                        .b(new StethoInterceptor());
                client = builder.c();
            }
        } catch (KeyManagementException | NoSuchAlgorithmException | KeyStoreException e) {
            e.printStackTrace();
        }
        return client;
    }


    /**
     * Only the ResourceProvider's context reaches x9.b_2; nothing else from it is used.
     */
    public x9.b_2 provideRequestSigner(ResourceProvider signature) {
        return new x9.b_2(signature.getContext());
    }

}
