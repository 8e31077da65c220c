/*
 * Static setters write the preferences and event tracker straight into SplashActivity's
 * package-private fields for Dagger member injection.
 */
package com.evrivo.glamera.ui.welcome.splash;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import analytics.EventTracker;
import dagger.MembersInjector;

/**
 * Field injection helpers for {@link SplashActivity}.
 */
public abstract class SplashActivityInjector implements MembersInjector<SplashActivity> {
  /**
   * Direct field access works only because this class shares SplashActivity's package.
   */
  public static void injectPrefs(SplashActivity activity, AppPreferences prefs) {
    activity.prefs = prefs;
  }

  public static void injectTracker(SplashActivity activity, EventTracker tracker) {
    activity.tracker = tracker;
  }
}
