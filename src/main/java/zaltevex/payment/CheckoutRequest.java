/*
 * Request that carries a bill and customer info, both fixed at construction, on top of the Request
 * fields.
 */
package zaltevex.payment;

import com.google.gson.annotations.SerializedName;

public class CheckoutRequest extends Request {
    @SerializedName("bill")
    private Bill bill;

    @SerializedName("customer")
    private CustomerInfo customer;

    public CheckoutRequest(String selectedSDKLang, String customerBrowserIP, Bill bill,
                           CustomerInfo customerInfo) {
        super(selectedSDKLang, customerBrowserIP);
        this.bill = bill;
        this.customer = customerInfo;
    }
}
