/*
 * Dagger factory: get takes a WalletRepository from the stored provider and hands it to
 * newInstance, which runs the WalletViewModel constructor.
 */
package wallet;

import com.evrivo.glamera.data.repo.WalletRepository;
import com.evrivo.glamera.ui.profile.wallet.WalletViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new WalletViewModel on every get(), from the current values of its sources.
 */
public final class WalletViewModel_Factory implements Factory<WalletViewModel> {
    /**
     * Kept as a Provider so the repository is resolved at each get; the binding's scope decides
     * whether view models share it.
     */
    private final Provider<WalletRepository> walletRepositoryProvider;

    public WalletViewModel_Factory(Provider<WalletRepository> walletRepositoryProvider) {
        this.walletRepositoryProvider = walletRepositoryProvider;
    }

    @Override
    public WalletViewModel get() {
        return newInstance(walletRepositoryProvider.get());
    }

    public static WalletViewModel_Factory create(Provider<WalletRepository> walletRepositoryProvider) {
        return new WalletViewModel_Factory(walletRepositoryProvider);
    }

    /**
     * Builds directly from a repository without a provider.
     */
    public static WalletViewModel newInstance(WalletRepository walletRepository) {
        return new WalletViewModel(walletRepository);
    }
}
