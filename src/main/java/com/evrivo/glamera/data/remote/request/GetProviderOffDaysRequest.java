/*
 * Asks for the days off of the provider with this account-setup id.
 */
package com.evrivo.glamera.data.remote.request;

public class GetProviderOffDaysRequest extends BaseRequest {

    private int AccountSetupId;

    public GetProviderOffDaysRequest(int accountSetupId) {
        this.AccountSetupId = accountSetupId;
    }
}
