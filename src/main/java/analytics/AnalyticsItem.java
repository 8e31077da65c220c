/*
 * Only setters exist; an item that is never given values keeps a null id and a price of 0.
 */
package analytics;

/**
 * One cart item as the analytics events list it (serialized with Gson).
 */
public class AnalyticsItem {

    private String id;
    private float price;

    public void setId(String id) {
        this.id = id;
    }

    public void setPrice(float price) {
        this.price = price;
    }
}
