/*
 * Dagger members injector that writes AppPreferences straight into SearchActivity's
 * package-visible preferences field.
 */
package com.evrivo.glamera.ui.search;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import dagger.MembersInjector;

public abstract class SearchActivityMembersInjector implements MembersInjector<SearchActivity> {
  public static void injectPreferences(SearchActivity instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }
}
