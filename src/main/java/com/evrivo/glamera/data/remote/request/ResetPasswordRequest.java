/*
 * Sets a new password for the account tied to a mobile number, with the password typed twice. The
 * two password values can be read back, but the number cannot.
 */
package com.evrivo.glamera.data.remote.request;

public class ResetPasswordRequest extends BaseRequest {

    private String MobileNumber;
    private String NewPassword;
    private String ConfirmPassword;

    public void setMobileNumber(String mobileNumber) {
        this.MobileNumber = mobileNumber;
    }

    public String getNewPassword() {
        return NewPassword;
    }

    public void setNewPassword(String newPassword) {
        this.NewPassword = newPassword;
    }

    public String getConfirmPassword() {
        return ConfirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.ConfirmPassword = confirmPassword;
    }
}
