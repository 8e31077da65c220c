/*
 * A serializable holder for a currency name. Name is package-private, so code in the same package
 * can set it directly.
 */
package com.evrivo.glamera.data.model.api;

import java.io.Serializable;

public class Currency implements Serializable {

    String Name;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}
