/*
 * Holds a mutable list of cart items and sums their prices into a total.
 */
package zaltevex.payment;

import java.util.ArrayList;
import java.util.List;

import resources.ResString;

public class Cart {
    private List<CartItem> items = new ArrayList<>();


    public List<CartItem> getItems() {
        return items;
    }

    /**
     * The double is appended as is, so a total of 15 renders as "15.0 EGP".
     */
    public String getTotalText() {
        return getTotal() + " EGP";
    }

    public int getServiceId() {
        return ResString.SERVICE_ID;
    }

    /**
     * A null or empty list returns 0. Otherwise the prices are summed in list order.
     */
    public double getTotal() {
        if (items == null || items.isEmpty())
            return 0;
        double total = 0;
        for (CartItem item : items) {
            total += item.getPrice();
        }
        return total;
    }
}
