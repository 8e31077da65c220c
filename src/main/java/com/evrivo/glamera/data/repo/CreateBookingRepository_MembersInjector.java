package com.evrivo.glamera.data.repo;

import sd.a_2;

/**
 * Sets only the inherited disposable field; the constructor dependencies are not touched here.
 */
public final class CreateBookingRepository_MembersInjector implements a_2<CreateBookingRepository> {
  private final ve.a_2<be.a_2> disposableProvider;

  public CreateBookingRepository_MembersInjector(
      ve.a_2<be.a_2> disposableProvider) {
    this.disposableProvider = disposableProvider;
  }

  public static a_2<CreateBookingRepository> create(
      ve.a_2<be.a_2> disposableProvider) {
    return new CreateBookingRepository_MembersInjector(disposableProvider);
  }

  @Override
  public void injectMembers(CreateBookingRepository instance) {
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
  }
}
