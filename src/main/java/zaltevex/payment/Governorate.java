/*
 * A governorate read from JSON, listed through ListItem with its name as the title, and holding
 * its code and cities.
 */
package zaltevex.payment;

import com.google.gson.annotations.SerializedName;

import listing.ListItem;

import java.util.List;

public class Governorate implements ListItem {
    @SerializedName("code")
    String code;

    @SerializedName("name")
    String name;

    /**
     * Read from the "cityDataModels" key. It is null when the response omits that key.
     */
    @SerializedName("cityDataModels")
    List<City> cities;

    @Override
    public Object getItem() {
        return this;
    }

    @Override
    public String getTitle() {
        return name;
    }


    public List<City> getCities() {
        return cities;
    }

    public String getCode() {
        return code;
    }

    @Override
    public int getIcon() {
        return 0;
    }
}
