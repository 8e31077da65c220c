// Stand-in for com.google.firebase.FirebaseApp (Firebase, a cloud service that cannot be reached
// from here): keeps the application context for the other Firebase stand-ins.
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
    private static FirebaseApp instance;
    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /**
     * Always creates the app here; the SDK returns null when no default options are found.
     */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) instance = new FirebaseApp(context.getApplicationContext());
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null)
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        return instance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
