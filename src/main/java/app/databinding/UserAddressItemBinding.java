/*
 * Concrete binding for one user-address card that shows building, floor and apartment details,
 * location and mobile number, and turns a click on the label text into a delete request. Each
 * setter stores its value, marks a dirty bit, notifies the property change and requests a rebind.
 * executeBindings later reads and clears those bits and writes only the views tied to them. Clicks
 * go through a ClickListener that calls _internalCallbackOnClick, which reads the current address,
 * index and handler at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callbacks.ClickListener;
import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.UserAddress;
import com.evrivo.glamera.ui.shared.user_addresses.UserAddressesAdapter;

public class UserAddressItemBinding extends UserAddressBinding implements ClickListener.ClickHandler {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The view with id user_address lands in slot 5, which the private constructor casts to
        // LinearLayout.
        UserAddressItemBinding.sViewsWithIds.put(R.id.user_address, 5);
    }

    /**
     * The card stored from slot 0 of the bindings array.
     */
    @NonNull
    private final CardView cardView;

    /**
     * Invoked through mCallback when the label is clicked. The int argument is not inspected, so
     * every click ends in onDeleteAddress. A null handler makes the click do nothing, while a null
     * address or index is passed on unchanged.
     */
    @Override
    public final void _internalCallbackOnClick(final int value, final View view) {
        final UserAddress address = this.address;
        final Integer addressIndex = this.addressIndex;

        final UserAddressesAdapter.OnAddressActionListener addressHandler = this.addressHandler;
        if (addressHandler != null) {
            addressHandler.onDeleteAddress(address, addressIndex);
        }
    }

    /**
     * Single ClickListener created in the constructor with id 1; it is attached to labelText
     * whenever bit 8 is dirty.
     */
    @Nullable
    private final View.OnClickListener mCallback;
    // bits: 1 address, 2 addressIndex, 4 addressHandler, 8 click listener
    private long mDirtyFlags;

    /**
     * mapBindings walks the root view into a six-slot array using the id table above, then the
     * private constructor unpacks it.
     */
    public UserAddressItemBinding(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                UserAddressItemBinding.sIncludes, UserAddressItemBinding.sViewsWithIds));
    }

    private UserAddressItemBinding(final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings) {
        // Slots 4, 2, 1 and 3 become the four TextViews and slot 5 the LinearLayout, in the order
        // the parent constructor takes its arguments.
        super(bindingComponent, root, 0,
                (TextView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[3],
                (LinearLayout) bindings[5]);
        // -1L sets every bit so bindings count as pending; the invalidateAll call at the end of
        // the constructor replaces this with 8.
        this.mDirtyFlags = -1L;
        this.labelText.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.detailText.setTag(null);
        this.cityText.setTag(null);
        this.phoneText.setTag(null);
        this.setRootTag(root);
        // listeners
        this.mCallback = new ClickListener(this, 1);
        // The rebind it requests attaches mCallback to the label, so the callback must already
        // exist at this point.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 8, but executeBindings masks the address work with 9. This call
            // therefore refreshes the address texts as well as re-attaching the click listener.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero bit, whether from invalidateAll or a setter, counts as pending.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variableValue) {
        {
            boolean variableSet;
            // Ids 9, 13 and 10 select address, addressIndex and addressHandler; any other id
            // returns false and leaves all state unchanged.
            if (9 == variableId) {
                variableSet = true;
                this.setAddress((UserAddress) variableValue);
            } else if (13 == variableId) {
                variableSet = true;
                this.setAddressIndex((Integer) variableValue);
            } else if (10 == variableId) {
                variableSet = true;
                this.setAddressHandler((UserAddressesAdapter.OnAddressActionListener) variableValue);
            } else {
                variableSet = false;
            }
            return variableSet;
        }
    }

    @Override
    public void setAddress(@Nullable final UserAddress address) {
        // Each setter follows the same steps: store the value, set its bit under the lock, notify
        // with its id, then request a rebind. Here that is bit 1 and id 9.
        this.address = address;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setAddressIndex(@Nullable final Integer addressIndex) {
        this.addressIndex = addressIndex;
        synchronized (this) {
            // Bit 2 is never tested in executeBindings, so changing the index alone rewrites no
            // view; the new value is read only when a click arrives.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setAddressHandler(@Nullable final UserAddressesAdapter.OnAddressActionListener addressHandler) {
        this.addressHandler = addressHandler;
        synchronized (this) {
            // Bit 4 is likewise never tested below; the handler is read from the field at click
            // time.
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared together under the lock, so bits set by a concurrent
            // setter are kept for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final UserAddress address = this.address;
        String details = null;
        // Mask 9 covers bits 1 and 8, so either a new address or a full invalidation rebuilds the
        // texts. For example, after invalidateAll the flags are 8, and 8 & 9 = 8, so this branch
        // runs.
        final long addressDirty = dirtyFlags & 9L;
        String location;
        String mobile;
        if (addressDirty != 0L) {
            String apartmentNo;
            String floorNo;
            if (address != null) {
                floorNo = address.getFloorNo();
                // details holds the building number first and is then overwritten with the full
                // joined string.
                details = address.getBuildingNo();
                location = address.getLocation();
                apartmentNo = address.getApartmentNo();
                mobile = address.getMobile();
            } else {
                // With a null address every part stays null, and Java string concatenation below
                // renders each one as the text null.
                floorNo = null;
                mobile = null;
                location = null;
                apartmentNo = null;
            }
            // building, floor and apartment joined with the separator resource
            details = this.detailText.getResources().getString(R.string.building) + " " + details
                    + this.detailText.getResources().getString(R.string.separator) + " "
                    + this.detailText.getResources().getString(R.string.floor) + " " + floorNo
                    + this.detailText.getResources().getString(R.string.separator) + " "
                    + this.detailText.getResources().getString(R.string.apartment) + " " + apartmentNo;
        } else {
            // These values are never written, because the text updates below are guarded by the
            // same mask.
            mobile = null;
            location = null;
        }
        // The listener is attached only on a full invalidation; none of the setters sets bit 8.
        if ((dirtyFlags & 8L) != 0L) {
            this.labelText.setOnClickListener(this.mCallback);
        }
        if (addressDirty != 0L) {
            // Reached only when bit 1 or 8 was dirty, so a change to just the index or the handler
            // leaves these texts untouched.
            TextViewBindingAdapter.setText(this.detailText, details);
            TextViewBindingAdapter.setText(this.cityText, location);
            TextViewBindingAdapter.setText(this.phoneText, mobile);
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object,
            final int fieldId) {
        // The local field count passed to the parent is 0, so no observable field is tracked and
        // this always reports no change.
        return false;
    }
}
