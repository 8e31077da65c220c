/*
 * Sets up process-wide state and several SDKs when the process starts, and reports moves to the
 * background as a user-flow event. onCreate first stores a static instance and a random session
 * id, so getInstance and getSessionId return values only after it has run. Dagger injection comes
 * next, and later steps read the injected fields: initZopimChat reads appPreferences. The class
 * also observes the process lifecycle, and on ON_STOP it sends an ENTER_BACKGROUND event through
 * SocketEventTracker when NoOpTracker.isEnabled() returns true.
 */
package com.evrivo.glamera.app;

import android.content.Intent;
import android.os.Build;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.di.DaggerAppComponent;

import com.facebook.FacebookSdk;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.firebase.FirebaseApp;
import com.smartlook.sdk.smartlook.Smartlook;
import com.evrivo.glamera.R;
import com.evrivo.glamera.data.enums.UserFlowActionTypes;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.Country;
import com.evrivo.glamera.data.service.MyFirebaseMessagingService;
import com.evrivo.glamera.utils.NoOpTracker;
import com.zeugmasolutions.localehelper.LocaleAwareApplication;
import com.zopim.android.sdk.api.ZopimChat;
import com.zopim.android.sdk.prechat.EmailTranscript;

import dagger.android.DispatchingAndroidInjector;

import tracking.SocketEventTracker;
import handlers.Handlers;
import dagger.android.HasAndroidInjector;
import io.reactivex.plugins.RxJavaPlugins;
import com.google.android.gms.security.ProviderInstaller;
import analytics.EventTracker;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

import javax.net.ssl.SSLContext;

import org.json.JSONObject;

public class MyApplication extends LocaleAwareApplication implements HasAndroidInjector, LifecycleObserver {


    private static MyApplication instance;
    /**
     * A new value is made in each process run, so it identifies one launch rather than one user.
     */
    private static String sessionId;


    /**
     * Null until initDagger has run, so anything in onCreate that reads it has to come after that
     * call.
     */
    AppPreferences appPreferences;

    DispatchingAndroidInjector<Object> androidInjector;

    EventTracker userFlowTracker;

    public static MyApplication getInstance() {
        return instance;
    }

    public static String getSessionId() {
        return sessionId;
    }

    private void initInstance() {
        instance = this;
        MyApplication.sessionId = UUID.randomUUID().toString();
    }

    private void initDagger() {
        // Builds the component and injects this object, which is expected to set the three
        // injected fields below the statics.
        DaggerAppComponent
                .builder()
                .application(this)
                .context(getApplicationContext())
                .build().inject(this);
    }

    private void initPlaceholder() {
    }

    private void registerLifecycleObserver() {
        // Process-level observer: ON_START and ON_STOP cover the app as a whole, not a single
        // activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    private void initFirebase() {
        FirebaseApp.initializeApp(this);
    }

    private void initFacebookSdk() {
        FacebookSdk.setApplicationId(getResources().getString(R.string.facebook_app_id));
        FacebookSdk.sdkInitialize(this);
        FacebookSdk.setAutoLogAppEventsEnabled(true);
        FacebookSdk.setAutoInitEnabled(true);
        FacebookSdk.fullyInitialize();
    }

    private void initSmartlook() {
        Smartlook.setupAndStartRecording("YOUR_SMARTLOOK_API_KEY");
    }

    private void initRemoteConfig() {
        // Sets a global RxJava error handler, so errors that cannot reach a subscriber go to it
        // rather than the thread's default uncaught handler.
        RxJavaPlugins.setErrorHandler(Handlers.create());
    }

    private void startMessagingService() {
        // From Android 8.0 on, starting a background service while the app is not in the
        // foreground throws, so the explicit start happens only below that level.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            startService(new Intent(this, MyFirebaseMessagingService.class));
        }
    }

    private void initSecurityProvider() {
        try {
            // Updates the security provider through Google Play Services. Any failure here or in
            // the TLSv1.2 setup below is only printed, so startup continues.
            ProviderInstaller.installIfNeeded(this.getApplicationContext());
            SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
            sslContext.init(null, null, null);
            sslContext.createSSLEngine();
        } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException | NoSuchAlgorithmException | KeyManagementException e) {
            e.printStackTrace();
        }
    }

    // the chat account depends on the user's country id
    private void initZopimChat() {
        Country countryInfo = appPreferences.getCountryInfo();
        // Example: a country with id 1939 selects the second key. A null country, id 0, 1938 or
        // any other id falls back to the first key.
        if (countryInfo != null && countryInfo.getCountryID() != 0) {
            if (countryInfo.getCountryID() == 1938) {
                ZopimChat.init("YOUR_ZOPIM_ACCOUNT_KEY").emailTranscript(EmailTranscript.DISABLED);
            } else if (countryInfo.getCountryID() == 1939) {
                ZopimChat.init("YOUR_SECOND_ZOPIM_ACCOUNT_KEY").emailTranscript(EmailTranscript.DISABLED);
            } else {
                ZopimChat.init("YOUR_ZOPIM_ACCOUNT_KEY").emailTranscript(EmailTranscript.DISABLED);
            }
        } else {
            ZopimChat.init("YOUR_ZOPIM_ACCOUNT_KEY").emailTranscript(EmailTranscript.DISABLED);
        }
    }

    @Override
    public dagger.android.AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initInstance();
        initDagger();
        initPlaceholder();
        initSecurityProvider();
        initSmartlook();
        initRemoteConfig();
        initZopimChat();
        startMessagingService();
        registerLifecycleObserver();
        initFacebookSdk();
        initFirebase();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onEnterForeground() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onEnterBackground() {
        if (NoOpTracker.isEnabled())
            trackEnterBackground();
    }

    /**
     * Sends an empty JSON payload, with the user id read from preferences at the moment the app
     * goes to the background.
     */
    private void trackEnterBackground() {
        SocketEventTracker.track(
                appPreferences.getLoggedInUser().getUserId(),
                userFlowTracker,
                UserFlowActionTypes.ENTER_BACKGROUND,
                new JSONObject());
    }
}
