/*
 * Dagger factory that builds a ConsultationsViewModel. get pulls a repository from the provider on
 * every call and passes it to newInstance, so each call yields a new view model; create wraps a
 * provider in a new factory.
 */
package app.consultations.ui;

import com.evrivo.glamera.data.repo.ConsultationsRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConsultationsViewModelFactory implements Factory<ConsultationsViewModel> {
  private final Provider<ConsultationsRepository> repositoryProvider;

  public ConsultationsViewModelFactory(Provider<ConsultationsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConsultationsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ConsultationsViewModelFactory create(Provider<ConsultationsRepository> repositoryProvider) {
    return new ConsultationsViewModelFactory(repositoryProvider);
  }

  public static ConsultationsViewModel newInstance(ConsultationsRepository repository) {
    return new ConsultationsViewModel(repository);
  }
}
