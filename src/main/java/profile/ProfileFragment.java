/*
 * Shows the profile and settings screen, switching parts of the layout between signed-in and
 * signed-out states, and routes menu taps to other screens, dialogs and popups. The view model
 * exposes one event per menu entry; setupListeners subscribes each one to a handler here, and
 * favourites, consultations and notifications first check the sign-in state and show a sign-in
 * prompt when signed out. Profile data goes out through refreshLoginState to the view model's
 * loadProfile and comes back through getProfileResult into bindProfile. A local broadcast
 * receiver, registered in onStart, re-runs refreshLoginState whenever the profile-update action is
 * sent. appPreferences must be injected before any of this runs, because nearly every method reads
 * it.
 */
package profile;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.Profile;
import com.evrivo.glamera.data.model.other.ChooserAction;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.LogOutRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.remote.response.ProfileResponse;
import com.evrivo.glamera.ui.auth.sign_in.SignInActivity;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.ui.notifications.NotificationsActivity;
import com.evrivo.glamera.ui.profile.about.AboutActivity;
import com.evrivo.glamera.ui.profile.blog.BlogActivity;
import com.evrivo.glamera.ui.profile.change_city.ChangeCityActivity;
import com.evrivo.glamera.ui.profile.consultations.ConsultationsTabsActivity;
import com.evrivo.glamera.ui.profile.edit_profile.EditProfileActivity;
import com.evrivo.glamera.ui.profile.favourites.FavouritesTabsActivity;
import com.evrivo.glamera.ui.profile.wallet.WalletActivity;
import com.evrivo.glamera.ui.shared.user_addresses.UserAddressesActivity;
import com.evrivo.glamera.utils.AnimatedDialogHelper;
import com.evrivo.glamera.utils.action_chooser_pop_up.ActionChooserPopUp;
import com.evrivo.glamera.utils.CommonUtils;
import com.evrivo.glamera.utils.ImageBindingAdapters;
import com.zopim.android.sdk.api.ZopimChat;
import com.zopim.android.sdk.model.VisitorInfo;
import com.zopim.android.sdk.prechat.ZopimChatActivity;

import app.deeplink.DeepLinkRouter;

import app.databinding.ProfileBinding;

import analytics.AnalyticsLogger;

import app.analytics.FacebookEvents;

import app.viewmodel2.BaseLocalizedDialogFragment;

import ui.support.popup.SupportPopupFragment;

import java.util.ArrayList;
import java.util.List;

public class ProfileFragment extends BaseLocalizedDialogFragment<ProfileBinding, ProfileViewModel> {

