/*
 * Read-only detail record of a country, with an id, a name and two value fields exposed only
 * through getters.
 */
package com.evrivo.glamera.data.model.api;

/**
 * One detail code of a country: FieldOneValue and FieldTwoValue carry what the Country built from
 * it needs.
 */
public class CountryDetails {

    private int Id;
    private String Name;
    /**
     * The two values are opaque strings here; nothing in this class parses or checks them.
     */
    private String FieldOneValue;
    private String FieldTwoValue;

    public int getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public String getFieldOneValue() {
        return FieldOneValue;
    }

    public String getFieldTwoValue() {
        return FieldTwoValue;
    }
}
