/*
 * Google Pay payment parameters for a checkout, built on BasePaymentParams with the brand
 * "GOOGLEPAY" and a payment token. The token is added to the base request parameters, and it
 * travels through Parcel after the base class's fields.
 */
package app.payment.googlepay;

import android.os.Parcel;
import android.os.Parcelable;

import com.oppwa.mobile.connect.exception.PaymentException;

import java.util.Map;

import errors.ErrorMessages;
import payment.BasePaymentParams;

public class GooglePayPayment extends BasePaymentParams {
    /**
     * Android creates instances through this CREATOR. createFromParcel and newArray delegate to
     * parseParcel and createArray.
     */
    public static final Parcelable.Creator<GooglePayPayment> CREATOR = new Parcelable.Creator() {
        public GooglePayPayment parseParcel(Parcel parcel) {
            return new GooglePayPayment(parcel);
        }

        public GooglePayPayment[] createArray(int size) {
            return new GooglePayPayment[size];
        }

        @Override
        public Object createFromParcel(Parcel source) {
            return parseParcel(source);
        }

        @Override
        public Object[] newArray(int size) {
            return createArray(size);
        }
    };
    private String googlePayToken;

    /**
     * The base fields must be read first and the token last. This matches the order in
     * writeToParcel, and a different order would read the wrong values.
     */
    private GooglePayPayment(Parcel in) {
        super(in);
        googlePayToken = in.readString();
    }

    public GooglePayPayment(String checkoutId, String googlePayToken)
            throws PaymentException {
        super(checkoutId, "GOOGLEPAY");
        // A null or empty token throws PaymentException before the field is set, so a built
        // instance always holds a non-empty token.
        if ((googlePayToken == null) || (googlePayToken.isEmpty())) {
            throw new PaymentException(ErrorMessages.getInvalidPaymentTokenMessage());
        }
        this.googlePayToken = googlePayToken;
    }

    @Override
    public Map<String, String> getRequestParams() {
        Map<String, String> params = super.getRequestParams();
        // Adds the token under googlePay.paymentToken to the map returned by the base class.
        params.put("googlePay.paymentToken", googlePayToken);
        return params;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(googlePayToken);
    }
}
