/*
 * Holds the provider list under the AccountSetupBasic field, which getAccountSetupBasic returns
 * unchanged.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.Provider;
import java.util.List;

public class ProvidersResponse extends BaseResponse {

    private List<Provider> AccountSetupBasic;

    public List<Provider> getAccountSetupBasic() {
        return AccountSetupBasic;
    }
}
