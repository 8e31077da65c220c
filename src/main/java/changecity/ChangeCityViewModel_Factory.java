/*
 * Dagger factory for ChangeCityViewModel: get() resolves the general repository from its provider
 * and returns a new view model built by newInstance.
 */
package changecity;

import com.evrivo.glamera.data.repo.GeneralRepository;
import com.evrivo.glamera.ui.profile.change_city.ChangeCityViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ChangeCityViewModel on every get(), from the current values of its sources.
 */
public final class ChangeCityViewModel_Factory implements Factory<ChangeCityViewModel> {
    /**
     * Stays unresolved until get() runs; the factory holds only the provider.
     */
    private final Provider<GeneralRepository> generalRepositoryProvider;

    public ChangeCityViewModel_Factory(Provider<GeneralRepository> generalRepositoryProvider) {
        this.generalRepositoryProvider = generalRepositoryProvider;
    }

    @Override
    public ChangeCityViewModel get() {
        return newInstance(generalRepositoryProvider.get());
    }

    public static ChangeCityViewModel_Factory create(Provider<GeneralRepository> generalRepositoryProvider) {
        return new ChangeCityViewModel_Factory(generalRepositoryProvider);
    }

    /**
     * Also usable on its own, with a repository the caller supplies.
     */
    public static ChangeCityViewModel newInstance(GeneralRepository generalRepository) {
        return new ChangeCityViewModel(generalRepository);
    }
}
