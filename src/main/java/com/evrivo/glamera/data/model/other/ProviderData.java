/*
 * Groups a provider's offers, packages and service categories, the three sources a catalogue
 * screen can build its tabs from.
 */
package com.evrivo.glamera.data.model.other;

import com.evrivo.glamera.data.model.api.ProviderOffer;
import com.evrivo.glamera.data.model.api.ProviderPackage;
import com.evrivo.glamera.data.model.api.ServiceCategory;
import java.util.List;

public class ProviderData {

    private List<ProviderOffer> Offers;
    private List<ProviderPackage> Packages;
    /**
     * Each list is held as passed, not copied, and may be null if never set, so callers should
     * check before iterating.
     */
    private List<ServiceCategory> ServiceCategories;

    public List<ProviderOffer> getOffers() {
        return Offers;
    }

    public void setOffers(List<ProviderOffer> offers) {
        this.Offers = offers;
    }

    public List<ProviderPackage> getPackages() {
        return Packages;
    }

    public void setPackages(List<ProviderPackage> packages) {
        this.Packages = packages;
    }

    public List<ServiceCategory> getServiceCategories() {
        return ServiceCategories;
    }

    public void setServiceCategories(List<ServiceCategory> serviceCategories) {
        this.ServiceCategories = serviceCategories;
    }
}
