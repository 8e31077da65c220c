/*
 * Shipping address serialized as a receiver name and an address.
 */
package zaltevex.payment;

import com.google.gson.annotations.SerializedName;

public class ShippingAddress {
    @SerializedName("receiverName")
    private String receiverName;

    @SerializedName("address")
    String address;

    /**
     * Only the first argument, stored as the receiver name, and the second, stored as the address,
     * are kept. The phone, governorate code and city code are not stored.
     */
    public ShippingAddress(String fName, String lName, String phone, String govCode, String cityCode) {
        this.receiverName = fName;
        this.address = lName;
    }

    public String getAddress() {
        return address;
    }

    public String getReceiverName() {
        return receiverName;
    }
}
