/*
 * Holds the time slots for a booking under HourSlots rather than Result.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.BookingTimeSlot;
import java.util.List;

public class BookingTimeSlotsResponse extends BaseResponse {

    private List<BookingTimeSlot> HourSlots;

    public List<BookingTimeSlot> getHourSlots() {
        return HourSlots;
    }
}
