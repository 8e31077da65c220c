/*
 * A courier read from JSON, listed through ListItem with its name as the title and no icon.
 */
package zaltevex.payment;

import com.google.gson.annotations.SerializedName;

import listing.ListItem;

import java.util.List;

public class Courier implements ListItem {
    @SerializedName("name")
    private String name;

    /**
     * Read from the "deliveryDataModel" key. It is null when the response omits that key.
     */
    @SerializedName("deliveryDataModel")
    private List<DeliveryOption> deliveryOptions;

    @Override
    public Object getItem() {
        return this;
    }

    @Override
    public String getTitle() {
        return name;
    }


    public List<DeliveryOption> getDeliveryOptions() {
        return deliveryOptions;
    }

    public String getName() {
        return name;
    }

    @Override
    public int getIcon() {
        return 0;
    }
}
