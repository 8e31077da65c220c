/*
 * Dagger factory for ConsultationDateTimeViewModel. Each get() pulls a ConsultationsRepository
 * from the stored Provider and passes it to newInstance, which calls the constructor. create()
 * builds the factory from a Provider. newInstance lets code that already holds a repository skip
 * the Provider. Nothing is cached here, so repeated get() calls yield distinct view models, and
 * any sharing of the repository depends on the Provider's own scope.
 */
package consultationdatetime;

import com.evrivo.glamera.data.repo.ConsultationsRepository;
import com.evrivo.glamera.ui.profile.consultations.book_consultation.consultation_date_time.ConsultationDateTimeViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ConsultationDateTimeViewModel on every get(), from the current values of its sources.
 */
public final class ConsultationDateTimeViewModel_Factory implements Factory<ConsultationDateTimeViewModel> {
    private final Provider<ConsultationsRepository> consultationsRepositoryProvider;

    public ConsultationDateTimeViewModel_Factory(Provider<ConsultationsRepository> consultationsRepositoryProvider) {
        this.consultationsRepositoryProvider = consultationsRepositoryProvider;
    }

    @Override
    public ConsultationDateTimeViewModel get() {
        return newInstance(consultationsRepositoryProvider.get());
    }

    public static ConsultationDateTimeViewModel_Factory create(Provider<ConsultationsRepository> consultationsRepositoryProvider) {
        return new ConsultationDateTimeViewModel_Factory(consultationsRepositoryProvider);
    }

    public static ConsultationDateTimeViewModel newInstance(ConsultationsRepository consultationsRepository) {
        return new ConsultationDateTimeViewModel(consultationsRepository);
    }
}
