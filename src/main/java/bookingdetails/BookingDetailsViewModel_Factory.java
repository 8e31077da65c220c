/*
 * Dagger factory for BookingDetailsViewModel: it reads the booking repository provider on each
 * get() and hands the value to newInstance. Nothing is cached, so two calls give two view models.
 */
package bookingdetails;

import com.evrivo.glamera.data.repo.BookingRepository;
import com.evrivo.glamera.ui.booking.booking_details.BookingDetailsViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new BookingDetailsViewModel on every get(), from the current values of its sources.
 */
public final class BookingDetailsViewModel_Factory implements Factory<BookingDetailsViewModel> {
    private final Provider<BookingRepository> bookingRepositoryProvider;

    public BookingDetailsViewModel_Factory(Provider<BookingRepository> bookingRepositoryProvider) {
        this.bookingRepositoryProvider = bookingRepositoryProvider;
    }

    @Override
    public BookingDetailsViewModel get() {
        return newInstance(bookingRepositoryProvider.get());
    }

    /**
     * A new factory on every call, wrapping the given provider.
     */
    public static BookingDetailsViewModel_Factory create(Provider<BookingRepository> bookingRepositoryProvider) {
        return new BookingDetailsViewModel_Factory(bookingRepositoryProvider);
    }

    /**
     * Direct construction for callers that already hold a BookingRepository.
     */
    public static BookingDetailsViewModel newInstance(BookingRepository bookingRepository) {
        return new BookingDetailsViewModel(bookingRepository);
    }
}
