package booking;

import com.evrivo.glamera.data.repo.CreateBookingRepository;
import com.evrivo.glamera.ui.provider_details.booking_step_two.CreateBookingViewModel;

import dagger.internal.Factory;

import ve.a_2;

/**
 * Dagger factory for CreateBookingViewModel. get() asks repositoryProvider for a repository on
 * every call and builds a new view model around it.
 */
public final class BookingStepTwoFactory implements Factory<CreateBookingViewModel> {
  private final a_2<CreateBookingRepository> repositoryProvider;

  public BookingStepTwoFactory(a_2<CreateBookingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static BookingStepTwoFactory create(
      a_2<CreateBookingRepository> repositoryProvider) {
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
