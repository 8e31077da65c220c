/*
 * Wraps each authentication and profile call of AuthServices in an RxJava chain that runs the
 * request on the io scheduler and observes on the Android main thread. The outcome is reported as
 * a DataSource posted to a fresh SingleLiveEvent, which is returned to the caller at once. Every
 * method maps an UnknownHostException to NO_INTERNET and any other throwable to ERROR. Response
 * state 100 leads to SUCCESS, some methods also requiring a non-null result, and verifyPhoneNumber
 * maps 109 to NOT_REGISTER. Other states lead to API_FAIL. Each subscription goes into the
 * inherited disposable, so that field must be set before any call, and dispose() cancels pending
 * requests.
 */
package com.evrivo.glamera.data.repo;

import androidx.lifecycle.LiveData;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.User;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.AuthServices;
import com.evrivo.glamera.data.remote.request.ChangePasswordRequest;
import com.evrivo.glamera.data.remote.request.EditProfileRequest;
import com.evrivo.glamera.data.remote.request.GetProfileRequest;
import com.evrivo.glamera.data.remote.request.LogOutRequest;
import com.evrivo.glamera.data.remote.request.PushDeviceTokenRequest;
import com.evrivo.glamera.data.remote.request.ResendVerificationCodeRequest;
import com.evrivo.glamera.data.remote.request.ResetPasswordRequest;
import com.evrivo.glamera.data.remote.request.SignInRequest;
import com.evrivo.glamera.data.remote.request.SignUpRequest;
import com.evrivo.glamera.data.remote.request.SignUpSecondStepRequest;
import com.evrivo.glamera.data.remote.request.VerifyPhoneNumberRequest;
import com.evrivo.glamera.data.remote.response.AuthResponse;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.remote.response.ProfileResponse;
import com.evrivo.glamera.utils.ResourceProvider;
import com.evrivo.glamera.utils.SingleLiveEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;

public class AuthRepository extends BaseRepository {

    /**
     * Remote endpoints; each public method issues one call on it, and editProfile also issues a
     * getProfile call on success.
     */
    private AuthServices authService;
    /**
     * Local store of the logged-in user, the cached profile and the push-token flag; it is written
     * only inside success branches, which run on the main thread.
     */
    private AppPreferences appPreferences;
    private ResourceProvider resourceProvider;

    /**
     * Takes only the three collaborators. The disposable field from BaseRepository is set
     * separately through injectDisposable, so a repository built directly with new has a null
     * disposable, and every request method would throw when it adds its subscription.
     */
    public AuthRepository(AuthServices authService, AppPreferences appPreferences, ResourceProvider resourceProvider) {
        this.authService = authService;
        this.appPreferences = appPreferences;
        this.resourceProvider = resourceProvider;
    }

    /**
     * Copies only the name and image path from a fetched profile onto the stored user, then saves
     * it back, so every other stored field keeps its value. It assumes getLoggedInUser returns a
     * user; getProfile calls it only after checking state 100 and a non-null result.
     */
    private void updateLocalUserData(ProfileResponse body) {
        User localUser = appPreferences.getLoggedInUser();
        localUser.setName(body.getResult().getName());
        localUser.setImagePath(body.getResult().getImagePath());
        appPreferences.setLoggedInUser(localUser);
    }

