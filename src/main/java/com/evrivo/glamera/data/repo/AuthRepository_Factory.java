package com.evrivo.glamera.data.repo;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.remote.AuthServices;
import com.evrivo.glamera.utils.ResourceProvider;

import vd.d_2;
import ve.a_2;

/**
 * Builds a new AuthRepository on every get(), then injects the disposable in a second step.
 */
public final class AuthRepository_Factory implements d_2<AuthRepository> {
  private final a_2<AuthServices> authServiceProvider;

  private final a_2<AppPreferences> appPreferencesProvider;

  private final a_2<ResourceProvider> resourceProvider;

  private final a_2<be.a_2> disposableProvider;

  public AuthRepository_Factory(a_2<AuthServices> authServiceProvider,
      a_2<AppPreferences> appPreferencesProvider,
      a_2<ResourceProvider> resourceProvider,
      a_2<be.a_2> disposableProvider) {
    this.authServiceProvider = authServiceProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.resourceProvider = resourceProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public AuthRepository get() {
    // The constructor takes no disposable, so the instance is incomplete until the next line runs.
    AuthRepository instance = newInstance(authServiceProvider.get(), appPreferencesProvider.get(), resourceProvider.get());
    // This must follow construction. Until it runs, disposable is null and any repository call
    // throws a NullPointerException.
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
    return instance;
  }

  public static AuthRepository_Factory create(a_2<AuthServices> authServiceProvider,
      a_2<AppPreferences> appPreferencesProvider,
      a_2<ResourceProvider> resourceProvider,
      a_2<be.a_2> disposableProvider) {
    return new AuthRepository_Factory(authServiceProvider, appPreferencesProvider, resourceProvider, disposableProvider);
  }

  public static AuthRepository newInstance(AuthServices authService, AppPreferences appPreferences,
      ResourceProvider resourceProvider) {
    return new AuthRepository(authService, appPreferences, resourceProvider);
  }
}
