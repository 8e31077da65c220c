/*
 * Asks for one page of a provider's offers and categories, narrowed by service and category; all
 * four values are fixed at construction.
 */
package com.evrivo.glamera.data.remote.request;

public class GetProviderOffersAndCategoriesRequest extends BaseRequest {

    private int AccountSetupId;
    private int ServiceId;
    private int PageIndex;
    private int CategoryId;

    public GetProviderOffersAndCategoriesRequest(int accountSetupId, int serviceId, int pageIndex, int categoryId) {
        this.AccountSetupId = accountSetupId;
        this.ServiceId = serviceId;
        this.PageIndex = pageIndex;
        this.CategoryId = categoryId;
    }
}
