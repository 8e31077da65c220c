/*
 * Binds one swipeable package row. A ProviderPackage supplies the two text views, and a tap on the
 * icon goes to a PackageClickListener with the package and the row position. Each setter stores
 * its value, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose bits were set. The position
 * and listener bits cause no view work, because the click callback reads both fields when the tap
 * happens.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.ProviderPackage;
import com.evrivo.glamera.ui.booking.booking_details.PackageAdapter.PackageClickListener;

public class ProviderPackageBinding extends BookingDetailsItemBinding implements callbacks.ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.price_container, 4);
        sViewsWithIds.put(R.id.tv_new_price, 5);
        sViewsWithIds.put(R.id.tv_old_price, 6);
    }

    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public ProviderPackageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots: 0 to 3 hold views found by their binding tags, and 4 to 6
        // come from sViewsWithIds. The private constructor casts each slot to its view type for
        // the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ProviderPackageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[4]
                , (SwipeRevealLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
        );
        this.icon.setTag(null);
        this.swipeLayout.setTag(null);
        this.titleText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // A single handler with callback id 1 sends every click to _internalCallbackOnClick. The
        // handler is attached to the icon during the first binding pass.
        mCallback = new callbacks.ClickListener(this, 1);
        // Replaces the all-ones initial flags with bit 0x8 alone. The first pass therefore
        // attaches the click listener. Because the text mask 0x9 includes 0x8, it also writes both
        // text views even before a package is set.
        invalidateAll();
    }

    /**
     * Copies the fields into locals first, so a setter running in the meantime cannot change
     * values partway through. With no listener the tap is ignored; a null package or position is
     * passed on unchanged.
     */
    @Override
    public final void _internalCallbackOnClick(int _internalCallbackId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        Integer position = mPosition;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        PackageClickListener viewModel = mViewModel;
        // providerPackage
        ProviderPackage providerPackage = mPackage;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onPackageClick(providerPackage, position);
        }
    }

    @Override
    public void setPackage(@Nullable ProviderPackage Package) {
        this.mPackage = Package;
        // The lock stops this bit from racing with executeBindings, which reads and zeroes the
        // flags under the same monitor.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable PackageClickListener viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // executeBindings never tests bit 0x4 (or 0x2 from setPosition), because the listener
            // and position are read only at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // providerPackage != null
        boolean providerPackageJavaLangObjectNull = false;
        // providerPackage
        ProviderPackage providerPackage = mPackage;
        // providerPackage.bookingMinutes + minute
        java.lang.String providerPackageBookingMinutesMinute = null;
        // providerPackage.bookingMinutes
        java.lang.String providerPackageBookingMinutes = null;
        // providerPackage.name
        java.lang.String providerPackageName = null;

        providerPackageJavaLangObjectNull = (providerPackage) != (null);
        if ((dirtyFlags & 0x9L) != 0) {

            if (providerPackageJavaLangObjectNull) {
                // read providerPackage.name
                providerPackageName = providerPackage.getName();
                // read providerPackage.bookingMinutes
                providerPackageBookingMinutes = providerPackage.getBookingMinutes();
            }


            // Joins the booking minutes, a space and the minute string resource. For example,
            // booking minutes "45" give "45 " followed by that resource text.
            providerPackageBookingMinutesMinute = java.lang.String.valueOf(providerPackageBookingMinutes) + (" ") + (this.titleText.getResources().getString(com.evrivo.glamera.R.string.minute));
        }
        // Only invalidateAll sets bit 0x8, so the listener is attached again after a full
        // invalidation but not after ordinary setter changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.icon.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, providerPackageBookingMinutesMinute);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, providerPackageName);
        }
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits instead of adding to them. Both view updates test masks
            // that contain 0x8, so the next pass still refreshes everything.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Dispatches by variable id: 9 goes to the package, 13 to the position and 10 to the listener.
     * Any other id changes nothing and returns false. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            setPackage((ProviderPackage) variable);
        }
        else if (13 == variableId) {
            setPosition((Integer) variable);
        }
        else if (10 == variableId) {
            setViewModel((PackageClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Nothing observable is bound, so a field change never calls for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Package
        flag 1 (0x2L): position
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag mapping end*/
}
