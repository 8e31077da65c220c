/*
 * Holds the client's addresses under ClientAddresses, which getClientAddresses returns without
 * copying.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.UserAddress;
import java.util.List;

public class UserAddressesResponse extends BaseResponse {

    private List<UserAddress> ClientAddresses;

    public List<UserAddress> getClientAddresses() {
        return ClientAddresses;
    }
}
