/*
 * Dagger factory that creates a new CreateBookingViewModel on each get(), passing it a repository
 * freshly requested from the injected Provider. create wraps a provider in a factory, while
 * newInstance builds the view model straight from an existing repository without going through a
 * provider.
 */
package booking;

import com.evrivo.glamera.data.repo.CreateBookingRepository;
import com.evrivo.glamera.ui.provider_details.booking_step_two.CreateBookingViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingStepTwoFactory implements Factory<CreateBookingViewModel> {
  private final Provider<CreateBookingRepository> repositoryProvider;

  public BookingStepTwoFactory(Provider<CreateBookingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static BookingStepTwoFactory create(
      Provider<CreateBookingRepository> repositoryProvider) {
    return new BookingStepTwoFactory(repositoryProvider);
  }

  public static CreateBookingViewModel newInstance(CreateBookingRepository repository) {
    return new CreateBookingViewModel(repository);
  }

  @Override
  public CreateBookingViewModel get() {
    return newInstance(repositoryProvider.get());
  }
}
