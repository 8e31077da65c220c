package offers;

import com.evrivo.glamera.data.repo.GeneralRepository;
import com.evrivo.glamera.data.repo.ProviderRepository;

import vd.d_2;
import ve.a_2;

/**
 * Each get pulls both repositories from their providers and builds a new OffersViewModel. create
 * and newInstance are static forms of the same wiring.
 */
public final class OffersViewModelFactory implements d_2<OffersViewModel> {
  private final a_2<GeneralRepository> generalRepositoryProvider;

  private final a_2<ProviderRepository> providerRepositoryProvider;

  public OffersViewModelFactory(a_2<GeneralRepository> generalRepositoryProvider,
      a_2<ProviderRepository> providerRepositoryProvider) {
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.providerRepositoryProvider = providerRepositoryProvider;
  }

  @Override
  public OffersViewModel get() {
    return newInstance(generalRepositoryProvider.get(), providerRepositoryProvider.get());
  }

  public static OffersViewModelFactory create(
      a_2<GeneralRepository> generalRepositoryProvider,
      a_2<ProviderRepository> providerRepositoryProvider) {
    return new OffersViewModelFactory(generalRepositoryProvider, providerRepositoryProvider);
  }

  public static OffersViewModel newInstance(GeneralRepository generalRepository,
      ProviderRepository providerRepository) {
    return new OffersViewModel(generalRepository, providerRepository);
  }
}
