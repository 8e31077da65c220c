/*
 * Binds a tabbed layout (a tab layout, a non-swiping view pager and a back button) to a
 * TabsPresenter, and forwards back taps to its goBack. There are no included layouts and no
 * observed fields. Dirty bits therefore come only from setViewModel (0x1) and invalidateAll (0x2),
 * and executeBindings wires the back listener only for the latter.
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

import callbacks.ClickListener;
import com.google.android.material.tabs.TabLayout;
import com.evrivo.glamera.R;
import com.evrivo.glamera.widget.NoSwipeViewPager;
import tabs.TabsPresenter;

public class ViewPagerTabsBinding extends TabbedFragmentBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    private final View.OnClickListener backClickListener;
    private long dirtyFlags = -1L;

    static {
        // With no included layouts, the four slots are the root (0), the tagged back button (1)
        // and the tab layout and view pager found by id (2, 3).
        includedLayouts = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tab_layout, 2);
        viewIds.put(R.id.view_pager, 3);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView backButton;

    public ViewPagerTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        // The view model is read at tap time; when none is set, the tap is ignored.
        boolean listenerJavaLangObjectNull = (mViewModel) != null;

        if (listenerJavaLangObjectNull) {
            mViewModel.goBack();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 18 is the only variable this layout accepts; any other id returns false.
        if (18 == variableId) {
            setViewModel((TabsPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TabsPresenter viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // executeBindings never tests bit 0x1, so a new view model updates no view; the back
            // callback reads it directly.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero observed local fields, so no field change ever marks this
        // binding dirty.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no included bindings, only this binding's own mask decides.
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The listener is attached only on a full invalidate, which the constructor triggers once.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(backClickListener);
        }
    }

    private ViewPagerTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields; slots 2 and 3 go to the superclass.
        super(bindingComponent, root, 0
        // views
        , (TabLayout) bindings[2]
        , (NoSwipeViewPager) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (ImageView) bindings[1];
        this.backButton.setTag(null);
        // root
        setRootTag(root);
        // listeners
        backClickListener = new ClickListener(this, 1);
        // This is called after the listener exists, so the first pass can attach it.
        invalidateAll();
    }
}
