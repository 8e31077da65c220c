/*
 * One consultation session with its image, name, category, date text and, in one form, a
 * description and an expert.
 */
package com.evrivo.glamera.data.model.api;

public class ConsultationSession {

    private int Id;
    private String Image;
    private String Name;
    private String Category;
    private String Date;
    private String Description;
    private ConsultationExpert Expert;

    /**
     * List form: Id is set, but Description and Expert stay null, so getDescription and getExpert
     * return null for sessions built this way.
     */
    public ConsultationSession(int id, String image, String name, String category, String date) {
        this.Id = id;
        this.Image = image;
        this.Name = name;
        this.Category = category;
        this.Date = date;
    }

    /**
     * Detail form: Description and Expert are set, but Id stays 0, so getId cannot tell such
     * sessions apart.
     */
    public ConsultationSession(String image, String name, String category, String date, String description, ConsultationExpert expert) {
        this.Image = image;
        this.Name = name;
        this.Category = category;
        this.Date = date;
        this.Description = description;
        this.Expert = expert;
    }

    public int getId() {
        return Id;
    }

    public String getImage() {
        return Image;
    }

    public String getName() {
        return Name;
    }

    public String getCategory() {
        return Category;
    }

    public String getDate() {
        return Date;
    }

    public String getDescription() {
        return Description;
    }

    public ConsultationExpert getExpert() {
        return Expert;
    }
}
