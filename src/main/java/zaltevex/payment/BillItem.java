/*
 * A line item with no setters, filled once by its constructor and read through the ZaltevexItem
 * getters. Bill.getTotalCost parses the price and quantity strings, so those two must hold numeric
 * text, while the other fields pass through to the JSON as given.
 */
package zaltevex.payment;

import com.google.gson.annotations.SerializedName;
import calmetra.ZaltevexItem;

/**
 * Line item kept entirely as strings, matching the ZaltevexItem getters; Gson writes each field under
 * its own key.
 */
public class BillItem implements ZaltevexItem {
    /**
     * Width, height and weight stay as unparsed text, and nothing in this class checks their
     * format.
     */
    @SerializedName("width")
    private String width = null;

    @SerializedName("height")
    private String height = null;

    @SerializedName("weight")
    private String weight = null;

    @SerializedName("variantCode")
    private String variantCode = null;

    /**
     * The empty-array default is always overwritten by the constructor, so passing null leaves
     * this field null and serializes it that way.
     */
    @SerializedName("reservationCodes")
    private String[] reservationCodes = new String[0];

    @SerializedName("earningRuleId")
    private String earningRuleId = null;

    /**
     * Quantity comes before price in the parameter list. Swapping the two leaves Bill's
     * price-times-quantity product unchanged but sends each value under the wrong key.
     */
    public BillItem(String productSKU, String description, String quantity, String price, String originalPrice, String width, String height, String weight, String variantCode, String[] reservationCodes, String earningRuleId) {
        this.productSKU = productSKU;
        this.description = description;
        this.price = price;
        this.originalPrice = originalPrice;
        this.quantity = quantity;
        this.width = width;
        this.height = height;
        this.weight = weight;
        this.variantCode = variantCode;
        this.reservationCodes = reservationCodes;
        this.earningRuleId = earningRuleId;
    }

    @Override
    public String getZaltevexItemDescription() {
        return description;
    }

    @Override
    public String getZaltevexItemEarningRuleID() {
        return earningRuleId;
    }

    @Override
    public String getZaltevexItemHeight() {
        return height;
    }

    @Override
    public String getZaltevexItemOriginalPrice() {
        return originalPrice;
    }

    @Override
    public String getZaltevexItemPrice() {
        return price;
    }

    @Override
    public String getZaltevexItemQuantity() {
        return quantity;
    }

    /**
     * Returns the stored array itself, so a caller that edits its elements changes what this item
     * serializes.
     */
    @Override
    public String[] getZaltevexItemReservationCodes() {
        return reservationCodes;
    }

    @Override
    public String getZaltevexItemSKU() {
        return productSKU;
    }

    @Override
    public String getZaltevexItemVariantCode() {
        return variantCode;
    }

    @Override
    public String getZaltevexItemWeight() {
        return weight;
    }

    @Override
    public String getZaltevexItemWidth() {
        return width;
    }

    @SerializedName("productSKU")
    private String productSKU;

    @SerializedName("description")
    private String description;

    @SerializedName("price")
    private String price;

    @SerializedName("originalPrice")
    private String originalPrice;

    @SerializedName("quantity")
    private String quantity;
}
