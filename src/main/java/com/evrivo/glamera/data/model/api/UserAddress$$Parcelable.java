/*
 * Packs a UserAddress into an Android Parcel and rebuilds it. Parceler's IdentityCollection makes
 * an address reached twice in one write go out once and come back as one shared instance. The
 * CREATOR reads a wrapper using a fresh identity collection, and writeToParcel writes the held
 * address with a fresh one. Other wrappers call the static write and read directly and pass their
 * own collection. read must take the values in exactly the order write puts them, so a field added
 * to one method must go into the other at the same position.
 */
package com.evrivo.glamera.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("all")
public class UserAddress$$Parcelable
    implements Parcelable, ParcelWrapper<UserAddress>
{


    /**
     * Each createFromParcel starts a new identity collection, so back-references only resolve
     * within one parcel.
     */
    public static final Parcelable.Creator<UserAddress$$Parcelable> CREATOR = new Parcelable.Creator<UserAddress$$Parcelable>() {


        @Override
        public UserAddress$$Parcelable createFromParcel(Parcel parcel) {
            return new UserAddress$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public UserAddress$$Parcelable[] newArray(int size) {
            return new UserAddress$$Parcelable[size] ;
        }
    };
    private UserAddress userAddress;

    public UserAddress$$Parcelable(UserAddress userAddress) {
        this.userAddress = userAddress;
    }

    @Override
    public UserAddress getParcel() {
        return userAddress;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(userAddress, parcel, flags, new IdentityCollection());
    }

    public static void write(UserAddress userAddress, Parcel parcel, int flags, IdentityCollection identity) {
        // A key other than -1 means this instance was already written in this pass, so only its
        // key goes out; the second occurrence of one address writes just that int.
        int identityKey = identity.getKey(userAddress);
        if (identityKey!= -1) {
            parcel.writeInt(identityKey);
        } else {
            // The key from put goes before the fields so read can register the object before
            // reading them.
            parcel.writeInt(identity.put(userAddress));
            parcel.writeInt(userAddress.Status);
            parcel.writeString(userAddress.FloorNo);
            parcel.writeString(userAddress.BuildingNo);
            parcel.writeDouble(userAddress.Latitude);
            parcel.writeString(userAddress.Mobile);
            parcel.writeDouble(userAddress.Longitude);
            parcel.writeString(userAddress.ApartmentNo);
            parcel.writeString(userAddress.AddedDate);
            parcel.writeString(userAddress.AddUserId);
            parcel.writeInt(userAddress.ClientId);
            parcel.writeString(userAddress.Street);
            parcel.writeInt(userAddress.Id);
            parcel.writeString(userAddress.Location);
        }
    }

    public static UserAddress read(Parcel parcel, IdentityCollection identity) {
        int identityKey = parcel.readInt();
        if (identity.containsKey(identityKey)) {
            if (identity.isReserved(identityKey)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((UserAddress) identity.get(identityKey));
            }
        } else {
            // The new object is stored in a reserved slot before its fields are read. It is stored
            // again under the key from the stream at the end, so later back-references in the same
            // parcel return this instance.
            int key = identity.reserve();
            UserAddress userAddress = new UserAddress();
            identity.put(key, userAddress);
            userAddress.Status = parcel.readInt();
            userAddress.FloorNo = parcel.readString();
            userAddress.BuildingNo = parcel.readString();
            userAddress.Latitude = parcel.readDouble();
            userAddress.Mobile = parcel.readString();
            userAddress.Longitude = parcel.readDouble();
            userAddress.ApartmentNo = parcel.readString();
            userAddress.AddedDate = parcel.readString();
            userAddress.AddUserId = parcel.readString();
            userAddress.ClientId = parcel.readInt();
            userAddress.Street = parcel.readString();
            userAddress.Id = parcel.readInt();
            userAddress.Location = parcel.readString();
            identity.put(identityKey, userAddress);
            return userAddress;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
