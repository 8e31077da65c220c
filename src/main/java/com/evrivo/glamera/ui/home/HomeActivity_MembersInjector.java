/*
 * Writes the preferences and event tracker straight into HomeActivity's package-private fields,
 * with one static method per field.
 */
package com.evrivo.glamera.ui.home;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import analytics.EventTracker;

import dagger.MembersInjector;

public abstract class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {

    public static void injectPrefs(HomeActivity instance, AppPreferences prefs) {
        instance.prefs = prefs;
    }

    public static void injectAnalytics(HomeActivity instance, EventTracker analytics) {
        instance.analytics = analytics;
    }
}
