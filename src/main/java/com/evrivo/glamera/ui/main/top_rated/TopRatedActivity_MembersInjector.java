/*
 * Sets the activity's appPreferences field, which onFavouriteClicked reads to check whether the
 * user is logged in.
 */
package com.evrivo.glamera.ui.main.top_rated;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

public abstract class TopRatedActivity_MembersInjector implements dagger.MembersInjector<com.evrivo.glamera.ui.main.top_rated.TopRatedActivity> {
  public static void injectAppPreferences(TopRatedActivity instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
