/*
 * Nests the id of the created or changed booking inside a small Result class rather than holding
 * it as a bare field, so callers read it through getResult().getId().
 */
package com.evrivo.glamera.data.remote.response;

/**
 * Result carries the id of the booking made or changed.
 */
public class CreateBookingResponse extends BaseResponse {

    private Result Result;

    public Result getResult() {
        return Result;
    }

    public static class Result {
        private int Id;

        public int getId() {
            return Id;
        }
    }
}
