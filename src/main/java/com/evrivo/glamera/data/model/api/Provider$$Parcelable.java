/*
 * Converts a Provider to and from an Android Parcel using Parceler's IdentityCollection.
 * writeToParcel and CREATOR each start an empty collection and pass it to the static write and
 * read. Those pass the same collection into the Employee, ProviderFeature, WorkingTime, Currency
 * and Image parcel classes, so an object met twice in one parcel is written once and read back as
 * one instance. read must consume values in exactly the order write emits them: reordering, adding
 * or dropping a field on one side shifts every later value.
 */
package com.evrivo.glamera.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Provider$$Parcelable implements Parcelable, ParcelWrapper<Provider> {
    private Provider provider$$0;

    public static final Parcelable.Creator<Provider$$Parcelable> CREATOR = new Parcelable.Creator<Provider$$Parcelable>() {
        @Override
        public Provider$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level unparcel starts with an empty IdentityCollection, so identity numbers
            // link objects only inside this one parcel.
            return new Provider$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Provider$$Parcelable[] newArray(int size) {
            return new Provider$$Parcelable[size];
        }
    };

    public Provider$$Parcelable(Provider provider$$2) {
        this.provider$$0 = provider$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Uses an empty IdentityCollection per call, matching createFromParcel, so the identities
        // written here mean something only within this parcel.
        write(provider$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Always writes an identity int first, then either stops there or follows with every field.
     * Nested lists and objects share identityCollection, so a provider or child met again is
     * recorded as just its identity.
     */
    public static void write(Provider provider$$1, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey gives -1 when this provider has not yet been written into this collection; any
        // other value is its earlier identity, and only that int goes out.
        int identity = identityCollection.getKey(provider$$1);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // Registers the provider before its fields are written, so a nested write that meets this
        // same provider again finds it at the getKey check and writes only the identity.
        parcel.writeInt(identityCollection.put(provider$$1));
        // Booleans go out as 1 or 0; read turns only 1 back into true.
        parcel.writeInt(provider$$1.Favorite ? 1 : 0);
        parcel.writeString(provider$$1.Address);
        parcel.writeString(provider$$1.offer_na);
        parcel.writeString(provider$$1.NumberOfViews);
        parcel.writeDouble(provider$$1.Latitude);
        parcel.writeString(provider$$1.DeliveryFees);
        parcel.writeString(provider$$1.Image);
        parcel.writeString(provider$$1.GoogleMapsLink);
        parcel.writeString(provider$$1.Name);
        // Lists are written as a count followed by that many records. A null list writes -1 so
        // read can restore null, while an empty list writes 0 and reads back as an empty
        // ArrayList. For example, two employees write 2, then two Employee records.
        if (provider$$1.EmployeeList == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(provider$$1.EmployeeList.size());
            for (Employee employee : provider$$1.EmployeeList) {
                Employee$$Parcelable.write(employee, parcel, flags, identityCollection);
            }
        }
        parcel.writeString(provider$$1.AddedDate);
        parcel.writeString(provider$$1.SharingDeepLink);
        parcel.writeInt(provider$$1.CityId);
        parcel.writeInt(provider$$1.HasOffer ? 1 : 0);
        parcel.writeInt(provider$$1.HasFlashSale ? 1 : 0);
        parcel.writeInt(provider$$1.AcceptPaymentOnline);
        if (provider$$1.Features == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(provider$$1.Features.size());
            for (ProviderFeature providerFeature : provider$$1.Features) {
                ProviderFeature$$Parcelable.write(providerFeature, parcel, flags, identityCollection);
            }
        }
        parcel.writeDouble(provider$$1.MinAcceptedOrderValue);
        // Single nested objects are handed to their own parcel classes with the same
        // identityCollection, at this fixed position in the field sequence.
        WorkingTime$$Parcelable.write(provider$$1.WorkingTime, parcel, flags, identityCollection);
        parcel.writeInt(provider$$1.CompanyId);
        Currency$$Parcelable.write(provider$$1.DefaultCurrency, parcel, flags, identityCollection);
        parcel.writeString(provider$$1.RankScore);
        parcel.writeInt(provider$$1.RankingCity);
        parcel.writeDouble(provider$$1.Longitude);
        parcel.writeString(provider$$1.url);
        parcel.writeString(provider$$1.RanksCount);
        parcel.writeInt(provider$$1.Id);
        parcel.writeInt(provider$$1.AllowDeposit ? 1 : 0);
        if (provider$$1.AccountImages == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(provider$$1.AccountImages.size());
            for (Image image : provider$$1.AccountImages) {
                Image$$Parcelable.write(image, parcel, flags, identityCollection);
            }
        }
        parcel.writeInt(provider$$1.IsOpen ? 1 : 0);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public Provider getParcel() {
        return this.provider$$0;
    }

    /**
     * Reads the identity int and then, only for an identity not seen yet in this parcel, every
     * field in the order write produced them.
     */
    public static Provider read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        // A known identity means this provider was already read from this parcel. The stored
        // instance is returned and no fields follow in the stream, mirroring the short write path.
        if (identityCollection.containsKey(identity)) {
            // A still-reserved identity has no finished object behind it, so reading stops with an
            // exception instead of returning a placeholder.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Provider) identityCollection.get(identity);
        }
        int reservation = identityCollection.reserve();
        // The empty provider is stored under the reservation before any field is read, so nested
        // reads that refer back to it get this instance rather than hitting the reserved case.
        Provider provider$$0 = new Provider();
        identityCollection.put(reservation, provider$$0);
        provider$$0.Favorite = parcel.readInt() == 1;
        provider$$0.Address = parcel.readString();
        provider$$0.offer_na = parcel.readString();
        provider$$0.NumberOfViews = parcel.readString();
        provider$$0.Latitude = parcel.readDouble();
        provider$$0.DeliveryFees = parcel.readString();
        provider$$0.Image = parcel.readString();
        provider$$0.GoogleMapsLink = parcel.readString();
        provider$$0.Name = parcel.readString();
        // A negative count restores null and skips the loop; 0 gives an empty list; otherwise the
        // list is presized to the count and filled in stream order.
        int int1 = parcel.readInt();
        ArrayList<Employee> arrayList;
        if (int1 < 0) {
            arrayList = null;
        } else {
            arrayList = new ArrayList<>(int1);
            for (int i = 0; i < int1; i++) {
                arrayList.add(Employee$$Parcelable.read(parcel, identityCollection));
            }
        }
        provider$$0.EmployeeList = arrayList;
        provider$$0.AddedDate = parcel.readString();
        provider$$0.SharingDeepLink = parcel.readString();
        provider$$0.CityId = parcel.readInt();
        provider$$0.HasOffer = parcel.readInt() == 1;
        provider$$0.HasFlashSale = parcel.readInt() == 1;
        provider$$0.AcceptPaymentOnline = parcel.readInt();
        int int2 = parcel.readInt();
        ArrayList<ProviderFeature> arrayList2;
        if (int2 < 0) {
            arrayList2 = null;
        } else {
            arrayList2 = new ArrayList<>(int2);
            for (int i2 = 0; i2 < int2; i2++) {
                arrayList2.add(ProviderFeature$$Parcelable.read(parcel, identityCollection));
            }
        }
        provider$$0.Features = arrayList2;
        provider$$0.MinAcceptedOrderValue = parcel.readDouble();
        provider$$0.WorkingTime = WorkingTime$$Parcelable.read(parcel, identityCollection);
        provider$$0.CompanyId = parcel.readInt();
        provider$$0.DefaultCurrency = Currency$$Parcelable.read(parcel, identityCollection);
        provider$$0.RankScore = parcel.readString();
        provider$$0.RankingCity     = parcel.readInt();
        provider$$0.Longitude       = parcel.readDouble();
        provider$$0.url = parcel.readString();
        provider$$0.RanksCount      = parcel.readString();
        provider$$0.Id              = parcel.readInt();
        provider$$0.AllowDeposit    = parcel.readInt() == 1;
        int int3 = parcel.readInt();
        ArrayList<Image> arrayList3;
        if (int3 < 0) {
            arrayList3 = null;
        } else {
            arrayList3 = new ArrayList<>(int3);
            for (int i3 = 0; i3 < int3; i3++) {
                arrayList3.add(Image$$Parcelable.read(parcel, identityCollection));
            }
        }
        provider$$0.AccountImages = arrayList3;
        provider$$0.IsOpen = parcel.readInt() == 1;
        // Stores the finished provider under the identity read from the stream, so later
        // references in the same parcel resolve to it.
        identityCollection.put(identity, provider$$0);
        return provider$$0;
    }
}
