/*
 * Sets the inherited disposable on an already constructed ProviderRepository, taking a value from
 * its provider on every injectMembers call and delegating the assignment to
 * BaseRepository_MembersInjector.
 */
package com.evrivo.glamera.data.repo;

import dagger.MembersInjector;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class ProviderRepository_MembersInjector implements MembersInjector<ProviderRepository> {
  private final Provider<CompositeDisposable> disposableProvider;

  public ProviderRepository_MembersInjector(Provider<CompositeDisposable> disposableProvider) {
    this.disposableProvider = disposableProvider;
  }

  public static MembersInjector<ProviderRepository> create(
      Provider<CompositeDisposable> disposableProvider) {
    return new ProviderRepository_MembersInjector(disposableProvider);
  }

  @Override
  public void injectMembers(ProviderRepository instance) {
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
  }
}
