/*
 * Static helpers that assign an EventTracker and AppPreferences into a HomeFragment's fields; the
 * abstract class holds no state of its own.
 */
package app.home;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import analytics.EventTracker;
import dagger.MembersInjector;

public abstract class PreferencesMembersInjector implements MembersInjector<HomeFragment> {

    public static void injectSecondary(HomeFragment instance, EventTracker prefs) {
        instance.sessionInfo = prefs;
    }

    public static void injectPreferences(HomeFragment instance, AppPreferences prefs) {
        instance.appPreferences = prefs;
    }
}
