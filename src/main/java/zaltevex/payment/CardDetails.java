/*
 * Card data that Gson reads or writes under the annotated keys, with plain getters and setters for
 * each field. The expiry values use the keys "expiryDateMonth" and "expiryDateYear", which differ
 * from the field names.
 */
package zaltevex.payment;

import com.google.gson.annotations.SerializedName;

public class CardDetails {

    /**
     * All four fields are package-private, so classes in this package can read or assign them
     * directly without the setters.
     */
    @SerializedName("cvv")
    String cvv;

    @SerializedName("expiryDateMonth")
    String expiryMonth;

    @SerializedName("expiryDateYear")
    String expiryYear;

    @SerializedName("accountNumber")
    String accountNumber;

    public String getCvv() {
        return cvv;
    }

    public String getExpiryMonth() {
        return expiryMonth;
    }

    public String getExpiryYear() {
        return expiryYear;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public void setExpiryMonth(String expiryMonth) {
        this.expiryMonth = expiryMonth;
    }

    public void setExpiryYear(String expiryYear) {
        this.expiryYear = expiryYear;
    }
}
