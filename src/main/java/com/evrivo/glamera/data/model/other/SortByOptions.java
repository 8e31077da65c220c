package com.evrivo.glamera.data.model.other;

import com.evrivo.glamera.data.model.api.SortBy;
import java.util.List;

/**
 * Holds two separate sort option lists, one for services and one for providers, so each list
 * screen takes its own.
 */
public class SortByOptions {

    private List<SortBy> ServiceSortOptions;
    /**
     * Both lists use the same SortBy type, so nothing in the type alone tells them apart.
     */
    private List<SortBy> ProviderSortOptions;

    public List<SortBy> getServiceSortOptions() {
        return ServiceSortOptions;
    }

    public void setServiceSortOptions(List<SortBy> serviceSortOptions) {
        this.ServiceSortOptions = serviceSortOptions;
    }

    public List<SortBy> getProviderSortOptions() {
        return ProviderSortOptions;
    }

    public void setProviderSortOptions(List<SortBy> providerSortOptions) {
        this.ProviderSortOptions = providerSortOptions;
    }
}
