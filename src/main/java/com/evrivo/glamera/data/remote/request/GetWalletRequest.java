/*
 * Wallet history body whose two fields are set only by the constructor; the class has no setters
 * or getters.
 */
package com.evrivo.glamera.data.remote.request;

public class GetWalletRequest extends BaseRequest {

    public GetWalletRequest(boolean clacCurrentBalance, int clientId) {
        ClacCurrentBalance = clacCurrentBalance;
        ClientId = clientId;
    }

    private boolean ClacCurrentBalance;
    private int ClientId;

}
