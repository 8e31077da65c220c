/*
 * Pairs a list of providers with a list of services, as one response can return both together.
 */
package com.evrivo.glamera.data.model.other;

import com.evrivo.glamera.data.model.api.Provider;
import com.evrivo.glamera.data.model.api.Service;
import java.util.List;

public class ServiceAndProviders {

    /**
     * Holds Provider objects despite its name, so read it through getAccountSetupBasic as a
     * provider list.
     */
    private List<Provider> AccountSetupBasic;
    private List<Service> Services;

    public List<Provider> getAccountSetupBasic() {
        return AccountSetupBasic;
    }

    public void setAccountSetupBasic(List<Provider> accountSetupBasic) {
        this.AccountSetupBasic = accountSetupBasic;
    }

    public List<Service> getServices() {
        return Services;
    }

    public void setServices(List<Service> services) {
        this.Services = services;
    }
}
