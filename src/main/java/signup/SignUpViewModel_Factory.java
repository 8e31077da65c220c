/*
 * Produces SignUpViewModel objects for a Dagger graph from one AuthRepository provider. Each get()
 * reads the provider at call time and hands the value to newInstance, which calls the view model's
 * constructor, so every call gives a fresh view model.
 */
package signup;

import com.evrivo.glamera.data.repo.AuthRepository;
import com.evrivo.glamera.ui.auth.sign_up.SignUpViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new SignUpViewModel on every get(), from the current values of its sources.
 */
public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
    private final Provider<AuthRepository> authRepositoryProvider;

    public SignUpViewModel_Factory(Provider<AuthRepository> authRepositoryProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
    }

    @Override
    public SignUpViewModel get() {
        return newInstance(authRepositoryProvider.get());
    }

    public static SignUpViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider) {
        return new SignUpViewModel_Factory(authRepositoryProvider);
    }

    public static SignUpViewModel newInstance(AuthRepository authRepository) {
        return new SignUpViewModel(authRepository);
    }
}
