/*
 * Dagger factory that builds ForgotPasswordViewModel from an auth repository and a resource
 * provider. Both are read from their providers on every get call, so each call yields a new view
 * model. Static create and newInstance methods build the factory and the view model directly.
 */
package forgotpassword;

import com.evrivo.glamera.data.repo.AuthRepository;
import com.evrivo.glamera.ui.auth.forgot_password.ForgotPasswordViewModel;
import com.evrivo.glamera.utils.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordFactory implements Factory<ForgotPasswordViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ResourceProvider> utilsProvider;

  public ForgotPasswordFactory(Provider<AuthRepository> authRepositoryProvider,
      Provider<ResourceProvider> utilsProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    // Asks each provider again and builds a new view model per call.
    return newInstance(authRepositoryProvider.get(), utilsProvider.get());
  }

  public static ForgotPasswordFactory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<ResourceProvider> utilsProvider) {
    return new ForgotPasswordFactory(authRepositoryProvider, utilsProvider);
  }

  public static ForgotPasswordViewModel newInstance(AuthRepository authRepository,
      ResourceProvider resourceProvider) {
    return new ForgotPasswordViewModel(authRepository, resourceProvider);
  }
}
