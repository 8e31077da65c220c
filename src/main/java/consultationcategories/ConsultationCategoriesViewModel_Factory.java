/*
 * Dagger factory for ConsultationCategoriesViewModel. get() asks the repository Provider for a
 * value on each call and hands it to newInstance, which runs the constructor. create() wraps a
 * Provider for the component, and newInstance serves callers that already hold a repository. The
 * factory caches nothing, so whether view models share one repository depends on how that Provider
 * is scoped.
 */
package consultationcategories;

import com.evrivo.glamera.data.repo.ConsultationsRepository;
import com.evrivo.glamera.ui.profile.consultations.consultation_categories.ConsultationCategoriesViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ConsultationCategoriesViewModel on every get(), from the current values of its sources.
 */
public final class ConsultationCategoriesViewModel_Factory implements Factory<ConsultationCategoriesViewModel> {
    private final Provider<ConsultationsRepository> consultationsRepositoryProvider;

    public ConsultationCategoriesViewModel_Factory(Provider<ConsultationsRepository> consultationsRepositoryProvider) {
        this.consultationsRepositoryProvider = consultationsRepositoryProvider;
    }

    @Override
    public ConsultationCategoriesViewModel get() {
        // The repository is fetched at call time rather than at construction, so a factory built
        // early does not read its Provider until a view model is actually requested.
        return newInstance(consultationsRepositoryProvider.get());
    }

    public static ConsultationCategoriesViewModel_Factory create(Provider<ConsultationsRepository> consultationsRepositoryProvider) {
        return new ConsultationCategoriesViewModel_Factory(consultationsRepositoryProvider);
    }

    public static ConsultationCategoriesViewModel newInstance(ConsultationsRepository consultationsRepository) {
        return new ConsultationCategoriesViewModel(consultationsRepository);
    }
}
