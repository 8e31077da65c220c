/*
 * Binds one service card: the name, site name and address texts come from a Service, the address
 * row shows only when an address exists, and the clickable row passes clicks to an item handler.
 * Each setter records a dirty bit under the object lock and requests a rebind. executeBindings
 * later takes and clears those bits in one step and touches only the views they call for. The
 * click listener is built once in the constructor and reads the current service and handler when
 * clicked, so the handler can change without a rebind. The constructor must end with invalidateAll
 * so the first pass attaches the listener and fills every text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.favourites.ServiceListHandler;
import callbacks.ClickListener;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.Service;

/**
 * Binds a Service and an item handler onto a card. Bit 1 is the service, 2 the handler, and 4 a
 * full rebind. Bits 8 and 0x10 record which way the address test went.
 */
public class ServiceCardBindingImpl extends ServiceCardBinding implements ClickListener.ClickHandler {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These three views have no bound expression. They land in slots 6 to 8 only so the
        // superclass gets them as the old-price container and the price text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_price, 6);
        sViewsWithIds.put(R.id.old_price_container, 7);
        sViewsWithIds.put(R.id.tv_old_price, 8);
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    /**
     * It starts with every bit set, and the constructor's invalidateAll narrows it to 4 before any
     * pass runs. It is read and written only inside synchronized(this) blocks.
     */
    private long mDirtyFlags = -1L;

    public ServiceCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 5 are the views bound here and 6 to 8 are the id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ServiceCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. None exist here, which is why
        // onFieldChange always returns false. The casts follow the superclass parameter order, not
        // slot order: slot 7 is the old-price container, 8 the old price and 6 the price.
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[7], (TextView) bindings[8], (TextView) bindings[6]);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // mapBindings has already used the binding tags to place each view in its slot, so they
        // are cleared here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 4 replaces pending variable bits. Every check below includes bit 4,
            // so nothing is skipped.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit counts as pending, including a variable bit set after the last
            // pass.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 9 and 10 match the ids the setters pass to notifyPropertyChanged. Any other id
        // returns false and changes nothing. An object of the wrong type under a matching id fails
        // the cast with ClassCastException.
        if (9 == variableId) {
            setService((Service) variable);
        } else if (10 == variableId) {
            setHandler((ServiceListHandler.ItemHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setService(@Nullable Service Service) {
        // The field is written before the dirty bit, so a pass that sees bit 1 already reads the
        // new service.
        this.mService = Service;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable ServiceListHandler.ItemHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Example: after setService alone the copy is 1, so 1 & 5 is nonzero and the texts update,
        // while 1 & 4 is zero and the listener is left alone. After setHandler alone the copy is
        // 2, and 2 & 5 is zero, so nothing happens.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Service service = mService;
        String temp = null;
        int addressVisibility = 0;
        String serviceSiteName = null;
        String serviceAddress = null;

        // Mask 5 is the service (1) plus a full rebind (4). A handler change alone updates no
        // view, because onClick reads the handler at click time.
        if ((dirtyFlags & 5) != 0) {
            // A null service leaves the name, site name and address null. That clears all three
            // texts and hides the address row.
            if (service != null) {
                // read service.siteName
                serviceSiteName = service.getSiteName();
                // read service.address
                serviceAddress = service.getAddress();
                // read service.name
                temp = service.getName();
            }

            // The test is on the local address only. An address of "" gives true, and null gives
            // false.
            boolean addressBoolean = ((serviceAddress) != (null));
            if ((dirtyFlags & 5) != 0) {
                // Bits 0x10 and 8 go only into the local copy. mDirtyFlags was already cleared
                // above and does not see them.
                if (addressBoolean) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            // Only a null address hides the row. An empty string keeps it VISIBLE with empty text.
            addressVisibility = addressBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 4) != 0) {
            // The click listener is attached only on a full rebind, so it is set once after
            // construction or invalidateAll.
            this.mboundView1.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 5) != 0) {
            // A null text shows as an empty TextView, which is how a null service blanks the card.
            TextViewBindingAdapter.setText(this.mboundView2, temp);
            TextViewBindingAdapter.setText(this.mboundView3, serviceSiteName);
            this.mboundView4.setVisibility(addressVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, serviceAddress);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int id, View v) {
        // The service and handler are read at click time. A null handler drops the click, but a
        // null service is passed on.
        Service mService = this.mService;
        ServiceListHandler.ItemHandler mHandler = this.mHandler;
        boolean handlerJavaLangObjectNull = false;
        handlerJavaLangObjectNull = (mHandler) != (null);
        if (handlerJavaLangObjectNull) {
            mHandler.onServiceClicked(mService);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change can dirty this binding.
        return false;
    }

    // flag mapping
    // flag 0 (0x1L): service
    // flag 1 (0x2L): handler
    // flag 2 (0x4L): null
    // flag 3 (0x8L): service.address != null ? View.VISIBLE : View.GONE
    // flag 4 (0x10L): service.address != null ? View.VISIBLE : View.GONE
    // flag mapping end
    @Nullable
    private final View.OnClickListener mCallback;
}
