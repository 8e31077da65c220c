package zaltevex.payment;

public class BillRequest extends Request {

    /**
     * Passes both arguments straight to Request, which derives the language letter.
     */
    public BillRequest(String selectedSDKLang, String customerBrowserIP) {
        super(selectedSDKLang, customerBrowserIP);
    }

    public void setBillerCode(String categoryCode) {
    }

    public void setBill(Bill bill) {
    }

    public void setCustomer(CustomerInfo customerInfo) {
    }
}
