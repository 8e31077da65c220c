/*
 * Dagger member-injection step for AppFeedbackActivity: its static method writes the given
 * AppPreferences straight into the activity's package-private field.
 */
package com.evrivo.glamera.ui.profile.about.app_feedback;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import dagger.MembersInjector;

public abstract class AppFeedbackMembersInjector implements MembersInjector<AppFeedbackActivity> {
  public static void injectAppPreferences(AppFeedbackActivity instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
