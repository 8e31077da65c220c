package app.consultations.ui;

import com.evrivo.glamera.data.repo.ConsultationsRepository;

import vd.d_2;
import ve.a_2;

/**
 * Builds the view model from the repository provider. Every get() asks the provider again and
 * creates a new ConsultationsViewModel.
 */
public final class ConsultationsViewModelFactory implements d_2<ConsultationsViewModel> {
  private final a_2<ConsultationsRepository> repositoryProvider;

  public ConsultationsViewModelFactory(a_2<ConsultationsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConsultationsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ConsultationsViewModelFactory create(a_2<ConsultationsRepository> repositoryProvider) {
    return new ConsultationsViewModelFactory(repositoryProvider);
  }

  public static ConsultationsViewModel newInstance(ConsultationsRepository repository) {
    return new ConsultationsViewModel(repository);
  }
}
