/*
 * Gson fills the code, name and area list of one city. As a ListItem the city is its own item and
 * its name is the title, so a list can show the name and hand back the whole City. getIcon returns
 * 0.
 */
package zaltevex.payment;

import com.google.gson.annotations.SerializedName;

import listing.ListItem;

import java.util.List;

/**
 * Middle level of the tree. A governorate holds cities, and each city holds areas read from
 * "areaDataModels".
 */
public class City implements ListItem {
    @SerializedName("code")
    String code;

    @SerializedName("name")
    String name;

    @SerializedName("areaDataModels")
    List<Area> areas;

    @Override
    public Object getItem() {
        return this;
    }

    @Override
    public String getTitle() {
        return name;
    }


    /**
     * Null when the response has no areaDataModels key.
     */
    public List<Area> getAreas() {
        return areas;
    }

    public String getCode() {
        return code;
    }

    @Override
    public int getIcon() {
        return 0;
    }
}
