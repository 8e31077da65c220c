/*
 * Produces SessionDetailsViewModel objects for a Dagger graph from a single
 * ConsultationsRepository provider. Each get() reads that provider and passes the value to
 * newInstance, which calls the view model's constructor, so every call returns a new view model.
 * Whether the repository is shared depends on the provider's scope.
 */
package sessiondetails;

import com.evrivo.glamera.data.repo.ConsultationsRepository;
import com.evrivo.glamera.ui.profile.consultations.session_details.SessionDetailsViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new SessionDetailsViewModel on every get(), from the current values of its sources.
 */
public final class SessionDetailsViewModel_Factory implements Factory<SessionDetailsViewModel> {
    private final Provider<ConsultationsRepository> consultationsRepositoryProvider;

    public SessionDetailsViewModel_Factory(Provider<ConsultationsRepository> consultationsRepositoryProvider) {
        this.consultationsRepositoryProvider = consultationsRepositoryProvider;
    }

    @Override
    public SessionDetailsViewModel get() {
        // The repository is fetched at call time, not when the factory is built.
        return newInstance(consultationsRepositoryProvider.get());
    }

    public static SessionDetailsViewModel_Factory create(Provider<ConsultationsRepository> consultationsRepositoryProvider) {
        return new SessionDetailsViewModel_Factory(consultationsRepositoryProvider);
    }

    public static SessionDetailsViewModel newInstance(ConsultationsRepository consultationsRepository) {
        return new SessionDetailsViewModel(consultationsRepository);
    }
}
