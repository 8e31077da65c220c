package com.evrivo.glamera.data.model.other;

public class FilterObj {

    private int Id;
    private String Name;

    public FilterObj(int id, String name) {
        this.Id = id;
        this.Name = name;
    }

    public int getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }
}
