/*
 * Asks for one provider's details on behalf of a client. The constructor takes only the client id,
 * so Id and CompanyId stay 0 until they are set.
 */
package com.evrivo.glamera.data.remote.request;

public class GetProviderDetailsRequest extends BaseRequest {

    private int Id;
    private int CompanyId;
    private int ClientId;

    public GetProviderDetailsRequest(int clientId) {
        this.ClientId = clientId;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        this.Id = id;
    }

    public void setCompanyId(int companyId) {
        this.CompanyId = companyId;
    }
}
