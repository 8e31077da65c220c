/*
 * Bundles the lists a search screen needs: areas, business types and services, each set and read
 * as a whole list.
 */
package com.evrivo.glamera.data.model.other;

import com.evrivo.glamera.data.model.api.Area;
import com.evrivo.glamera.data.model.api.BusinessType;
import java.util.List;

public class SearchData {

    private List<Area> Areas;
    private List<BusinessType> BusinessTypes;
    /**
     * The services are SearchBean entries, not Service, and the list may be null if never set.
     */
    private List<SearchBean> Services;

    public List<Area> getAreas() {
        return Areas;
    }

    public void setAreas(List<Area> areas) {
        this.Areas = areas;
    }

    public List<BusinessType> getBusinessTypes() {
        return BusinessTypes;
    }

    public void setBusinessTypes(List<BusinessType> businessTypes) {
        this.BusinessTypes = businessTypes;
    }

    public List<SearchBean> getServices() {
        return Services;
    }

    public void setServices(List<SearchBean> services) {
        this.Services = services;
    }
}
