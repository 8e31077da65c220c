/*
 * Holds the old password and the new one typed twice. Each value has a getter, so all three can be
 * read back after they are set.
 */
package com.evrivo.glamera.data.remote.request;

public class ChangePasswordRequest extends BaseRequest {

    private String OldPassword;
    private String NewPassword;
    private String ConfirmPassword;

    public String getOldPassword() {
        return OldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.OldPassword = oldPassword;
    }

    public String getNewPassword() {
        return NewPassword;
    }

    public void setNewPassword(String newPassword) {
        this.NewPassword = newPassword;
    }

    /**
     * Returns null until setConfirmPassword is called, since no constructor fills it.
     */
    public String getConfirmPassword() {
        return ConfirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.ConfirmPassword = confirmPassword;
    }
}
