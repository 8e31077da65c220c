/*
 * Body for ProviderServices.getOffers; every field defaults to 0 or false, and each constructor or
 * setter fills only its own fields.
 */
package com.evrivo.glamera.data.remote.request;

public class GetOffersRequest extends BaseRequest {

    private int PageSize;
    private int TagId;
    private int OfferCategoryId;
    private boolean PagingEnabled;

    public GetOffersRequest(int tagId) {
        TagId = tagId;
    }

    public int getOfferCategoryId() {
        return OfferCategoryId;
    }

    public void setOfferCategoryId(int offerCategoryId) {
        OfferCategoryId = offerCategoryId;
    }

    public GetOffersRequest() {

    }

    /**
     * This is the only constructor that sets paging and page size; the others leave PageSize at 0
     * and paging off.
     */
    public GetOffersRequest(boolean pagingEnabled, int pageSize) {
        this.PagingEnabled = pagingEnabled;
        PageSize = pageSize;
    }

}
