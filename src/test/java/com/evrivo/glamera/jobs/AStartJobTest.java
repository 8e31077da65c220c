/*
 * Runs the first four start jobs against the local API server. The server is started once for the
 * class and reset to its seed data before each test. Each test writes session state straight into
 * the app's preferences, starts screens through Screens, and inspects the next intent each screen
 * fires. Clicks go by visible text through the JobViews helpers. The server's control paths are
 * used both to reset it and to read the events it recorded.
 */
package com.evrivo.glamera.jobs;

import static com.evrivo.glamera.jobs.JobViews.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import com.evrivo.glamera.R;
import com.evrivo.glamera.Screens;
import com.evrivo.glamera.StubServer;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.User;
import com.evrivo.glamera.data.model.other.Country;
import com.evrivo.glamera.ui.auth.sign_in.SignInActivity;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.ui.profile.blog.blog_details.BlogDetailsActivity;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;
import com.evrivo.glamera.ui.welcome.change_language.ChangeLanguageActivity;
import com.evrivo.glamera.ui.welcome.splash.SplashActivity;
import com.evrivo.glamera.utils.IntentKeys;
import com.evrivo.glamera.utils.ResourceProvider;
import com.google.gson.Gson;
import com.zeugmasolutions.localehelper.LocaleHelper;

import java.time.Duration;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs A1 to A4: the splash's routing, opening a deep link, sharing a link, and the first-run
 * choice of country, city and area.
 */
