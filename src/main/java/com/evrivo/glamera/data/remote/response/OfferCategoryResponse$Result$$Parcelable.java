/*
 * Copies a Result and its Categories list to and from a Parcel, sharing one IdentityCollection
 * between the Result and every Category it holds. The Result goes out as an identity int, then the
 * list length (or -1 for a null list), then each element through the Category wrapper's write.
 * Because the collection is shared, a Category repeated in the list is written in full once and
 * afterwards only as its identity, and read returns the same object for each repeat.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.remote.response.OfferCategoryResponse.Category;
import com.evrivo.glamera.data.remote.response.OfferCategoryResponse.Result;

import java.util.ArrayList;
import java.util.List;

import org.parceler.ParcelerRuntimeException;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;

public class OfferCategoryResponse$Result$$Parcelable
    implements android.os.Parcelable, ParcelWrapper<Result>
{

    private Result result$$0;
    public static final android.os.Parcelable.Creator<OfferCategoryResponse$Result$$Parcelable> CREATOR = new Creator<OfferCategoryResponse$Result$$Parcelable>() {


        public OfferCategoryResponse$Result$$Parcelable createFromParcel(android.os.Parcel parcel$$15) {
            // A fresh collection per unparcel, since identities mean something only inside one
            // parcel.
            return new OfferCategoryResponse$Result$$Parcelable(read(parcel$$15, new IdentityCollection()));
        }

        public OfferCategoryResponse$Result$$Parcelable[] newArray(int size) {
            return new OfferCategoryResponse$Result$$Parcelable[size] ;
        }
    }
    ;

    public OfferCategoryResponse$Result$$Parcelable(Result result$$12) {
        result$$0 = result$$12;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(android.os.Parcel parcel$$13, int flags) {
        // Writing likewise starts its own collection, so numbering begins anew for each parcel.
        write(result$$0, parcel$$13, flags, new IdentityCollection());
    }

    public static void write(Result result$$9, android.os.Parcel parcel$$10, int flags$$6, IdentityCollection identityMap$$6) {
        int identity$$7 = identityMap$$6 .getKey(result$$9);
        if (identity$$7 != -1) {
            // already written: only its identity goes into the parcel
            parcel$$10 .writeInt(identity$$7);
        } else {
            parcel$$10 .writeInt(identityMap$$6 .put(result$$9));
            if (result$$9 .Categories == null) {
                parcel$$10 .writeInt(-1);
            } else {
                parcel$$10 .writeInt(result$$9 .Categories.size());
                // For example, the list [a, b, a] writes 3, then a's identity and fields, then b's
                // identity and fields, then a's identity alone.
                for (Category category$$19 : result$$9 .Categories) {
                    OfferCategoryResponse$Category$$Parcelable.write(category$$19, parcel$$10, flags$$6, identityMap$$6);
                }
            }
        }
    }

    public static Result read(android.os.Parcel parcel$$11, IdentityCollection identityMap$$7) {
        int identity$$6 = parcel$$11 .readInt();
        if (identityMap$$7 .containsKey(identity$$6)) {
            if (identityMap$$7 .isReserved(identity$$6)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Result) identityMap$$7 .get(identity$$6));
        } else {
            int reservation$$6 = identityMap$$7 .reserve();
            Result result$$13 = new Result();
            // The Result is registered under a reservation first, so a lookup of it while its list
            // is being read throws instead of returning it unfinished.
            identityMap$$7 .put(reservation$$6, result$$13);
            List<Category> list$$0;
            {
                // a negative length marks a null list
                int length$$0 = parcel$$11 .readInt();
                if (length$$0 < 0) {
                    list$$0 = null;
                } else {
                    // The capacity comes straight from the parcel; a length of 0 gives an empty,
                    // non-null list.
                    list$$0 = new ArrayList<Category>(length$$0);
                    for (int i$$0 = 0; (i$$0 < length$$0); i$$0 ++) {
                        list$$0 .add(OfferCategoryResponse$Category$$Parcelable.read(parcel$$11, identityMap$$7));
                    }
                }
            }
            result$$13 .Categories = list$$0;
            // The Result is re-registered under the parcel's identity, so later references to it
            // resolve to this finished instance.
            identityMap$$7 .put(identity$$6, result$$13);
            return result$$13;
        }
    }

    public Result getParcel() {
        return result$$0;
    }

}
