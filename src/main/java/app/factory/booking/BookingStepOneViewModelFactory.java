/*
 * A Dagger factory that builds a BookingStepOneViewModel. Each get() call pulls a
 * CreateBookingRepository from the injected Provider and passes it to the view model's
 * constructor.
 */
package app.factory.booking;

import com.evrivo.glamera.data.repo.CreateBookingRepository;
import com.evrivo.glamera.ui.provider_details.booking_step_one.BookingStepOneViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingStepOneViewModelFactory implements Factory<BookingStepOneViewModel> {
    private final Provider<CreateBookingRepository> repositoryProvider;

    public BookingStepOneViewModelFactory(Provider<CreateBookingRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static BookingStepOneViewModelFactory create(Provider<CreateBookingRepository> repositoryProvider) {
        return new BookingStepOneViewModelFactory(repositoryProvider);
    }

    /**
     * Builds the view model straight from an already resolved repository, so callers can skip the
     * Provider.
     */
    public static BookingStepOneViewModel newInstance(CreateBookingRepository repository) {
        return new BookingStepOneViewModel(repository);
    }

    @Override
    public BookingStepOneViewModel get() {
        // Asks the Provider for the repository on every call, so whether the repository is shared
        // depends on the Provider's binding.
        return newInstance(repositoryProvider.get());
    }
}
