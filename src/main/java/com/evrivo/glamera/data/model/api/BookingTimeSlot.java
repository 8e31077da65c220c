/*
 * Holds one bookable time slot from the API together with app-side state; Hour and Time have no
 * setters, while AdapterID and isSelected are set by the app.
 */
package com.evrivo.glamera.data.model.api;

/**
 * Hour is the slot as shown (12-hour clock); Time is the same slot as sent (24-hour clock).
 */
public class BookingTimeSlot {

    private int AdapterID;
    private String Hour;
    private String Time;
    /**
     * Starts false and changes only through setSelected.
     */
    private boolean isSelected;

    public int getAdapterID() {
        return AdapterID;
    }

    public void setAdapterID(int adapterID) {
        this.AdapterID = adapterID;
    }

    public String getHour() {
        return Hour;
    }

    public String getTime() {
        return Time;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }
}
