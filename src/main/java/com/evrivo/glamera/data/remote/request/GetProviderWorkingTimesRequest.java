/*
 * Asks for the working hours of the provider with this account-setup id.
 */
package com.evrivo.glamera.data.remote.request;

public class GetProviderWorkingTimesRequest extends BaseRequest {

    private int AccountSetupId;

    public GetProviderWorkingTimesRequest(int accountSetupId) {
        this.AccountSetupId = accountSetupId;
    }
}
