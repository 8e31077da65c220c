/*
 * Assigns the AppPreferences instance straight to SignUpActivity's package-private field, which is
 * why this class sits in the same package.
 */
package com.evrivo.glamera.ui.auth.sign_up;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import dagger.MembersInjector;

public abstract class SignUpActivityMembersInjector implements MembersInjector<SignUpActivity> {
  public static void injectAppPreferences(SignUpActivity instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
