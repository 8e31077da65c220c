/*
 * Connects the map screen's three clickable images to a ProvidersMapViewModel. The constructor
 * maps eight view slots, hands five of them to the superclass and keeps the root and two icons
 * itself, then creates three click listeners with source ids 1 to 3. The listeners are attached
 * once, on full invalidation. Each click then reads the current view model and picks its trigger
 * method by source id, so replacing the view model needs no rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

/**
 * Map screen binding. Dirty bits: 0x1 view model set, 0x2 full invalidation. There are no included
 * layouts, so there are no contained bindings to forward to.
 */
public class ProvidersMapBindingImpl extends ProvidersMapBinding implements callbacks.ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 4 to 7 are views found by id only; slots 0 to 3 are found through the layout's
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 4);
        sViewsWithIds.put(R.id.providers_scroll_view, 5);
        sViewsWithIds.put(R.id.permission_view, 6);
        sViewsWithIds.put(R.id.request_permission_btn, 7);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView mapIcon;
    @NonNull
    private final ImageView locationIcon;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;
    @Nullable
    private final android.view.View.OnClickListener thirdClickListener;
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll replaces the flags with 0x2.
     */
    private long dirtyFlags = -1;

    public ProvidersMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 8 must cover the highest slot index used by the id map, which is 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ProvidersMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[4]
                , (LinearLayout) bindings[6]
                , (DiscreteScrollView) bindings[5]
                , (Button) bindings[7]);
        // markerImage is the superclass field filled from slot 3. Like the other views that get
        // click listeners, its tag is cleared once it is mapped.
        this.markerImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mapIcon = (ImageView) bindings[1];
        this.mapIcon.setTag(null);
        this.locationIcon = (ImageView) bindings[2];
        this.locationIcon.setTag(null);
        setRootTag(root);
        // listeners
        this.secondClickListener = new callbacks.ClickListener(this, 2);
        this.thirdClickListener = new callbacks.ClickListener(this, 3);
        this.firstClickListener = new callbacks.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is assigned rather than or-ed, so a pending view model bit is dropped. Bit 0x1
            // drives nothing in executeBindings, so nothing is lost.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 18 must match the id setViewModel passes to notifyPropertyChanged. Any other id
        // returns false.
        if (18 == variableId) {
            setViewModel((com.evrivo.glamera.ui.shared.search.providers_map.ProvidersMapViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evrivo.glamera.ui.shared.search.providers_map.ProvidersMapViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 only makes hasPendingBindings true and schedules a pass; executeBindings
            // does nothing for it.
            dirtyFlags |= 0x1L;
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are attached only on full invalidation. Bit 0x1 is not tested, because onClick
        // reads the view model when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            // A click on markerImage (source 3) calls triggerMapTypeEvent, on mapIcon (source 1)
            // calls triggerCloseEvent, and on locationIcon (source 2) calls triggerZoomEvent.
            this.markerImage.setOnClickListener(thirdClickListener);
            this.mapIcon.setOnClickListener(firstClickListener);
            this.locationIcon.setOnClickListener(secondClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.evrivo.glamera.ui.shared.search.providers_map.ProvidersMapViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The field was copied once, so the object checked for null here is the same one whose
        // trigger method is called, even if setViewModel runs in between.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click before any view model is set does nothing.
        if (viewModelJavaLangObjectNull) {
            // A source id outside 1 to 3 matches no case and is ignored.
            switch(sourceId) {
                case 3: {
                    viewModel.triggerMapTypeEvent();
                    break;
                }
                case 2: {
                    viewModel.triggerZoomEvent();
                    break;
                }
                case 1: {
                    viewModel.triggerCloseEvent();
                    break;
                }
            }
        }
    }
}
