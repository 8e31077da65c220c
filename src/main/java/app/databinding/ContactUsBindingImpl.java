/*
 * Binds the contact form's four EditTexts, its send button and an included toolbar binding to a
 * ContactUsViewModel. The constructor creates one text-change handler per field and one click
 * listener. executeBindings attaches them on the first full rebind, and after that they look up
 * the view model each time they fire. The toolbar is a child binding: this class passes
 * invalidation and the lifecycle owner down to it, counts its pending changes as its own, and runs
 * its bindings on every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.evrivo.glamera.R;
import com.evrivo.glamera.ui.profile.about.contact_us.ContactUsViewModel;

import callbacks.ClickListener;
import callbacks.TextChangeHandler;

/**
 * Binds the contact form. Each of the four text fields forwards its edits to the view model, and
 * the button at index 5 sends the form. The transparent toolbar is an included binding.
 */
public class ContactUsBindingImpl extends ContactUsBinding implements TextChangeHandler.TextChangeCallback, ClickListener.ClickHandler {

    /**
     * This holds the include that tells mapBindings to put the toolbar binding in slot 6.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * This is the send button from slot 5. Its click is routed through mCallback2.
     */
    @NonNull
    private final Button mboundView5;
    // listeners
    private final View.OnClickListener mCallback2;
    /**
     * These are the four text listeners. Each one's source id picks the view-model setter in
     * _internalCallbackOnTextChanged.
     */
    private final TextViewBindingAdapter.OnTextChanged mCallback3;
    private final TextViewBindingAdapter.OnTextChanged mCallback7;
    private final TextViewBindingAdapter.OnTextChanged mCallback6;
    private final TextViewBindingAdapter.OnTextChanged mCallback5;
    // Dirty flag
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The toolbar layout is included under the root view (index 0) and fills slot 6 of the 7
        // mapped views.
        sIncludes.setIncludes(0, new String[]{"toolbar_transparent"}, new int[]{6}, new int[]{R.layout.toolbar_transparent});
        sViewsWithIds = null;
    }

    public ContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root 0, the name, email, phone and message fields at 1 to 4, the button at
        // 5 and the toolbar at 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the included toolbar is local field 0,
        // which is the case handled in onFieldChange.
        super(bindingComponent, root, 1,
                (android.widget.EditText) bindings[2],
                (android.widget.EditText) bindings[1],
                (android.widget.EditText) bindings[4],
                (android.widget.EditText) bindings[3],
                (ToolbarTransparentBinding) bindings[6]
        );
        // Clearing the layout's binding tags keeps these views from being mapped a second time.
        this.emailInput.setTag(null);
        this.nameInput.setTag(null);
        this.messageInput.setTag(null);
        this.phoneInput.setTag(null);
        // Registers the toolbar as a child so that its changes reach onFieldChange and it is
        // rebound together with this binding.
        setContainedBinding(this.toolbar);
        // The root and the button belong to this class rather than the superclass, so they are
        // assigned here.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new TextChangeHandler(this, 1);
        // The second argument is the source id that onTextChanged switches on: 1 name, 2 email, 3
        // subject, 4 request.
        mCallback6 = new TextChangeHandler(this, 2);
        mCallback3 = new TextChangeHandler(this, 3);
        // The click listener gets source id 5, but _internalCallbackOnClick ignores the id and
        // always submits.
        mCallback2 = new ClickListener(this, 5);
        mCallback7 = new TextChangeHandler(this, 4);
        // Replaces the initial all-bits value of mDirtyFlags with the full-rebind bit.
        invalidateAll();
    }

    /**
     * The view model is read when the text changes, not when the listener is bound. Edits made
     * before setViewModel are dropped, and a later view model needs no new watchers.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId, CharSequence s, int start, int before, int count) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ContactUsViewModel viewModel = mContactUsViewModel;


        // Without a view model the edit is dropped. Nothing is queued for later.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // source ids match the text listeners created in the constructor
            switch (sourceId) {
                case 1: {
                    // As wired in executeBindings, source 1 is the name field (mCallback5), 2 the
                    // email field (mCallback6), 3 the phone field (mCallback3) and 4 the message
                    // field (mCallback7).
                    viewModel.setName((s));
                    break;
                }
                case 2: {
                    viewModel.setEmail((s));
                    break;
                }
                case 3: {
                    viewModel.setPhoneNumber(s);
                    break;
                }
                case 4: {
                    viewModel.setMessage(s);
                    break;
                }
            }
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ContactUsViewModel viewModel = mContactUsViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Submitting is left entirely to the view model, and nothing here reads the field
            // texts.
            viewModel.validateAndSubmit();
        }
    }

    @Override
    public void setViewModel(@Nullable ContactUsViewModel ViewModel) {
        this.mContactUsViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 gates nothing in executeBindings, because the callbacks read the view model
            // lazily. It still makes hasPendingBindings return true.
            mDirtyFlags |= 0x2L;
        }
        // Must match the id accepted in setVariable.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change made during this pass then sets
        // new bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Watchers and the click listener are attached only on a full rebind; they are never
            // swapped afterwards.
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, mCallback6, null, null);
            // Only the on-text-changed slot is filled; the before, after and inverse-binding slots
            // stay null. Text therefore flows from the fields to the view model, and nothing here
            // writes view-model values back into the fields.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, mCallback5, null, null);
            TextViewBindingAdapter.setTextWatcher(this.messageInput, null, mCallback7, null, null);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, mCallback3, null, null);
            this.mboundView5.setOnClickListener(mCallback2);
        }
        // The toolbar's own bindings run on every pass, whatever this binding's flags hold.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included toolbar also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Bits: 0x1 toolbar changed, 0x2 view model set, 0x4 full rebind.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated as well, so the executeBindingsOn call in the next pass
        // redoes all of its views.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the only observed field, and it is the toolbar registered
                // through setContainedBinding.
                return onChangeToolbar((ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarTransparentBinding Toolbar, int fieldId) {
        // Only field id 0 sets the toolbar bit; any other field is reported as not handled.
        if (fieldId == 0) {
            synchronized (this) {
                // Setting bit 0x1 makes hasPendingBindings true and schedules a pass that runs the
                // toolbar's bindings. No view of this class depends on the bit.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is stored on this binding first and then passed to the toolbar.
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so LiveData in the toolbar follows this screen's lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller learns the variable is not part of this
        // layout.
        if (18 == variableId) {
            // The cast means a value of another type throws ClassCastException instead of
            // returning false.
            setViewModel((ContactUsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


}
