/*
 * Dagger members injector that sets ForgotPasswordActivity's package-visible preferences field,
 * calling the provider once for each injectMembers call.
 */
package com.evrivo.glamera.ui.auth.forgot_password;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordActivityMembersInjector implements MembersInjector<ForgotPasswordActivity> {

  private final Provider<AppPreferences> preferencesProvider;

  public ForgotPasswordActivityMembersInjector(Provider<AppPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(ForgotPasswordActivity forgotPasswordActivity) {
    injectPreferences(forgotPasswordActivity, preferencesProvider.get());
  }

  /**
   * Static so an instance can be given a specific AppPreferences directly, without a provider.
   */
  public static void injectPreferences(ForgotPasswordActivity instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }
}
