package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.payment.listener.CardDateListener;
import app.payment.listener.CardInputListener;
import app.payment.listener.CardResultListener;

public class DateTextWatcher implements TextWatcher {

    private CardDateListener lengthCallback;
    private CardResultListener dateCallback;
    private CardInputListener textCallback;

    public DateTextWatcher(CardResultListener dateCallback) {
        this.dateCallback = dateCallback;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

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
    public void afterTextChanged(Editable editable) {
        if(!matchesPattern(editable,5,3,'/')) // MM/YY pattern: a '/' after every two digits
        {
            int maxSize = 4;
            char[] arr = extractDigits(editable,maxSize);
            String newText = insertSeparators(arr,2,'/');
            editable.replace(0, editable.length(), newText);
        }
        if (lengthCallback != null) {
            if (editable.length() == 5) {
                lengthCallback.notifyCardDateCompleted();
            }
        }
        if (dateCallback != null) {
            if (editable.length() == 5) {
                dateCallback.onCompleteExpiryDateListener();
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (textCallback != null) {
            textCallback.notifyCardDateChanged();
        }
    }
}
