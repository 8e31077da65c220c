/*
 * Wraps the prepared payment in a nested Result with a single Id string; getResult returns null
 * when no Result was set, so check it before calling getId.
 */
package com.evrivo.glamera.data.remote.response;

/**
 * Result carries the checkout id the payment screen opens.
 */
public class HyperPayPreparePaymentResponse extends BaseResponse {

    private Result Result;

    public Result getResult() {
        return Result;
    }

    public static class Result {
        private String Id;

        public String getId() {
            return Id;
        }
    }
}
