/*
 * Returns a provider's offers and service categories together in one nested Result, so both lists
 * arrive in the same response. Each getter returns its list as stored, null when it was not set.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.ProviderOffer;
import com.evrivo.glamera.data.model.api.ServiceCategory;
import java.util.List;

public class ProviderOffersAndCategoriesResponse extends BaseResponse {

    private Result Result;

    public Result getResult() {
        return Result;
    }

    public static class Result {
        private List<ProviderOffer> Offers;
        private List<ServiceCategory> ServiceCategories;

        public List<ProviderOffer> getOffers() {
            return Offers;
        }

        public List<ServiceCategory> getServiceCategories() {
            return ServiceCategories;
        }
    }
}
