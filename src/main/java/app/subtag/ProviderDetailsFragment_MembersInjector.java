/*
 * Sets the fragment's preferences and event tracker by writing its package-private fields through
 * static injection methods.
 */
package app.subtag;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import analytics.EventTracker;

import dagger.MembersInjector;

public abstract class ProviderDetailsFragment_MembersInjector implements MembersInjector<ProviderDetailsFragment> {
  public static void injectPreferences(ProviderDetailsFragment instance,
      AppPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectUserTracker(ProviderDetailsFragment instance, EventTracker userTracker) {
    instance.userTracker = userTracker;
  }
}
