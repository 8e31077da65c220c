// Stand-in for com.oppwa.mobile.connect.exception.PaymentException (the OPPWA card checkout SDK):
// carries the payment error that caused it.
package com.oppwa.mobile.connect.exception;

import android.os.Parcelable;

public class PaymentException extends Exception {
    public PaymentException(Parcelable error) {
        super(String.valueOf(error));
    }
}
