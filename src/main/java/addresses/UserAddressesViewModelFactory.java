package addresses;

import com.evrivo.glamera.data.repo.AddressesRepository;
import com.evrivo.glamera.ui.shared.user_addresses.UserAddressesViewModel;

import vd.d_2;

import ve.a_2;

/**
 * Each get() reads the repository provider and builds a new UserAddressesViewModel.
 */
public final class UserAddressesViewModelFactory implements d_2<UserAddressesViewModel> {
  private final a_2<AddressesRepository> repository;

  public UserAddressesViewModelFactory(a_2<AddressesRepository> repository) {
    this.repository = repository;
  }

  @Override
  public UserAddressesViewModel get() {
    return newInstance(repository.get());
  }

  public static UserAddressesViewModelFactory create(a_2<AddressesRepository> repository) {
    return new UserAddressesViewModelFactory(repository);
  }

  /**
   * Builds the view model from a repository already in hand, bypassing the provider.
   */
  public static UserAddressesViewModel newInstance(AddressesRepository repository) {
    return new UserAddressesViewModel(repository);
  }
}
