/*
 * Supplies an existing BookingRepository with the CompositeDisposable it uses for its
 * subscriptions, delegating to BaseRepository_MembersInjector.injectDisposable, the same step
 * BookingRepository_Factory performs after construction.
 */
package com.evrivo.glamera.data.repo;

import io.reactivex.disposables.CompositeDisposable;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingRepository_MembersInjector implements MembersInjector<BookingRepository> {
  private final Provider<CompositeDisposable> disposableProvider;

  public BookingRepository_MembersInjector(Provider<CompositeDisposable> disposableProvider) {
    this.disposableProvider = disposableProvider;
  }

  public static MembersInjector<BookingRepository> create(
      Provider<CompositeDisposable> disposableProvider) {
    return new BookingRepository_MembersInjector(disposableProvider);
  }

  @Override
  public void injectMembers(BookingRepository instance) {
    // A disposable is fetched from the provider each time, so repeated injection may replace the
    // one an instance already holds.
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
  }
}
