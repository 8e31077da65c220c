/*
 * Binds an app-feedback screen made of a root LinearLayout, one clickable LinearLayout, four
 * clickable ImageViews and an included transparent toolbar binding. The constructor finds the
 * views through mapBindings, registers the toolbar as a contained binding and builds five click
 * listeners, each carrying a source id. Setters and toolbar changes only set bits in mDirtyFlags
 * and request a rebind. executeBindings later consumes those bits and attaches the listeners on a
 * full invalidation. _internalCallbackOnClick maps each source id to a view-model action and reads
 * viewModel at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import callbacks.ClickListener;
import com.evrivo.glamera.R;
import com.evrivo.glamera.ui.profile.about.app_feedback.AppFeedbackViewModel;

public class AppFeedbackFragmentBinding extends AppFeedbackBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits are 0x1 when the toolbar reports field id 0, 0x2 when the view model is
     * set, and 0x4 for a full invalidation. The starting value -1 sets every bit until the
     * constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    /**
     * Go by the integer given to each ClickListener, not by the field name's suffix. That integer
     * is the source id _internalCallbackOnClick switches on: 216 gets 4, 213 gets 2, 214 gets 3,
     * 211 gets 1 and 212 gets 5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback216;
    @Nullable
    private final android.view.View.OnClickListener mCallback213;
    @Nullable
    private final android.view.View.OnClickListener mCallback214;
    @Nullable
    private final android.view.View.OnClickListener mCallback211;
    @Nullable
    private final android.view.View.OnClickListener mCallback212;

    static {
        // There are seven slots. Indices 0–5 are this layout's own tagged views, and index 6 holds
        // the toolbar_transparent binding included under the root (index 0). No view is looked up
        // by id, so sViewsWithIds stays null.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"toolbar_transparent"}, new int[]{6}, new int[]{R.layout.toolbar_transparent});
        sViewsWithIds = null;
    }

    public AppFeedbackFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AppFeedbackFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field: the toolbar binding at local id 0, which
        // onFieldChange routes to onToolbarChange.
        super(bindingComponent, root, 1
                , (ToolbarTransparentBinding) bindings[6]
        );
        // Registering the toolbar as contained ties it to this binding, so its changes reach
        // onFieldChange.
        setContainedBinding(this.toolbarBinding);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback216 = new ClickListener(this, 4);
        mCallback213 = new ClickListener(this, 2);
        mCallback214 = new ClickListener(this, 3);
        mCallback211 = new ClickListener(this, 1);
        mCallback212 = new ClickListener(this, 5);
        // Leaves only 0x4 set and schedules the first pass, which is the one that attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone already makes executeBindings do all of
            // its work.
            mDirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A clean parent with a dirty toolbar still reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 18 is the only variable id accepted; any other id returns false so the caller knows
        // nothing was applied. An object of another type passed for id 18 fails the cast.
        if (18 == variableId) {
            setViewModel((AppFeedbackViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AppFeedbackViewModel ViewModel) {
        // Setting the view model only flags 0x2, because no view reads it during binding. The
        // click handler reads viewModel when a click happens, so a replacement takes effect on the
        // next click without reattaching any listener.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onToolbarChange((ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes made while bindings run set fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Listeners are attached only when 0x4 is set. After setViewModel alone, dirtyFlags is
        // 0x2, so this block is skipped and the existing listeners stay.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback211);
            this.mboundView2.setOnClickListener(mCallback213);
            this.mboundView3.setOnClickListener(mCallback214);
            this.mboundView4.setOnClickListener(mCallback216);
            this.mboundView5.setOnClickListener(mCallback212);
        }
        // The toolbar's own pending bindings run on every pass, whatever bits were set here.
        executeBindingsOn(toolbarBinding);
    }

    private boolean onToolbarChange(ToolbarTransparentBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the only change handled: it sets 0x1 and returns true to ask for a
            // rebind. Any other field id returns false.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source 1 is the LinearLayout at slot 1 (support), and sources 2, 3, 4 and 5 are the
        // image views at slots 2, 3, 4 and 5 (Facebook, Instagram, Twitter, YouTube). A click
        // while viewModel is null does nothing.
        switch (sourceId) {
            case 4: {
                // localize variables for thread safety
                // viewModel
                AppFeedbackViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.triggerTwitter();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                AppFeedbackViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.triggerFacebook();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                AppFeedbackViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.triggerInstagram();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                AppFeedbackViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.triggerSupport();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                AppFeedbackViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.triggerYouTube();
                }
                break;
            }
        }
    }
}
