/*
 * Binds a layout whose root FrameLayout holds a GifImageView, passing that view to the superclass.
 * It accepts a SimpleViewModel under variable id 18, but setGif stores nothing and executeBindings
 * only clears the dirty flags, so a binding pass updates no view. The dirty flag starts with all
 * bits set, and invalidateAll sets it to 0x2. These flags only change what hasPendingBindings
 * reports until the next executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.R;

import app.viewmodel.SimpleViewModel;

public class GifLoadingBinding extends GifImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // Dirty flag
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the GIF view is found by id, and it goes into slot 1; slot 0 holds the root.
        sViewsWithIds.put(R.id.iv_gif, 1);
    }

    public GifLoadingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root FrameLayout at index 0 and the GIF view at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private GifLoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (pl.droidsonroids.gif.GifImageView) bindings[1]
        );
        // The root is kept here because the superclass constructor takes only the GIF view.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Zeroing the flags under the lock makes hasPendingBindings return false after this
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 18 returns false, and the variable is ignored.
        if (18 == variableId) {
            setGif((SimpleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGif(@Nullable SimpleViewModel Gif) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every field change returns false.
        switch (localFieldId) {
        }
        return false;
    }

}
