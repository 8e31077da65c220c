/*
 * Returns the client's not-rated booking nested inside Result; callers reach it through
 * getResult().getNotRatedBooking(), and either step may be null when unset.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.Booking;

public class IsClientHasUnRatedBookingResponse extends BaseResponse {

    private Result Result;

    public Result getResult() {
        return Result;
    }

    public static class Result {
        private Booking NotRatedBooking;

        public Booking getNotRatedBooking() {
            return NotRatedBooking;
        }
    }
}
