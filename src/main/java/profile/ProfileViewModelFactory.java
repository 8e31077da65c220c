/*
 * Dagger factory that builds a ProfileViewModel from an AuthRepository and a GeneralRepository
 * taken from their providers, returning a new instance on each get() call. create() wraps the two
 * providers, and newInstance() builds directly from ready instances.
 */
package profile;

import com.evrivo.glamera.data.repo.AuthRepository;
import com.evrivo.glamera.data.repo.GeneralRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModelFactory implements Factory<ProfileViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<GeneralRepository> generalRepositoryProvider;

  public ProfileViewModelFactory(Provider<AuthRepository> authRepositoryProvider,
      Provider<GeneralRepository> generalRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.generalRepositoryProvider = generalRepositoryProvider;
  }

  @Override
  public ProfileViewModel get() {
    // The providers are read in get() rather than in the constructor, so each view model receives
    // whatever instances the providers supply at that moment.
    return newInstance(authRepositoryProvider.get(), generalRepositoryProvider.get());
  }

  public static ProfileViewModelFactory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<GeneralRepository> generalRepositoryProvider) {
    return new ProfileViewModelFactory(authRepositoryProvider, generalRepositoryProvider);
  }

  public static ProfileViewModel newInstance(AuthRepository authRepository,
      GeneralRepository generalRepository) {
    return new ProfileViewModel(authRepository, generalRepository);
  }
}
