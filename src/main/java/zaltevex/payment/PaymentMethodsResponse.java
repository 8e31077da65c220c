/*
 * Response that adds a shipping status, the available payment methods and account-type info to
 * BaseResponse. Gson fills each of these from its annotated key.
 */
package zaltevex.payment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentMethodsResponse extends BaseResponse {

    /**
     * Kept as raw text, and no values are checked here.
     */
    @SerializedName("shippingStatus")
    String shippingStatus;

    @SerializedName("paymentMethods")
    List<ServiceType> paymentMethods;

    @SerializedName("accTypesInfo")
    AccTypesInfo accTypesInfo;

    public AccTypesInfo getAccTypesInfo() {
        return accTypesInfo;
    }

    public List<ServiceType> getPaymentMethods() {
        return paymentMethods;
    }

    public String getShippingStatus() {
        return shippingStatus;
    }
}
