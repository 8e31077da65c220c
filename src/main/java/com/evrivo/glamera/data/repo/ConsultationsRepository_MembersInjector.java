/*
 * Supplies an already built ConsultationsRepository with a CompositeDisposable by passing one from
 * the provider to BaseRepository_MembersInjector.injectDisposable; it is the same step
 * ConsultationsRepository_Factory runs right after construction.
 */
package com.evrivo.glamera.data.repo;

import io.reactivex.disposables.CompositeDisposable;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsultationsRepository_MembersInjector implements MembersInjector<ConsultationsRepository> {
  private final Provider<CompositeDisposable> disposableProvider;

  public ConsultationsRepository_MembersInjector(
      Provider<CompositeDisposable> disposableProvider) {
    this.disposableProvider = disposableProvider;
  }

  public static MembersInjector<ConsultationsRepository> create(
      Provider<CompositeDisposable> disposableProvider) {
    return new ConsultationsRepository_MembersInjector(disposableProvider);
  }

  @Override
  public void injectMembers(ConsultationsRepository instance) {
    // A new call to the provider happens on every injection, so sharing between repositories
    // depends on how the provider is bound.
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
  }
}
