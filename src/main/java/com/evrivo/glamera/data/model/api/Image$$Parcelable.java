/*
 * Moves an Image through an Android Parcel using Parceler's identity scheme. Each object is
 * written as an identity int; the first time it appears, ImageSort, MainFlag and ImagePath follow
 * in that order. read mirrors write field by field and returns the earlier instance when an
 * identity repeats. The wrapper reads and writes Image's fields directly, so they must stay
 * visible to this package.
 */
package com.evrivo.glamera.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class Image$$Parcelable
    implements Parcelable, ParcelWrapper<Image>
{

    public final static Creator<Image$$Parcelable> CREATOR = new Creator<Image$$Parcelable>() {


        @Override
        public Image$$Parcelable createFromParcel(Parcel parcel$$4) {
            return new Image$$Parcelable(read(parcel$$4, new IdentityCollection()));
        }

        @Override
        public Image$$Parcelable[] newArray(int size) {
            return new Image$$Parcelable[size];
        }

    }
    ;
    private Image image$$0;

    public Image$$Parcelable(Image image$$2) {
        this.image$$0 = image$$2;
    }

    public static Image read(Parcel parcel$$2, IdentityCollection identityContext) {
        int id$$0 = parcel$$2 .readInt();
        if (identityContext.containsKey(id$$0)) {
            if (identityContext.isReserved(id$$0)) {
                // A reserved id seen again means the object is still under construction, so
                // continuing would loop.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Image) identityContext.get(id$$0));
        }
        int id$$1 = identityContext.reserve();
        Image image$$3 = new Image();
        identityContext.put(id$$1, image$$3);
        int ImageSort$$0 = parcel$$2 .readInt();
        image$$3.ImageSort = ((int) ImageSort$$0);
        // MainFlag travels as an int. Only 1 reads back as true, which matches the 1 or 0 that
        // write emits.
        boolean MainFlag$$0 = (parcel$$2 .readInt() == 1);
        image$$3.MainFlag = MainFlag$$0;
        String ImagePath$$0 = parcel$$2 .readString();
        image$$3.ImagePath = ((String) ImagePath$$0);
        identityContext.put(id$$0, image$$3);
        return image$$3;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(image$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Image image$$1, Parcel parcel$$1, int flags, IdentityCollection identityContext) {
        int identity$$0 = identityContext.getKey(image$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityContext.put(image$$1));
            // The order here must match read: ImageSort, then the flag, then ImagePath. Changing
            // only one side shifts every later value.
            parcel$$1 .writeInt(image$$1.ImageSort);
            int mBackingField$$0;
            if (image$$1.MainFlag) {
                mBackingField$$0 = 1;
            } else {
                mBackingField$$0 = 0;
            }
            parcel$$1 .writeInt(mBackingField$$0);
            parcel$$1 .writeString(image$$1.ImagePath);
        }
    }

    @Override
    public Image getParcel() {
        return image$$0;
    }

    @Override
    public int describeContents() {
        return  0;
    }

}
