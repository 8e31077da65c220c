/*
 * Carries the card details and customer contacts that Gson writes out under the listed keys. Every
 * value is a string, so the month and year keep whatever form the caller passed, leading zeros
 * included.
 */
package zaltevex.payment;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the card token request.
 */
public class CardPaymentRequest {
    @SerializedName("cvv")
    private String cvv;

    @SerializedName("expiryMonth")
    private String expiryMonth;

    @SerializedName("expiryYear")
    private String expiryYear;

    @SerializedName("cardNumber")
    private String cardNumber;

    @SerializedName("customerProfileId")
    private String customerProfileId;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("email")
    private String email;

    @SerializedName("merchantId")
    private String merchantId;

    /**
     * Copies each argument as given, with no checks. Gson by default leaves null fields out of the
     * JSON, so a null argument drops its key.
     */
    public CardPaymentRequest(String cvv, String expiryMonth, String expiryYear, String cardNumber,
                              String customerProfileId, String mobile, String email, String merchantId) {
        this.cvv = cvv;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.cardNumber = cardNumber;
        this.customerProfileId = customerProfileId;
        this.mobile = mobile;
        this.email = email;
        this.merchantId = merchantId;
    }
}
