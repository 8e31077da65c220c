/*
 * Holds one Booking under the field BookingDetails rather than Result, read through its getter.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.Booking;

public class BookingDetailsResponse extends BaseResponse {

    private Booking BookingDetails;

    public Booking getBookingDetails() {
        return BookingDetails;
    }
}
