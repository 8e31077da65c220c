/*
 * Carries three tag lists at once (provider, service and trending), all as SearchBean entries.
 * Each getter returns its own list, and any of them may be null independently of the others.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.other.SearchBean;
import java.util.List;

public class TagsResponse extends BaseResponse {

    private List<SearchBean> ProviderTags;
    private List<SearchBean> ServiceTags;
    private List<SearchBean> TrendingTags;

    public List<SearchBean> getProviderTags() {
        return ProviderTags;
    }

    public List<SearchBean> getServiceTags() {
        return ServiceTags;
    }

    public List<SearchBean> getTrendingTags() {
        return TrendingTags;
    }
}
