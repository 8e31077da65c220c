/*
 * Gson reads the referenceNumber key into the one field, which can only be read; a missing key
 * leaves it null.
 */
package zaltevex.payment;

import com.google.gson.annotations.SerializedName;

/**
 * A card payment: its transaction reference.
 */
public class PaymentInfo {
    @SerializedName("referenceNumber")
    private String referenceNumber;

    public String getReferenceNumber() {
        return referenceNumber;
    }
}
