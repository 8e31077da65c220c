/*
 * A read-only notification record; its only derived value is a relative-time label built from
 * AddedDate.
 */
package com.evrivo.glamera.data.model.api;

import com.evrivo.glamera.utils.DateHelper;

public class Notification {
    private String Image;
    private String Message;
    private int Id;
    private boolean IsRead;
    private String AddedDate;
    private int AccountSetupId;
    private String Title;
    private int BookingId;

    public int getAccountSetupId() {
        return AccountSetupId;
    }

    public String getAddedDate() {
        return AddedDate;
    }

    public int getBookingId() {
        return this.BookingId;
    }

    public String getDateFormatted() {
        // Passes AddedDate straight to DateHelper with the yyyy-MM-dd'T'HH:mm:ss pattern. There is
        // no empty check here, unlike in Blog, so a missing date reaches DateHelper unchanged.
        return DateHelper.getRelativeTime(AddedDate, "yyyy-MM-dd'T'HH:mm:ss");
    }

    public int getId() {
        return this.Id;
    }

    public String getImage() {
        return this.Image;
    }

    public String getMessage() {
        return this.Message;
    }

    public String getTitle() {
        return this.Title;
    }

    public boolean isRead() {
        return this.IsRead;
    }
}
