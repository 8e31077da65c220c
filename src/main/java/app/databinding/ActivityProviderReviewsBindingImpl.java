/*
 * Wires the reviews screen layout into the fields of its base binding and keeps three included
 * bindings in step with it. The constructor maps the inflated views into a seven-slot array,
 * registers the children and marks everything dirty. executeBindings then attaches the button
 * listener once and rebinds every child. Setters and child changes only set bits in mDirtyFlags
 * under a lock, and executeBindings reads and clears those bits in one step. Clicks reach
 * _internalCallbackOnClick through mCallback4, which reads the view model at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evrivo.glamera.R;
import com.evrivo.glamera.ui.provider_details.provider_reviews.ProviderReviewsViewModel;

import callbacks.ClickListener;

/**
 * Binds the reviews screen. A toolbar, a loading-state content block and a rating footer are
 * included bindings. The floating button calls refresh() on the view model.
 */
public class ActivityProviderReviewsBindingImpl extends ActivityProviderReviewsBinding implements ClickListener.ClickHandler {

    /**
     * Built once in the static block and shared by every instance, because the layout mapping is
     * the same for all of them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Parent of the footer include; it is kept only so that its binding tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView1;
    // listeners
    private final View.OnClickListener mCallback4;
    // Dirty flag
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Under the root, the toolbar and content layouts fill slots 3 and 4. Under view 1, the
        // footer layout fills slot 5.
        sIncludes.setIncludes(0, new String[]{"toolbar_transparent", "content_general"}, new int[]{3, 4}, new int[]{R.layout.toolbar_transparent, R.layout.content_general});
        sIncludes.setIncludes(1, new String[]{"card_rate_review_layout"}, new int[]{5}, new int[]{R.layout.card_rate_review_layout});
        sViewsWithIds = new SparseIntArray();
        // The recycler view has no binding tag, so it is found by id and placed in slot 6 of 7.
        sViewsWithIds.put(R.id.reviews_recyclerview, 6);
    }

    public ActivityProviderReviewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns seven entries: views found by tag or id, and
        // child bindings for the included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityProviderReviewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: content is 0, footer is 1 and toolbar is 2, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 3
                , (LoadingStateBinding) bindings[4]
                , (ProviderReviewsBinding) bindings[5]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
                , (ToolbarTransparentBinding) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        );
        // Each included binding must be registered so that it forwards its changes and is rebound
        // from here.
        setContainedBinding(this.header);
        setContainedBinding(this.footer);
        // Mapped views carry a binding tag that is used only while mapping; clearing it leaves the
        // view's tag free.
        this.addReviewButton.setTag(null);
        setContainedBinding(this.toolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the root view to this binding so that the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback4 = new ClickListener(this, 1);
        // Replaces the initial all-bits value of mDirtyFlags with the full-rebind bit.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ProviderReviewsViewModel viewModel = mReviewsViewModel;


        // The field is read once into a local, so a concurrent setViewModel cannot null it between
        // the check and the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click is ignored while no view model is set.
        if (viewModelJavaLangObjectNull) {


            viewModel.refresh();
        }
    }

    @Override
    public void setViewModel(@Nullable ProviderReviewsViewModel ViewModel) {
        // Stored outside the lock; only the flag update is synchronized.
        this.mReviewsViewModel = ViewModel;
        synchronized (this) {
            // Only marks the binding as pending. The click listener reads mReviewsViewModel at
            // click time, so nothing is rebound for it.
            mDirtyFlags |= 0x8L;
        }
        // 18 is the same variable id that setVariable maps to this setter.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen together, so bits set by a setter after this point trigger
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is attached once, on a full rebind.
            this.addReviewButton.setOnClickListener(mCallback4);
        }
        // All three children are rebound on every pass, regardless of this binding's flags.
        executeBindingsOn(toolbar);
        executeBindingsOn(header);
        executeBindingsOn(footer);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are asked in turn, and the first one with pending work answers for the
        // whole tree.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits: 0x1 content, 0x2 footer, 0x4 toolbar, 0x8 view model, 0x10 full rebind.
            mDirtyFlags = 0x10L;
        }
        // Each child is reset as well, so its own views are rebound in the next pass.
        toolbar.invalidateAll();
        header.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases follow the local field ids given to the constructor; an unknown id returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeContent((LoadingStateBinding) object, fieldId);
            case 1:
                return onChangeFooter((ProviderReviewsBinding) object, fieldId);
            case 2:
                return onChangeToolbar((ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContent(LoadingStateBinding Content, int fieldId) {
        // Field id 0 marks a whole-object change of the child, and other ids report no change. Bit
        // 0x1 only makes the binding pending, because executeBindings rebinds the children on
        // every pass anyway.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFooter(ProviderReviewsBinding Footer, int fieldId) {
        // Same rule as onChangeContent, with bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarTransparentBinding Toolbar, int fieldId) {
        // Same rule again, with bit 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child receives the same owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding unchanged. A value of another type
        // fails the cast.
        if (18 == variableId) {
            setViewModel((ProviderReviewsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


}
