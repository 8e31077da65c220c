package com.evrivo.glamera.data.repo;

import be.CompositeDisposable;
import sd.MembersInjector;
import ve.a_2;

public final class AddressesRepository_MembersInjector implements MembersInjector<AddressesRepository> {
  private final a_2<CompositeDisposable> disposableProvider;

  public AddressesRepository_MembersInjector(a_2<CompositeDisposable> disposableProvider) {
    this.disposableProvider = disposableProvider;
  }

  public static MembersInjector<AddressesRepository> create(
      a_2<CompositeDisposable> disposableProvider) {
    return new AddressesRepository_MembersInjector(disposableProvider);
  }

  /**
   * Injects only the disposable inherited from BaseRepository, the same step that the factory's
   * get() performs.
   */
  @Override
  public void injectMembers(AddressesRepository instance) {
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
  }
}
