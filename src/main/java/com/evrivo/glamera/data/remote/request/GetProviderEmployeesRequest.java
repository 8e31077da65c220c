/*
 * Asks for the employees of the provider with the given account-setup id.
 */
package com.evrivo.glamera.data.remote.request;

public class GetProviderEmployeesRequest extends BaseRequest {

    private int AccountSetupId;

    public GetProviderEmployeesRequest(int accountSetupId) {
        this.AccountSetupId = accountSetupId;
    }
}
