/*
 * Dagger factory: each get takes a ProviderRepository from the stored provider and passes it to
 * newInstance, which constructs ListItems.
 */
package workingtimes;

import com.evrivo.glamera.data.repo.ProviderRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ListItems on every get(), from the current values of its sources.
 */
public final class ListItems_Factory implements Factory<ListItems> {
    /**
     * A Provider rather than an instance, so the repository is resolved on every get and its
     * binding's scope decides sharing.
     */
    private final Provider<ProviderRepository> providerRepositoryProvider;

    public ListItems_Factory(Provider<ProviderRepository> providerRepositoryProvider) {
        this.providerRepositoryProvider = providerRepositoryProvider;
    }

    @Override
    public ListItems get() {
        return newInstance(providerRepositoryProvider.get());
    }

    public static ListItems_Factory create(Provider<ProviderRepository> providerRepositoryProvider) {
        return new ListItems_Factory(providerRepositoryProvider);
    }

    /**
     * Builds directly from a repository.
     */
    public static ListItems newInstance(ProviderRepository providerRepository) {
        return new ListItems(providerRepository);
    }
}
