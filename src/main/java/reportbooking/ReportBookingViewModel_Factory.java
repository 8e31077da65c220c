/*
 * Dagger factory: get() asks its provider for a BookingRepository and hands it to newInstance,
 * which calls the view model constructor. create wraps the provider for injection.
 */
package reportbooking;

import com.evrivo.glamera.data.repo.BookingRepository;
import com.evrivo.glamera.ui.booking.booking_list.report_booking.ReportBookingViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ReportBookingViewModel on every get(), from the current values of its sources.
 */
public final class ReportBookingViewModel_Factory implements Factory<ReportBookingViewModel> {
    private final Provider<BookingRepository> bookingRepositoryProvider;

    public ReportBookingViewModel_Factory(Provider<BookingRepository> bookingRepositoryProvider) {
        this.bookingRepositoryProvider = bookingRepositoryProvider;
    }

    @Override
    public ReportBookingViewModel get() {
        // Nothing is cached: each get() asks the provider again and returns a new view model.
        return newInstance(bookingRepositoryProvider.get());
    }

    public static ReportBookingViewModel_Factory create(Provider<BookingRepository> bookingRepositoryProvider) {
        return new ReportBookingViewModel_Factory(bookingRepositoryProvider);
    }

    public static ReportBookingViewModel newInstance(BookingRepository bookingRepository) {
        // Lets a caller that already has a repository skip the provider.
        return new ReportBookingViewModel(bookingRepository);
    }
}
