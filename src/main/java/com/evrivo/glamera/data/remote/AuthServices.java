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

import reactive.m_2;

/**
 * Route paths mix v2 and unversioned forms and differ in letter case. They are sent as written, so
 * keep each exactly as it is.
 */
public interface AuthServices {

    /**
     * AppId goes in a request header, not in the JSON body.
     */
    @POST("Account/Auth")
    m_2<AuthResponse> signIn(@Body SignInRequest request, @Header("AppId") int appId);

    /**
     * addOrGet, createAccount and signUpFirstStep take the same SignUpRequest body and differ only
     * in route.
     */
    @POST("v2/account/addorget")
    m_2<BaseResponse> addOrGet(@Body SignUpRequest signUpRequest);

    @POST("v2/Account/Create")
    m_2<AuthResponse> createAccount(@Body SignUpRequest signUpRequest);

    @POST("v2/Account/RegisterGlameraUser")
    m_2<AuthResponse> signUpFirstStep(@Body SignUpRequest request);

    @POST("v2/Account/GlameraSetAccountInfo")
    m_2<AuthResponse> signUpSecondStep(@Body SignUpSecondStepRequest request);

    @POST("v2/account/VerifyPhoneNumber")
    m_2<AuthResponse> verifyPhoneNumber(@Body VerifyPhoneNumberRequest request);

    @POST("v2/Account/SetPassword")
    m_2<AuthResponse> changePassword(@Body ChangePasswordRequest request);

    @POST("Account/GlameraForceChangePassword")
    m_2<BaseResponse> resetPassword(@Body ResetPasswordRequest signUpRequest);

    /**
     * Same route as logOut; the two calls differ only in the body they send.
     */
    @POST("GalemeraUsersToken/UpdateLoginStatus")
    m_2<BaseResponse> pushDeviceToken(@Body PushDeviceTokenRequest pushDeviceTokenRequest);

    @POST("v2/Account/ResendVerifyCode")
    m_2<BaseResponse> resendVerificationCode(@Body ResendVerificationCodeRequest signUpRequest);

    @POST("GalemeraUsersToken/UpdateLoginStatus")
    m_2<BaseResponse> logOut(@Body LogOutRequest logOutRequest);

    @POST("Account/EditClientProfile")
    m_2<BaseResponse> editProfile(@Body EditProfileRequest editProfileRequest);

    @POST("v2/client/GlameraClientProfile")
    m_2<ProfileResponse> getProfile(@Body GetProfileRequest getProfileRequest);



}
