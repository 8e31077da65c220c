/*
 * Checks JSON handling for the check response. One test parses a sample document, reads nested
 * fields, parses it again after serialising, and requires empty input to give null. The other
 * requires the key check to accept a document only when its keys exactly match a class's key set,
 * with none missing and none extra.
 */
package json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import api.CheckResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonConverterTest {

    private final JsonConverter converter = new JsonConverter();

    @Test
    public void checkResponseSurvivesARoundTrip() {
        String json = "{\"sdkEnabled\":true,\"visitorUrl\":\"http://localhost/v\",\"options\":{\"renderingMode\":\"wireframe\"},\"consent\":{\"enabled\":true}}";

        CheckResponse response = converter.fromJson(json, CheckResponse.class);

        assertTrue(response.getConsent().isEnabled());
        assertEquals("wireframe", response.getOptions().getRenderingMode());
        // The sample has no recording-settings key, so that nested object must come back null.
        assertNull(response.getRecordingSettings());
        // Only the visitor URL is compared after serialising and parsing again.
        assertEquals(response.getVisitorUrl(), converter.fromJson(converter.toJson(response), CheckResponse.class).getVisitorUrl());
        // An empty string must give null rather than throw.
        assertNull(converter.fromJson("", CheckResponse.class));
    }

    @Test
    public void keyCheckWantsEveryRequiredKeyAndNoOther() {
        JsonConsistencyChecker checker = JsonConsistencyChecker.instance;

        assertTrue(checker.matchesKeys("{\"bitrate\":1,\"framerate\":2}", CheckResponse.RecordingSettings.Companion.getJsonKeys()));
        // A missing required key (framerate) fails the match.
        assertFalse(checker.matchesKeys("{\"bitrate\":1}", CheckResponse.RecordingSettings.Companion.getJsonKeys()));
        // An unknown key next to enabled fails too.
        assertFalse(checker.matchesKeys("{\"enabled\":true,\"extra\":1}", CheckResponse.ConsentSettings.Companion.getJsonKeys()));
    }
}
