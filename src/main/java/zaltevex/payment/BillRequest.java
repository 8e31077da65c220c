/*
 * A bill request adds a biller code, a bill and customer info to the common Request fields, and
 * each is set after construction.
 */
package zaltevex.payment;

import com.google.gson.annotations.SerializedName;

public class BillRequest extends Request {
    @SerializedName("billerCode")
    private String billerCode;

    @SerializedName("bill")
    private Bill bill;

    @SerializedName("customer")
    private CustomerInfo customer;

    /**
     * Both arguments go unchanged to Request, which stores them as the merchant code and request
     * code.
     */
    public BillRequest(String selectedSDKLang, String customerBrowserIP) {
        super(selectedSDKLang, customerBrowserIP);
    }

    /**
     * The argument is stored under the "billerCode" key.
     */
    public void setBillerCode(String categoryCode) {
        this.billerCode = categoryCode;
    }

    public void setBill(Bill bill) {
        this.bill = bill;
    }

    public void setCustomer(CustomerInfo customerInfo) {
        this.customer = customerInfo;
    }
}
