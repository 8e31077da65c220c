/*
 * Writes AppPreferences into ExploreFragment's package-visible preferences field, which
 * openNotifications reads to check whether the user is logged in.
 */
package explore;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import dagger.MembersInjector;

@SuppressWarnings("WeakerAccess")
public abstract class ExploreFragmentMembersInjector implements MembersInjector<ExploreFragment> {
  public static void injectPreferences(ExploreFragment instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }
}
