/*
 * Dagger factory for AddNewAddressViewModel. It keeps providers for the addresses repository and
 * the app preferences, and get resolves both on every call before passing them to newInstance. The
 * static create and newInstance let other code build the factory, or the view model itself,
 * without going through injection.
 */
package addnewaddress;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.repo.AddressesRepository;
import com.evrivo.glamera.ui.shared.user_addresses.add_new_address.AddNewAddressViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new AddNewAddressViewModel on every get(), from the current values of its sources.
 */
public final class AddNewAddressViewModel_Factory implements Factory<AddNewAddressViewModel> {
    private final Provider<AddressesRepository> addressesRepositoryProvider;
    private final Provider<AppPreferences> appPreferencesProvider;

    public AddNewAddressViewModel_Factory(Provider<AddressesRepository> addressesRepositoryProvider, Provider<AppPreferences> appPreferencesProvider) {
        this.addressesRepositoryProvider = addressesRepositoryProvider;
        this.appPreferencesProvider = appPreferencesProvider;
    }

    @Override
    public AddNewAddressViewModel get() {
        // Both providers are called again on each get, repository first; whether the same
        // repository or preferences object comes back each time depends on how those providers are
        // scoped, not on this factory.
        return newInstance(addressesRepositoryProvider.get(), appPreferencesProvider.get());
    }

    public static AddNewAddressViewModel_Factory create(Provider<AddressesRepository> addressesRepositoryProvider, Provider<AppPreferences> appPreferencesProvider) {
        // A new factory is made per call here, unlike the single shared instance of the factories
        // that take no dependencies.
        return new AddNewAddressViewModel_Factory(addressesRepositoryProvider, appPreferencesProvider);
    }

    public static AddNewAddressViewModel newInstance(AddressesRepository addressesRepository, AppPreferences appPreferences) {
        return new AddNewAddressViewModel(addressesRepository, appPreferences);
    }
}
