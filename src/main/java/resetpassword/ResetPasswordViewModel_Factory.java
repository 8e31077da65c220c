/*
 * Dagger factory: get() resolves an AuthRepository from its provider and passes it to newInstance,
 * which calls the view model constructor. create wraps the provider.
 */
package resetpassword;

import com.evrivo.glamera.data.repo.AuthRepository;
import com.evrivo.glamera.ui.auth.reset_password.ResetPasswordViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ResetPasswordViewModel on every get(), from the current values of its sources.
 */
public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
    private final Provider<AuthRepository> authRepositoryProvider;

    public ResetPasswordViewModel_Factory(Provider<AuthRepository> authRepositoryProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
    }

    @Override
    public ResetPasswordViewModel get() {
        // The provider is asked on every call, so each view model gets whatever the provider
        // yields at that moment.
        return newInstance(authRepositoryProvider.get());
    }

    public static ResetPasswordViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider) {
        return new ResetPasswordViewModel_Factory(authRepositoryProvider);
    }

    public static ResetPasswordViewModel newInstance(AuthRepository authRepository) {
        // Usable without a provider when the repository is already at hand.
        return new ResetPasswordViewModel(authRepository);
    }
}
