/*
 * Writes a WorkingTime's three strings to an Android Parcel and reads them back. Parceler's
 * IdentityCollection turns repeated references to one instance into a single record plus
 * back-reference keys. The Creator and writeToParcel each begin a fresh collection, and other
 * wrappers can call the static write and read with a shared one. EndTime, StartTime and day are
 * read in the same order they are written.
 */
package com.evrivo.glamera.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("all")
public class WorkingTime$$Parcelable
    implements Parcelable, ParcelWrapper<WorkingTime>
{


    public static final Parcelable.Creator<WorkingTime$$Parcelable> CREATOR = new Parcelable.Creator<WorkingTime$$Parcelable>() {


        @Override
        public WorkingTime$$Parcelable createFromParcel(Parcel parcel) {
            return new WorkingTime$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public WorkingTime$$Parcelable[] newArray(int size) {
            return new WorkingTime$$Parcelable[size] ;
        }
    };
    private WorkingTime workingTime;

    public WorkingTime$$Parcelable(WorkingTime workingTime) {
        this.workingTime = workingTime;
    }

    @Override
    public WorkingTime getParcel() {
        return workingTime;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(workingTime, parcel, flags, new IdentityCollection());
    }

    public static void write(WorkingTime workingTime, Parcel parcel, int flags, IdentityCollection identity) {
        // -1 means this instance has not been written in this pass; any other key is written alone
        // as a back-reference.
        int identityKey = identity.getKey(workingTime);
        if (identityKey!= -1) {
            parcel.writeInt(identityKey);
        } else {
            parcel.writeInt(identity.put(workingTime));
            parcel.writeString(workingTime.EndTime);
            parcel.writeString(workingTime.StartTime);
            parcel.writeString(workingTime.day);
        }
    }

    public static WorkingTime read(Parcel parcel, IdentityCollection identity) {
        // The first int is always an identity key: a known key resolves to the object already
        // built, and an unknown key starts a new record.
        int identityKey = parcel.readInt();
        if (identity.containsKey(identityKey)) {
            if (identity.isReserved(identityKey)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((WorkingTime) identity.get(identityKey));
            }
        } else {
            // The instance is registered before its fields are read and stored again under the
            // stream key at the end.
            int key = identity.reserve();
            WorkingTime workingTime = new WorkingTime();
            identity.put(key, workingTime);
            workingTime.EndTime = parcel.readString();
            workingTime.StartTime = parcel.readString();
            workingTime.day = parcel.readString();
            identity.put(identityKey, workingTime);
            return workingTime;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
