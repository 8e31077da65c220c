/*
 * Checks MaskedEditText.applyMask: each # takes the next digit of the input, and the mask's other
 * characters are inserted between the digits.
 */
package com.evrivo.glamera.widget;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaskedEditTextTest {

    private static final String MASK = "(###) ###-####";

    @Test
    public void digitsFillTheMaskAndLiteralsAreAdded() {
        assertEquals("(010) 123-4567", MaskedEditText.applyMask(MASK, "0101234567"));
    }

    @Test
    public void partialInputStopsAtTheLastDigitAndExtraInputIsDropped() {
        // Output stops after the last digit placed, so four digits give "(010) 1" with no trailing
        // literal.
        assertEquals("(010) 1", MaskedEditText.applyMask(MASK, "0101"));
        // Non-digits in the input are skipped. Once the mask's ten slots are full, the remaining
        // digits 8 and 9 are dropped.
        assertEquals("(010) 123-4567", MaskedEditText.applyMask(MASK, "(010) 123-45678x9"));
    }
}
