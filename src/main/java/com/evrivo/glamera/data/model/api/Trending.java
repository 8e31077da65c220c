/*
 * One trending item with an id, an image and a message, all fixed at construction.
 */
package com.evrivo.glamera.data.model.api;

public class Trending {

    private int Id;
    private String Image;
    private String Message;

    public Trending(int id, String image, String message) {
        this.Id = id;
        this.Image = image;
        this.Message = message;
    }

    public int getId() {
        return Id;
    }

    public String getImage() {
        return Image;
    }

    public String getMessage() {
        return Message;
    }
}
