/*
 * Value has a getter but no setter, so nothing in this class writes it.
 */
package com.evrivo.glamera.data.model.api;

/**
 * One resource text from the server, looked up by its key.
 */
public class AboutApp {

    private String Value;

    public String getValue() {
        return Value;
    }
}
