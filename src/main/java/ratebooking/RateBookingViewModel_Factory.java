/*
 * Dagger factory: get() resolves AppPreferences and BookingRepository from their providers and
 * passes them to newInstance, preferences first, which calls the view model constructor. create
 * wraps the two providers.
 */
package ratebooking;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.repo.BookingRepository;
import com.evrivo.glamera.ui.booking.booking_list.rate_booking.RateBookingViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new RateBookingViewModel on every get(), from the current values of its sources.
 */
public final class RateBookingViewModel_Factory implements Factory<RateBookingViewModel> {
    private final Provider<AppPreferences> appPreferencesProvider;
    private final Provider<BookingRepository> bookingRepositoryProvider;

    public RateBookingViewModel_Factory(Provider<AppPreferences> appPreferencesProvider, Provider<BookingRepository> bookingRepositoryProvider) {
        this.appPreferencesProvider = appPreferencesProvider;
        this.bookingRepositoryProvider = bookingRepositoryProvider;
    }

    @Override
    public RateBookingViewModel get() {
        // Each provider is asked on every call; the factory caches neither value.
        return newInstance(appPreferencesProvider.get(), bookingRepositoryProvider.get());
    }

    public static RateBookingViewModel_Factory create(Provider<AppPreferences> appPreferencesProvider, Provider<BookingRepository> bookingRepositoryProvider) {
        return new RateBookingViewModel_Factory(appPreferencesProvider, bookingRepositoryProvider);
    }

    public static RateBookingViewModel newInstance(AppPreferences appPreferences, BookingRepository bookingRepository) {
        // Argument order follows the constructor, preferences before repository, which is the
        // reverse of the order in the provider reviews factory.
        return new RateBookingViewModel(appPreferences, bookingRepository);
    }
}
