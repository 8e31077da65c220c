/*
 * Dagger factory for BookingListViewModel, which lives in a different package from its factory.
 * get() pulls a BookingRepository from the provider and builds a new view model through
 * newInstance.
 */
package bookinglist;

import app.booking.list.BookingListViewModel;
import com.evrivo.glamera.data.repo.BookingRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new BookingListViewModel on every get(), from the current values of its sources.
 */
public final class BookingListViewModel_Factory implements Factory<BookingListViewModel> {
    /**
     * Read once per get(), never at construction.
     */
    private final Provider<BookingRepository> bookingRepositoryProvider;

    public BookingListViewModel_Factory(Provider<BookingRepository> bookingRepositoryProvider) {
        this.bookingRepositoryProvider = bookingRepositoryProvider;
    }

    @Override
    public BookingListViewModel get() {
        return newInstance(bookingRepositoryProvider.get());
    }

    public static BookingListViewModel_Factory create(Provider<BookingRepository> bookingRepositoryProvider) {
        return new BookingListViewModel_Factory(bookingRepositoryProvider);
    }

    /**
     * Static, so a view model can be built without a factory or a provider.
     */
    public static BookingListViewModel newInstance(BookingRepository bookingRepository) {
        return new BookingListViewModel(bookingRepository);
    }
}
