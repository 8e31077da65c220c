/*
 * Gson fills the two fields from the JSON answer of a bill upload, and they can only be read.
 * There are no setters, and a missing expiryDate key leaves the expiry at 0.
 */
package zaltevex.payment;

import com.google.gson.annotations.SerializedName;

/**
 * An uploaded bill: the reference the customer pays with, and when it expires (epoch millis).
 */
public class BillUploadInfo {
    @SerializedName("referenceNumber")
    private String referenceNumber;

    @SerializedName("expiryDate")
    private long expiryDate;

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public long getExpiryDate() {
        return expiryDate;
    }
}
