/*
 * Binds the change-city screen: a save button, a city label, and two included layouts, a toolbar
 * and a city list. Setting the ChangeCityViewModel stores it and sets bit 4. The view model is
 * read only when the save button is tapped, and saveCity runs if one is set. executeBindings
 * copies and clears the flags under the lock, attaches the click listener on a full rebind, and
 * always runs both includes' pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner likewise cover both includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import callbacks.ClickListener;
import com.evrivo.glamera.R;
import com.evrivo.glamera.ui.profile.change_city.ChangeCityViewModel;

/**
 * Binds the change-city screen. The save button calls saveCity on the handler, while the toolbar
 * and the city list are included layouts with their own bindings.
 */
public class ChangeCityBindingImpl extends ChangeCityBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: views 0 to 2 carry binding tags, slots 3 and 4 hold the includes, and slot 5
        // is found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The included toolbar_transparent layout lives under view 0 and fills slot 3.
        // list_general lives under view 1 and fills slot 4.
        sIncludes.setIncludes(0, new String[] {"toolbar_transparent"}, new int[] {3}, new int[] {R.layout.toolbar_transparent});
        sIncludes.setIncludes(1, new String[] {"list_general"}, new int[] {4}, new int[] {R.layout.list_general});
        sViewsWithIds = new SparseIntArray();
        // tv_city fills slot 5, which the base receives as the TextView.
        ChangeCityBindingImpl.sViewsWithIds.put(R.id.tv_city, 5);
    }

    /**
     * View slot 0, the parent of the toolbar include. It is kept so that its tag can be cleared in
     * the constructor.
     */
    @NonNull
    private final LinearLayout toolbarContainer;
    /**
     * The click id is ignored. With no handler set, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(final int value, final View view) {
        // The handler is read at tap time, so the value most recently passed to setCityHandler is
        // the one whose saveCity runs.
        final ChangeCityViewModel cityHandler = this.cityHandler;

        if((cityHandler != null) ? true : false) {
            cityHandler.saveCity();
        }
    }
    /**
     * View slot 1, the parent of the city list include. Like the toolbar container, it is kept so
     * that its tag can be cleared.
     */
    @NonNull
    private final LinearLayout listContainer;
    /**
     * Listener with source id 1. It is created in the constructor and attached to the save button
     * on the first full rebind, and the callback ignores its id.
     */
    @Nullable
    private final View.OnClickListener mCallback;
    // bits: 1 city list, 2 toolbar, 4 cityHandler, 8 click listener
    private long mDirtyFlags;

    public ChangeCityBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // mapBindings walks the root view and fills the six slots described by the two static
        // tables.
        this(bindingComponent, root, mapBindings( bindingComponent, root, 6,
                ChangeCityBindingImpl.sIncludes, ChangeCityBindingImpl.sViewsWithIds));
    }

    private ChangeCityBindingImpl(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // The local field count is 2: field 0 is the list binding and field 1 the toolbar,
        // matching the ids tested in onFieldChange.
        super(bindingComponent, root, 2, (Button) bindings[2],
                (ListGeneralBinding) bindings[4],
                (ToolbarTransparentBinding) bindings[3],
                (TextView) bindings[5]);
        // Starts with every bit set. The invalidateAll call at the end of the constructor narrows
        // this to 8 before any pass runs.
        this.mDirtyFlags = -1L;
        this.saveButton.setTag(null);
        // Registering the child binding makes it a part of this binding's rebind and lifecycle
        // handling.
        this.setContainedBinding(this.cityListView);
        this.toolbarContainer = (LinearLayout) bindings[0];
        this.toolbarContainer.setTag(null);
        this.listContainer = (LinearLayout) bindings[1];
        this.listContainer.setTag(null);
        // The toolbar is registered after the list. Both registrations let the includes report
        // changes through onFieldChange.
        this.setContainedBinding(this.toolbar);
        this.setRootTag(root);
        // listeners
        this.mCallback = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The included bindings are invalidated as well, so a full refresh reaches them too.
            this.mDirtyFlags = 8L;
        }
        this.toolbar.invalidateAll();
        this.cityListView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in this binding or in either included binding counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.cityListView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variableValue) {
        {
            boolean variableSet;
            // Only variable 18 is accepted. Any other id returns false.
            if (18 == variableId) {
                variableSet = true;
                this.setCityHandler((ChangeCityViewModel) variableValue);
            } else {
                variableSet = false;
            }
            return variableSet;
        }
    }

    @Override
    public void setCityHandler(@Nullable final ChangeCityViewModel cityHandler) {
        this.cityHandler = cityHandler;
        synchronized (this) {
            // Bit 4 is never tested in executeBindings. It only keeps hasPendingBindings true
            // until the next pass clears it.
            this.mDirtyFlags |= 4L;
        }
        // Property id 18 matches the only id that setVariable accepts.
        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        // The owner is passed down so the included bindings observe under the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.cityListView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object,
            final int fieldId) {
        {
            boolean variableSet;
            // Local field ids follow the order of the included bindings given to the base: 0 for
            // the list, 1 for the toolbar.
            if (localFieldId == 0) {
                variableSet = this.onChangeList((ListGeneralBinding) object, fieldId);
            } else if (localFieldId == 1) {
                variableSet = this.onChangeToolbar((ToolbarTransparentBinding) object, fieldId);
            } else {
                variableSet = false;
            }
            return variableSet;
        }
    }

    private boolean onChangeList(final ListGeneralBinding item, final int fieldId) {
        {
            boolean variableSet = true;
            // Only fieldId 0 marks this binding dirty. Any other field id is reported as not
            // handled.
            if (fieldId == 0) {
                synchronized (this) {
                    // Bit 1 marks the list include. Returning true tells the base that this
                    // binding needs another pass.
                    this.mDirtyFlags |= 1L;
                }
            } else {
                variableSet = false;
            }
            return variableSet;
        }
    }

    private boolean onChangeToolbar(final ToolbarTransparentBinding toolbar, final int fieldId) {
        {
            boolean variableSet = true;
            if (fieldId == 0) {
                synchronized (this) {
                    // Same rule for the toolbar include, which sets bit 2. Any field id other than
                    // 0 returns false and triggers no rebind.
                    this.mDirtyFlags |= 2L;
                }
            } else {
                variableSet = false;
            }
            return variableSet;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes made during the pass
            // schedule another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only the full-rebind bit attaches the listener, so the button keeps the same listener
        // object across later passes.
        if ((dirtyFlags & 8L) != 0L) {
            this.saveButton.setOnClickListener(this.mCallback);
        }
        // Both included bindings are run on every pass, whatever the flags say.
        ViewDataBinding.executeBindingsOn(this.toolbar);
        ViewDataBinding.executeBindingsOn(this.cityListView);
    }

}
