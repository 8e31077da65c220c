/*
 * Dagger factory for AreaViewModel: get pulls a GeneralRepository from the provider and passes it
 * to newInstance, so each call builds a new view model, while create only wraps the provider.
 */
package app.areas;

import com.evrivo.glamera.data.repo.GeneralRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AreaViewModelFactory implements Factory<AreaViewModel> {

    private final Provider<GeneralRepository> repositoryProvider;

    public AreaViewModelFactory(Provider<GeneralRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public AreaViewModel get() {
        return newInstance(repositoryProvider.get());
    }

    public static AreaViewModelFactory create(
            Provider<GeneralRepository> repositoryProvider) {
        return new AreaViewModelFactory(repositoryProvider);
    }

    public static AreaViewModel newInstance(GeneralRepository repository) {
        return new AreaViewModel(repository);
    }
}
