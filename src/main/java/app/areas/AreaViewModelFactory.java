package app.areas;

import com.evrivo.glamera.data.repo.GeneralRepository;

import ve.a_2;

/**
 * Each get() pulls a repository from the provider and builds a new AreaViewModel.
 */
public final class AreaViewModelFactory implements vd.d_2<AreaViewModel> {

    private final a_2<GeneralRepository> repositoryProvider;

    public AreaViewModelFactory(a_2<GeneralRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public AreaViewModel get() {
        return newInstance(repositoryProvider.get());
    }

    public static AreaViewModelFactory create(
            a_2<GeneralRepository> repositoryProvider) {
        return new AreaViewModelFactory(repositoryProvider);
    }

    /**
     * No caching here; every call returns a separate instance.
     */
    public static AreaViewModel newInstance(GeneralRepository repository) {
        return new AreaViewModel(repository);
    }
}
