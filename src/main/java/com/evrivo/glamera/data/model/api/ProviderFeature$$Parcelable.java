/*
 * Parcels a ProviderFeature the same way Provider$$Parcelable parcels a Provider. It writes an
 * identity int, then the nullable HealthDrawable, Image and Name in a fixed order, and read must
 * consume them in that same order. It runs either alone through writeToParcel and CREATOR, each
 * with an empty IdentityCollection, or from the provider's write and read with their shared
 * collection.
 */
package com.evrivo.glamera.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProviderFeature$$Parcelable implements Parcelable, ParcelWrapper<ProviderFeature> {
    private ProviderFeature providerFeature$$0;

    public static final Parcelable.Creator<ProviderFeature$$Parcelable> CREATOR = new Parcelable.Creator<ProviderFeature$$Parcelable>() {
        @Override
        public ProviderFeature$$Parcelable createFromParcel(Parcel parcel) {
            return new ProviderFeature$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ProviderFeature$$Parcelable[] newArray(int size) {
            return new ProviderFeature$$Parcelable[size];
        }
    };

    public ProviderFeature$$Parcelable(ProviderFeature providerFeature$$2) {
        this.providerFeature$$0 = providerFeature$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(providerFeature$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(ProviderFeature providerFeature, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(providerFeature);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(providerFeature));
        // The nullable Integer takes a flag first: -1 for null, or 1 followed by the value. So a
        // HealthDrawable of 7 writes 1, then 7.
        if (providerFeature.HealthDrawable == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(providerFeature.HealthDrawable);
        }
        parcel.writeString(providerFeature.Image);
        parcel.writeString(providerFeature.Name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ProviderFeature getParcel() {
        return this.providerFeature$$0;
    }

    public static ProviderFeature read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ProviderFeature) identityCollection.get(identity);
        }
        // Storing the new instance under the reservation before reading fields lets a repeated
        // reference inside this parcel resolve instead of hitting the reserved-loop exception.
        int reservation = identityCollection.reserve();
        ProviderFeature providerFeature = new ProviderFeature();
        identityCollection.put(reservation, providerFeature);
        // Reads the flag first. A negative flag leaves HealthDrawable null with no value to
        // consume; otherwise the next int is the value.
        providerFeature.HealthDrawable = parcel.readInt() < 0 ? null : parcel.readInt();
        providerFeature.Image = parcel.readString();
        providerFeature.Name = parcel.readString();
        identityCollection.put(identity, providerFeature);
        return providerFeature;
    }
}
