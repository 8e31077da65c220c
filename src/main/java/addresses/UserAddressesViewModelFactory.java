/*
 * Builds a UserAddressesViewModel for dependency injection: get pulls an AddressesRepository from
 * the held provider on each call and passes it to newInstance, so each call yields a new view
 * model.
 */
package addresses;

import com.evrivo.glamera.data.repo.AddressesRepository;
import com.evrivo.glamera.ui.shared.user_addresses.UserAddressesViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAddressesViewModelFactory implements Factory<UserAddressesViewModel> {
  private final Provider<AddressesRepository> repository;

  public UserAddressesViewModelFactory(Provider<AddressesRepository> repository) {
    this.repository = repository;
  }

  @Override
  public UserAddressesViewModel get() {
    // The repository is fetched at call time, not at construction, so the provider decides whether
    // instances are shared.
    return newInstance(repository.get());
  }

  public static UserAddressesViewModelFactory create(Provider<AddressesRepository> repository) {
    return new UserAddressesViewModelFactory(repository);
  }

  public static UserAddressesViewModel newInstance(AddressesRepository repository) {
    return new UserAddressesViewModel(repository);
  }
}
