/*
 * Combines a provider, its reviews and its rating summary into one object so a screen can take
 * them together.
 */
package com.evrivo.glamera.data.model.other;

import com.evrivo.glamera.data.model.api.OverallProviderReviews;
import com.evrivo.glamera.data.model.api.Provider;
import com.evrivo.glamera.data.model.api.ProviderReview;
import java.util.List;

public class ProviderBasicInfo {

    /**
     * Field names match their types, so inside this class Provider names the field unless
     * qualified.
     */
    private Provider Provider;
    private List<ProviderReview> ProviderReviews;
    /**
     * The summary is held separately from the review list and is not recomputed from it here.
     */
    private OverallProviderReviews OverallProviderReview;

    public Provider getProvider() {
        return Provider;
    }

    public void setProvider(Provider provider) {
        this.Provider = provider;
    }

    public List<ProviderReview> getProviderReviews() {
        return ProviderReviews;
    }

    public void setProviderReviews(List<ProviderReview> providerReviews) {
        this.ProviderReviews = providerReviews;
    }

    public OverallProviderReviews getOverallProviderReview() {
        return OverallProviderReview;
    }

    public void setOverallProviderReview(OverallProviderReviews overallProviderReview) {
        this.OverallProviderReview = overallProviderReview;
    }
}
