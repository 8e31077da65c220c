/*
 * Holds three booking lists side by side: upcoming, pending and history. Which of them come back
 * depends on the BookingType sent, so a caller should check each list before using it.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.Booking;
import java.util.List;

public class BookingResponse extends BaseResponse {

    private List<Booking> UpcomingList;
    private List<Booking> PendingList;
    private List<Booking> HistoryList;

    public List<Booking> getUpcomingList() {
        return UpcomingList;
    }

    public List<Booking> getPendingList() {
        return PendingList;
    }

    public List<Booking> getHistoryList() {
        return HistoryList;
    }
}
