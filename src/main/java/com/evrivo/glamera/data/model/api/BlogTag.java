/*
 * Id, Na and ImagePath are read-only. Only isSelected has a setter, and it starts false, so a tag
 * reads as unselected until setSelected(true) is called.
 */
package com.evrivo.glamera.data.model.api;

public class BlogTag {

    private int Id;
    private String Na;
    private String ImagePath;
    private boolean isSelected;

    public int getId() {
        return Id;
    }

    public String getNa() {
        return Na;
    }

    public String getImagePath() {
        return ImagePath;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }
}
