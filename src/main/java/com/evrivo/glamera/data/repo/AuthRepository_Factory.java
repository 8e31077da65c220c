/*
 * Builds AuthRepository for the dependency graph. get() pulls a value from each provider,
 * constructs the repository through newInstance, then sets its inherited disposable with
 * BaseRepository_MembersInjector before returning it. Construction and field injection happen in
 * that order, so the instance is ready only once get() returns. The static create and newInstance
 * let callers build the factory, or a repository without its disposable.
 */
package com.evrivo.glamera.data.repo;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.remote.AuthServices;
import com.evrivo.glamera.utils.ResourceProvider;

import dagger.internal.Factory;
import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

public final class AuthRepository_Factory implements Factory<AuthRepository> {
  private final Provider<AuthServices> authServiceProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public AuthRepository_Factory(Provider<AuthServices> authServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.authServiceProvider = authServiceProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.resourceProvider = resourceProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public AuthRepository get() {
    // Each get() asks every provider again, so whether two repositories share collaborators
    // depends on how those providers are scoped.
    AuthRepository instance = newInstance(authServiceProvider.get(), appPreferencesProvider.get(), resourceProvider.get());
    // This must follow construction: every request method adds its subscription to this
    // disposable, so leaving this step out leaves the field null.
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
    return instance;
  }

  public static AuthRepository_Factory create(Provider<AuthServices> authServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new AuthRepository_Factory(authServiceProvider, appPreferencesProvider, resourceProvider, disposableProvider);
  }

  public static AuthRepository newInstance(AuthServices authService, AppPreferences appPreferences,
      ResourceProvider resourceProvider) {
    return new AuthRepository(authService, appPreferences, resourceProvider);
  }
}
