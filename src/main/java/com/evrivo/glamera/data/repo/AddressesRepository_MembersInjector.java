/*
 * Sets the disposable on an already built AddressesRepository by delegating to BaseRepository's
 * injector, with a value taken from the provider.
 */
package com.evrivo.glamera.data.repo;

import io.reactivex.disposables.CompositeDisposable;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AddressesRepository_MembersInjector implements MembersInjector<AddressesRepository> {
  private final Provider<CompositeDisposable> disposableProvider;

  public AddressesRepository_MembersInjector(Provider<CompositeDisposable> disposableProvider) {
    this.disposableProvider = disposableProvider;
  }

  public static MembersInjector<AddressesRepository> create(
      Provider<CompositeDisposable> disposableProvider) {
    return new AddressesRepository_MembersInjector(disposableProvider);
  }

  @Override
  public void injectMembers(AddressesRepository instance) {
    // Each call asks the provider again, so whether repositories share one disposable depends on
    // that provider.
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
  }
}
