/*
 * Getters only, each returning text, so quantities, prices and sizes come as strings. Reservation
 * codes come as an array of strings.
 */
package calmetra;

/**
 * An item of the merchant's cart, every value as text.
 */
public interface ZaltevexItem {
    String getZaltevexItemSKU();

    String getZaltevexItemDescription();

    String getZaltevexItemQuantity();

    String getZaltevexItemPrice();

    String getZaltevexItemOriginalPrice();

    String getZaltevexItemWidth();

    String getZaltevexItemHeight();

    String getZaltevexItemWeight();

    String getZaltevexItemVariantCode();

    String[] getZaltevexItemReservationCodes();

    String getZaltevexItemEarningRuleID();
}
