/*
 * Builds an EditProfileViewModel from an AuthRepository and AppPreferences. get fetches both from
 * their providers on each call and passes them to newInstance, so each call returns a new view
 * model. create and newInstance let callers build the factory or the view model directly, without
 * going through get.
 */
package profile2;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.repo.AuthRepository;
import com.evrivo.glamera.ui.profile.edit_profile.EditProfileViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfileViewModelFactory implements Factory<EditProfileViewModel> {
  private final Provider<AuthRepository> authRepository;

  private final Provider<AppPreferences> preferences;

  public EditProfileViewModelFactory(Provider<AuthRepository> authRepository,
      Provider<AppPreferences> preferences) {
    this.authRepository = authRepository;
    this.preferences = preferences;
  }

  @Override
  public EditProfileViewModel get() {
    // Arguments are fetched in constructor order: repository first, then preferences.
    return newInstance(authRepository.get(), preferences.get());
  }

  public static EditProfileViewModelFactory create(
      Provider<AuthRepository> authRepository, Provider<AppPreferences> preferences) {
    return new EditProfileViewModelFactory(authRepository, preferences);
  }

  public static EditProfileViewModel newInstance(AuthRepository authRepository,
      AppPreferences preferences) {
    return new EditProfileViewModel(authRepository, preferences);
  }
}
