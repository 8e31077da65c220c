/*
 * Asks for a provider's packages within one category and service, with all three ids fixed at
 * construction.
 */
package com.evrivo.glamera.data.remote.request;

public class GetProviderPackagesRequest extends BaseRequest {

    private int AccountSetupId;
    private int CategoryId;
    private int ServiceId;

    public GetProviderPackagesRequest(int accountSetupId, int categoryId, int serviceId) {
        this.AccountSetupId = accountSetupId;
        this.CategoryId = categoryId;
        this.ServiceId = serviceId;
    }
}
