/*
 * Fixed id and title pair for an expert tag, set once in the constructor.
 */
package com.evrivo.glamera.data.model.api;

public class ConsultationExpertTag {

    private int Id;
    private String Title;

    public ConsultationExpertTag(int id, String title) {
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
