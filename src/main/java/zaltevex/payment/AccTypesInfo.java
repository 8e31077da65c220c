/*
 * Gson model holding two URL strings, filled by field name through SerializedName and read only
 * through getters.
 */
package zaltevex.payment;

import com.google.gson.annotations.SerializedName;

/**
 * The merchant's card settings from the merchant info: where the 3-D secure page is posted and
 * the address it returns to.
 */
public class AccTypesInfo {
    /**
     * Both fields stay null when the JSON lacks the key.
     */
    @SerializedName("authenticationUrl")
    private String authenticationUrl;

    @SerializedName("returnUrl")
    private String returnUrl;

    public String getAuthenticationUrl() {
        return authenticationUrl;
    }

    public String getReturnUrl() {
        return returnUrl;
    }
}
