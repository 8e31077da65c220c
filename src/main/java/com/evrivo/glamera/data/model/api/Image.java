/*
 * An image entry with a path, a sort position and a main-image flag; ImageSort has no getter, so
 * outside the package only code with field access can read it.
 */
package com.evrivo.glamera.data.model.api;

import java.io.Serializable;

/**
 * Fields stay package-private so Image$$Parcelable, in the same package, can read and write them.
 */
public class Image implements Serializable {

    String ImagePath;
    int ImageSort;
    boolean MainFlag;

    public String getImagePath() {
        return ImagePath;
    }

    public boolean isMainFlag() {
        return MainFlag;
    }
}
