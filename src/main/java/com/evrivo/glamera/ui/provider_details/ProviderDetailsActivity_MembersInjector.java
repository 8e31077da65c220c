/*
 * Writes injected dependencies straight into ProviderDetailsActivity fields: the preferences go to
 * appPreferences, and the EventTracker passed as factory goes to analytics.
 */
package com.evrivo.glamera.ui.provider_details;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import analytics.EventTracker;
import dagger.MembersInjector;

public abstract class ProviderDetailsActivity_MembersInjector
    implements MembersInjector<ProviderDetailsActivity> {

  public static void injectPreferences(ProviderDetailsActivity instance,
                                       AppPreferences preferences) {
    instance.appPreferences = preferences;
  }

  public static void injectFactory(ProviderDetailsActivity instance, EventTracker factory) {
    instance.analytics = factory;
  }
}
