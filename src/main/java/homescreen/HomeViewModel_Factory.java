/*
 * Dagger factory for HomeViewModel, built on an AuthRepository Provider. get() resolves the
 * repository on each call and delegates to newInstance, the only place the constructor runs.
 * create() wraps a Provider. The factory keeps no instance, so every get() returns a new view
 * model.
 */
package homescreen;

import com.evrivo.glamera.data.repo.AuthRepository;
import com.evrivo.glamera.ui.home.HomeViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new HomeViewModel on every get(), from the current values of its sources.
 */
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
    private final Provider<AuthRepository> authRepositoryProvider;

    public HomeViewModel_Factory(Provider<AuthRepository> authRepositoryProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
    }

    @Override
    public HomeViewModel get() {
        return newInstance(authRepositoryProvider.get());
    }

    public static HomeViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider) {
        return new HomeViewModel_Factory(authRepositoryProvider);
    }

    public static HomeViewModel newInstance(AuthRepository authRepository) {
        return new HomeViewModel(authRepository);
    }
}
