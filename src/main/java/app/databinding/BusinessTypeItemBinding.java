/*
 * Binds one business-type list row: a LinearLayout whose click goes to a handler, and a TextView
 * showing the type's getNa() value. setBusinessType and setHandler store their value, set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and touches
 * only the views whose bits are set. Bit 0x1 marks the business type, 0x2 the handler and 0x4 a
 * full invalidation. Clicks arrive through the ClickListener made in the constructor and go to
 * whichever handler is set at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.ybq.android.spinkit.SpinKitView;
import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.BusinessType;
import app.home.BusinessTypeAdapter;
import callbacks.ClickListener;

public class BusinessTypeItemBinding extends BusinessTypeBinding implements ClickListener.ClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    @Nullable
    private final View.OnClickListener mCallback6;
    private long mDirtyFlags;
    @NonNull
    private final TextView name;
    @NonNull
    private final LinearLayout root;

    static {
        INCLUDES = null;
        (VIEW_IDS = new SparseIntArray()).put(R.id.roo_circle, 2);
        BusinessTypeItemBinding.VIEW_IDS.put(R.id.iv_type, 3);
        BusinessTypeItemBinding.VIEW_IDS.put(R.id.loading, 4);
    }

    public BusinessTypeItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, INCLUDES, VIEW_IDS));
    }

    private BusinessTypeItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view, final Object[] array) {
        super(bindingComponent, view, 0, (ImageView) array[3], (SpinKitView) array[4], (FrameLayout) array[2]);
        this.mDirtyFlags = -1L;
        this.root = (LinearLayout) array[0];
        this.root.setTag(null);
        this.name = (TextView) array[1];
        this.name.setTag(null);
        this.setRootTag(view);
        this.mCallback6 = new ClickListener(this, 1);
        // Replaces the -1 above with only the 0x4 bit, so the first executeBindings both attaches
        // the click listener and sets the name text.
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(final int n, final View view) {
        final BusinessType businessType = this.businessType;
        final BusinessTypeAdapter.BusinessTypeClickListener handler = this.handler;
        final boolean b = handler != null;
        if (b) {
            handler.onBusinessTypeClick(businessType);
        }
    }

    @Override
    public void setBusinessType(@Nullable final BusinessType businessType) {
        this.businessType = businessType;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(9);
        this.requestRebind();
    }

    @Override
    public void setHandler(@Nullable final BusinessTypeAdapter.BusinessTypeClickListener handler) {
        this.handler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(10);
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            // Reading and clearing in one synchronized step means a setter called during binding
            // sets its bit again for the next pass instead of being lost.
            this.mDirtyFlags = 0L;
        }
        final BusinessType businessType = this.businessType;
        // Mask 0x5 refreshes the text for a new business type or a full invalidation; a handler
        // change alone (0x2) matches neither mask here nor 0x4 below, so it costs no view work.
        final long n = mDirtyFlags & 0x5L;
        String na = null;
        if (n != 0x0L && businessType != null) {
            na = businessType.getNa();
        }
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            this.root.setOnClickListener(this.mCallback6);
        }
        if (n != 0x0L) {
            TextViewBindingAdapter.setText(this.name, na);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        if (9 == n) {
            this.setBusinessType((BusinessType) o);
            return true;
        }
        if (10 == n) {
            this.setHandler((BusinessTypeAdapter.BusinessTypeClickListener) o);
            return true;
        }
        return false;
    }
}
