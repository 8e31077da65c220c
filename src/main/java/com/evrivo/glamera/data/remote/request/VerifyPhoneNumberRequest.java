/*
 * Carries a phone number and its verification code, along with six single-entry fields and a
 * resend flag. Every field has its own getter and setter, and none is derived from another. Code
 * therefore does not change when First to Sixth change; it has to be set on its own with the full
 * code before the request goes out. Fields left unset stay null, and CanResend stays false.
 */
package com.evrivo.glamera.data.remote.request;

/**
 * First to Sixth hold the digits as typed; Code is what the server checks.
 */
public class VerifyPhoneNumberRequest extends BaseRequest {

    private String PhoneNumber;
    private String Code;
    private boolean CanResend;
    private String First;
    private String Second;
    private String Third;
    private String Forth;
    private String Fifth;
    private String Sixth;

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.PhoneNumber = phoneNumber;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        this.Code = code;
    }

    /**
     * Reads the CanResend flag, which is false until setCanResend(true) is called.
     */
    public boolean canResend() {
        return CanResend;
    }

    public void setCanResend(boolean canResend) {
        this.CanResend = canResend;
    }

    public String getFirst() {
        return First;
    }

    public void setFirst(String first) {
        this.First = first;
    }

    public String getSecond() {
        return Second;
    }

    public void setSecond(String second) {
        this.Second = second;
    }

    public String getThird() {
        return Third;
    }

    public void setThird(String third) {
        this.Third = third;
    }

    public String getForth() {
        return Forth;
    }

    public void setForth(String forth) {
        this.Forth = forth;
    }

    public String getFifth() {
        return Fifth;
    }

    public void setFifth(String fifth) {
        this.Fifth = fifth;
    }

    public String getSixth() {
        return Sixth;
    }

    public void setSixth(String sixth) {
        this.Sixth = sixth;
    }
}
