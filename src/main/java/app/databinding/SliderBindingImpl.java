/*
 * Binds a slider layout that contains an included toolbar. mapBindings fills six slots from the
 * static tables, and the constructor casts each slot to its view type. No view depends on a
 * variable here, so executeBindings only clears the flags and runs the toolbar's bindings.
 * dirtyFlags starts at -1 so that pending work is reported at once. The constructor then sets it
 * to 0x4 through invalidateAll.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.R;
import com.evrivo.glamera.utils.gallery_slider.widgets.SliderPager;

import gallery.GallerySliderViewModel;

public class SliderBindingImpl extends SliderBinding {

    private static final @Nullable
    ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;

    private static final @Nullable
    SparseIntArray VIEW_IDS;

    static {
        // Slot 0 is the root FrameLayout, slot 1 the included toolbar, and slots 2 to 5 the views
        // found by ID.
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(6);
        // The toolbar layout is included under the view at slot 0, and its binding is stored at
        // slot 1.
        INCLUDED_LAYOUTS.setIncludes(0, new String[]{"toolbar_transparent"}, new int[]{1}, new int[]{R.layout.toolbar_transparent});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ll_slider, 2);
        VIEW_IDS.put(R.id.sp_slider, 3);
        VIEW_IDS.put(R.id.rv_thumbnails, 4);
        VIEW_IDS.put(R.id.tv_no_images, 5);
    }

    // views
    private final @NonNull
    FrameLayout rootLayout;

    // runtime
    private long dirtyFlags = -1L;

    public SliderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 must match the slot count given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private SliderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slot 4, the thumbnails, before slot 3, the pager, to match the parameter order of
        // the superclass constructor.
        super(bindingComponent, root, 1,
                (ToolbarTransparentBinding) bindings[1], (LinearLayout) bindings[2], (RecyclerView) bindings[4], (SliderPager) bindings[3]
                , (TextView) bindings[5]
        );
        // Makes the toolbar a child binding, so its changes arrive as local field 0.
        setContainedBinding(this.toolbar);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only field id 0 sets bit 0x1; any other id returns false.
     */
    private boolean onChangeToolbar(ToolbarTransparentBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setImages(@Nullable GallerySliderViewModel images) {
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, because no view here is refreshed from a
        // variable.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any local bit is set or the toolbar still has work to do.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces every bit with 0x4, then invalidates the toolbar and schedules a rebind.
            dirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included toolbar so both bindings observe the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 18 is cast to the gallery view model and passed to setImages; any other id
        // returns false.
        if (18 == variableId) {
            setImages((GallerySliderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
