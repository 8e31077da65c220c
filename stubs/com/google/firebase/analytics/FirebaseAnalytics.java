// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (Firebase Analytics, which cannot
// be reached from here): each event is recorded to the log under the tag "FirebaseAnalytics".
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.TreeSet;

public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;

    public static final class Event {
        public static final String ADD_SHIPPING_INFO = "add_shipping_info";
        public static final String ADD_TO_CART = "add_to_cart";
        public static final String PURCHASE = "purchase";
        public static final String SEARCH = "search";
        public static final String SELECT_CONTENT = "select_content";
        public static final String UNLOCK_ACHIEVEMENT = "unlock_achievement";

        private Event() {
        }
    }

    public static final class Param {
        public static final String CONTENT = "content";
        public static final String CONTENT_TYPE = "content_type";
        public static final String CURRENCY = "currency";
        public static final String ITEM_ID = "item_id";
        public static final String SEARCH_TERM = "search_term";
        public static final String VALUE = "value";

        private Param() {
        }
    }

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (context == null) throw new NullPointerException("context");
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        if (name == null || name.isEmpty()) throw new IllegalArgumentException("event name");
        StringBuilder line = new StringBuilder(name).append(" {");
        if (params != null) {
            String sep = "";
            // Keys are sorted so each line reads the same way each time: a purchase with value and
            // currency logs as purchase {currency=..., value=...}.
            for (String key : new TreeSet<>(params.keySet())) {
                line.append(sep).append(key).append('=').append(params.get(key));
                sep = ", ";
            }
        }
        Log.i(TAG, line.append('}').toString());
    }
}
