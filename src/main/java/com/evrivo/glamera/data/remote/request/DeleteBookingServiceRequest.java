/*
 * Names a single booking-service row, by id, to remove from its booking.
 */
package com.evrivo.glamera.data.remote.request;

public class DeleteBookingServiceRequest extends BaseRequest {

    private int BookingServiceId;

    public DeleteBookingServiceRequest(int bookingServiceId) {
        this.BookingServiceId = bookingServiceId;
    }
}
