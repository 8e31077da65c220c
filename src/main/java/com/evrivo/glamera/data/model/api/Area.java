/*
 * An Id and the names NameAr and NameEn, all read-only. Only isSelected has a setter, and it
 * starts false.
 */
package com.evrivo.glamera.data.model.api;

public class Area {

    private int Id;
    private String NameAr;
    private String NameEn;
    private boolean isSelected;

    public int getId() {
        return Id;
    }

    public String getNameAr() {
        return NameAr;
    }

    public String getNameEn() {
        return NameEn;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }
}
