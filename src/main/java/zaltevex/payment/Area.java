/*
 * Gson-filled code and name pair, shown through the ListItem interface.
 */
package zaltevex.payment;

import com.google.gson.annotations.SerializedName;

import listing.ListItem;

/**
 * Leaf of the governorate, city and area tree, listed by name with icon 0.
 */
public class Area implements ListItem {
    @SerializedName("code")
    String code;

    @SerializedName("name")
    String name;

    @Override
    public Object getItem() {
        // Returns itself, so a picked entry can be cast back to Area to read its code.
        return this;
    }

    @Override
    public String getTitle() {
        return name;
    }

    public String getCode() {
        return code;
    }

    @Override
    public int getIcon() {
        return 0;
    }
}
