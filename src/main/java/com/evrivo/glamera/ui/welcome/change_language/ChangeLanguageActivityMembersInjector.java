/*
 * Dagger members-injector helper that writes the AppPreferences dependency straight into
 * ChangeLanguageActivity's package-private field.
 */
package com.evrivo.glamera.ui.welcome.change_language;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import dagger.MembersInjector;

public abstract class ChangeLanguageActivityMembersInjector implements MembersInjector<ChangeLanguageActivity> {

  public static void injectAppPreferences(ChangeLanguageActivity instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
