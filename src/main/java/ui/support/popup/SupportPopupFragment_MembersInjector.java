/*
 * Dagger injection helper that assigns an AppPreferences instance directly to the fragment's
 * package-visible preferences field.
 */
package ui.support.popup;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import dagger.MembersInjector;

public abstract class SupportPopupFragment_MembersInjector implements MembersInjector<SupportPopupFragment> {
  public static void injectPreferences(SupportPopupFragment instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }
}
