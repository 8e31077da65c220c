/*
 * Parcelable wrapper for an AppException's error code and message, used to pass the error between
 * Android components.
 */
package zaltevex.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.selvetor.android.fawryplugin.exceptions.AppException;

public class ErrorInfo implements Parcelable {
    private int code;
    private String message;

    /**
     * Reads the int and then the string, the same order writeToParcel writes them. Changing one
     * order without the other corrupts the restored values.
     */
    protected ErrorInfo(Parcel in) {
        code = in.readInt();
        message = in.readString();
    }

    /**
     * A null exception leaves the code at 0 and the message null.
     */
    public ErrorInfo(AppException e) {
        if (e != null) {
            this.code = e.getErrorCode();
            this.message = e.getErrorMessage();
        }
    }

    /**
     * Android uses CREATOR to rebuild instances and arrays of this class from a Parcel.
     */
    public static final Creator<ErrorInfo> CREATOR = new Creator<ErrorInfo>() {
        @Override
        public ErrorInfo createFromParcel(Parcel in) {
            return new ErrorInfo(in);
        }

        @Override
        public ErrorInfo[] newArray(int size) {
            return new ErrorInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(message);
    }
}
