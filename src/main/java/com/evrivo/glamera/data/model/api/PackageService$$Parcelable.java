/*
 * Carries a PackageService through an Android Parcel using Parceler's ParcelWrapper. writeToParcel
 * and CREATOR each start a fresh IdentityCollection. The static write emits an identity int and,
 * for an object seen for the first time, its seven fields. The static read consumes them in the
 * same order to rebuild the object, and reuses the earlier instance when an identity repeats.
 * Fields are accessed directly, so they must stay visible to this package.
 */
package com.evrivo.glamera.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class PackageService$$Parcelable
    implements Parcelable, ParcelWrapper<PackageService>
{

    public final static Creator<PackageService$$Parcelable> CREATOR = new Creator<PackageService$$Parcelable>() {


        @Override
        public PackageService$$Parcelable createFromParcel(Parcel parcel$$4) {
            return new PackageService$$Parcelable(read(parcel$$4, new IdentityCollection()));
        }

        @Override
        public PackageService$$Parcelable[] newArray(int size) {
            return new PackageService$$Parcelable[size];
        }

    }
    ;
    private PackageService packageService$$0;

    public PackageService$$Parcelable(PackageService packageService$$2) {
        this.packageService$$0 = packageService$$2;
    }

    public static PackageService read(Parcel parcel$$2, IdentityCollection identityContext) {
        // The leading int is the identity key. A known key returns the instance already built, or
        // throws if that instance is still reserved and only part-built.
        int id$$0 = parcel$$2 .readInt();
        if (identityContext.containsKey(id$$0)) {
            if (identityContext.isReserved(id$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((PackageService) identityContext.get(id$$0));
        }
        // Registering the new object under a reserved id before its fields are read keeps loop
        // detection working while it is being built.
        int id$$1 = identityContext.reserve();
        PackageService packageService$$3 = new PackageService();
        identityContext.put(id$$1, packageService$$3);
        // readDouble gives a primitive that is boxed into a Double and then unboxed again; the
        // value does not change.
        Double Price$$0 = parcel$$2 .readDouble();
        packageService$$3.Price = ((double) Price$$0);
        String NameEn$$0 = parcel$$2 .readString();
        packageService$$3.NameEn = ((String) NameEn$$0);
        int PackageId$$0 = parcel$$2 .readInt();
        packageService$$3.PackageId = ((int) PackageId$$0);
        int Id$$0 = parcel$$2 .readInt();
        packageService$$3.Id = ((int) Id$$0);
        int BookingMinutes$$0 = parcel$$2 .readInt();
        packageService$$3.BookingMinutes = ((int) BookingMinutes$$0);
        int OffersSettingId$$0 = parcel$$2 .readInt();
        packageService$$3.OffersSettingId = ((int) OffersSettingId$$0);
        String NameAr$$0 = parcel$$2 .readString();
        packageService$$3.NameAr = ((String) NameAr$$0);
        // Also maps the parcel's own identity key to this object, so later references to that key
        // return it.
        identityContext.put(id$$0, packageService$$3);
        return packageService$$3;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(packageService$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(PackageService packageService$$1, Parcel parcel$$1, int flags, IdentityCollection identityContext) {
        int identity$$0 = identityContext.getKey(packageService$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityContext.put(packageService$$1));
            // The layout is Price as a double, then NameEn, PackageId, Id, BookingMinutes,
            // OffersSettingId and NameAr. read follows the same sequence, so adding or moving a
            // field means changing both sides together.
            parcel$$1 .writeDouble(packageService$$1.Price);
            parcel$$1 .writeString(packageService$$1.NameEn);
            parcel$$1 .writeInt(packageService$$1.PackageId);
            parcel$$1 .writeInt(packageService$$1.Id);
            parcel$$1 .writeInt(packageService$$1.BookingMinutes);
            parcel$$1 .writeInt(packageService$$1.OffersSettingId);
            parcel$$1 .writeString(packageService$$1.NameAr);
        }
    }

    @Override
    public PackageService getParcel() {
        return packageService$$0;
    }

}
