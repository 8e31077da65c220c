/*
 * Dagger factory that creates a SupportPopupViewModel from a GeneralRepository provider. get asks
 * the provider for a repository on each call and returns a new view model. create builds a factory
 * from a provider, and newInstance constructs the view model directly from a repository.
 */
package ui.support.popup;

import com.evrivo.glamera.data.repo.GeneralRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SupportPopupViewModel_Factory implements Factory<SupportPopupViewModel> {
  private final Provider<GeneralRepository> generalRepositoryProvider;

  public SupportPopupViewModel_Factory(Provider<GeneralRepository> generalRepositoryProvider) {
    this.generalRepositoryProvider = generalRepositoryProvider;
  }

  @Override
  public SupportPopupViewModel get() {
    return newInstance(generalRepositoryProvider.get());
  }

  public static SupportPopupViewModel_Factory create(
      Provider<GeneralRepository> generalRepositoryProvider) {
    return new SupportPopupViewModel_Factory(generalRepositoryProvider);
  }

  public static SupportPopupViewModel newInstance(GeneralRepository generalRepository) {
    return new SupportPopupViewModel(generalRepository);
  }
}
