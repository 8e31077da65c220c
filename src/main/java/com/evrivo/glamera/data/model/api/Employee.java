/*
 * An employee choice with id, name, image path and a selection flag, which is the only value the
 * class itself lets callers change.
 */
package com.evrivo.glamera.data.model.api;

import java.io.Serializable;

/**
 * Fields stay package-private so Employee$$Parcelable, in the same package, can read and write
 * them.
 */
public class Employee implements Serializable {

    int Id;
    String Name;
    String ImagePath;
    /**
     * Set through setSelected, and carried through a parcel as 1 or 0.
     */
    boolean isSelected;

    public int getId() {
        return Id;
    }

    public String getName() {
        return Name;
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
