package app.viewmodel3;

import com.evrivo.glamera.data.repo.ConsultationsRepository;

import vd.d_2;

import ve.a_2;

/**
 * Builds a ConsultationsViewModel with a repository taken from the provider on every get call.
 */
public final class ConsultationsViewModel_Factory implements d_2<ConsultationsViewModel> {
  private final a_2<ConsultationsRepository> repositoryProvider;

  public ConsultationsViewModel_Factory(a_2<ConsultationsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConsultationsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ConsultationsViewModel_Factory create(
      a_2<ConsultationsRepository> repositoryProvider) {
    return new ConsultationsViewModel_Factory(repositoryProvider);
  }

  /**
   * Static path usable without a factory instance; get delegates here.
   */
  public static ConsultationsViewModel newInstance(ConsultationsRepository repository) {
    return new ConsultationsViewModel(repository);
  }
}
