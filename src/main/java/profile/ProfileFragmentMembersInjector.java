/*
 * Dagger member injector that assigns an AppPreferences instance to ProfileFragment's
 * package-private appPreferences field.
 */
package profile;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import dagger.MembersInjector;

public abstract class ProfileFragmentMembersInjector implements MembersInjector<ProfileFragment> {
  public static void injectPreferences(ProfileFragment instance, AppPreferences preferences) {
    instance.appPreferences = preferences;
  }
}
