/*
 * Sets the CompositeDisposable on an existing NotificationRepository by delegating to
 * BaseRepository_MembersInjector, where the disposable field is declared.
 */
package com.evrivo.glamera.data.repo;

import dagger.MembersInjector;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class NotificationRepository_MembersInjector implements MembersInjector<NotificationRepository> {
  private final Provider<CompositeDisposable> disposableProvider;

  public NotificationRepository_MembersInjector(Provider<CompositeDisposable> disposableProvider) {
    this.disposableProvider = disposableProvider;
  }

  @Override
  public void injectMembers(NotificationRepository instance) {
    // Each call pulls a new disposable from the provider and overwrites the instance's current
    // one.
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
  }

  public static MembersInjector<NotificationRepository> create(
      Provider<CompositeDisposable> disposableProvider) {
    return new NotificationRepository_MembersInjector(disposableProvider);
  }
}
