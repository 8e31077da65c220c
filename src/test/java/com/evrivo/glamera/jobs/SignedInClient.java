/*
 * Puts the app's stored state where the job tests need it. Each entry point first prepares the
 * host, then resets StubServer to its seed, then writes the preferences. signIn goes through the
 * server's account endpoints: it asks for a code, reads that code back through the server's
 * control path, verifies it, and stores the returned user. guest clears the preferences and marks
 * a guest instead. Both mark the first launch as done.
 */
package com.evrivo.glamera.jobs;

import android.content.Context;

import com.evrivo.glamera.StubServer;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.User;
import com.evrivo.glamera.utils.ResourceProvider;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import com.squareup.picasso.PicassoProvider;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's stored state for the job tests: past the first launch, and the seeded client
 * (Sara, 01001234567) signed in with a session the stand-in server issued, or a guest.
 */
final class SignedInClient {

    private SignedInClient() {
    }

    /**
     * What the device does at process start and Robolectric leaves out: creates the manifest's
     * Picasso provider, which hands Picasso.get() its context. ButterKnife takes one tap per frame;
     * a frame an earlier test left unrun must not swallow this test's taps.
     */
    static void host() {
        // picassoReady guards against setting up the provider a second time.
        if (!picassoReady) {
            Robolectric.setupContentProvider(PicassoProvider.class, "com.evrivo.glamera.com.squareup.picasso");
            picassoReady = true;
        }
        try {
            Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
            debounce.setAccessible(true);
            // The field is static, so null stands for the instance. Setting it to true re-enables
            // taps that an earlier unrun frame left disabled.
            debounce.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Set once the Picasso provider exists and never cleared.
     */
    private static boolean picassoReady;

    /**
     * Builds a new AppPreferences over the app's two shared-preference files, opened in mode 0
     * (private). Android caches SharedPreferences by name, so values written through one instance
     * are read by the next.
     */
    static AppPreferences preferences() {
        Context c = RuntimeEnvironment.getApplication();
        return new AppPreferences(c.getSharedPreferences(AppPreferences.PREF_USER_SESSION, 0),
                c.getSharedPreferences(AppPreferences.PREF_APP_SETTINGS, 0), new ResourceProvider(c));
    }

    /** Signs the seeded client in (mobile number and SMS code) and stores the user as the app does. */
    static AppPreferences signIn() {
        host();
        // The reset comes before the account calls, so they run against the seeded accounts.
        StubServer.reset();
        post("v2/account/addorget", "{\"MobileNumber\":\"01001234567\",\"CountryCode\":\"+20\"}");
        // The server's control path answers with the code sent to that number, as the Result
        // string of a JSON object.
        String code = new Gson().fromJson(StubServer.control("sms/01001234567"), JsonObject.class).get("Result").getAsString();
        JsonObject answer = post("v2/account/VerifyPhoneNumber", "{\"PhoneNumber\":\"01001234567\",\"Code\":\"" + code + "\"}");
        AppPreferences preferences = preferences();
        preferences.setFirstTime(false);
        // Stores the Result object of the verify reply as the logged-in user, so the session it
        // carries is the one the server issued.
        preferences.setLoggedInUser(new Gson().fromJson(answer.get("Result"), User.class));
        return preferences;
    }

    static AppPreferences guest() {
        host();
        StubServer.reset();
        AppPreferences preferences = preferences();
        // Clearing first drops any user stored earlier, so the guest flag is not combined with a
        // previous sign-in.
        preferences.clearPreferences();
        preferences.setFirstTime(false);
        preferences.setGuest();
        return preferences;
    }

    /**
     * Sends a plain HTTP POST to the /api/ path on StubServer.PORT and parses the reply as JSON.
     * An error status (400 or above) makes getInputStream throw, which surfaces here as
     * IllegalStateException.
     */
    private static JsonObject post(String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + StubServer.PORT + "/api/" + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
