/*
 * Dagger factory for BookConsultationViewModel: get() reads the consultations repository from its
 * provider and passes it to newInstance, so each call returns a separate view model.
 */
package bookconsultation;

import com.evrivo.glamera.data.repo.ConsultationsRepository;
import com.evrivo.glamera.ui.profile.consultations.book_consultation.BookConsultationViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new BookConsultationViewModel on every get(), from the current values of its sources.
 */
public final class BookConsultationViewModel_Factory implements Factory<BookConsultationViewModel> {
    /**
     * Kept as a Provider and read lazily, at each get() rather than when the factory is built.
     */
    private final Provider<ConsultationsRepository> consultationsRepositoryProvider;

    public BookConsultationViewModel_Factory(Provider<ConsultationsRepository> consultationsRepositoryProvider) {
        this.consultationsRepositoryProvider = consultationsRepositoryProvider;
    }

    @Override
    public BookConsultationViewModel get() {
        return newInstance(consultationsRepositoryProvider.get());
    }

    public static BookConsultationViewModel_Factory create(Provider<ConsultationsRepository> consultationsRepositoryProvider) {
        return new BookConsultationViewModel_Factory(consultationsRepositoryProvider);
    }

    /**
     * Builds the view model from a repository already in hand, bypassing the provider.
     */
    public static BookConsultationViewModel newInstance(ConsultationsRepository consultationsRepository) {
        return new BookConsultationViewModel(consultationsRepository);
    }
}
