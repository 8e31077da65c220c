/*
 * Binds the password recovery screen to a view model that is set later and read on every event. On
 * the first pass after full invalidation, executeBindings attaches a click listener to the submit
 * button, another to the image and a text watcher to the email field. Each forwards through a
 * source id to a callback, which calls the view model only if one is set. The included toolbar is
 * a separate binding, kept in step through invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings. Change flags live in dirtyFlags and are guarded by this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.evrivo.glamera.R;

import callbacks.ClickListener;
import callbacks.TextChangeHandler;

/**
 * Implementing both handler interfaces lets the listener objects created in the constructor call
 * back into this binding with their source ids.
 */
public class ForgotPasswordBindingImpl extends ForgotPasswordBinding implements ClickListener.ClickHandler, TextChangeHandler.TextChangeCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Six slots in the mapped bindings array: 0 root, 1 image, 2 email input, 3 submit button,
        // 4 included toolbar, 5 spinner. The casts in the constructor depend on these slots.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        // The toolbar include sits directly under the root (slot 0) and is stored in slot 4.
        includedLayouts.setIncludes(0, new String[]{"toolbar_transparent"}, new int[]{4}, new int[]{R.layout.toolbar_transparent});
        viewsWithIds = new SparseIntArray();
        // The spinner has an id but no expressions, so it is found by id and stored in slot 5.
        viewsWithIds.put(R.id.spinner_country_code, 5);
    }

    /**
     * Carries source id 3 and is attached to submitButton, so its clicks reach validateAndSubmit.
     */
    @Nullable
    private final android.view.View.OnClickListener clearClickListener;
    /**
     * Carries source id 1 and is attached to imageView, so its clicks reach openCountryPicker.
     */
    @Nullable
    private final View.OnClickListener submitClickListener;
    /**
     * Carries source id 2 and is attached to emailInput, where it forwards each text change to
     * onPhoneChanged.
     */
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged textWatcher;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Slot 3 is not passed to the superclass, so this class keeps its own reference in order to
     * attach the listener.
     */
    @NonNull
    private final Button submitButton;
    // runtime
    private long dirtyFlags = -1;

    public ForgotPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count laid out in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    private ForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1: the included toolbar is the only observed field, id 0, and
        // onFieldChange handles it.
        super(bindingComponent, root, 1, (EditText) bindings[2], (ToolbarTransparentBinding) bindings[4], (ImageView) bindings[1], (Spinner) bindings[5]);
        this.emailInput.setTag(null);
        // Registering the include makes it part of this binding's rebind cycle.
        setContainedBinding(this.toolbar);
        this.imageView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton = (Button) bindings[3];
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        this.textWatcher = new TextChangeHandler(this, 2);
        // Source ids 1, 2 and 3 come back as sourceId in the callbacks below, and each must match
        // a case there.
        this.clearClickListener = new ClickListener(this, 3);
        this.submitClickListener = new ClickListener(this, 1);
        // Must run after the listeners are created, because the first executeBindings attaches
        // them.
        invalidateAll();
    }

    /**
     * Flag bits: 0x1 toolbar include changed, 0x2 view model set, 0x4 full invalidation. The field
     * starts at -1, so every bit is set until this runs.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR, so only bit 0x4 remains, and that bit alone triggers
            // listener wiring.
            dirtyFlags = 4;
        }
        // The include keeps its own flags, so it must be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked under the lock, then the include is checked outside it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This can return true when this binding's own flags are 0, for example after only the
        // toolbar was invalidated.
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
            // A value of another type throws ClassCastException at the cast.
            setViewModel((com.evrivo.glamera.ui.auth.forgot_password.ForgotPasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evrivo.glamera.ui.auth.forgot_password.ForgotPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Listeners read mViewModel when an event fires, so setting it needs no rewiring. Only
            // bit 0x4 drives executeBindings.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its observers follow this screen's lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the toolbar include. Any other id falls through and returns
                // false.
                return markToolbarDirty((ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }

    private boolean markToolbarDirty(ToolbarTransparentBinding toolbar, int fieldId) {
        // Only field id 0, meaning the whole include changed, marks bit 0x1. Other ids are ignored
        // and return false.
        switch (fieldId) {
            // whole included binding changed
            case 0:
                {
                    synchronized (this) {
                            // executeBindings does not test bit 0x1; the include is rebound on
                            // every pass.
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
        // Flags are copied and cleared under the lock, so changes made during this pass are kept
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners never change, so they are attached only on full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            // The constructor's invalidateAll leaves the flags at 0x4, so the first pass attaches
            // all three listeners. A later setViewModel leaves 0x2, and this block is skipped.
            this.submitButton.setOnClickListener(this.clearClickListener);
            // Only the on-text-changed slot is given. The before-change, after-change and
            // attribute-change slots are null.
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, textWatcher, null, null);
            this.imageView.setOnClickListener(this.submitClickListener);
        }
        // The include is bound after this layout's own views.
        executeBindingsOn(toolbar);
    }
    // callback impls

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Only click ids 1 and 3 arrive here. Id 2 belongs to the text watcher.
        switch (sourceId) {
            // Reached from submitClickListener on imageView.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.evrivo.glamera.ui.auth.forgot_password.ForgotPasswordViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click before setViewModel, or after it is set to null, does nothing.
                if (viewModelJavaLangObjectNull) {
                    viewModel.openCountryPicker();
                }
                break;
            }
            // Reached from clearClickListener on submitButton. A click with no view model set does
            // nothing.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.evrivo.glamera.ui.auth.forgot_password.ForgotPasswordViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.validateAndSubmit();
                }
                break;
            }
        }
    }

    /**
     * There is only one text watcher, so sourceId is not checked. callbackArg_0 is the current
     * text.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId, CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.evrivo.glamera.ui.auth.forgot_password.ForgotPasswordViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Every edit in emailInput passes the whole current text here. With no view model set,
            // the change is dropped.
            viewModel.onPhoneChanged(callbackArg_0);
        }
    }
}
