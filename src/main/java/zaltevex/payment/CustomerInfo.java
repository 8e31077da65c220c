/*
 * Customer data for a request. One constructor fills only the shipping address and the other fills
 * only the email and mobile number, so the unset fields stay null unless
 * setSelectedShippingAddress is called later.
 */
package zaltevex.payment;

import com.google.gson.annotations.SerializedName;

public class CustomerInfo {

    @SerializedName("selectedShippingAddress")
    private ShippingAddress selectedShippingAddress;

    @SerializedName("email")
    private String email;

    @SerializedName("mobileNumber")
    private String mobileNumber;

    /**
     * Email and mobile number stay null with this constructor.
     */
    public CustomerInfo(ShippingAddress selectedShippingAddress) {
        this.selectedShippingAddress = selectedShippingAddress;
    }

    /**
     * The shipping address stays null until setSelectedShippingAddress is called.
     */
    public CustomerInfo(String email, String mobileNumber) {
        this.email = email;
        this.mobileNumber = mobileNumber;
    }

    public String getEmail() {
        return email;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public ShippingAddress getSelectedShippingAddress() {
        return selectedShippingAddress;
    }

    public void setNote(String note) {
    }

    public void setSelectedShippingAddress(ShippingAddress selectedShippingAddress) {
        this.selectedShippingAddress = selectedShippingAddress;
    }
}
