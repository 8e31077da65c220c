/*
 * Gson model of a response's status: message code, numeric status code and description.
 */
package zaltevex.payment;

import com.google.gson.annotations.SerializedName;

public class BaseResponse {

    /**
     * The JSON key is spelled "messagCode"; matching it exactly is what lets Gson fill this field.
     */
    @SerializedName("messagCode")
    String messageCode;

    /**
     * Stays 0 when the key is missing, because Gson leaves absent primitives untouched.
     */
    @SerializedName("statusCode")
    int statusCode;

    @SerializedName("statusDescription")
    String statusDescription;

    /**
     * Never null; an absent description becomes "".
     */
    public String getStatusDescription() {
        return statusDescription == null ? "" : statusDescription;
    }

    public String getMessageCode() {
        // Unlike the description, this may return null.
        return messageCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
