/*
 * One sort option with an id, a name and a selection flag that can be changed.
 */
package com.evrivo.glamera.data.model.api;

public class SortBy {

    private int Id;
    private String Name;
    private boolean isSelected;

    /**
     * This constructor leaves isSelected false, the Java default; use the three-argument form or
     * setSelected to start selected.
     */
    public SortBy(int id, String name) {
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

    public SortBy(int id, String name, boolean isSelected) {
        Id = id;
        Name = name;
        this.isSelected = isSelected;
    }
}
