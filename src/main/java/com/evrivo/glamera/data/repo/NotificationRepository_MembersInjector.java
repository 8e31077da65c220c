package com.evrivo.glamera.data.repo;

import sd.a_2;

/**
 * Injects only the inherited disposable into an already built NotificationRepository. Its
 * constructor fields are left as they are.
 */
public final class NotificationRepository_MembersInjector implements a_2<NotificationRepository> {
  private final ve.a_2<be.a_2> disposableProvider;

  public NotificationRepository_MembersInjector(ve.a_2<be.a_2> disposableProvider) {
    this.disposableProvider = disposableProvider;
  }

  @Override
  public void injectMembers(NotificationRepository instance) {
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
  }

  public static a_2<NotificationRepository> create(
      ve.a_2<be.a_2> disposableProvider) {
    return new NotificationRepository_MembersInjector(disposableProvider);
  }
}
