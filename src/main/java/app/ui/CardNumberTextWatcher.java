package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.payment.listener.CardActionListener;
import app.payment.listener.CardExpiryListener;
import app.payment.listener.CardNumberListener;

public class CardNumberTextWatcher implements TextWatcher {

    private CardNumberListener cardTypeCallback;
    private CardActionListener cardCompleteCallback;
    private CardExpiryListener textChangeCallback;

    public CardNumberTextWatcher(CardNumberListener cardTypeCallback, CardActionListener cardCompleteCallback, CardExpiryListener textChangeCallback) {
        this.cardTypeCallback = cardTypeCallback;
        this.cardCompleteCallback = cardCompleteCallback;
        this.textChangeCallback = textChangeCallback;
    }

    private String insertSeparators(char arr[],int separatorLength ,char separator){
        StringBuilder string = new StringBuilder();
        for (int i = 0; i < arr.length ; i++) {
            if(arr[i] == '\u0000') continue;
            string.append(arr[i]);
            if(i >0 && i < arr.length-1 && (i+1) % separatorLength ==0) {
                string.append(separator);
            }
        }
        return string.toString();
    }
    private char[] extractDigits(Editable editable,int size){
        char[] arr = new char[size];
        int index = 0;
        for (int i = 0; i < editable.length() && index < arr.length; i++) {
            if(!Character.isDigit(editable.charAt(i))) continue;
            arr[index++] = editable.charAt(i);
        }
        return arr;
    }

    private boolean matchesPattern(Editable editable,int size,int separatorLength ,char separator){
        boolean isCorrect = editable.length() <= size;
        for (int i = 0; i < editable.length(); i++)
            isCorrect &= i > 0 && (i+1) % separatorLength ==0? (separator == editable.charAt(i)) : Character.isDigit(editable.charAt(i));
        return isCorrect;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (textChangeCallback != null) {
            textChangeCallback.notifyCardNumberChanged();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if(!matchesPattern(s,19,5,' ')) // 16 digits in 19 characters: a ' ' after every four digits
        {
            int maxSize = 16;
            char[] arr = extractDigits(s,maxSize);
            String newText = insertSeparators(arr,4,' ');
            s.replace(0, s.length(), newText);
        }
        InputUtils.CardType type = InputUtils.detectCardType(s.toString().replace(" ","").trim());
        if (cardTypeCallback != null) {
            cardTypeCallback.notifyFinancialServiceTypeChanged(type);
        }
        if (cardCompleteCallback != null) {
            if (s.length() == 19) {
                cardCompleteCallback.notifyCardNumberCompleted();
            }
        }
    }
}
