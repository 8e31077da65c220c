/*
 * A reason for reporting a booking, with an id, a localized name and an isSelected flag the app
 * sets.
 */
package com.evrivo.glamera.data.model.api;

public class ReportBookingReasons {

    private int DbId;
    private String LocalizedName;
    private boolean isSelected;

    public int getDbId() {
        return DbId;
    }

    public String getLocalizedName() {
        return LocalizedName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }
}
