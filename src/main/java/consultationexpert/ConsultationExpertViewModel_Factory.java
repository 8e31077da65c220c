/*
 * Dagger factory for ConsultationExpertViewModel. get() resolves the repository through the
 * Provider on each call, then delegates to newInstance, the one place the constructor runs.
 * create() wraps a Provider for the component's use, and newInstance accepts a repository
 * directly. The factory holds no instance of its own, so each get() returns a new view model, and
 * any sharing of the repository depends on the Provider.
 */
package consultationexpert;

import com.evrivo.glamera.data.repo.ConsultationsRepository;
import com.evrivo.glamera.ui.profile.consultations.consultation_expert.ConsultationExpertViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ConsultationExpertViewModel on every get(), from the current values of its sources.
 */
public final class ConsultationExpertViewModel_Factory implements Factory<ConsultationExpertViewModel> {
    private final Provider<ConsultationsRepository> consultationsRepositoryProvider;

    public ConsultationExpertViewModel_Factory(Provider<ConsultationsRepository> consultationsRepositoryProvider) {
        this.consultationsRepositoryProvider = consultationsRepositoryProvider;
    }

    @Override
    public ConsultationExpertViewModel get() {
        return newInstance(consultationsRepositoryProvider.get());
    }

    public static ConsultationExpertViewModel_Factory create(Provider<ConsultationsRepository> consultationsRepositoryProvider) {
        return new ConsultationExpertViewModel_Factory(consultationsRepositoryProvider);
    }

    public static ConsultationExpertViewModel newInstance(ConsultationsRepository consultationsRepository) {
        return new ConsultationExpertViewModel(consultationsRepository);
    }
}
