/*
 * Parcelable base for payment parameters. The two fields are written and read in the same order,
 * checkoutId then paymentBrand, and getRequestParams turns them into a request map.
 */
package payment;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * Parameters of one payment of a checkout: its id and the payment brand; subclasses add their own.
 */
public abstract class BasePaymentParams implements Parcelable {
    private final String checkoutId;
    private final String paymentBrand;

    /**
     * Subclasses must call this first and read their own fields after it, matching the write
     * order; otherwise the parcel's values shift.
     */
    protected BasePaymentParams(Parcel in) {
        checkoutId = in.readString();
        paymentBrand = in.readString();
    }

    public BasePaymentParams(String checkoutId, String paymentBrand) {
        this.checkoutId = checkoutId;
        this.paymentBrand = paymentBrand;
    }

    public String getCheckoutId() {
        return checkoutId;
    }

    public String getPaymentBrand() {
        return paymentBrand;
    }

    /**
     * A new map each call, so subclasses may add to it.
     */
    public Map<String, String> getRequestParams() {
        Map<String, String> params = new HashMap<>();
        // Only the brand goes into the map; checkoutId is not added here.
        params.put("paymentBrand", paymentBrand);
        return params;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(checkoutId);
        dest.writeString(paymentBrand);
    }
}