    /**
     * Reports a Boolean rather than the response. It returns true on state 100 and null otherwise,
     * stores nothing locally and never inspects the result body, so a state-100 response with no
     * result still counts as success.
     */
    public LiveData<DataSource<Boolean>> addOrGet(SignUpRequest signUpRequest) {
        SingleLiveEvent<DataSource<Boolean>> data = new SingleLiveEvent<>();
        disposable.add(authService.addOrGet(signUpRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataSource -> {
                    if (dataSource.getState() == 100) {
                        data.postValue(new DataSource<>(DataSource.Status.SUCCESS, true, dataSource.getMessage()));
                    } else {
                        data.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, dataSource.getMessage()));
                    }
                }, throwable -> {
                    // UnknownHostException is what a failed host name lookup throws, as when the
                    // device has no network. Every other failure passes on the throwable's own
                    // message, which can be null.
                    if (throwable instanceof UnknownHostException) {
                        data.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                    } else {
                        data.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                    }
                }));
        return data;
    }

    /**
     * Succeeds only when the state is 100 and a result is present. The result then replaces the
     * stored logged-in user, and the whole response becomes the payload; a state-100 reply without
     * a result is reported as API_FAIL.
     */
    public LiveData<DataSource<BaseResponse>> changePassword(ChangePasswordRequest changePasswordRequest) {
        SingleLiveEvent<DataSource<BaseResponse>> data = new SingleLiveEvent<>();
        disposable.add(authService.changePassword(changePasswordRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataSource -> {
                    if (dataSource.getState() == 100 && dataSource.getResult() != null) {
                        // Stored before SUCCESS is posted, so an observer reacting to SUCCESS
                        // already reads the updated user from preferences.
                        appPreferences.setLoggedInUser(dataSource.getResult());
                        data.postValue(new DataSource<>(DataSource.Status.SUCCESS, dataSource, dataSource.getMessage()));
                    } else {
                        data.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, dataSource.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        data.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                    } else {
                        data.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                    }
                }));
        return data;
    }

    /**
     * Follows the same flow as signIn. On state 100 with a result, the returned user is stored, so
     * the new account is logged in locally as soon as SUCCESS arrives.
     */
    public LiveData<DataSource<AuthResponse>> createAccount(SignUpRequest signUpFirstStepRequest) {
        SingleLiveEvent<DataSource<AuthResponse>> data = new SingleLiveEvent<>();
        disposable.add(authService.createAccount(signUpFirstStepRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataSource -> {
                    if (dataSource.getState() == 100 && dataSource.getResult() != null) {
                        appPreferences.setLoggedInUser(dataSource.getResult());
                        data.postValue(new DataSource<>(DataSource.Status.SUCCESS, dataSource, dataSource.getMessage()));
                    } else {
                        data.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, dataSource.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        data.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                    } else {
                        data.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                    }
                }));
        return data;
    }

    /**
     * On state 100 this starts a getProfile refresh whose LiveData is never observed here. Its
     * side effects still update the stored profile and the user's name and image when it
     * completes, which can be after this SUCCESS has been posted.
     */
    public LiveData<DataSource<BaseResponse>> editProfile(EditProfileRequest editProfileRequest) {
        SingleLiveEvent<DataSource<BaseResponse>> data = new SingleLiveEvent<>();
        disposable.add(authService.editProfile(editProfileRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataSource -> {
                    if (dataSource.getState() == 100) {
                        getProfile();
                        data.postValue(new DataSource<>(DataSource.Status.SUCCESS, dataSource, dataSource.getMessage()));
                    } else {
                        data.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, dataSource.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        data.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                    } else {
                        data.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                    }
                }));
        return data;
    }

    /**
     * Sends its request through the resendVerificationCode endpoint, so it behaves exactly like
     * resendVerificationCode: nothing is stored and the whole response is the payload on state
     * 100.
     */
    public LiveData<DataSource<BaseResponse>> forgotPassword(ResendVerificationCodeRequest forgotPasswordRequest) {
        SingleLiveEvent<DataSource<BaseResponse>> data = new SingleLiveEvent<>();
        disposable.add(authService.resendVerificationCode(forgotPasswordRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataSource -> {
                    if (dataSource.getState() == 100) {
                        data.postValue(new DataSource<>(DataSource.Status.SUCCESS, dataSource, dataSource.getMessage()));
                    } else {
                        data.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, dataSource.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        data.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                    } else {
                        data.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                    }
                }));
        return data;
    }

    /**
     * Fetches the profile for the stored user's client id. On success it refreshes both the cached
     * profile and the stored user. On every failure path it hands back the profile cached when the
     * call started, so the screen can still show data offline.
     */
    public LiveData<DataSource<ProfileResponse>> getProfile() {
        SingleLiveEvent<DataSource<ProfileResponse>> data = new SingleLiveEvent<>();
        // Cached profile, handed out alongside failure states
        ProfileResponse profileResponse = new ProfileResponse();
        // The snapshot is read once, before the request is sent, so a profile saved by an
        // overlapping call is not reflected in this call's failure payload.
        profileResponse.setResult(appPreferences.getLoggedInProfile());
        // The client id is read on the calling thread while the request is being built. If
        // getLoggedInUser returned null, this line would throw to the caller instead of reaching
        // the error callback.
        disposable.add(authService.getProfile(new GetProfileRequest(appPreferences.getLoggedInUser().getClientId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataSource -> {
                    if (dataSource.getState() == 100 && dataSource.getResult() != null) {

                        // The profile is saved first, then the user's name and image are copied
                        // from the same response, so both stores agree after a success.
                        appPreferences.setLoggedInProfile(dataSource.getResult());

                        updateLocalUserData(dataSource);

                        data.postValue(new DataSource<>(DataSource.Status.SUCCESS, dataSource, dataSource.getMessage()));
                    } else {
                        // Unlike the other methods, API_FAIL here carries the cached profile
                        // instead of null, so observers must check the status rather than a null
                        // payload.
                        data.postValue(new DataSource<>(DataSource.Status.API_FAIL, profileResponse, dataSource.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        data.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, profileResponse, "No Internet"));
                    } else {
                        data.postValue(new DataSource<>(DataSource.Status.ERROR, profileResponse, throwable.getMessage()));
                    }
                }));
        return data;
    }

    /**
     * Only state 100 changes local state: it writes the same push-token flag that pushDeviceToken
     * writes. The stored user and profile are not touched by this method.
     */
    public LiveData<DataSource<BaseResponse>> logOut(LogOutRequest logOutRequest) {
        SingleLiveEvent<DataSource<BaseResponse>> data = new SingleLiveEvent<>();
        disposable.add(authService.logOut(logOutRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataSource -> {
                    if (dataSource.getState() == 100) {
                        appPreferences.setPushTokenSent(true);
                        data.postValue(new DataSource<>(DataSource.Status.SUCCESS, dataSource, dataSource.getMessage()));
                    } else {
                        data.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, dataSource.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        data.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                    } else {
                        data.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                    }
                }));
        return data;
    }

    /**
     * Sets the push-token-sent flag only on state 100. A rejected request or network failure
     * leaves the flag as it was.
     */
    public LiveData<DataSource<BaseResponse>> pushDeviceToken(PushDeviceTokenRequest pushDeviceTokenRequest) {
        SingleLiveEvent<DataSource<BaseResponse>> data = new SingleLiveEvent<>();
        disposable.add(authService.pushDeviceToken(pushDeviceTokenRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataSource -> {
                    if (dataSource.getState() == 100) {
                        appPreferences.setPushTokenSent(true);
                        data.postValue(new DataSource<>(DataSource.Status.SUCCESS, dataSource, dataSource.getMessage()));
                    } else {
                        data.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, dataSource.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        data.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                    } else {
                        data.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                    }
                }));
        return data;
    }

    /**
     * A pass-through: nothing is stored locally, and on state 100 the whole response is the
     * payload.
     */
    public LiveData<DataSource<BaseResponse>> resendVerificationCode(ResendVerificationCodeRequest resendVerificationCodeRequest) {
        SingleLiveEvent<DataSource<BaseResponse>> data = new SingleLiveEvent<>();
        disposable.add(authService.resendVerificationCode(resendVerificationCodeRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataSource -> {
                    if (dataSource.getState() == 100) {
                        data.postValue(new DataSource<>(DataSource.Status.SUCCESS, dataSource, dataSource.getMessage()));
                    } else {
                        data.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, dataSource.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        data.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                    } else {
                        data.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                    }
                }));
        return data;
    }

    /**
     * Same shape as resendVerificationCode. No local state changes, and the caller gets the
     * response on success or only a message otherwise.
     */
    public LiveData<DataSource<BaseResponse>> resetPassword(ResetPasswordRequest resetPasswordRequest) {
        SingleLiveEvent<DataSource<BaseResponse>> data = new SingleLiveEvent<>();
        disposable.add(authService.resetPassword(resetPasswordRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataSource -> {
                    if (dataSource.getState() == 100) {
                        data.postValue(new DataSource<>(DataSource.Status.SUCCESS, dataSource, dataSource.getMessage()));
                    } else {
                        data.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, dataSource.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        data.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                    } else {
                        data.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                    }
                }));
        return data;
    }

    /**
     * Passes a fixed second argument of 1 to the service. On state 100 with a non-null result, the
     * returned user becomes the stored logged-in user before SUCCESS is posted.
     */
    public LiveData<DataSource<AuthResponse>> signIn(SignInRequest signInRequest) {
        SingleLiveEvent<DataSource<AuthResponse>> data = new SingleLiveEvent<>();
        disposable.add(authService.signIn(signInRequest, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataSource -> {
                    if (dataSource.getState() == 100 && dataSource.getResult() != null) {
                        appPreferences.setLoggedInUser(dataSource.getResult());
                        data.postValue(new DataSource<>(DataSource.Status.SUCCESS, dataSource, dataSource.getMessage()));
                    } else {
                        data.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, dataSource.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        data.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                    } else {
                        data.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                    }
                }));
        return data;
    }

    /**
     * Unlike the second step, success here stores nothing. The caller only gets the response back,
     * and no user is persisted until a later step returns one.
     */
    public LiveData<DataSource<AuthResponse>> signUpFirstStep(SignUpRequest signUpFirstStepRequest) {
        SingleLiveEvent<DataSource<AuthResponse>> data = new SingleLiveEvent<>();
        disposable.add(authService.signUpFirstStep(signUpFirstStepRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataSource -> {
                    if (dataSource.getState() == 100 && dataSource.getResult() != null) {
                        data.postValue(new DataSource<>(DataSource.Status.SUCCESS, dataSource, dataSource.getMessage()));
                    } else {
                        data.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, dataSource.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        data.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                    } else {
                        data.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                    }
                }));
        return data;
    }

    /**
     * Completes sign-up. On state 100 with a result, it stores the returned user exactly as signIn
     * does, so the user counts as logged in locally from this point.
     */
    public LiveData<DataSource<AuthResponse>> signUpSecondStep(SignUpSecondStepRequest signUpSecondStepRequest) {
        SingleLiveEvent<DataSource<AuthResponse>> data = new SingleLiveEvent<>();
        disposable.add(authService.signUpSecondStep(signUpSecondStepRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataSource -> {
                    if (dataSource.getState() == 100 && dataSource.getResult() != null) {
                        appPreferences.setLoggedInUser(dataSource.getResult());
                        data.postValue(new DataSource<>(DataSource.Status.SUCCESS, dataSource, dataSource.getMessage()));
                    } else {
                        data.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, dataSource.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        data.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                    } else {
                        data.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                    }
                }));
        return data;
    }

    /**
     * Has three outcomes. State 100 stores the result as the user and posts SUCCESS, state 109
     * posts NOT_REGISTER with no payload, and any other state posts API_FAIL.
     */
    public LiveData<DataSource<AuthResponse>> verifyPhoneNumber(VerifyPhoneNumberRequest verifyPhoneNumberRequest) {
        SingleLiveEvent<DataSource<AuthResponse>> data = new SingleLiveEvent<>();
        disposable.add(authService.verifyPhoneNumber(verifyPhoneNumberRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataSource -> {
                    if (dataSource.getState() == 100) {
                        appPreferences.setLoggedInUser(dataSource.getResult());
                        data.postValue(new DataSource<>(DataSource.Status.SUCCESS, dataSource, dataSource.getMessage()));
                    } else if (dataSource.getState() == 109) {
                        data.postValue(new DataSource<>(DataSource.Status.NOT_REGISTER, null, dataSource.getMessage()));
                    } else {
                        data.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, dataSource.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        data.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                    } else {
                        data.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                    }
                }));
        return data;
    }

}
