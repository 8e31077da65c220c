/*
 * Binds one provider-feature row: a name text, a health image picked by a drawable id, and two
 * visuals that switch on the row index. Each setter stores its value, sets a dirty bit and
 * requests a rebind. executeBindings takes and clears the bits under the lock and updates only
 * views whose masks match. The row at index 0 shows the health image and is clickable and
 * focusable, and a tap sends its feature to the handler. Every other row shows the icon and is
 * neither clickable nor focusable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import callbacks.ClickListener;

import com.evrivo.glamera.data.model.api.ProviderFeature;
import com.evrivo.glamera.ui.provider_details.ProviderFeaturesAdapter;
import com.evrivo.glamera.utils.ImageBindingAdapters;

public class ProviderFeatureItemBinding extends ProviderFeatureBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView3;
    private long mDirtyFlags = -1L;

    public ProviderFeatureItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the health image, 2 the icon handed to the parent,
        // and 3 the name text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProviderFeatureItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (ImageView) bindings[1];
        mboundView1.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        icon.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is included in both mask 9 (feature) and mask 0xA (index). The first pass
            // therefore sets text, image, visibility and click state.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids are 9 for feature, 13 for index and 10 for handler. The handler bit 4 matches no
        // mask, because the click callback reads mHandler when the tap happens.
        if (9 == variableId) {
            setFeature((ProviderFeature) variable);
        } else if (13 == variableId) {
            setIndex((Integer) variable);
        } else if (10 == variableId) {
            setHandler((ProviderFeaturesAdapter.OnFeatureClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFeature(@Nullable ProviderFeature feature) {
        this.mFeature = feature;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setIndex(@Nullable Integer index) {
        this.mIndex = index;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable ProviderFeaturesAdapter.OnFeatureClickListener handler) {
        this.mHandler = handler;
        synchronized (this) {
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
        ProviderFeature feature = mFeature;
        Integer index = mIndex;
        Integer featureHealthDrawable = null;
        String stringValueOfSafeUnboxFeatureHealthDrawable = null;
        String featureName = null;

        // Mask 9 means feature or full refresh. A null feature or a null healthDrawable unboxes to
        // 0, so the image adapter receives "0". For example, an id of 42 becomes "42".
        if ((dirtyFlags & 0x9L) != 0) {
            if (feature != null) {
                // read feature.name
                featureName = feature.getName();
                // read feature.healthDrawable
                featureHealthDrawable = feature.getHealthDrawable();
            }


            // read String.valueOf(safeUnbox(feature.healthDrawable))
            stringValueOfSafeUnboxFeatureHealthDrawable = String.valueOf(ViewDataBinding.safeUnbox(featureHealthDrawable));
        }

        int boxeIndexInt0 = 0;
        boolean boxeIndexInt0Int0 = false;
        int boxeIndexInt0Int8 = 0;
        boolean boxeIndexInt0Int01 = false;
        int boxeIndexInt0Int82 = 0;

        // Mask 0xA means index (2) or full refresh (8). A null index unboxes to 0, so it is
        // handled like the first row.
        if ((dirtyFlags & 0xAL) != 0) {

            // read safeUnbox(index)
            boxeIndexInt0 = ViewDataBinding.safeUnbox(index);

        }
        if ((dirtyFlags & 0xAL) != 0) {

            // read (safeUnbox(index)) != (0)
            boxeIndexInt0Int0 = (boxeIndexInt0) != (0);
            // read (safeUnbox(index)) == (0)
            boxeIndexInt0Int01 = (boxeIndexInt0) == (0);
            if ((dirtyFlags & 0xAL) != 0) {
                if (boxeIndexInt0Int0) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xAL) != 0) {
                if (boxeIndexInt0Int01) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }

            // read (safeUnbox(index)) != (0) ? View.VISIBLE : View.GONE
            boxeIndexInt0Int8 = boxeIndexInt0Int0 ? android.view.View.VISIBLE : android.view.View.GONE;
            // read (safeUnbox(index)) == (0) ? View.VISIBLE : View.GONE
            boxeIndexInt0Int82 = boxeIndexInt0Int01 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0xAL) != 0) {

            // For example, index 3 makes the icon VISIBLE, hides the health image, and leaves the
            // row unfocusable and unclickable. Index 0 reverses each of these.
            this.icon.setVisibility(boxeIndexInt0Int8);
            boolean boxeIndexInt0Int0isFocusable = boxeIndexInt0Int01;
            this.mboundView0.setFocusable(boxeIndexInt0Int01);
            // The same flag is used as the clickable value, so clickability always matches
            // focusability. The listener is set again on every index-driven pass.
            ViewBindingAdapter.setOnClick(this.mboundView0, mCallback, boxeIndexInt0Int0isFocusable);
            this.mboundView1.setVisibility(boxeIndexInt0Int82);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The drawable id is passed as a string, and setDrawableById decides how it is
            // resolved.
            ImageBindingAdapters.setDrawableById(this.mboundView1, stringValueOfSafeUnboxFeatureHealthDrawable);
            TextViewBindingAdapter.setText(this.mboundView3, featureName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int id, View v) {
        // The feature is read at tap time, so the one set last is delivered even before a rebind.
        // With no handler the tap is ignored. Taps normally come only from rows bound at index 0,
        // since those are the only rows left clickable.
        ProviderFeature mFeature = this.mFeature;
        ProviderFeaturesAdapter.OnFeatureClickListener mHandler = this.mHandler;
        boolean handlerJavaLangObjectNull = false;
        handlerJavaLangObjectNull = (mHandler) != (null);
        if (handlerJavaLangObjectNull) {
            mHandler.onFeatureClick(mFeature);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    // flag mapping
    // flag 0 (0x1L): feature
    // flag 1 (0x2L): index
    // flag 2 (0x4L): handler
    // flag 3 (0x8L): null
    // flag 4 (0x10L): safeUnbox(index) != 0 ? View.VISIBLE : View.GONE
    // flag 5 (0x20L): safeUnbox(index) != 0 ? View.VISIBLE : View.GONE
    // flag 6 (0x40L): safeUnbox(index) == 0
    // flag 7 (0x80L): safeUnbox(index) == 0
    // flag 8 (0x100L): safeUnbox(index) == 0 ? View.VISIBLE : View.GONE
    // flag 9 (0x200L): safeUnbox(index) == 0 ? View.VISIBLE : View.GONE
    // flag mapping end
    @Nullable
    private final View.OnClickListener mCallback;
}
