/*
 * Drives IdentifyManager against the shared SdkPreferences instance and checks what it stores. A
 * new identifier is saved at once. The identified flag is set only after the main looper runs, and
 * only when the saved consent allows it. User properties go into two separate stores with
 * different rules for overwriting.
 */
package app.identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import api.CheckResponse;

import app.core.ContextHolder;
import app.core.SdkPreferences;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IdentifyManagerTest {

    private final SdkPreferences prefs = SdkPreferences.instance;

    @Before
    public void setUp() {
        // Hands the test's application to ContextHolder before anything touches the preferences or
        // the manager.
        ContextHolder.setAppContext(RuntimeEnvironment.getApplication());
    }

    @Test
    public void newIdentifierIsIdentifiedAfterTheDelayWhenConsented() {
        prefs.saveConsent(new CheckResponse.ConsentSettings(true));

        new IdentifyManager().setUserIdentifier("user-1");
        // Nothing is marked done right after the call. Advancing the paused main looper by 750 ms
        // runs the delayed step that sets the flag.
        assertFalse(prefs.isIdentifyAlreadyDone());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(750));

        assertEquals("user-1", prefs.getUserIdentifier());
        assertTrue(prefs.isIdentifyAlreadyDone());
    }

    @Test
    public void withoutConsentTheIdentifierIsOnlyStored() {
        prefs.saveConsent(new CheckResponse.ConsentSettings(false));

        new IdentifyManager().setUserIdentifier("user-2");
        // A full second of looper time still leaves the flag unset when consent is refused.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals("user-2", prefs.getUserIdentifier());
        assertFalse(prefs.isIdentifyAlreadyDone());
    }

    @Test
    public void immutablePropertiesKeepTheirFirstValue() throws Exception {
        IdentifyManager manager = new IdentifyManager();
        manager.setUserProperty("plan", "free", true);
        manager.setUserProperty("plan", "pro", true);
        manager.setUserProperty("city", "Cairo", false);
        manager.setUserProperty("city", "Riyadh", false);

        // A second write to an immutable key is ignored, while a mutable key takes the latest
        // value.
        assertEquals("free", prefs.getUserImmutableProps().getString("plan"));
        assertEquals("Riyadh", prefs.getUserProps().getString("city"));
    }
}
