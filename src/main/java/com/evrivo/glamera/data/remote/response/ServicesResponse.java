/*
 * Holds a list of services under the Services field rather than Result.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.Service;
import java.util.List;

public class ServicesResponse extends BaseResponse {

    private List<Service> Services;

    public List<Service> getServices() {
        return Services;
    }
}
