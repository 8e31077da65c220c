/*
 * Supplies the CompositeDisposable to a GeneralRepository that already exists, by delegating to
 * BaseRepository's injector; the disposable is the only member it sets.
 */
package com.evrivo.glamera.data.repo;

import dagger.MembersInjector;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class GeneralRepository_MembersInjector implements MembersInjector<GeneralRepository> {
  private final Provider<CompositeDisposable> disposableProvider;

  public GeneralRepository_MembersInjector(Provider<CompositeDisposable> disposableProvider) {
    this.disposableProvider = disposableProvider;
  }

  public static MembersInjector<GeneralRepository> create(
      Provider<CompositeDisposable> disposableProvider) {
    return new GeneralRepository_MembersInjector(disposableProvider);
  }

  @Override
  public void injectMembers(GeneralRepository instance) {
    // The provider is asked again on every call to injectMembers.
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
  }
}
