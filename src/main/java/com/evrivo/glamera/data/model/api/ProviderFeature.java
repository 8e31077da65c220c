/*
 * Holds one provider feature: a nullable drawable number, an image and a name.
 * ProviderFeature$$Parcelable builds it with the no-argument constructor before filling the
 * fields, while the two-argument constructor leaves Image null.
 */
package com.evrivo.glamera.data.model.api;

import java.io.Serializable;

public class ProviderFeature implements Serializable {

    Integer HealthDrawable;
    String Image;
    String Name;

    public ProviderFeature(){}


    public Integer getHealthDrawable() {
        return HealthDrawable;
    }

    public String getImage() {
        return Image;
    }

    public String getName() {
        return Name;
    }

    public ProviderFeature(Integer healthDrawable, String name) {
        HealthDrawable = healthDrawable;
        Name = name;
    }
}
