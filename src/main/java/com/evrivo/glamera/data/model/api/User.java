/*
 * The signed-in account as returned by the server, with client and user ids, name, image path and
 * token.
 */
package com.evrivo.glamera.data.model.api;

/**
 * The signed-in account as the server returns it; Token is sent back in the Authorization header.
 */
public class User {

    private int ClientId;
    private String UserId;
    private String Name;
    private String ImagePath;
    private String Token;

    public int getClientId() {
        return ClientId;
    }

    public String getUserId() {
        return UserId;
    }

    public String getName() {
        return Name;
    }

    /**
     * Only Name and ImagePath have setters, so the ids and Token stay as received while the shown
     * name and picture can be updated.
     */
    public void setName(String name) {
        this.Name = name;
    }

    public String getImagePath() {
        return ImagePath;
    }

    public void setImagePath(String imagePath) {
        this.ImagePath = imagePath;
    }

    public String getToken() {
        return Token;
    }
}
