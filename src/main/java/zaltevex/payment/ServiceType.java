/*
 * Gson fills a payment method from name, type, amount and enabled, and list code reads it as a
 * ListItem titled by its name. getTitle, getName and getLabel all return the same name field, and
 * three getters return the same type, so callers can use any of them. Missing keys give null, 0,
 * 0.0 and false.
 */
package zaltevex.payment;

import com.google.gson.annotations.SerializedName;

import listing.ListItem;

/**
 * A payment method of the merchant. Its type: 0 pay with a reference number, 1 card, 2 cash on
 * delivery; amount is the fixed fee it adds.
 */
public class ServiceType implements ListItem {
    @SerializedName("name")
    private String name;

    @SerializedName("type")
    private int type;

    @SerializedName("amount")
    private double amount;

    @SerializedName("enabled")
    private boolean enabled;

    @Override
    public Object getItem() {
        return this;
    }

    @Override
    public String getTitle() {
        return name;
    }

    @Override
    public int getIcon() {
        return 0;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return name;
    }

    // The checkout reads the type under three names.
    public int getType() {
        return type;
    }

    public int getTypeId() {
        return type;
    }

    public int getPaymentMethod() {
        return type;
    }

    public double getAmount() {
        return amount;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * No description text comes with a method (-1).
     */
    public int getDescriptionRes() {
        return -1;
    }
}
