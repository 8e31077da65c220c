/*
 * Copies one Category to and from an Android Parcel, tracking instances by integer identity in an
 * IdentityCollection. write emits an instance it has already seen as its identity alone; a new one
 * gets a fresh identity, followed by isSelect, Id and Name in that order, and read must consume
 * that same sequence. The static write and read take the collection from the caller, so the Result
 * wrapper can share one collection across a whole list.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.remote.response.OfferCategoryResponse.Category;

import org.parceler.ParcelerRuntimeException;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;

public class OfferCategoryResponse$Category$$Parcelable
    implements android.os.Parcelable, ParcelWrapper<Category>
{

    private Category category$$0;
    /**
     * Each createFromParcel starts a fresh identity collection, so identities never carry over
     * between parcels.
     */
    public static final android.os.Parcelable.Creator<OfferCategoryResponse$Category$$Parcelable> CREATOR = new Creator<OfferCategoryResponse$Category$$Parcelable>() {


        public OfferCategoryResponse$Category$$Parcelable createFromParcel(android.os.Parcel parcel$$7) {
            return new OfferCategoryResponse$Category$$Parcelable(read(parcel$$7, new IdentityCollection()));
        }

        public OfferCategoryResponse$Category$$Parcelable[] newArray(int size) {
            return new OfferCategoryResponse$Category$$Parcelable[size] ;
        }
    }
    ;

    public OfferCategoryResponse$Category$$Parcelable(Category category$$4) {
        category$$0 = category$$4;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(android.os.Parcel parcel$$5, int flags) {
        write(category$$0, parcel$$5, flags, new IdentityCollection());
    }

    public static void write(Category category$$1, android.os.Parcel parcel$$2, int flags$$0, IdentityCollection identityMap$$0) {
        // getKey yields -1 for an instance not yet written through this collection.
        int identity$$1 = identityMap$$0 .getKey(category$$1);
        if (identity$$1 != -1) {
            // already written: only its identity goes into the parcel
            parcel$$2 .writeInt(identity$$1);
        } else {
            parcel$$2 .writeInt(identityMap$$0 .put(category$$1));
            // The boolean is stored as int 1 or 0, and read treats only 1 as true.
            parcel$$2 .writeInt(category$$1 .isSelect ? 1 : 0);
            // The nullable Id uses a marker: -1 for null, otherwise 1 then the value, so Id 7
            // becomes the ints 1, 7.
            if (category$$1 .Id == null) {
                parcel$$2 .writeInt(-1);
            } else {
                parcel$$2 .writeInt(1);
                parcel$$2 .writeInt(category$$1 .Id);
            }
            parcel$$2 .writeString(category$$1 .Name);
        }
    }

    public static Category read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$0 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$0)) {
            // A reserved identity means the object is still being filled, so returning it would
            // hand out a half-read instance.
            if (identityMap$$1 .isReserved(identity$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Category) identityMap$$1 .get(identity$$0));
        } else {
            // The empty object is registered under a reservation before its fields are read, then
            // registered again under the parcel's own identity once complete.
            int reservation$$0 = identityMap$$1 .reserve();
            Category category$$2 = new Category();
            identityMap$$1 .put(reservation$$0, category$$2);
            category$$2 .isSelect = parcel$$3 .readInt() == 1;
            if (parcel$$3 .readInt() < 0) {
                category$$2 .Id = null;
            } else {
                category$$2 .Id = parcel$$3 .readInt();
            }
            category$$2 .Name = parcel$$3 .readString();
            identityMap$$1 .put(identity$$0, category$$2);
            return category$$2;
        }
    }

    public Category getParcel() {
        return category$$0;
    }

}
