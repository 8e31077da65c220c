/*
 * Dagger factory for ContactUsViewModel, built on a GeneralRepository Provider. Every get() reads
 * the Provider and passes the result to newInstance, which runs the constructor. create() and
 * newInstance are static entry points for code that holds a Provider or a ready repository. No
 * view model is cached between calls.
 */
package contactus;

import com.evrivo.glamera.data.repo.GeneralRepository;
import com.evrivo.glamera.ui.profile.about.contact_us.ContactUsViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ContactUsViewModel on every get(), from the current values of its sources.
 */
public final class ContactUsViewModel_Factory implements Factory<ContactUsViewModel> {
    private final Provider<GeneralRepository> generalRepositoryProvider;

    public ContactUsViewModel_Factory(Provider<GeneralRepository> generalRepositoryProvider) {
        this.generalRepositoryProvider = generalRepositoryProvider;
    }

    @Override
    public ContactUsViewModel get() {
        return newInstance(generalRepositoryProvider.get());
    }

    public static ContactUsViewModel_Factory create(Provider<GeneralRepository> generalRepositoryProvider) {
        return new ContactUsViewModel_Factory(generalRepositoryProvider);
    }

    public static ContactUsViewModel newInstance(GeneralRepository generalRepository) {
        return new ContactUsViewModel(generalRepository);
    }
}
