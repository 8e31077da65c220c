/*
 * Body carrying only the phone number a verification code is resent to; the no-argument
 * constructor leaves it null until setPhoneNumber is called.
 */
package com.evrivo.glamera.data.remote.request;

public class ResendVerificationCodeRequest extends BaseRequest {

    private String PhoneNumber;

    public ResendVerificationCodeRequest() {
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public ResendVerificationCodeRequest(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }
}
