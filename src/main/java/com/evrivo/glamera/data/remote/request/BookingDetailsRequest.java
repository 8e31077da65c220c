/*
 * Names one booking, by its id, whose details are asked for.
 */
package com.evrivo.glamera.data.remote.request;

public class BookingDetailsRequest extends BaseRequest {

    private int BookingId;

    public BookingDetailsRequest(int bookingId) {
        this.BookingId = bookingId;
    }
}
