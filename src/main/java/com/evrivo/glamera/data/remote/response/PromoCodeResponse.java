/*
 * Returns the outcome of applying a promo code, nested in Result together with the code and two
 * amounts.
 */
package com.evrivo.glamera.data.remote.response;

/**
 * DiscountValue is taken off the amount; RequestedAmount is what is left to pay.
 */
public class PromoCodeResponse extends BaseResponse {

    private Result Result;

    public Result getResult() {
        return Result;
    }

    public static class Result {
        private String PromoCode;
        /**
         * Both amounts are primitive doubles that default to 0 when unset, so a zero discount and
         * a missing one look the same.
         */
        private double DiscountValue;
        private double RequestedAmount;

        public String getPromoCode() {
            return PromoCode;
        }

        public void setPromoCode(String promoCode) {
            PromoCode = promoCode;
        }

        public double getDiscountValue() {
            return DiscountValue;
        }

        public double getRequestedAmount() {
            return RequestedAmount;
        }
    }
}
