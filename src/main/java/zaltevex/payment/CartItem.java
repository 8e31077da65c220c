/*
 * Cart line with a fixed id and name and a price that can change, which Cart sums.
 */
package zaltevex.payment;

public class CartItem {
    private int id;
    private double price;
    private String name;

    public CartItem(int id, String name, double price) {
        this.id = id;
        this.price = price;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * The double is appended as is, so a price of 10 renders as "10.0 EGP".
     */
    public String getPriceText() {
        return price + " EGP";
    }

    public int getId() {
        return id;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
