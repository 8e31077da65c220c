/*
 * Asks for one list of sort options, chosen by the SearchType number.
 */
package com.evrivo.glamera.data.remote.request;

/**
 * SearchType 1 asks for the service sort options, 2 for the provider ones.
 */
public class GetSortByOptionsRequest extends BaseRequest {

    private int SearchType;

    public GetSortByOptionsRequest(int searchType) {
        this.SearchType = searchType;
    }
}
