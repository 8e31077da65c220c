/*
 * Carries profile changes for one user, whose id the constructor fixes. Name, email and image come
 * through setters, and only the name and email can be read back.
 */
package com.evrivo.glamera.data.remote.request;

public class EditProfileRequest extends BaseRequest {

    private String UserId;
    private String UserName;
    private String Email;
    private String Image;

    public EditProfileRequest(String userId) {
        this.UserId = userId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        this.UserName = userName;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        this.Email = email;
    }

    public void setImage(String image) {
        this.Image = image;
    }
}
