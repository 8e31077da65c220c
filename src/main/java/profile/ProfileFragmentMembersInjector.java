package profile;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import injection.FieldInjector;

public final class ProfileFragmentMembersInjector implements FieldInjector<ProfileFragment> {
  /**
   * Writes the package-private field directly, so appPreferences must stay visible within this
   * package.
   */
  public static void injectPreferences(ProfileFragment instance, AppPreferences preferences) {
    instance.appPreferences = preferences;
  }
}
