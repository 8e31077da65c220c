/*
 * Dagger member-injection helpers that write the preferences and analytics tracker into the
 * activity's package-private fields, which is why those fields are not private.
 */
package com.evrivo.glamera.ui.main.business_types_search;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import analytics.EventTracker;
import dagger.MembersInjector;

public abstract class BusinessTypesSearchActivityMembersInjector
    implements MembersInjector<BusinessTypesSearchActivity> {

  public static void injectAppPreferences(
      BusinessTypesSearchActivity instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectAnalyticsTracker(
      BusinessTypesSearchActivity instance, EventTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
