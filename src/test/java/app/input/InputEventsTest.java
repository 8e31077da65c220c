/*
 * Each test writes an input event to JSON with toJson, reads it back with the companion's parse,
 * and compares the two with equals. Every field must survive the trip, including the nested frame
 * and the list of touches with their float coordinates.
 */
package app.input;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InputEventsTest {

    @Test
    public void keyboardEventSurvivesJson() throws Exception {
        KeyboardEvent event = new KeyboardEvent("show", new ViewFrame(0, 1200, 1080, 720), 42L);

        assertEquals(event, KeyboardEvent.Companion.parse(event.toJson()));
    }

    @Test
    public void multitouchSurvivesJson() throws Exception {
        Multitouch event = new Multitouch(Arrays.asList(new Touch(0, 1.5f, 2f), new Touch(1, 30f, 40f)), 7L);

        assertEquals(event, Multitouch.Companion.parse(event.toJson()));
    }
}
