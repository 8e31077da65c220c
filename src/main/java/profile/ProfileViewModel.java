/*
 * Holds the profile screen's state: two result streams fed from AuthRepository and one single-fire
 * event for each menu action. The trigger methods fire their event, and ProfileFragment observes
 * each getter and reacts. loadProfile and logOut attach repository LiveData as sources of
 * long-lived MediatorLiveData fields, so results reach the fragment through objects it observes
 * once. logOut turns the base loading state on, and postLogOutResult turns it off. onCleared
 * disposes the repository before the base cleanup.
 */
package profile;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.LogOutRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.remote.response.ProfileResponse;
import com.evrivo.glamera.data.repo.AuthRepository;
import com.evrivo.glamera.data.repo.GeneralRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import app.viewmodel2.BaseViewModel;

public class ProfileViewModel extends BaseViewModel {
    /**
     * The only repository kept; the profile load and logout both go through it.
     */
    private AuthRepository authRepository;

    /**
     * These mediator objects never change, so the fragment's observers stay valid while each
     * loadProfile or logOut call adds a new source.
     */
    private MediatorLiveData<DataSource<ProfileResponse>> profileResult;
    private MediatorLiveData<DataSource<BaseResponse>> logOutResult;
    /**
     * One Void event per menu entry, exposed read-only through the LiveData getters below.
     */
    private SingleLiveEvent<Void> notificationsEvent;
    private SingleLiveEvent<Void> editProfileEvent;
    private SingleLiveEvent<Void> consultationsEvent;
    private SingleLiveEvent<Void> favouritesEvent;
    private SingleLiveEvent<Void> addressesEvent;
    private SingleLiveEvent<Void> walletEvent;
    private SingleLiveEvent<Void> ratingEvent;
    private SingleLiveEvent<Void> blogEvent;
    private SingleLiveEvent<Void> aboutEvent;
    private SingleLiveEvent<Void> changeCityEvent;
    private SingleLiveEvent<Void> languageEvent;
    private SingleLiveEvent<Void> shareEvent;
    private SingleLiveEvent<Void> logOutEvent;
    private SingleLiveEvent<Void> signInEvent;

    public ProfileViewModel(AuthRepository authRepository, GeneralRepository generalRepository) {
        this.authRepository = authRepository;
        profileResult = new MediatorLiveData<>();
        logOutResult = new MediatorLiveData<>();
        notificationsEvent = new SingleLiveEvent<>();
        editProfileEvent = new SingleLiveEvent<>();
        new MediatorLiveData<>();
        consultationsEvent = new SingleLiveEvent<>();
        favouritesEvent = new SingleLiveEvent<>();
        addressesEvent = new SingleLiveEvent<>();
        walletEvent = new SingleLiveEvent<>();
        ratingEvent = new SingleLiveEvent<>();
        blogEvent = new SingleLiveEvent<>();
        aboutEvent = new SingleLiveEvent<>();
        changeCityEvent = new SingleLiveEvent<>();
        languageEvent = new SingleLiveEvent<>();
        shareEvent = new SingleLiveEvent<>();
        logOutEvent = new SingleLiveEvent<>();
        signInEvent = new SingleLiveEvent<>();
    }

    /**
     * The getters are package-private and read by ProfileFragment in the same package.
     */
    LiveData<DataSource<ProfileResponse>> getProfileResult() {
        return profileResult;
    }

    LiveData<DataSource<BaseResponse>> getLogOutResult() {
        return logOutResult;
    }

    LiveData<Void> getLogOutEvent() {
        return logOutEvent;
    }

    LiveData<Void> getAddressesEvent() {
        return addressesEvent;
    }

    LiveData<Void> getEditProfileEvent() {
        return editProfileEvent;
    }

    LiveData<Void> getWalletEvent() {
        return walletEvent;
    }

    LiveData<Void> getFavouritesEvent() {
        return favouritesEvent;
    }

    LiveData<Void> getConsultationsEvent() {
        return consultationsEvent;
    }

    LiveData<Void> getNotificationsEvent() {
        return notificationsEvent;
    }

    LiveData<Void> getRatingEvent() {
        return ratingEvent;
    }

    LiveData<Void> getBlogEvent() {
        return blogEvent;
    }

    LiveData<Void> getAboutEvent() {
        return aboutEvent;
    }

    LiveData<Void> getLanguageEvent() {
        return languageEvent;
    }

    LiveData<Void> getChangeCityEvent() {
        return changeCityEvent;
    }

    LiveData<Void> getShareEvent() {
        return shareEvent;
    }

    LiveData<Void> getSignInEvent() {
        return signInEvent;
    }

    /**
     * Every trigger method only fires its event. The fragment's matching click observer
     * handles what follows.
     */
    public void triggerFavourites() {
        favouritesEvent.call();
    }

    public void triggerConsultations() {
        consultationsEvent.call();
    }

    public void triggerChangeCity() {
        changeCityEvent.call();
    }

    public void triggerNotifications() {
        notificationsEvent.call();
    }

    public void triggerWallet() {
        walletEvent.call();
    }

    public void triggerRating() {
        ratingEvent.call();
    }

    public void triggerBlog() {
        blogEvent.call();
    }

    public void triggerAbout() {
        aboutEvent.call();
    }

    public void triggerLogOut() {
        logOutEvent.call();
    }

    public void triggerEditProfile() {
        editProfileEvent.call();
    }

    public void triggerShare() {
        shareEvent.call();
    }

    public void triggerAddresses() {
        addressesEvent.call();
    }

    public void triggerLanguageChooser() {
        languageEvent.call();
    }

    public void triggerSignIn() {
        signInEvent.call();
    }

    void loadProfile() {
        // Attaches the repository's LiveData; earlier sources are not removed, so any of them that
        // emits again still reaches profileResult.
        LiveData<DataSource<ProfileResponse>> profile = authRepository.getProfile();
        profileResult.addSource(profile,
                profileResponseDataSource -> postProfileResult(profileResponseDataSource));
    }

    void logOut(LogOutRequest logOutRequest) {
        // Loading turns on before the request and is turned off in postLogOutResult each time the
        // repository's LiveData emits.
        getLoadingState().setValue(true);
        LiveData<DataSource<BaseResponse>> logOut = authRepository.logOut(logOutRequest);
        logOutResult.addSource(logOut,
                baseResponseDataSource -> postLogOutResult(baseResponseDataSource));
    }

    private void postLogOutResult(DataSource<BaseResponse> dataSource) {
        getLoadingState().setValue(false);
        // The fragment's onLogOutResult reacts to every value set here.
        logOutResult.setValue(dataSource);
    }

    private void postProfileResult(DataSource<ProfileResponse> profileResponseDataSource) {
        profileResult.setValue(profileResponseDataSource);
    }

    @Override
    protected void onCleared() {
        // Releases the repository when the view model is cleared, before the base class cleans up.
        authRepository.dispose();
        super.onCleared();
    }
}
