package zaltevex.payment;

public class CheckoutRequest extends Request {

    /**
     * Language and IP go to Request, which maps the language to one letter.
     */
    public CheckoutRequest(String selectedSDKLang, String customerBrowserIP, Bill bill,
                           CustomerInfo customerInfo) {
        super(selectedSDKLang, customerBrowserIP);
    }
}
