/*
 * Bundles a promo code with the provider, client, chosen services and amount that it is to be
 * checked against. All values arrive through setters, and only Promocode can be read back.
 */
package com.evrivo.glamera.data.remote.request;

import java.util.List;

public class CheckPromoCodeRequest extends BaseRequest {

    private int AccountsetupId;
    private int CompannyId;
    private int ClientId;
    private List<Integer> ServiceIds;
    private String Promocode;
    private double Amount;
    private int VisibleApp;

    public void setAccountsetupId(int accountsetupId) {
        this.AccountsetupId = accountsetupId;
    }

    public void setCompannyId(int compannyId) {
        this.CompannyId = compannyId;
    }

    public void setClientId(int clientId) {
        this.ClientId = clientId;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list also show in this
     * request.
     */
    public void setServiceIds(List<Integer> serviceIds) {
        this.ServiceIds = serviceIds;
    }

    public String getPromocode() {
        return Promocode;
    }

    public void setPromocode(String promocode) {
        this.Promocode = promocode;
    }

    public void setAmount(double amount) {
        this.Amount = amount;
    }

    public void setVisibleApp(int visibleApp) {
        this.VisibleApp = visibleApp;
    }
}
