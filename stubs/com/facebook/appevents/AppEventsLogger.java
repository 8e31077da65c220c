// Stand-in for com.facebook.appevents.AppEventsLogger (the Facebook SDK's event logger, whose
// service cannot be reached from here): each event is recorded to the log under the tag
// "AppEventsLogger".
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.TreeSet;

public class AppEventsLogger {
    private static final String TAG = "AppEventsLogger";

    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        if (context == null) throw new NullPointerException("context");
        return new AppEventsLogger();
    }

    public void logEvent(String eventName) {
        record(eventName, null, null);
    }

    public void logEvent(String eventName, Bundle parameters) {
        record(eventName, null, parameters);
    }

    public void logEvent(String eventName, double valueToSum, Bundle parameters) {
        record(eventName, valueToSum, parameters);
    }

    public void logPurchase(BigDecimal purchaseAmount, Currency currency, Bundle parameters) {
        if (purchaseAmount == null || currency == null) throw new IllegalArgumentException("purchaseAmount and currency cannot be null");
        Bundle params = parameters != null ? new Bundle(parameters) : new Bundle();
        params.putString("fb_currency", currency.getCurrencyCode());
        record("fb_mobile_purchase", purchaseAmount.doubleValue(), params);
    }

    private static void record(String eventName, Double valueToSum, Bundle parameters) {
        StringBuilder line = new StringBuilder(eventName);
        if (valueToSum != null) line.append(" _valueToSum=").append(valueToSum);
        line.append(" {");
        if (parameters != null) {
            String sep = "";
            for (String key : new TreeSet<>(parameters.keySet())) {
                line.append(sep).append(key).append('=').append(parameters.get(key));
                sep = ", ";
            }
        }
        // Events only go to logcat, one line each, with parameters in sorted key order. The real
        // logger queues events and sends them to Facebook's servers.
        Log.i(TAG, line.append('}').toString());
    }
}
