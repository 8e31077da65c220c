/*
 * Binds the address-location screen's buttons to its presenter. mapBindings fills eleven slots,
 * and the constructor stores the zoom-in, zoom-out and recenter images and builds four click
 * callbacks, which executeBindings attaches on a full invalidation. Each callback carries a source
 * id; _internalCallbackOnClick reads mPresenter at click time and dispatches on that id, so a
 * click with no presenter is dropped. mDirtyFlags, guarded by synchronizing on this, uses 0x1 for
 * a presenter change and 0x2 for a full rebind, and no nested bindings or observed fields are
 * involved.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.R;

import callbacks.ClickListener;

public class SelectAddressLocationBindingImpl extends SelectAddressLocationBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slots 5 to 10 are found by id. Slots 0 to 4 hold the
        // container, the zoom-in, zoom-out and recenter images, and the location button.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 5);
        sViewsWithIds.put(R.id.pin_hint, 6);
        sViewsWithIds.put(R.id.pin, 7);
        sViewsWithIds.put(R.id.input_search, 8);
        sViewsWithIds.put(R.id.permission_view, 9);
        sViewsWithIds.put(R.id.request_permission_btn, 10);
    }
    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final ImageView zoomInButton;
    @NonNull
    private final ImageView zoomOutButton;
    @NonNull
    private final ImageView recenterButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public SelectAddressLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SelectAddressLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[10]
            );
        this.myLocationButton.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.zoomInButton = (android.widget.ImageView) bindings[1];
        this.zoomInButton.setTag(null);
        this.zoomOutButton = (android.widget.ImageView) bindings[2];
        this.zoomOutButton.setTag(null);
        this.recenterButton = (android.widget.ImageView) bindings[3];
        this.recenterButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new callbacks.ClickListener(this, 3);
        mCallback9 = new callbacks.ClickListener(this, 1);
        mCallback12 = new callbacks.ClickListener(this, 4);
        mCallback10 = new callbacks.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending 0x1 bit. 0x2 alone is enough, because executeBindings
                // tests only 0x2.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 18 is accepted, matching the id setPresenter notifies. Other ids return false.
        if (18 == variableId) {
            setPresenter((com.evrivo.glamera.ui.shared.user_addresses.add_new_address.select_address_location.SelectAddressLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.evrivo.glamera.ui.shared.user_addresses.add_new_address.select_address_location.SelectAddressLocationViewModel Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // This marks 0x1, which executeBindings never tests. The new presenter is picked up by
            // the next click through mPresenter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so bits set by a concurrent
            // setPresenter trigger a later pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so the four listeners are attached. A
        // later setPresenter leaves 0x1, this test fails, and nothing is touched.
        if ((dirtyFlags & 0x2L) != 0) {
                    // By source id, the location button runs onLocateMeClick, zoom-in runs
                    // onMapTypeClick, zoom-out runs onCloseClick and recenter runs onConfirmClick.
                    this.myLocationButton.setOnClickListener(mCallback12);
                    this.zoomInButton.setOnClickListener(mCallback9);
                    this.zoomOutButton.setOnClickListener(mCallback10);
                    this.recenterButton.setOnClickListener(mCallback11);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.evrivo.glamera.ui.shared.user_addresses.add_new_address.select_address_location.SelectAddressLocationViewModel presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // mPresenter was copied to a local first, so a concurrent setPresenter cannot null it
        // between the check and the call.
        switch(sourceId) {
            case 1: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onMapTypeClick();
                }
                break;
            }
            case 2: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onCloseClick();
                }
                break;
            }
            case 3: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onConfirmClick();
                }
                break;
            }
            case 4: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onLocateMeClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
