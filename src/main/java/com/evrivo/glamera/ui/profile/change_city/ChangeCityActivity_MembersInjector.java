/*
 * Dagger members injector that assigns the preferences instance to the change-city activity's
 * package-visible prefs field.
 */
package com.evrivo.glamera.ui.profile.change_city;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import dagger.MembersInjector;

public abstract class ChangeCityActivity_MembersInjector implements MembersInjector<ChangeCityActivity> {
  public static void injectPrefs(ChangeCityActivity instance, AppPreferences prefs) {
    instance.prefs = prefs;
  }
}
