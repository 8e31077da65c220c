/*
 * Opens the two private preference files by name and combines them with a ResourceProvider into
 * AppPreferences. Both provider methods return the same type, so only the parameter order of
 * provideAppPreferences keeps them apart: session file first, settings file second.
 */
package app.di2;

import android.content.Context;
import android.content.SharedPreferences;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.utils.ResourceProvider;

/**
 * The two preference files behind AppPreferences: the user session and the app settings.
 */
public class PreferencesModule {

    SharedPreferences providePreferences(Context context) {
        return context.getSharedPreferences(AppPreferences.PREF_USER_SESSION, Context.MODE_PRIVATE);
    }

    SharedPreferences provideAltPreferences(Context context) {
        return context.getSharedPreferences(AppPreferences.PREF_APP_SETTINGS, Context.MODE_PRIVATE);
    }

    public AppPreferences provideAppPreferences(SharedPreferences sessionPreferences, SharedPreferences appPreferences,
                                                ResourceProvider resourceProvider) {
        return new AppPreferences(sessionPreferences, appPreferences, resourceProvider);
    }
}
