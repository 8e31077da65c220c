/*
 * Moves one booking to a new status, with ClassType as a string tag and, for a cancellation, a
 * reason id and a comment. Every field comes through a setter.
 */
package com.evrivo.glamera.data.remote.request;

public class UpdateBookingStatusRequest extends BaseRequest {

    private int Id;
    private int BookingStatus;
    private String ClassType;
    private int CancellationReasonId;
    private String CancellationComment;

    public void setId(int id) {
        this.Id = id;
    }

    public void setBookingStatus(int bookingStatus) {
        this.BookingStatus = bookingStatus;
    }

    public void setClassType(String classType) {
        this.ClassType = classType;
    }

    /**
     * Returns 0 while no reason has been set, since int fields start at 0.
     */
    public int getCancellationReasonId() {
        return CancellationReasonId;
    }

    public void setCancellationReasonId(int cancellationReasonId) {
        this.CancellationReasonId = cancellationReasonId;
    }

    public void setCancellationComment(String cancellationComment) {
        this.CancellationComment = cancellationComment;
    }
}
