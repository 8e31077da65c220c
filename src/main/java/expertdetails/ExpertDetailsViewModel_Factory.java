/*
 * Dagger factory for ExpertDetailsViewModel. get() obtains a ConsultationsRepository from the
 * Provider on every call and passes it to newInstance, which runs the constructor. create() builds
 * the factory from a Provider, and newInstance suits callers that already hold a repository.
 * Nothing is cached, so each get() produces a distinct view model.
 */
package expertdetails;

import com.evrivo.glamera.data.repo.ConsultationsRepository;
import com.evrivo.glamera.ui.profile.consultations.expert_details.ExpertDetailsViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ExpertDetailsViewModel on every get(), from the current values of its sources.
 */
public final class ExpertDetailsViewModel_Factory implements Factory<ExpertDetailsViewModel> {
    private final Provider<ConsultationsRepository> consultationsRepositoryProvider;

    public ExpertDetailsViewModel_Factory(Provider<ConsultationsRepository> consultationsRepositoryProvider) {
        this.consultationsRepositoryProvider = consultationsRepositoryProvider;
    }

    @Override
    public ExpertDetailsViewModel get() {
        return newInstance(consultationsRepositoryProvider.get());
    }

    public static ExpertDetailsViewModel_Factory create(Provider<ConsultationsRepository> consultationsRepositoryProvider) {
        return new ExpertDetailsViewModel_Factory(consultationsRepositoryProvider);
    }

    public static ExpertDetailsViewModel newInstance(ConsultationsRepository consultationsRepository) {
        return new ExpertDetailsViewModel(consultationsRepository);
    }
}
