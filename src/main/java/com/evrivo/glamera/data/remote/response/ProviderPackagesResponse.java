/*
 * Holds a provider's packages under the Packages field, which getPackages returns as stored.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.ProviderPackage;
import java.util.List;

public class ProviderPackagesResponse extends BaseResponse {

    private List<ProviderPackage> Packages;

    public List<ProviderPackage> getPackages() {
        return Packages;
    }
}
