/*
 * Returns offers nested as Result.BasicOfferList; reaching the list takes
 * getResult().getBasicOfferList(), and either level is null when unset.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.Offer;
import java.util.List;

public class OffersResponse extends BaseResponse {

    private Result Result;

    public Result getResult() {
        return Result;
    }

    public static class Result {
        private List<Offer> BasicOfferList;

        public List<Offer> getBasicOfferList() {
            return BasicOfferList;
        }
    }
}
