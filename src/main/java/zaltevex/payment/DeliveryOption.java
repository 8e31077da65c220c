/*
 * A delivery option read from JSON, listed through ListItem with its name as the title. Its fee
 * values and cash-on-delivery range flag can only be read, not set.
 */
package zaltevex.payment;

import com.google.gson.annotations.SerializedName;

import listing.ListItem;

public class DeliveryOption implements ListItem {
    @SerializedName("name")
    private String name;

    /**
     * The fees are ints, so the JSON must hold whole numbers for them.
     */
    @SerializedName("shippingFees")
    private int shippingFees;

    /**
     * Read from the "cashOnDeliveryExtraFees" key, which differs from the field name.
     */
    @SerializedName("cashOnDeliveryExtraFees")
    private int codExtraFees;

    @SerializedName("codFeesViolatedAllowedRange")
    private boolean codFeesViolatedAllowedRange;

    @Override
    public Object getItem() {
        return this;
    }

    @Override
    public String getTitle() {
        return name;
    }


    public int getCodExtraFees() {
        return codExtraFees;
    }

    public String getName() {
        return name;
    }

    public int getShippingFees() {
        return shippingFees;
    }

    public boolean isCodFeesViolatedAllowedRange() {
        return codFeesViolatedAllowedRange;
    }

    @Override
    public int getIcon() {
        return 0;
    }
}
