/*
 * Static setters that assign each of MyApplication's three injected fields. They share
 * MyApplication's package, which is what lets them write those package-private fields directly.
 * The class is abstract and only groups these helpers.
 */
package com.evrivo.glamera.app;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;
import analytics.EventTracker;

public abstract class MyApplicationMembersInjector implements MembersInjector<MyApplication> {
  public static void injectAppPreferences(MyApplication instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectAndroidInjector(
      MyApplication instance, DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectUserFlowTracker(MyApplication instance, EventTracker userFlowTracker) {
    instance.userFlowTracker = userFlowTracker;
  }
}
