/*
 * Binds the offers tag-list screen: a back button whose clicks call the view model's
 * fireClickEvent, plus an included refresh_list_general binding held in the inherited toolbar
 * field inside the content layout. Construction maps five view slots, registers the included
 * binding and calls invalidateAll. A dirtyFlags mask, guarded by the binding's lock, collects
 * change bits; executeBindings clears them, sets the back button listener on a full rebind and
 * always rebinds the included list.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.R;

import callbacks.ClickListener;
import offers.OffersViewModel;

public class TagsListBinding extends FragmentOffersBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        // The content layout in slot 2 includes refresh_list_general, whose binding takes slot 3;
        // the tags recycler view is found by id into slot 4.
        includedLayouts.setIncludes(2, new String[]{"refresh_list_general"}, new int[]{3}, new int[]{R.layout.refresh_list_general});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tags_recycler_view, 4);
    }

    @Nullable
    private final android.view.View.OnClickListener clickListener;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView backButton;
    @NonNull
    private final LinearLayout contentLayout;
    // runtime
    private long dirtyFlags = -1;

    public TagsListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    private TagsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included binding is the only local field, so its changes reach onFieldChange as id
        // 0.
        super(bindingComponent, root, 1, (ListRefreshBinding) bindings[3], (RecyclerView) bindings[4]);
        setContainedBinding(this.toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (ImageView) bindings[1];
        this.backButton.setTag(null);
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is what makes executeBindings attach the back button listener; the included
            // binding is invalidated separately.
            dirtyFlags = 4;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included list's pending work counts too, so a pending refresh binding keeps this
        // binding reported as pending.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 18: viewModel variable id
        if (18 == variableId) {
            setViewModel((OffersViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OffersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 2 marks the view model as changed; no view is updated from it, since the click
            // callback reads mViewModel at click time.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return markToolbarDirty((ListRefreshBinding) object, fieldId);
        }
        return false;
    }

    private boolean markToolbarDirty(ListRefreshBinding toolbar, int fieldId) {
        switch (fieldId) {
            // whole included binding changed
            case 0:
                {
                    synchronized (this) {
                            // Bit 1 notes that the included binding changed as a whole; other
                            // field ids return false and are not recorded.
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing together under the lock keeps bits set during the pass for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full invalidation (4) attaches the listener; a view-model change alone (2 & 4 is
        // 0) leaves it as it was.
        if ((dirtyFlags & 0x4L) != 0) {
            this.backButton.setOnClickListener(this.clickListener);
        }
        executeBindingsOn(toolbar);
    }
    // callback impls

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        OffersViewModel viewModel = mViewModel;


        // The local copy makes the null check and the call use the same view model; with none set
        // the tap is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.fireClickEvent();
        }
    }
}
