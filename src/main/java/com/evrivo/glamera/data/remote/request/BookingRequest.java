/*
 * Carries one page of a client's bookings query. Every field is fixed by the all-argument
 * constructor and there are no setters, so asking for the next page takes a new object.
 */
package com.evrivo.glamera.data.remote.request;

/**
 * LastBookingId pages the list; BookingType chooses which lists come back.
 */
public class BookingRequest extends BaseRequest {

    private int PageSize;
    private boolean PagingEnabled;
    private int LastBookingId;
    private int ClientId;
    private int BookingType;

    public BookingRequest(int pageSize, boolean pagingEnabled, int lastBookingId, int clientId, int bookingType) {
        this.PageSize = pageSize;
        this.PagingEnabled = pagingEnabled;
        this.LastBookingId = lastBookingId;
        this.ClientId = clientId;
        this.BookingType = bookingType;
    }
}
