/*
 * Feeds text into plain EditText fields that carry the card watchers. It reads back both the
 * reformatted text and the calls the watchers make on one recording listener. Card type detection
 * is also checked directly on digit strings.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.payment.listener.CardActionListener;
import app.payment.listener.CardDateListener;
import app.payment.listener.CardExpiryListener;
import app.payment.listener.CardInputListener;
import app.payment.listener.CardNumberListener;
import app.payment.listener.CardResultListener;

@RunWith(RobolectricTestRunner.class)
public class CardInputTest {

    /** Records what the card watchers report. */
    static class Listener implements CardActionListener, CardDateListener, CardExpiryListener,
            CardInputListener, CardNumberListener, CardResultListener {
        InputUtils.CardType cardType;
        boolean numberComplete;
        boolean expiryComplete;
        boolean cvvComplete;

        @Override public void notifyCardNumberCompleted() { numberComplete = true; }
        /**
         * LengthWatcher reports a complete value through notifyCardDateCompleted, which is
         * recorded here as cvvComplete. The change callbacks are ignored.
         */
        @Override public void notifyCardDateCompleted() { cvvComplete = true; }
        @Override public void notifyCardNumberChanged() { }
        @Override public void notifyCardDateChanged() { }
        @Override public void notifyFinancialServiceTypeChanged(InputUtils.CardType type) { cardType = type; }
        @Override public void onCompleteExpiryDateListener() { expiryComplete = true; }
    }

    /**
     * One instance fills every listener role, so each watcher's constructor gets the same object
     * in every slot.
     */
    private final Listener listener = new Listener();

    private EditText field() {
        return new EditText(RuntimeEnvironment.getApplication());
    }

    @Test
    public void cardTypeNeedsSevenDigitsOfAVisaOrMasterCardRange() {
        // Seven digits starting with 4 already give VISA, while six give UNDEFINED. A 16-digit
        // number starting 55 gives MASTER_CARD, and one starting 56 does not.
        assertEquals(InputUtils.CardType.VISA, InputUtils.detectCardType("4111111"));
        assertEquals(InputUtils.CardType.MASTER_CARD, InputUtils.detectCardType("5500000000000004"));
        assertEquals(InputUtils.CardType.UNDEFINED, InputUtils.detectCardType("411111"));
        assertEquals(InputUtils.CardType.UNDEFINED, InputUtils.detectCardType("5600000000000000"));
    }

    @Test
    public void cardNumberIsGroupedAndCompleteAtSixteenDigits() {
        EditText number = field();
        number.addTextChangedListener(new CardNumberTextWatcher(listener, listener, listener));
        // The dash and spaces are dropped, and of the 20 digits typed only the first 16
        // (4111111111111111) are kept, grouped in fours; the trailing 2222 is lost.
        number.setText("41111111-1111 11112222");
        assertEquals("4111 1111 1111 1111", number.getText().toString());
        assertEquals(InputUtils.CardType.VISA, listener.cardType);
        assertTrue(listener.numberComplete);
    }

    @Test
    public void expiryIsFormattedMonthSlashYear() {
        EditText expiry = field();
        expiry.addTextChangedListener(new DateTextWatcher(listener));
        // The four digits 1229 become month 12 and year 29, and the watcher adds the slash between
        // them.
        expiry.setText("1229");
        assertEquals("12/29", expiry.getText().toString());
        assertTrue(listener.expiryComplete);
    }

    @Test
    public void cvvIsCompleteAtThreeCharacters() {
        EditText cvv = field();
        cvv.addTextChangedListener(new LengthWatcher(listener, listener));
        // Two characters leave the field incomplete; the third one triggers the completion call.
        cvv.setText("12");
        assertFalse(listener.cvvComplete);
        cvv.setText("123");
        assertTrue(listener.cvvComplete);
    }
}
