/*
 * Carries a provider's reviews: the client comments, a ranking summary and the AllowRank flag.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.OverallProviderReviews;
import com.evrivo.glamera.data.model.api.ProviderReview;
import java.util.List;

public class ProviderReviewsResponse extends BaseResponse {

    private List<ProviderReview> ClientComments;
    private OverallProviderReviews RankingSummary;
    /**
     * This is a primitive boolean, so it is false unless the response set it and is never null.
     */
    private boolean AllowRank;

    public List<ProviderReview> getClientComments() {
        return ClientComments;
    }

    public OverallProviderReviews getRankingSummary() {
        return RankingSummary;
    }

    public boolean isAllowRank() {
        return AllowRank;
    }
}
