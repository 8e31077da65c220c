/*
 * Response that adds payment info, read from the "pmtInfoValDataModel" key, to BaseResponse.
 */
package zaltevex.payment;

import com.google.gson.annotations.SerializedName;

public class PaymentInfoResponse extends BaseResponse {
    @SerializedName("pmtInfoValDataModel")
    PaymentInfo paymentInfo;


    public PaymentInfo getPaymentInfo() {
        return paymentInfo;
    }
}
