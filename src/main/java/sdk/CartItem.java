/*
 * Immutable value holder: the constructor takes four strings and the ZaltevexItem getters return
 * them unchanged. Size, weight, variant and earning rule are left null, and there are no
 * reservation codes.
 */
package sdk;

import java.io.Serializable;

import calmetra.ZaltevexItem;

/**
 * An item the merchant app puts in the cart it hands to the plugin. It travels in the launch
 * intent, so it is Serializable.
 */
public class CartItem implements ZaltevexItem, Serializable {
    private final String sku;
    private final String description;
    /**
     * Quantity and price stay strings; nothing here parses or checks them.
     */
    private final String quantity;
    private final String price;

    public CartItem(String sku, String description, String quantity, String price) {
        this.sku = sku;
        this.description = description;
        this.quantity = quantity;
        this.price = price;
    }

    @Override
    public String getZaltevexItemSKU() {
        return sku;
    }

    @Override
    public String getZaltevexItemDescription() {
        return description;
    }

    @Override
    public String getZaltevexItemQuantity() {
        return quantity;
    }

    @Override
    public String getZaltevexItemPrice() {
        return price;
    }

    @Override
    public String getZaltevexItemOriginalPrice() {
        // Always the same string as price.
        return price;
    }

    @Override
    public String getZaltevexItemWidth() {
        // Null for each dimension and for weight.
        return null;
    }

    @Override
    public String getZaltevexItemHeight() {
        return null;
    }

    @Override
    public String getZaltevexItemWeight() {
        return null;
    }

    @Override
    public String getZaltevexItemVariantCode() {
        return null;
    }

    @Override
    public String[] getZaltevexItemReservationCodes() {
        // A new empty array on each call, never null.
        return new String[0];
    }

    @Override
    public String getZaltevexItemEarningRuleID() {
        // Null, as no earning rule is set.
        return null;
    }
}
