/*
 * A Dagger factory for NotificationsViewModel. get() resolves a NotificationRepository through the
 * injected Provider and hands it to newInstance, which calls the constructor.
 */
package app.factory.notifications;

import com.evrivo.glamera.data.repo.NotificationRepository;
import com.evrivo.glamera.ui.notifications.NotificationsViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsViewModelFactory implements Factory<NotificationsViewModel> {
    private final Provider<NotificationRepository> repositoryProvider;

    public NotificationsViewModelFactory(Provider<NotificationRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static NotificationsViewModelFactory create(Provider<NotificationRepository> repositoryProvider) {
        return new NotificationsViewModelFactory(repositoryProvider);
    }

    public static NotificationsViewModel newInstance(NotificationRepository repository) {
        return new NotificationsViewModel(repository);
    }

    @Override
    public NotificationsViewModel get() {
        // Each call builds a new view model, and the repository comes from the Provider at that
        // moment.
        return newInstance(repositoryProvider.get());
    }
}
