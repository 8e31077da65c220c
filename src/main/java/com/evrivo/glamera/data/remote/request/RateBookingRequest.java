/*
 * Body for rating a booking: the booking, comment, score, rated account and client, filled through
 * setters after either constructor.
 */
package com.evrivo.glamera.data.remote.request;

public class RateBookingRequest extends BaseRequest {

    private int BookingId;
    private String Comment;
    private float RankVaue;
    private int RankedAccountSetupId;
    private int ClientId;

    /**
     * Leaves ClientId at 0 until setClientId is called, whereas the int constructor sets it
     * directly.
     */
    public RateBookingRequest() {
    }

    public int getBookingId() {
        return BookingId;
    }

    public String getComment() {
        return Comment;
    }

    public float getRankVaue() {
        return RankVaue;
    }

    public void setBookingId(int bookingId) {
        BookingId = bookingId;
    }

    /**
     * ClientId and RankedAccountSetupId have setters but no getters, so they can be written
     * through this class but not read back.
     */
    public void setClientId(int clientId) {
        ClientId = clientId;
    }

    public void setComment(String comment) {
        Comment = comment;
    }

    public void setRankVaue(float rankVaue) {
        RankVaue = rankVaue;
    }

    public void setRankedAccountSetupId(int rankedAccountSetupId) {
        RankedAccountSetupId = rankedAccountSetupId;
    }

    public RateBookingRequest(int clientId) {
        ClientId = clientId;
    }
}
