/*
 * Binds a layout that holds an included toolbar and a WebView. The static tables map three slots,
 * the constructor casts those slots to views, and dirtyFlags records pending work under a lock. No
 * view depends on a variable, so executeBindings only clears the flags and runs the toolbar's
 * bindings. setVariable accepts id 18 and forwards it to setContent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evrivo.glamera.R;

public class WebViewBindingImpl extends WebViewBinding {

    private static final @Nullable
    ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;

    private static final @Nullable
    SparseIntArray VIEW_IDS;

    static {
        // Slot 0 is the root LinearLayout, slot 1 the included toolbar and slot 2 the WebView.
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(3);
        INCLUDED_LAYOUTS.setIncludes(0, new String[]{"toolbar_transparent"}, new int[]{1}, new int[]{R.layout.toolbar_transparent});
        VIEW_IDS = new SparseIntArray();
        // The WebView has no binding tag, so it is found by its ID and put in slot 2.
        VIEW_IDS.put(R.id.webView, 2);
    }

    // views
    private final @NonNull
    LinearLayout rootLayout;

    // runtime
    private long dirtyFlags = -1L;

    public WebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 passed to mapBindings must match the IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private WebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the toolbar binding is the only observed field.
        super(bindingComponent, root, 1,
                (ToolbarTransparentBinding) bindings[1]
                , (WebView) bindings[2]
        );
        // Registers the toolbar as a child so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.toolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Field id 0 sets bit 0x1 and returns true; any other id returns false.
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
    public void setContent(@Nullable web.WebContent content) {
    }

    @Override
    protected void executeBindings() {
        // Clears every bit without reading them, since no local view needs to be refreshed.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while local bits are set or the toolbar has work of its own.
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
            // Assigns 0x4, replacing any other bits, before invalidating the toolbar and
            // scheduling a rebind.
            dirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0, the toolbar, is the only observed local field; other indexes return false.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 18 is cast to WebContent and passed to setContent; any other id returns
        // false.
        if (18 == variableId) {
            setContent((web.WebContent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
