/*
 * Dagger factory: each get asks the stored AuthRepository provider for a repository and passes it
 * to newInstance, which runs the constructor.
 */
package verifyphone;

import com.evrivo.glamera.data.repo.AuthRepository;
import com.evrivo.glamera.ui.auth.verify_phone_number.VerifyPhoneNumberViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new VerifyPhoneNumberViewModel on every get(), from the current values of its sources.
 */
public final class VerifyPhoneNumberViewModel_Factory implements Factory<VerifyPhoneNumberViewModel> {
    /**
     * A Provider, not an instance: the repository is fetched at each get, so its binding's scope
     * decides whether view models share one.
     */
    private final Provider<AuthRepository> authRepositoryProvider;

    public VerifyPhoneNumberViewModel_Factory(Provider<AuthRepository> authRepositoryProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
    }

    @Override
    public VerifyPhoneNumberViewModel get() {
        return newInstance(authRepositoryProvider.get());
    }

    public static VerifyPhoneNumberViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider) {
        return new VerifyPhoneNumberViewModel_Factory(authRepositoryProvider);
    }

    /**
     * Builds directly from a repository, bypassing the provider.
     */
    public static VerifyPhoneNumberViewModel newInstance(AuthRepository authRepository) {
        return new VerifyPhoneNumberViewModel(authRepository);
    }
}
