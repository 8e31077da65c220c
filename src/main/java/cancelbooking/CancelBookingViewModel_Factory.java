/*
 * Dagger factory for CancelBookingViewModel: each get() asks the provider for a BookingRepository
 * and constructs a fresh view model around it through newInstance.
 */
package cancelbooking;

import com.evrivo.glamera.data.repo.BookingRepository;
import com.evrivo.glamera.ui.booking.booking_list.cancel_booking.cancel_booking.CancelBookingViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new CancelBookingViewModel on every get(), from the current values of its sources.
 */
public final class CancelBookingViewModel_Factory implements Factory<CancelBookingViewModel> {
    /**
     * The provider is stored rather than its value, so the repository is fetched anew for every
     * view model.
     */
    private final Provider<BookingRepository> bookingRepositoryProvider;

    public CancelBookingViewModel_Factory(Provider<BookingRepository> bookingRepositoryProvider) {
        this.bookingRepositoryProvider = bookingRepositoryProvider;
    }

    @Override
    public CancelBookingViewModel get() {
        return newInstance(bookingRepositoryProvider.get());
    }

    /**
     * Returns a new factory each time; nothing is shared between factories.
     */
    public static CancelBookingViewModel_Factory create(Provider<BookingRepository> bookingRepositoryProvider) {
        return new CancelBookingViewModel_Factory(bookingRepositoryProvider);
    }

    public static CancelBookingViewModel newInstance(BookingRepository bookingRepository) {
        return new CancelBookingViewModel(bookingRepository);
    }
}
