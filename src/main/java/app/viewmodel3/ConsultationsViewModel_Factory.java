/*
 * Dagger factory for ConsultationsViewModel. get() asks the provider for a repository on every
 * call and passes it to newInstance, so each call yields a new ViewModel. create only wraps the
 * provider.
 */
package app.viewmodel3;

import com.evrivo.glamera.data.repo.ConsultationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsultationsViewModel_Factory implements Factory<ConsultationsViewModel> {
  private final Provider<ConsultationsRepository> repositoryProvider;

  public ConsultationsViewModel_Factory(Provider<ConsultationsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConsultationsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ConsultationsViewModel_Factory create(
      Provider<ConsultationsRepository> repositoryProvider) {
    return new ConsultationsViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the ViewModel directly from a repository, without going through a provider.
   */
  public static ConsultationsViewModel newInstance(ConsultationsRepository repository) {
    return new ConsultationsViewModel(repository);
  }
}
