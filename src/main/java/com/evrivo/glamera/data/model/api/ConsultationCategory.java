/*
 * Fixed id and title pair for a consultation category, set once in the constructor with no
 * setters.
 */
package com.evrivo.glamera.data.model.api;

public class ConsultationCategory {

    private int Id;
    private String Title;

    public ConsultationCategory(int id, String title) {
        this.Id = id;
        this.Title = title;
    }

    public int getId() {
        return Id;
    }

    public String getTitle() {
        return Title;
    }
}
