/*
 * Writes a CreateBooking into an Android Parcel field by field and rebuilds it in the same order.
 * Nested values share the caller's IdentityCollection: the optional subTags list goes through
 * ProviderSubTag$$Parcelable and the address through UserAddress$$Parcelable. An instance met
 * twice in one parcel therefore becomes a back-reference key and is restored as one shared object.
 * The CREATOR and writeToParcel each open a new collection. read throws ParcelerRuntimeException
 * when it meets a key the collection reports as reserved.
 */
package com.evrivo.glamera.data.model.other;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrivo.glamera.data.model.api.UserAddress$$Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("all")
public class CreateBooking$$Parcelable
    implements Parcelable, ParcelWrapper<CreateBooking>
{


    /**
     * A new IdentityCollection per parcel means back-references never cross parcels.
     */
    public static final Parcelable.Creator<CreateBooking$$Parcelable> CREATOR = new Parcelable.Creator<CreateBooking$$Parcelable>() {


        @Override
        public CreateBooking$$Parcelable createFromParcel(Parcel parcel) {
            return new CreateBooking$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public CreateBooking$$Parcelable[] newArray(int size) {
            return new CreateBooking$$Parcelable[size] ;
        }
    };
    private CreateBooking createBooking;

    public CreateBooking$$Parcelable(CreateBooking createBooking) {
        this.createBooking = createBooking;
    }

    @Override
    public CreateBooking getParcel() {
        return createBooking;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(createBooking, parcel, flags, new IdentityCollection());
    }

    /**
     * write and read form a fixed-order contract: every field written here is read back in the
     * same position. Inserting, removing or reordering a field means changing both methods the
     * same way.
     */
    public static void write(CreateBooking createBooking, Parcel parcel, int flags, IdentityCollection identity) {
        int identityKey = identity.getKey(createBooking);
        if (identityKey!= -1) {
            parcel.writeInt(identityKey);
        } else {
            // An unseen instance gets a fresh key followed by the full record; a seen one gets
            // only its key, written above.
            parcel.writeInt(identity.put(createBooking));
            parcel.writeDouble(createBooking.bookingPaidAmount);
            parcel.writeString(createBooking.providerAddress);
            parcel.writeString(createBooking.bookingNote);
            parcel.writeInt(createBooking.employeeID);
            parcel.writeInt(createBooking.bookingID);
            parcel.writeInt(createBooking.companyID);
            parcel.writeString(createBooking.onlinePaymentReferenceNumber);
            // Booleans travel as ints, 1 for true and 0 for false; read turns only 1 back into
            // true.
            parcel.writeInt(((createBooking.requirePaymentForEdit)?(1):(0)));
            parcel.writeDouble(createBooking.requiredAmountForEdit);
            // The list is prefixed by its length, with -1 marking null. Two tags write 2 and then
            // two tag records; an empty list writes 0 and nothing after it.
            if (createBooking.subTags == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(createBooking.subTags.size());
                for (com.evrivo.glamera.data.model.other.ProviderSubTag subTagsElement$ : createBooking.subTags) {
                    // Each tag shares this identity collection, so a tag that appears twice in the
                    // list is written in full only once.
                    ProviderSubTag$$Parcelable.write(subTagsElement$, parcel, flags, identity);
                }
            }
            parcel.writeString(createBooking.currency);
            parcel.writeString(createBooking.promoCode);
            parcel.writeString(createBooking.discountType);
            parcel.writeString(createBooking.providerName);
            parcel.writeString(createBooking.employeeName);
            parcel.writeDouble(createBooking.amount);
            parcel.writeString(createBooking.bookingTime24Format);
            parcel.writeString(createBooking.providerImage);
            parcel.writeDouble(createBooking.providerLng);
            parcel.writeDouble(createBooking.minimumDeposit);
            parcel.writeDouble(createBooking.amountAfterPromo);
            parcel.writeInt(((createBooking.acceptOnlinePayment)?(1):(0)));
            parcel.writeString(createBooking.bookingTime12Format);
            // The address is written inline through its own wrapper with the same collection, so
            // its record sits between bookingTime12Format and paymentMethodTitle.
            UserAddress$$Parcelable.write(createBooking.userAddress, parcel, flags, identity);
            parcel.writeString(createBooking.paymentMethodTitle);
            parcel.writeInt(((createBooking.doneInHome)?(1):(0)));
            parcel.writeInt(createBooking.providerID);
            parcel.writeInt(createBooking.editBookingType);
            parcel.writeInt(createBooking.paymentMethod);
            parcel.writeString(createBooking.bookingDate);
            parcel.writeDouble(createBooking.minBookingAmount);
            parcel.writeDouble(createBooking.discountValue);
            parcel.writeDouble(createBooking.providerLat);
        }
    }

    public static CreateBooking read(Parcel parcel, IdentityCollection identity) {
        int identityKey = parcel.readInt();
        if (identity.containsKey(identityKey)) {
            if (identity.isReserved(identityKey)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((CreateBooking) identity.get(identityKey));
            }
        } else {
            // The booking is registered under a reserved key before its fields are read, including
            // the nested tags and address. It is registered under the stream key once complete.
            int key = identity.reserve();
            CreateBooking createBooking = new CreateBooking();
            identity.put(key, createBooking);
            createBooking.bookingPaidAmount = parcel.readDouble();
            createBooking.providerAddress = parcel.readString();
            createBooking.bookingNote = parcel.readString();
            createBooking.employeeID = parcel.readInt();
            createBooking.bookingID = parcel.readInt();
            createBooking.companyID = parcel.readInt();
            createBooking.onlinePaymentReferenceNumber = parcel.readString();
            createBooking.requirePaymentForEdit = (parcel.readInt() == 1);
            createBooking.requiredAmountForEdit = parcel.readDouble();
            // companyIDClass holds the subTags length, not a company id. A negative value restores
            // null rather than an empty list, and 0 gives an empty ArrayList.
            int companyIDClass = parcel.readInt();

            List<ProviderSubTag> subTags = null;
            if (companyIDClass < 0) {
                subTags = null;
            } else {
                // Capacity is set to the stored length, and the elements are read one by one in
                // their written order.
                subTags = new ArrayList<ProviderSubTag>(companyIDClass);
                for (int subTagsElement = 0; subTagsElement < companyIDClass; subTagsElement++) {
                    subTags.add(ProviderSubTag$$Parcelable.read(parcel, identity));
                }
            }
            createBooking.subTags = subTags;
            createBooking.currency = parcel.readString();
            createBooking.promoCode = parcel.readString();
            createBooking.discountType = parcel.readString();
            createBooking.providerName = parcel.readString();
            createBooking.employeeName = parcel.readString();
            createBooking.amount = parcel.readDouble();
            createBooking.bookingTime24Format = parcel.readString();
            createBooking.providerImage = parcel.readString();
            createBooking.providerLng = parcel.readDouble();
            createBooking.minimumDeposit = parcel.readDouble();
            createBooking.amountAfterPromo = parcel.readDouble();
            createBooking.acceptOnlinePayment = (parcel.readInt() == 1);
            createBooking.bookingTime12Format = parcel.readString();
            // Reads the nested address record written between the two time strings; a
            // back-reference key here returns the address instance already read.
            createBooking.userAddress = UserAddress$$Parcelable.read(parcel, identity);
            createBooking.paymentMethodTitle = parcel.readString();
            createBooking.doneInHome = (parcel.readInt() == 1);
            createBooking.providerID = parcel.readInt();
            createBooking.editBookingType = parcel.readInt();
            createBooking.paymentMethod = parcel.readInt();
            createBooking.bookingDate = parcel.readString();
            createBooking.minBookingAmount = parcel.readDouble();
            createBooking.discountValue = parcel.readDouble();
            createBooking.providerLat = parcel.readDouble();
            identity.put(identityKey, createBooking);
            return createBooking;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
