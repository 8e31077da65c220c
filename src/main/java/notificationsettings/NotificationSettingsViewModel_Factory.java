/*
 * Dagger factory: get() pulls a GeneralRepository from its provider and passes it to newInstance,
 * which calls the view model constructor. create wraps a provider, and newInstance lets a caller
 * that already holds a repository build the view model without one.
 */
package notificationsettings;

import com.evrivo.glamera.data.repo.GeneralRepository;
import com.evrivo.glamera.ui.profile.notification_settings.NotificationSettingsViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new NotificationSettingsViewModel on every get(), from the current values of its sources.
 */
public final class NotificationSettingsViewModel_Factory implements Factory<NotificationSettingsViewModel> {
    private final Provider<GeneralRepository> generalRepositoryProvider;

    public NotificationSettingsViewModel_Factory(Provider<GeneralRepository> generalRepositoryProvider) {
        this.generalRepositoryProvider = generalRepositoryProvider;
    }

    @Override
    public NotificationSettingsViewModel get() {
        // The provider is asked on every call, so whether two view models share a repository
        // depends on the provider's scope.
        return newInstance(generalRepositoryProvider.get());
    }

    public static NotificationSettingsViewModel_Factory create(Provider<GeneralRepository> generalRepositoryProvider) {
        return new NotificationSettingsViewModel_Factory(generalRepositoryProvider);
    }

    public static NotificationSettingsViewModel newInstance(GeneralRepository generalRepository) {
        return new NotificationSettingsViewModel(generalRepository);
    }
}
