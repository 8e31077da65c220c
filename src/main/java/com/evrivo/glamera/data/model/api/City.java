/*
 * A city with an id and a name, plus a selection flag that is not set by the constructor and so
 * starts false.
 */
package com.evrivo.glamera.data.model.api;

import androidx.annotation.NonNull;

public class City {
    private int Id;
    private String Name;
    private boolean isSelected;

    public City(int id, String name) {
        Id = id;
        Name = name;
    }

    public int getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @NonNull
    @Override
    public String toString() {
        // Returns only the name, so any code that shows a City through toString shows Name.
        return Name;
    }
}
