/*
 * Wraps a Currency so it can travel in an Android Parcel under Parceler's ParcelWrapper contract.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and hand off to the static write
 * and read. Each object is encoded as one identity int followed by the Name string. An instance
 * already seen in the same pass is written as its identity alone and read back as that same
 * object.
 */
package com.evrivo.glamera.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class Currency$$Parcelable
    implements Parcelable, ParcelWrapper<Currency>
{

    public final static Creator<Currency$$Parcelable> CREATOR = new Creator<Currency$$Parcelable>() {


        @Override
        public Currency$$Parcelable createFromParcel(Parcel parcel$$4) {
            return new Currency$$Parcelable(read(parcel$$4, new IdentityCollection()));
        }

        @Override
        public Currency$$Parcelable[] newArray(int size) {
            return new Currency$$Parcelable[size] ;
        }

    }
    ;
    private Currency currency$$0;

    public Currency$$Parcelable(Currency currency$$2) {
        this.currency$$0 = currency$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(currency$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Currency currency$$1, Parcel parcel$$1, int flags, IdentityCollection identityContext) {
        int identity$$0 = identityContext.getKey(currency$$1);
        // getKey returns -1 for an object not yet registered. Otherwise only the existing key is
        // written, so shared references stay shared after reading.
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityContext.put(currency$$1));
            parcel$$1 .writeString(currency$$1.Name);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public Currency getParcel() {
        return currency$$0;
    }

    public static Currency read(Parcel parcel$$2, IdentityCollection identityContext) {
        int id$$0 = parcel$$2 .readInt();
        if (identityContext.containsKey(id$$0)) {
            // A reserved id means that object is still being built, so meeting it again is a
            // cycle, and reading stops with an exception.
            if (identityContext.isReserved(id$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Currency) identityContext.get(id$$0));
        }
        // Reserving a slot before reading the fields lets nested reads detect loops. The finished
        // object is then also stored under the id read from the parcel.
        int id$$1 = identityContext.reserve();
        Currency currency$$3 = new Currency ();
        identityContext.put(id$$1, currency$$3);
        // Must read in the same order that write uses; Name is the only field.
        String name = parcel$$2 .readString();
        currency$$3.Name = ((String) name);
        identityContext.put(id$$0, currency$$3);
        return currency$$3;
    }

}
