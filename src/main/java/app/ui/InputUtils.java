/*
 * Static input helpers for sizing dialogs, cleaning and validating phone numbers, blocking the
 * text-selection menu on an EditText, and telling a card brand from its leading digits.
 * isValidPhoneNumber first runs stripPhoneSeparators, then accepts a number only by its length
 * together with its prefix, checked through isEgyptianMobilePrefix. detectCardType expects a
 * string of digits only; CardNumberTextWatcher removes the spaces before passing the number in.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

public class InputUtils {

    /**
     * Sets the dialog to 90% of the screen width and keeps its current height, e.g. 1080 px
     * becomes 972 px.
     */
    public static void setDialogWidth(Context context, Dialog dialog) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int width = (int) (metrics.widthPixels * 0.9f);
        dialog.getWindow().setLayout(width, dialog.getWindow().getAttributes().height);
    }

    /**
     * Removes every '-', ' ', '(' and ')' and keeps all other characters, including '+'. For
     * example, "(010) 123-4567" becomes "0101234567".
     */
    public static String stripPhoneSeparators(String input) {
        StringBuffer buffer = new StringBuffer(input);
        String[] separators = new String[]{"-"," ","(",")"};
        for (String separator:separators) {
            int idx;
            // Searches again from the start after each deletion, because deleting a character
            // shifts the indexes of the ones after it.
            while ((idx=buffer.toString().indexOf(separator))!=-1)
                buffer.deleteCharAt(idx);
        }
        return buffer.toString();
    }

    public static void disableTextSelectionMenu(EditText editText) {
        ActionMode.Callback mActionModeCallback = new ActionMode.Callback() {

            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // Returning false here stops the action mode from starting, so no copy/paste menu
                // appears on selection.
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        };

        editText.setCustomSelectionActionModeCallback(mActionModeCallback);
        // Also turns off long-click, the other gesture that starts selection.
        editText.setLongClickable(false);
    }

    public enum CardType {
        MASTER_CARD,
        VISA,
        UNDEFINED
    }

    /**
     * Both patterns must match the whole string and allow digits only. A Mastercard starts with 51
     * to 55 followed by at least five digits; a Visa starts with 4 followed by at least six; so
     * both need seven or more digits. "5512345" gives MASTER_CARD. "412345" gives UNDEFINED
     * because it has only six digits, and any space also gives UNDEFINED.
     */
    public static CardType detectCardType(String cardNumber) {

        if (cardNumber != null) {
            if (cardNumber.matches("^5[1-5][0-9]{5,}$")) {
                return CardType.MASTER_CARD;
            }
            if (cardNumber.matches("^4[0-9]{6,}$")) {
                return CardType.VISA;
            }
        }
        return CardType.UNDEFINED;
    }

    /**
     * Checks only the first three characters; the rest of the string is not looked at here.
     */
    private static boolean isEgyptianMobilePrefix(String input) {
        return input.startsWith("010")
                || input.startsWith("012")
                || input.startsWith("011")
                || input.startsWith("015");
    }

    /**
     * Example: "+2 010-1234-5678" strips to "+201012345678". It has 13 characters and starts with
     * "+2", and the rest, "01012345678", has an accepted prefix, so the result is true.
     */
    public static boolean isValidPhoneNumber(String stringInput) {
        stringInput = stripPhoneSeparators(stringInput);
        if ((stringInput==null) || stringInput.trim().isEmpty())
            return false;

        // After stripping, only lengths 11 to 14 can pass, and each length needs its own leading
        // form before the mobile prefix: nothing, "2", "+2" or "002".
        if ((stringInput.length() < 11) || (stringInput.length() >= 15))
            return false;

        if (stringInput.length()==11) {
            return isEgyptianMobilePrefix(stringInput);
        }
        if (stringInput.length()==12) {
            return stringInput.startsWith("2") &&
                    isEgyptianMobilePrefix(stringInput.substring(1));
        }
        if (stringInput.length()==13) {
            return stringInput.startsWith("+2") &&
                    isEgyptianMobilePrefix(stringInput.substring(2));
        }
        if (stringInput.length()==14) {
            return stringInput.startsWith("002") &&
                    isEgyptianMobilePrefix(stringInput.substring(3));
        }
        return false;
    }

}
