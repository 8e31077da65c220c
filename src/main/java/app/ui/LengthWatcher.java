/*
 * TextWatcher that reports every edit through textCallback.notifyCardDateChanged and calls
 * lengthCallback.notifyCardDateCompleted when the text is exactly three characters long. Either
 * callback may be null, and then that report is skipped.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.payment.listener.CardDateListener;
import app.payment.listener.CardInputListener;

public class LengthWatcher implements TextWatcher {

    private CardDateListener lengthCallback;
    private CardInputListener textCallback;

    public LengthWatcher(CardDateListener lengthCallback, CardInputListener textCallback) {
        this.lengthCallback = lengthCallback;
        this.textCallback = textCallback;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (textCallback != null) {
            textCallback.notifyCardDateChanged();
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (lengthCallback != null) {
            // Fires on any edit that leaves exactly three characters. That includes typing a third
            // character and deleting from four down to three.
            if (editable.length() == 3) {
                lengthCallback.notifyCardDateCompleted();
            }
        }
    }
}
