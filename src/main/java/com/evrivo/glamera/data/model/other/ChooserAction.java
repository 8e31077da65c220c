/*
 * A titled action for a chooser, with an int Type that callers switch on; both are fixed at
 * construction.
 */
package com.evrivo.glamera.data.model.other;

public class ChooserAction {

    private String Title;
    private int Type;

    public ChooserAction(String title, int type) {
        this.Title = title;
        this.Type = type;
    }

    public String getTitle() {
        return Title;
    }

    public int getType() {
        return Type;
    }
}
