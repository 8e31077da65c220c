/*
 * Parcelable card summary read from JSON, holding a token, a creation date and the last four
 * digits. It is rebuilt only from a Parcel or by Gson, since it has no other constructor.
 */
package zaltevex.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SavedCard implements Parcelable {
    @SerializedName("token")
    String token;

    /**
     * A long read as is from "creationDate", with no unit conversion here.
     */
    @SerializedName("creationDate")
    long creationDate;

    @SerializedName("lastFourDigits")
    String lastFourDigits;

    /**
     * Reads string, long, string, the same order writeToParcel writes them. Reordering either
     * method breaks the restored fields.
     */
    protected SavedCard(Parcel in) {
        token = in.readString();
        creationDate = in.readLong();
        lastFourDigits = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild instances and arrays of this class from a Parcel.
     */
    public static final Creator<SavedCard> CREATOR = new Creator<SavedCard>() {
        @Override
        public SavedCard createFromParcel(Parcel in) {
            return new SavedCard(in);
        }

        @Override
        public SavedCard[] newArray(int size) {
            return new SavedCard[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
        dest.writeLong(creationDate);
        dest.writeString(lastFourDigits);
    }
}
