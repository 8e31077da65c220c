/*
 * A business type from the API with a display name in Na, an image path and two ids, all read-only
 * through getters.
 */
package com.evrivo.glamera.data.model.api;

/**
 * DbId is the numeric id the API filters by; Id is the key sent to analytics.
 */
public class BusinessType {

    private String Id;
    private int DbId;
    private String Na;
    private String ImagePath;

    public String getId() {
        return Id;
    }

    public int getDbId() {
        return DbId;
    }

    public String getNa() {
        return Na;
    }

    public String getImagePath() {
        return ImagePath;
    }
}