    /**
     * Listens for the local "ACTION_UPDATE_PROFILE_INFO" broadcast; each delivery re-runs
     * refreshLoginState, so the visible profile block and the profile load follow the current
     * sign-in state.
     */
    private BroadcastReceiver profileUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshLoginState();
        }
    };

    /**
     * Guards registerProfileReceiver so that repeated onStart calls add the receiver to
     * LocalBroadcastManager only once.
     */
    private boolean receiverRegistered = false;

    /**
     * Assigned by ProfileFragmentMembersInjector.injectPreferences, which is why it is
     * package-private; it stays null until that runs.
     */
    AppPreferences appPreferences;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile;
    }

    @Override
    public int getVariableId() {
        return 18;
    }

    @Override
    public ProfileViewModel createViewModel() {
        // ViewModelProvider keeps one ProfileViewModel per fragment store, so the many
        // createViewModel calls in this class all reach the same instance and share its LiveData;
        // viewModelFactory comes from the base class.
        return new ViewModelProvider(this, viewModelFactory).get(ProfileViewModel.class);
    }

    @Override
    protected void setupObservers() {
        super.setupObservers();
        // The same view model is bound to the main layout and to the included timeSlotInclude
        // layout; setting the lifecycle owner lets LiveData-backed binding expressions refresh
        // themselves.
        getBinding().setProfileData(createViewModel());
        getBinding().setLifecycleOwner(this);
        getBinding().timeSlotInclude.setViewModel(createViewModel());
    }

    private void openFavourites() {
        // Favourites, consultations and notifications share this pattern: open the screen when
        // signed in, otherwise show the sign-in dialog with a message for that screen.
        if (appPreferences.isLoggedIn()) {
            FavouritesTabsActivity.start(getParentActivity());
        } else {
            showLogInDialog(getResources().getString(R.string.sign_in_to_open_favourites));
        }
    }

    private void openWallet() {
        WalletActivity.start(getParentActivity());
    }

    private void openBlog() {
        BlogActivity.start(getParentActivity());
    }

    private void openAbout() {
        AboutActivity.start(getParentActivity());
    }

    private void openChangeCity() {
        ChangeCityActivity.start(getParentActivity());
    }

    private void updateLanguageLabel() {
        // Any value other than exactly "en" is labelled Arabic; showLanguageChooser only ever
        // stores "en" or "ar".
        if (getLanguage2().equals("en")) {
            getBinding().phoneText.setText(getResources().getString(R.string.english));
        } else {
            getBinding().phoneText.setText(getResources().getString(R.string.arabic));
        }
    }

    private void logClientId() {
        // Sends the stored user's client id, converted to a string, to both analytics loggers
        // before the support chat opens.
        AnalyticsLogger.logContact(getParentActivity(), String.valueOf(appPreferences.getLoggedInUser().getClientId()));
        FacebookEvents.logContact(getParentActivity(), String.valueOf(appPreferences.getLoggedInUser().getClientId()));
    }

    /**
     * Reached only from onActivityResult, after the support popup returns RESULT_OK.
     */
    private void openSupportChat() {
        Profile profile = appPreferences.getLoggedInProfile();
        logClientId();
        // A stored profile with a non-zero id fills the chat visitor's name, email and phone; with
        // no profile or id 0, the visitor info is set with empty strings instead.
        if (profile != null && profile.getId() != 0) {
            VisitorInfo visitor = new VisitorInfo.Builder()
                    .name(profile.getName())
                    .email(profile.getEmail())
                    .phoneNumber(profile.getMobileNumber())
                    .build();
            ZopimChat.setVisitorInfo(visitor);
        } else {
            VisitorInfo visitor = new VisitorInfo.Builder()
                    .name("")
                    .email("")
                    .phoneNumber("")
                    .build();
            ZopimChat.setVisitorInfo(visitor);
        }
        // The chat activity opens in both branches, whether or not profile details were available.
        startActivity(new Intent(getParentActivity(), ZopimChatActivity.class));
    }

    private void openAddresses() {
        UserAddressesActivity.start(getParentActivity(), false);
    }

    private void openConsultations() {
        if (appPreferences.isLoggedIn()) {
            startActivity(ConsultationsTabsActivity.createIntent(getParentActivity(), false));
        } else {
            showLogInDialog(getResources().getString(R.string.sign_in_to_open_consultations));
        }
    }

    private void openEditProfile() {
        EditProfileActivity.start(getParentActivity());
    }

    private void updateCountryFlag() {
        // Needs country info with a non-empty code. For example, a code equal to the
        // eg_country_code string shows ic_egypt; a code matching neither Egypt nor KSA leaves the
        // cover image as it was but still shows the localized country name; missing info shows the
        // generic icon and the "choose country" prompt.
        if (appPreferences.getCountryInfo() != null && appPreferences.getCountryInfo().getCountryCode() != null && !appPreferences.getCountryInfo().getCountryCode().isEmpty()) {
            if (appPreferences.getCountryInfo().getCountryCode().equals(getResources().getString(R.string.eg_country_code))) {
                getBinding().coverImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_egypt));
            } else if (appPreferences.getCountryInfo().getCountryCode().equals(getResources().getString(R.string.ksa_country_code))) {
                getBinding().coverImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_ksa));
            }
            getBinding().emailText.setText(appPreferences.getCountryInfo().getCountryNameLocalized());
        } else {
            getBinding().coverImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_language));
            getBinding().emailText.setText(getResources().getString(R.string.choose_country));
        }
    }

    private void showLoggedInViews() {
        // Signed in shows the name, info, rating and reviews rows; signed out shows only
        // servicesLayout. Nothing is hidden here, so the other rows rely on their visibility in
        // the layout file.
        if (appPreferences.isLoggedIn()) {
            getBinding().nameText.setVisibility(View.VISIBLE);
            getBinding().infoLayout.setVisibility(View.VISIBLE);
            getBinding().ratingLayout.setVisibility(View.VISIBLE);
            getBinding().ratingDivider.setVisibility(View.VISIBLE);
            getBinding().reviewsLayout.setVisibility(View.VISIBLE);
            getBinding().reviewsDivider.setVisibility(View.VISIBLE);
        } else {
            getBinding().servicesLayout.setVisibility(View.VISIBLE);
        }
    }

    private void openNotifications() {
        if (appPreferences.isLoggedIn()) {
            NotificationsActivity.start(getParentActivity());
        } else {
            showLogInDialog(getResources().getString(R.string.sign_in_to_open_notifications));
        }
    }

    private void registerProfileReceiver() {
        if (!receiverRegistered) {
            LocalBroadcastManager.getInstance(getParentActivity()).registerReceiver(
                    profileUpdateReceiver, new IntentFilter("ACTION_UPDATE_PROFILE_INFO"));
            receiverRegistered = true;
        }

    }

    /**
     * Called from onLogOutResult to wipe all stored preferences before the sign-in screen opens.
     */
    private void clearPreferences() {
        appPreferences.clearPreferences();
    }

    private void bindProfile(Profile profile) {
        // The second line joins code and number with a space, e.g. code "+1" and number "555" give
        // "+1 555".
        getBinding().cityText.setText(profile.getName());
        getBinding().addressText.setText(profile.getCountryCode() + " " + profile.getMobileNumber());
        // Only a non-empty image path swaps the editImage placeholder for the loaded avatar; a
        // null or empty path leaves both views as they were.
        if (profile.getImagePath() != null && !profile.getImagePath().isEmpty()) {
            getBinding().editImage.setVisibility(View.GONE);
            getBinding().avatarImage.setVisibility(View.VISIBLE);
            ImageBindingAdapters.loadProfileImage(getBinding().avatarImage, profile.getImagePath());
        }
        // Shown on each bind; refreshLoginState hides it again when signed out.
        getBinding().contactLayout.setVisibility(View.VISIBLE);
    }

    private void shareApp() {
        // Builds a "share_app" deep link with localized title and body and the stored country's
        // name code; nothing is returned or kept here.
        new DeepLinkRouter.DeepLinkBuilder(getParentActivity())
                .setLinkType("share_app")
                .setTitle(getResources().getString(R.string.share_app_title))
                .setDescription(getResources().getString(R.string.share_app_body))
                .setCountryCode(appPreferences.getCountryInfo().getCountryNameCode())
                .build();
    }

    private void showLanguageChooser() {
        // Ids 1 and 2 are matched in onLanguageSelected, so a change here needs the same change
        // there.
        List<ChooserAction> actions = new ArrayList<>();
        actions.add(new ChooserAction(getResources().getString(R.string.english), 1));
        actions.add(new ChooserAction(getResources().getString(R.string.arabic), 2));

        ActionChooserPopUp tvActionChooserPopUp = new ActionChooserPopUp();
        tvActionChooserPopUp.setTitle(getResources().getString(R.string.change_language));
        tvActionChooserPopUp.setHint(getResources().getString(R.string.select_language));
        tvActionChooserPopUp.setActions(actions);
        tvActionChooserPopUp.setActionListener(this::onLanguageSelected);
        tvActionChooserPopUp.show(getChildFragmentManager(), "actionChooserPopUp");
    }

    private void showLogOutDialog() {
        // Only the positive button has a handler (onLogOutConfirmed); "stay" and cancelling just
        // close the dialog.
        new AnimatedDialogHelper.Builder(getParentActivity())
                .setTitle(R.string.log_out)
                .setMessage(R.string.log_out_hint)
                .setButtonColor(getResources().getColor(R.color.darkGray))
                .setPositiveButton(R.string.log_out, this::onLogOutConfirmed)
                .setNegativeButton(getResources().getString(R.string.stay), null)
                .setCancelable(true)
                .show();
    }

    /**
     * Shared by the three gated screens; confirming dismisses the dialog and opens sign-in via
     * onLogInConfirmed.
     */
    private void showLogInDialog(String message) {
        new AnimatedDialogHelper.Builder(getParentActivity())
                .setTitle(getResources().getString(R.string.log_in))
                .setMessage(message)
                .setButtonColor(getResources().getColor(R.color.darkGray))
                .setPositiveButton(R.string.log_in, this::onLogInConfirmed)
                .setNegativeButton(getResources().getString(R.string.cancel), null)
                .setCancelable(true)
                .show();
    }

    /**
     * Example: id 2 applies "ar", then restarts from HomeActivity; ids other than 1 and 2 do
     * nothing.
     */
    private void onLanguageSelected(int actionId) {
        if (actionId == 1) {
            applyLanguage("en");
            openHomeAndFinish();
        } else if (actionId == 2) {
            applyLanguage("ar");
            openHomeAndFinish();
        }
    }

    private void onLogOutConfirmed(AnimatedDialogHelper.DialogFragment dialog) {
        dialog.dismiss();
        LogOutRequest logOutRequest = new LogOutRequest();
        // The request carries the stored user id and the device's Android id; the view model sets
        // loading on, and the reply arrives in onLogOutResult.
        logOutRequest.setUserId(appPreferences.getLoggedInUser().getUserId());
        logOutRequest.setDeviceId(CommonUtils.getAndroidId());
        createViewModel().logOut(logOutRequest);
    }

    private void onLogInConfirmed(AnimatedDialogHelper.DialogFragment dialog) {
        dialog.dismiss();
        openSignIn();
    }

    private void unregisterProfileReceiver() {
        LocalBroadcastManager.getInstance(getParentActivity()).unregisterReceiver(
                profileUpdateReceiver);
    }

    private void openHomeAndFinish() {
        HomeActivity.start(getParentActivity());
        // finishAffinity closes this activity and those below it in the task, leaving the new
        // HomeActivity.
        getParentActivity().finishAffinity();
    }

    private void openSignIn() {
        SignInActivity.start(getParentActivity());
    }

    private void openRatingDialog() {
        SupportPopupFragment fragment = new SupportPopupFragment();
        // Request code 100 links this popup's result back to onActivityResult, which opens the
        // support chat on RESULT_OK.
        fragment.setTargetFragment(this, 100);
        fragment.show(getParentFragmentManager(), SupportPopupFragment.class.getName());
    }

    @Override
    protected void setupViews() {
        // Visibility, country and language label are set first, then refreshLoginState may start
        // the profile load.
        showLoggedInViews();
        updateCountryFlag();
        updateLanguageLabel();
        refreshLoginState();
        noOpInit();
    }

    @Override
    protected void setupListeners() {
        // Pairs each view model event or result with its handler below, all scoped to this
        // fragment's lifecycle.
        createViewModel().getProfileResult().observe(this, this::onProfileLoaded);
        createViewModel().getLogOutResult().observe(this, this::onLogOutResult);
        createViewModel().getNotificationsEvent().observe(this, this::onNotificationsClick);
        createViewModel().getEditProfileEvent().observe(this, this::onEditProfileClick);
        createViewModel().getConsultationsEvent().observe(this, this::onConsultationsClick);
        createViewModel().getFavouritesEvent().observe(this, this::onFavouritesClick);
        createViewModel().getAddressesEvent().observe(this, this::onAddressesClick);
        createViewModel().getWalletEvent().observe(this, this::onWalletClick);
        createViewModel().getRatingEvent().observe(this, this::onRateClick);
        createViewModel().getBlogEvent().observe(this, this::onBlogClick);
        createViewModel().getAboutEvent().observe(this, this::onAboutClick);
        createViewModel().getChangeCityEvent().observe(this, this::onChangeCityClick);
        createViewModel().getLanguageEvent().observe(this, this::onLanguageClick);
        createViewModel().getShareEvent().observe(this, this::onShareClick);
        createViewModel().getLogOutEvent().observe(this, this::onLogOutClick);
        createViewModel().getSignInEvent().observe(this, this::onSignInClick);
    }

    private void onNotificationsClick(Void v) {
        openNotifications();
    }

    private void onFavouritesClick(Void v) {
        openFavourites();
    }

    private void onSignInClick(Void v) {
        openSignIn();
    }

    private void onProfileLoaded(DataSource<ProfileResponse> status) {
        // Any result carrying data is bound, even when its status is not SUCCESS; non-success
        // statuses also go to the base class's handleDataSourceStatus.
        if (status.data != null && status.data.getResult() != null) {
            bindProfile(status.data.getResult());
        }
        if (status.status != DataSource.Status.SUCCESS) {
            handleDataSourceStatus(status);
        }
        // Error code 2 is set after every delivery, matching the signed-out branch of
        // refreshLoginState, while a load starts with code 1.
        createViewModel().setErrorCode(2);
    }

    private void onRateClick(Void v) {
        openRatingDialog();
    }

    private void onWalletClick(Void v) {
        openWallet();
    }

    private void onAddressesClick(Void v) {
        openAddresses();
    }

    private void onEditProfileClick(Void v) {
        openEditProfile();
    }

    private void onBlogClick(Void v) {
        openBlog();
    }

    private void onAboutClick(Void v) {
        openAbout();
    }

    private void onLanguageClick(Void v) {
        showLanguageChooser();
    }

    private void onChangeCityClick(Void v) {
        openChangeCity();
    }

    private void onLogOutClick(Void v) {
        showLogOutDialog();
    }

    private void onShareClick(Void v) {
        shareApp();
    }

    private void onConsultationsClick(Void v) {
        openConsultations();
    }

    /**
     * Any delivered result, whatever its status, clears stored preferences and opens sign-in.
     */
    private void onLogOutResult(DataSource<BaseResponse> status) {
        clearPreferences();
        openSignIn();
    }

    /**
     * Public so that the broadcast receiver can call it as well as setupViews.
     */
    public void refreshLoginState() {
        if (appPreferences.isLoggedIn()) {
            createViewModel().setErrorCode(1);
            // Each call adds another repository source to the view model's profileResult.
            createViewModel().loadProfile();
        } else {
            // Signed out hides the contact block that bindProfile shows.
            getBinding().contactLayout.setVisibility(View.GONE);
            createViewModel().setErrorCode(2);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request code 100 comes from the support popup opened in openRatingDialog()
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            openSupportChat();
        }
        // The base class still receives every result after the support-chat check.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDetach() {
        // Registration happens in onStart and removal here, so the receiver stays active while the
        // fragment is stopped but still attached.
        unregisterProfileReceiver();
        super.onDetach();
    }

    @Override
    public void onStart() {
        // Registers before the base onStart runs.
        registerProfileReceiver();
        super.onStart();
    }

    private void noOpInit() {
    }
}
