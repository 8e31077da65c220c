/*
 * Produces SignInViewModel objects for a Dagger graph. The graph hands in providers for the auth
 * repository, a ResourceProvider and the general repository, through create() or the constructor.
 * Each get() takes one value from each, in that order, and passes them to newInstance, which calls
 * the view model's constructor. Every get() returns a new view model, and nothing is cached
 * between calls.
 */
package signin;

import com.evrivo.glamera.data.repo.AuthRepository;
import com.evrivo.glamera.data.repo.GeneralRepository;
import com.evrivo.glamera.ui.auth.sign_in.SignInViewModel;
import com.evrivo.glamera.utils.ResourceProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new SignInViewModel on every get(), from the current values of its sources.
 */
public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
    private final Provider<AuthRepository> authRepositoryProvider;
    private final Provider<ResourceProvider> resourceProviderProvider;
    private final Provider<GeneralRepository> generalRepositoryProvider;

    public SignInViewModel_Factory(Provider<AuthRepository> authRepositoryProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<GeneralRepository> generalRepositoryProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.generalRepositoryProvider = generalRepositoryProvider;
    }

    @Override
    public SignInViewModel get() {
        // The argument order must match newInstance and the view model's constructor; the three
        // parameter types all differ, so a swapped argument fails to compile.
        return newInstance(authRepositoryProvider.get(), resourceProviderProvider.get(), generalRepositoryProvider.get());
    }

    public static SignInViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<GeneralRepository> generalRepositoryProvider) {
        return new SignInViewModel_Factory(authRepositoryProvider, resourceProviderProvider, generalRepositoryProvider);
    }

    public static SignInViewModel newInstance(AuthRepository authRepository, ResourceProvider resourceProvider, GeneralRepository generalRepository) {
        return new SignInViewModel(authRepository, resourceProvider, generalRepository);
    }
}
