/*
 * Creates BookingRepository objects for Dagger, taking BookingDetailsServices and AppPreferences
 * from their providers for the constructor, then passing a CompositeDisposable to
 * BaseRepository_MembersInjector.injectDisposable. A new repository is built on every get() call.
 * The static create and newInstance methods build the factory itself, or a bare repository with no
 * disposable step.
 */
package com.evrivo.glamera.data.repo;

import io.reactivex.disposables.CompositeDisposable;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.remote.BookingDetailsServices;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingRepository_Factory implements Factory<BookingRepository> {
  private final Provider<BookingDetailsServices> bookingServicesProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public BookingRepository_Factory(Provider<BookingDetailsServices> bookingServicesProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.bookingServicesProvider = bookingServicesProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public BookingRepository get() {
    // Each provider is asked for a value on every call, so the repository shares services and
    // preferences only if those providers return the same objects.
    BookingRepository instance = newInstance(bookingServicesProvider.get(), appPreferencesProvider.get());
    // Runs after construction because the constructor does not take the disposable; repository
    // methods use it on their first call.
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
    return instance;
  }

  public static BookingRepository_Factory create(
      Provider<BookingDetailsServices> bookingServicesProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new BookingRepository_Factory(bookingServicesProvider, appPreferencesProvider, disposableProvider);
  }

  public static BookingRepository newInstance(BookingDetailsServices bookingServices,
      AppPreferences appPreferences) {
    return new BookingRepository(bookingServices, appPreferences);
  }
}
