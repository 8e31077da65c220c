/*
 * Dagger factory for ChangePasswordViewModel: get() obtains an AuthRepository from the provider
 * and passes it to newInstance, returning a distinct view model every time.
 */
package changepassword;

import com.evrivo.glamera.data.repo.AuthRepository;
import com.evrivo.glamera.ui.profile.edit_profile.change_password.ChangePasswordViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ChangePasswordViewModel on every get(), from the current values of its sources.
 */
public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
    /**
     * Held as a Provider so the repository is looked up on each get() call.
     */
    private final Provider<AuthRepository> authRepositoryProvider;

    public ChangePasswordViewModel_Factory(Provider<AuthRepository> authRepositoryProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
    }

    @Override
    public ChangePasswordViewModel get() {
        return newInstance(authRepositoryProvider.get());
    }

    /**
     * Each call builds a separate factory around the same provider.
     */
    public static ChangePasswordViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider) {
        return new ChangePasswordViewModel_Factory(authRepositoryProvider);
    }

    public static ChangePasswordViewModel newInstance(AuthRepository authRepository) {
        return new ChangePasswordViewModel(authRepository);
    }
}
