/*
 * Declares the Retrofit calls for account access: sign-in, the sign-up steps, phone verification,
 * password changes, device-token updates, logout, and reading and editing the profile. Each call
 * posts its request object as the body to a path relative to the base URL. Each yields an RxJava
 * Single with one response or an error, and nothing is sent until the Single is subscribed.
 */
package com.evrivo.glamera.data.remote;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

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

import io.reactivex.Single;

public interface AuthServices {

    /**
     * The appId argument goes out as an AppId HTTP header alongside the body.
     */
    @POST("Account/Auth")
    Single<AuthResponse> signIn(@Body SignInRequest request, @Header("AppId") int appId);

    /**
     * Takes the same SignUpRequest as createAccount and signUpFirstStep, but posts it to its own
     * path and returns only a BaseResponse.
     */
    @POST("v2/account/addorget")
    Single<BaseResponse> addOrGet(@Body SignUpRequest signUpRequest);

    @POST("v2/Account/Create")
    Single<AuthResponse> createAccount(@Body SignUpRequest signUpRequest);

    @POST("v2/Account/RegisterGlameraUser")
    Single<AuthResponse> signUpFirstStep(@Body SignUpRequest request);

    @POST("v2/Account/GlameraSetAccountInfo")
    Single<AuthResponse> signUpSecondStep(@Body SignUpSecondStepRequest request);

    @POST("v2/account/VerifyPhoneNumber")
    Single<AuthResponse> verifyPhoneNumber(@Body VerifyPhoneNumberRequest request);

    @POST("v2/Account/SetPassword")
    Single<AuthResponse> changePassword(@Body ChangePasswordRequest request);

    /**
     * Returns only a BaseResponse, while changePassword returns an AuthResponse.
     */
    @POST("Account/GlameraForceChangePassword")
    Single<BaseResponse> resetPassword(@Body ResetPasswordRequest signUpRequest);

    /**
     * Posts to the same path as logOut. The two calls differ only in the request class they send.
     */
    @POST("GalemeraUsersToken/UpdateLoginStatus")
    Single<BaseResponse> pushDeviceToken(@Body PushDeviceTokenRequest pushDeviceTokenRequest);

    @POST("v2/Account/ResendVerifyCode")
    Single<BaseResponse> resendVerificationCode(@Body ResendVerificationCodeRequest signUpRequest);

    @POST("GalemeraUsersToken/UpdateLoginStatus")
    Single<BaseResponse> logOut(@Body LogOutRequest logOutRequest);

    @POST("Account/EditClientProfile")
    Single<BaseResponse> editProfile(@Body EditProfileRequest editProfileRequest);

    @POST("v2/client/GlameraClientProfile")
    Single<ProfileResponse> getProfile(@Body GetProfileRequest getProfileRequest);



}
