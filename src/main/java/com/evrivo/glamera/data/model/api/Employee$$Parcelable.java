/*
 * Parceler-style wrapper that lets an Employee travel through an Android Parcel. writeToParcel and
 * CREATOR each start a fresh IdentityCollection and hand off to the static write and read, which
 * must handle the fields in the same order. The collection gives each Employee a key the first
 * time it is seen, so one instance written twice under a shared collection is sent in full once
 * and by key afterwards. On reading, the same key maps back to the same object.
 */
package com.evrivo.glamera.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Employee$$Parcelable implements Parcelable, ParcelWrapper<Employee> {
    private Employee employee$$0;

    /**
     * Android calls this to rebuild the wrapper; a fresh IdentityCollection is used, so identities
     * are matched only within this one parcel read.
     */
    public static final Parcelable.Creator<Employee$$Parcelable> CREATOR = new Parcelable.Creator<Employee$$Parcelable>() {
        @Override
        public Employee$$Parcelable createFromParcel(Parcel parcel) {
            return new Employee$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Employee$$Parcelable[] newArray(int size) {
            return new Employee$$Parcelable[size];
        }
    };

    public Employee$$Parcelable(Employee employee) {
        this.employee$$0 = employee;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh collection per call means this top-level write always sends the Employee in
        // full; key-only output happens only when other code calls write with a shared collection.
        write(employee$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Same identity scheme as Provider$$Parcelable; the fields follow in the order read takes
     * them: Id, Name, ImagePath, isSelected.
     */
    public static void write(Employee employee, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // A result other than -1 means this instance was already written under this collection, so
        // only its key goes out and read returns the earlier object.
        int identity = identityCollection.getKey(employee);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // The new key is written before the fields so read can register the object under it; for
        // example, a key k followed by Id, Name, ImagePath and a 1 or 0 flag.
        parcel.writeInt(identityCollection.put(employee));
        parcel.writeInt(employee.Id);
        parcel.writeString(employee.Name);
        parcel.writeString(employee.ImagePath);
        // Booleans go out as 1 or 0, matching read, which treats only 1 as true.
        parcel.writeInt(employee.isSelected ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Employee getParcel() {
        return this.employee$$0;
    }

    /**
     * Reads the key first; a known key returns the already-built Employee, and an unknown one
     * leads to reading the fields in the order write used.
     */
    public static Employee read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            // A key still marked reserved means its object is being built further up the same
            // read, so it cannot be returned yet and reading stops with an exception.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Employee) identityCollection.get(identity);
        }
        // Reserves a slot and stores the empty Employee in it before the fields are read, so a
        // nested read of the same key hits the reserved check.
        int reservation = identityCollection.reserve();
        Employee employee = new Employee();
        identityCollection.put(reservation, employee);
        employee.Id = parcel.readInt();
        employee.Name = parcel.readString();
        employee.ImagePath = parcel.readString();
        employee.isSelected = parcel.readInt() == 1;
        // Registers the finished object under the key from the parcel, so later references with
        // that key return this instance.
        identityCollection.put(identity, employee);
        return employee;
    }
}