@RunWith(RobolectricTestRunner.class)
public class AStartJobTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void reset() {
        StubServer.reset();
        SignedInClient.host();
    }

    private static AppPreferences prefs() {
        Context c = RuntimeEnvironment.getApplication();
        // Each call wraps the same named SharedPreferences stores, so what one call writes, the
        // next call and the app under test both read.
        return new AppPreferences(c.getSharedPreferences(AppPreferences.PREF_USER_SESSION, 0),
                c.getSharedPreferences(AppPreferences.PREF_APP_SETTINGS, 0), new ResourceProvider(c));
    }

    /** The screen the splash opens, with the link it was opened with (or none). */
    private static Intent splash(String link) {
        // The link, if one is given, becomes the intent's data, as when a link opens the app.
        Intent intent = SplashActivity.getStartIntent(RuntimeEnvironment.getApplication());
        if (link != null) {
            intent.setData(Uri.parse(link));
        }
        Activity splash = Screens.start(intent);
        // Unlike Screens.next, this returns the intent instead of starting it, so tests can check
        // the target class and extras without running that screen. The 50 polls of 100 ms give
        // about five seconds on top of the start's own settling.
        for (int i = 0; i < 50; i++) {
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Screens.settle(Duration.ofMillis(100));
        }
        throw new AssertionError("the splash opened no screen");
    }

    private static String screen(Intent intent) {
        // Returns the target class name of an explicit intent.
        return intent.getComponent().getClassName();
    }

    private static String events() {
        // The search text holds backslash-escaped quotes, so it matches only where the events come
        // back as JSON inside a string. Polling stops at the first actionType 1 event or after 20
        // rounds, and then the list is fetched once more.
        for (int i = 0; i < 20 && !StubServer.control("state/events").contains("\\\"actionType\\\":1"); i++) {
            Screens.settle(Duration.ofMillis(100));
        }
        return StubServer.control("state/events");
    }

    @Test
    public void splashRoutesByTheStoredSessionAndOpensTheSession() {
        prefs().setFirstTime(false);
        // With first run over and no session, the splash goes to sign-in and the server receives
        // an actionType 1 event.
        assertEquals(SignInActivity.class.getName(), screen(splash(null)));
        assertTrue(events().contains("\\\"actionType\\\":1"));

        // A guest session routes home. After clearing, a user read from JSON with only a client
        // id, a user id and a token routes home as well.
        prefs().setGuest();
        assertEquals(HomeActivity.class.getName(), screen(splash(null)));

        prefs().clearPreferences();
        prefs().setLoggedInUser(new Gson().fromJson("{\"ClientId\":501,\"UserId\":\"u-501\",\"Token\":\"t\"}", User.class));
        assertEquals(HomeActivity.class.getName(), screen(splash(null)));
    }

    @Test
    public void deepLinksOpenTheirScreensAndABadIdFallsBackToNormalRouting() {
        prefs().setFirstTime(false);
        // A provider link passes its numeric id as an extra and flags the intent as coming from a
        // dynamic link.
        Intent provider = splash("https://salonapp.example/eg/en/provider/7");
        assertEquals(ProviderDetailsActivity.class.getName(), screen(provider));
        assertEquals(7, provider.getIntExtra(IntentKeys.EXTRA_PROVIDER_ID, 0));
        assertTrue(provider.getBooleanExtra("fromDynamicLink", false));

        // A service link also opens provider details, carrying the service id 12 taken from its
        // path.
        Intent service = splash("https://salonapp.example/eg/en/provider/7/service/12/done_in_home/1");
        assertEquals(ProviderDetailsActivity.class.getName(), screen(service));
        assertEquals(12, service.getIntExtra("serviceID", 0));

        Intent offers = splash("https://salonapp.example/eg/en/offer_tag/4");
        assertEquals(HomeActivity.class.getName(), screen(offers));
        assertEquals(4, offers.getIntExtra("offerTagID", 0));

        assertEquals(BlogDetailsActivity.class.getName(), screen(splash("https://salonapp.example/eg/en/blog/detail/3")));
        // A non-numeric provider id opens no deep-link screen. Routing falls back to what the
        // session gives, here sign-in.
        assertEquals(SignInActivity.class.getName(), screen(splash("https://salonapp.example/eg/en/provider/seven")));
    }

    @Test
    public void theAppIsSharedAsAShortLinkFromTheProfileTab() {
        prefs().setFirstTime(false);
        prefs().setGuest();
        Activity home = Screens.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        click(home, "Share");

        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text is the share_app_body string, a newline, then a short link, all sent in
        // an ACTION_SEND wrapped in a chooser.
        assertTrue(text, text.startsWith(home.getString(R.string.share_app_body) + "\nhttps://links.salonapp.example/"));
    }

    @Test
    public void firstRunStoresTheSimCountryTheChosenCityAndItsAreaThenSignsIn() {
        // Sets the SIM country that first run reads to eg.
        shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE))
                .setSimCountryIso("eg");
        Activity screen = Screens.launch();
        assertEquals(ChangeLanguageActivity.class, screen.getClass());
        // No location permission: the notice's Close falls back to the SIM's country.
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Screens.settle(Duration.ofSeconds(2));
        // With an eg SIM, the stored country id is 1938.
        assertEquals(1938, prefs().getCountryInfo().getCountryID());

        click(screen, "Sign in");
        // Signing in before a city is chosen shows the empty_city message and does not leave the
        // screen.
        assertEquals(screen.getString(R.string.empty_city), dialogMessage());

        Spinner cities = screen.findViewById(R.id.spinner_cities);
        // More than one entry is needed so that index 1 exists to be selected.
        assertTrue(cities.getCount() > 1);
        cities.setSelection(1);
        Screens.settle(Duration.ofMillis(300));
        click(screen, "Sign in");

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
        Country stored = prefs().getCountryInfo();
        // Only a city was chosen, yet both the city and area ids are stored as non-zero, so an
        // area is filled in from the chosen city.
        assertTrue(stored.getCityID() != 0 && stored.getAreaID() != 0);
        // Signing in also ends first run and leaves the guest flag off.
        assertEquals(false, prefs().isFirstTime());
        assertEquals(false, prefs().isGuest());
    }

    @Test
    public void theLanguageButtonsSwitchTheAppsLanguage() {
        Activity screen = Screens.launch();
        click(screen, "Arabic");
        // Each click goes by button text and changes the locale that LocaleHelper reports for the
        // screen.
        assertEquals("ar", LocaleHelper.INSTANCE.getLocale(screen).getLanguage());
        click(screen, "English");
        assertEquals("en", LocaleHelper.INSTANCE.getLocale(screen).getLanguage());
    }

    @Test
    public void firstRunAsGuestGoesHome() {
        Activity screen = Screens.launch();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Screens.settle(Duration.ofSeconds(2));
        // Without a SIM country the default is Saudi Arabia.
        assertEquals(1939, prefs().getCountryInfo().getCountryID());
        ((Spinner) screen.findViewById(R.id.spinner_cities)).setSelection(1);
        Screens.settle(Duration.ofMillis(300));
        // With a city chosen, continuing as guest opens home and stores the guest flag.
        click(screen, "Continue as guest");

        assertEquals(HomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(prefs().isGuest());
    }
}
