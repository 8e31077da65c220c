/*
 * Lets a ProviderSubTag travel through an Android Parcel by wrapping it and writing or reading its
 * fields one by one in a fixed order. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and pass it to the static write and read. Those pass it on to
 * PackageService$$Parcelable, so an object reached twice is written once and read back as the same
 * instance. read must take values in exactly the order write produced them, because the parcel
 * holds no field names.
 */
package com.evrivo.glamera.data.model.other;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrivo.glamera.data.model.api.PackageService;
import com.evrivo.glamera.data.model.api.PackageService$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProviderSubTag$$Parcelable
    implements Parcelable, ParcelWrapper<com.evrivo.glamera.data.model.other.ProviderSubTag>
{

    /**
     * The wrapped instance: getParcel returns it and writeToParcel serializes it.
     */
    private com.evrivo.glamera.data.model.other.ProviderSubTag providerSubTag$$0;
    /**
     * Android uses CREATOR to rebuild the wrapper on the receiving side, and each call reads one
     * object graph with its own identity map.
     */
    public final static Parcelable.Creator<ProviderSubTag$$Parcelable> CREATOR = new Creator<ProviderSubTag$$Parcelable>() {


        @Override
        public ProviderSubTag$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new ProviderSubTag$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public ProviderSubTag$$Parcelable[] newArray(int size) {
            return new ProviderSubTag$$Parcelable[size] ;
        }

    }
    ;

    public ProviderSubTag$$Parcelable(com.evrivo.glamera.data.model.other.ProviderSubTag providerSubTag$$2) {
        providerSubTag$$0 = providerSubTag$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A new identity map for each top-level write means identities are shared only within this
        // one parcel write.
        write(providerSubTag$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Any change to the order or types written here must be mirrored in read, or every later field
     * would be read from the wrong bytes.
     */
    public static void write(com.evrivo.glamera.data.model.other.ProviderSubTag providerSubTag$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // getKey returns -1 for an object not yet written in this pass. Otherwise only its
        // identity number is written, as a back-reference.
        int identity$$0 = identityMap$$0 .getKey(providerSubTag$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            // The first write of an object records it in the map and writes its new identity,
            // followed by all of its fields.
            identity$$0 = identityMap$$0 .put(providerSubTag$$1);
            parcel$$1 .writeInt(identity$$0);
            // A null list is written as length -1 so read can restore null rather than an empty
            // list. For example, images ["a","b"] is written as 2, "a", "b".
            if ((providerSubTag$$1 .images == null)) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt((providerSubTag$$1 .images.size()));
                for (String string$$0 : providerSubTag$$1 .images) {
                    parcel$$1 .writeString(string$$0);
                }
            }
            parcel$$1 .writeInt(providerSubTag$$1 .bookingServiceId);
            // Booleans go out as 1 or 0, and read treats exactly 1 as true.
            parcel$$1 .writeInt((providerSubTag$$1 .isOffer ? 1 : 0));
            parcel$$1 .writeString(providerSubTag$$1 .description);
            parcel$$1 .writeDouble(providerSubTag$$1 .minimumDeposit);
            parcel$$1 .writeInt((providerSubTag$$1 .isServiceHaveOffer ? 1 : 0));
            parcel$$1 .writeInt((providerSubTag$$1 .isPackage ? 1 : 0));
            parcel$$1 .writeString(providerSubTag$$1 .title);
            parcel$$1 .writeString(providerSubTag$$1 .duration);
            parcel$$1 .writeDouble(providerSubTag$$1 .newPriceAfterOffer);
            parcel$$1 .writeInt(providerSubTag$$1 .offerSettingID);
            if ((providerSubTag$$1 .packageServices == null)) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt((providerSubTag$$1 .packageServices.size()));
                for (PackageService packageService$$0 : providerSubTag$$1 .packageServices) {
                    // Nested services share this identity map, so one PackageService reached from
                    // several places is written in full only once.
                    PackageService$$Parcelable.write(packageService$$0, parcel$$1, flags$$0, identityMap$$0);
                }
            }
            parcel$$1 .writeDouble(providerSubTag$$1 .price);
            parcel$$1 .writeInt(providerSubTag$$1 .providerID);
            parcel$$1 .writeInt((providerSubTag$$1 .isSelected ? 1 : 0));
            parcel$$1 .writeInt(providerSubTag$$1 .offerID);
            parcel$$1 .writeString(providerSubTag$$1 .currency);
            parcel$$1 .writeInt(providerSubTag$$1 .id);
            parcel$$1 .writeString(providerSubTag$$1 .providerName);
            parcel$$1 .writeString(providerSubTag$$1 .offerTitle);
        }
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel carries no file descriptors.
        return  0;
    }

    @Override
    public com.evrivo.glamera.data.model.other.ProviderSubTag getParcel() {
        return providerSubTag$$0;
    }

    /**
     * Rebuilds a ProviderSubTag from the current parcel position and moves the position past every
     * value that write produced.
     */
    public static com.evrivo.glamera.data.model.other.ProviderSubTag read(Parcel parcel$$5, IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$5 .readInt();
        // A known identity is a back-reference and returns the instance already built, so shared
        // references stay shared. If the entry is only reserved, the library throws instead.
        if (identityMap$$2 .containsKey(identity$$2)) {
            if (identityMap$$2 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.evrivo.glamera.data.model.other.ProviderSubTag) identityMap$$2 .get(identity$$2));
        } else {
            // The new object is reserved and registered before any field is read, so nested reads
            // that point back to it find it in the map.
            int trueIdentity$$0 = identityMap$$2 .reserve();
            com.evrivo.glamera.data.model.other.ProviderSubTag providerSubTag$$3 = new com.evrivo.glamera.data.model.other.ProviderSubTag();
            identityMap$$2 .put(trueIdentity$$0, providerSubTag$$3);
            int int$$0 = parcel$$5 .readInt();
            ArrayList<String> list$$0;
            // Any negative count, such as the -1 that write puts for null, restores a null list. A
            // count of 0 gives an empty list.
            if (int$$0 < 0) {
                list$$0 = null;
            } else {
                list$$0 = new ArrayList<String>(int$$0);
                for (int int$$1 = 0; (int$$1 <int$$0); int$$1 ++) {
                    String string$$1;
                    string$$1 = parcel$$5 .readString();
                    list$$0 .add(string$$1);
                }
            }
            providerSubTag$$3 .images = list$$0;
            providerSubTag$$3 .bookingServiceId = parcel$$5 .readInt();
            providerSubTag$$3 .isOffer = (parcel$$5 .readInt() == 1);
            providerSubTag$$3 .description = parcel$$5 .readString();
            providerSubTag$$3 .minimumDeposit = parcel$$5 .readDouble();
            providerSubTag$$3 .isServiceHaveOffer = (parcel$$5 .readInt() == 1);
            providerSubTag$$3 .isPackage = (parcel$$5 .readInt() == 1);
            providerSubTag$$3 .title = parcel$$5 .readString();
            providerSubTag$$3 .duration = parcel$$5 .readString();
            providerSubTag$$3 .newPriceAfterOffer = parcel$$5 .readDouble();
            providerSubTag$$3 .offerSettingID = parcel$$5 .readInt();
            int int$$2 = parcel$$5 .readInt();
            ArrayList<PackageService> list$$1;
            if (int$$2 < 0) {
                list$$1 = null;
            } else {
                list$$1 = new ArrayList<PackageService>(int$$2);
                for (int int$$3 = 0; (int$$3 <int$$2); int$$3 ++) {
                    PackageService packageService$$1;
                    // Each element is read with the same identity map, mirroring how write stored
                    // it.
                    packageService$$1 = PackageService$$Parcelable.read(parcel$$5, identityMap$$2);
                    list$$1 .add(packageService$$1);
                }
            }
            providerSubTag$$3 .packageServices = list$$1;
            providerSubTag$$3 .price = parcel$$5 .readDouble();
            providerSubTag$$3 .providerID = parcel$$5 .readInt();
            providerSubTag$$3 .isSelected = (parcel$$5 .readInt() == 1);
            providerSubTag$$3 .offerID = parcel$$5 .readInt();
            providerSubTag$$3 .currency = parcel$$5 .readString();
            providerSubTag$$3 .id = parcel$$5 .readInt();
            providerSubTag$$3 .providerName = parcel$$5 .readString();
            providerSubTag$$3 .offerTitle = parcel$$5 .readString();
            // The object is also stored under the identity read from the parcel, so later
            // back-references in this parcel resolve to it.
            identityMap$$2 .put(identity$$2, providerSubTag$$3);
            return providerSubTag$$3;
        }
    }

}
