package com.evrivo.glamera.data.model.other;

import java.io.Serializable;

/**
 * A fixed id and name pair for filter choices; it is Serializable, so it can be passed through
 * Java serialization, for example in an Intent extra.
 */
public class FilterObj implements Serializable {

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
