/*
 * Dagger factory that builds an OffersViewModel from providers of its two repositories, fetching
 * each repository from its provider on every get call.
 */
package offers;

import com.evrivo.glamera.data.repo.GeneralRepository;
import com.evrivo.glamera.data.repo.ProviderRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OffersViewModelFactory implements Factory<OffersViewModel> {
  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<ProviderRepository> providerRepositoryProvider;

  public OffersViewModelFactory(Provider<GeneralRepository> generalRepositoryProvider,
      Provider<ProviderRepository> providerRepositoryProvider) {
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.providerRepositoryProvider = providerRepositoryProvider;
  }

  @Override
  public OffersViewModel get() {
    // Each get builds a new OffersViewModel with whatever instances the providers return at that
    // moment.
    return newInstance(generalRepositoryProvider.get(), providerRepositoryProvider.get());
  }

  public static OffersViewModelFactory create(
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<ProviderRepository> providerRepositoryProvider) {
    return new OffersViewModelFactory(generalRepositoryProvider, providerRepositoryProvider);
  }

  /**
   * Plain constructor call used by get, and also usable by callers that already hold both
   * repositories.
   */
  public static OffersViewModel newInstance(GeneralRepository generalRepository,
      ProviderRepository providerRepository) {
    return new OffersViewModel(generalRepository, providerRepository);
  }
}
