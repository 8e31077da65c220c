package profile2;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.repo.AuthRepository;
import com.evrivo.glamera.ui.profile.edit_profile.EditProfileViewModel;

import vd.d_2;

import ve.a_2;

/**
 * Each get() reads both providers and builds a new EditProfileViewModel.
 */
public final class EditProfileViewModelFactory implements d_2<EditProfileViewModel> {
  private final a_2<AuthRepository> authRepository;

  private final a_2<AppPreferences> preferences;

  public EditProfileViewModelFactory(a_2<AuthRepository> authRepository,
      a_2<AppPreferences> preferences) {
    this.authRepository = authRepository;
    this.preferences = preferences;
  }

  @Override
  public EditProfileViewModel get() {
    return newInstance(authRepository.get(), preferences.get());
  }

  public static EditProfileViewModelFactory create(
      a_2<AuthRepository> authRepository, a_2<AppPreferences> preferences) {
    return new EditProfileViewModelFactory(authRepository, preferences);
  }

  /**
   * Builds the view model from dependencies already in hand, bypassing the providers.
   */
  public static EditProfileViewModel newInstance(AuthRepository authRepository,
      AppPreferences preferences) {
    return new EditProfileViewModel(authRepository, preferences);
  }
}
