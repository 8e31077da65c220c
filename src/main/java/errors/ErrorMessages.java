/*
 * Immutable code-and-message error that can cross Android component boundaries as a Parcel.
 * writeToParcel writes the code and then the message. The Parcel constructor, reached through
 * CREATOR, reads them back in the same order. getInvalidPaymentTokenMessage builds the error for
 * the token check from the INVALID_PAYMENT_TOKEN code.
 */
package errors;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A payment error (a code and its message) as a checkout returns it, and the errors of the
 * payment parameter checks.
 */
public class ErrorMessages implements Parcelable {
    /**
     * A caller can compare getCode() against this value to tell this failure apart from others.
     */
    public static final int INVALID_PAYMENT_TOKEN = 1;

    private final int code;
    private final String message;

    public ErrorMessages(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * The reads must mirror writeToParcel: int first, then string. Reordering either side would
     * read the message bytes as a code.
     */
    protected ErrorMessages(Parcel in) {
        code = in.readInt();
        message = in.readString();
    }

    /**
     * The error of a payment whose token is missing or empty.
     */
    public static ErrorMessages getInvalidPaymentTokenMessage() {
        return new ErrorMessages(INVALID_PAYMENT_TOKEN, "The payment token is missing or empty");
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Parcel readers look up this static field to rebuild instances, and newArray sizes the arrays
     * used when a whole list is unparcelled.
     */
    public static final Creator<ErrorMessages> CREATOR = new Creator<ErrorMessages>() {
        @Override
        public ErrorMessages createFromParcel(Parcel in) {
            return new ErrorMessages(in);
        }

        @Override
        public ErrorMessages[] newArray(int size) {
            return new ErrorMessages[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(message);
    }
}
