/*
 * Binds a sign-up phone-input layout to a SignUpViewModel. Text typed into the username field is
 * passed to the presenter's onUsernameChanged, and a tap on the submit button calls
 * submitUsername. Setters and the toolbar's change callback record pending work as bits in one
 * dirty mask, guarded by the instance lock. executeBindings takes and clears that mask, wires both
 * listeners only after a full invalidate, and then runs the included toolbar's bindings. The
 * private constructor maps every view and creates the listeners before invalidateAll schedules the
 * first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import callbacks.ClickListener;
import callbacks.TextChangeHandler;
import com.evrivo.glamera.R;
import com.evrivo.glamera.ui.auth.sign_up.SignUpViewModel;

public class PhoneInputBinding extends SignUpFragmentBinding implements TextChangeHandler.TextChangeCallback, ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    private final TextViewBindingAdapter.OnTextChanged phoneTextWatcher;
    private final View.OnClickListener clickListener;
    /**
     * Starts with every bit set, so hasPendingBindings reports work before any pass; the
     * constructor's invalidateAll then replaces it with 0x4.
     */
    private long dirtyFlags = -1L;

    static {
        // The six slots match the count passed to mapBindings: slot 3 receives the
        // toolbar_transparent layout included under the root in slot 0, and the two view ids fill
        // slots 4 and 5.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(0,
                new String[]{"toolbar_transparent"},
                new int[]{3},
                new int[]{R.layout.toolbar_transparent});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.clickShowCountry, 4);
        viewIds.put(R.id.phone, 5);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final Button submitButton;

    public PhoneInputBinding(@Nullable DataBindingComponent bindingComponent,
                             @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    /**
     * Sets bit 0x1 when the included toolbar reports a change. Only field id 0 counts; other ids
     * return false, so no rebind follows.
     */
    private boolean onToolbarStateChanged(ToolbarTransparentBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Both callbacks read mPresenter when the event fires, so replacing the presenter needs no
     * rewiring; with no presenter set, the event is dropped.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId, CharSequence callbackArg0, int callbackArg1, int callbackArg2, int callbackArg3) {
        boolean listenerJavaLangObjectNull = (mPresenter) != null;

        if (listenerJavaLangObjectNull) {
            mPresenter.onUsernameChanged(callbackArg0);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        boolean listenerJavaLangObjectNull = (mPresenter) != null;

        if (listenerJavaLangObjectNull) {
            mPresenter.submitUsername();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 18 is the only variable this layout accepts; any other id changes nothing and returns
        // false.
        if (18 == variableId) {
            setPresenter((SignUpViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable SignUpViewModel presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // The presenter is stored before observers are notified, so they see the new value;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onToolbarStateChanged((ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any pending bits in favour of 0x4, which executeBindings
            // treats as "bind everything". The toolbar is invalidated as well so it rebinds in the
            // same pass.
            dirtyFlags = 0x4L;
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
        // Pending work in the included toolbar also counts, even when this binding's own mask is
        // clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives while binding
        // runs sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full invalidate wires the listeners. The presenter bit 0x2 alone changes no view,
        // because the callbacks read the presenter lazily.
        if ((dirtyFlags & 0x4L) != 0) {
            this.submitButton.setOnClickListener(clickListener);
            TextViewBindingAdapter.setTextWatcher(this.usernameField, null, phoneTextWatcher, null, null);
        }
        executeBindingsOn(toolbar);
    }

    private PhoneInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which matches the single case in
        // onFieldChange; slots 4, 3, 1 and 5 go to the superclass fields.
        super(bindingComponent, root, 1,
        (LinearLayout) bindings[4],
        (ToolbarTransparentBinding) bindings[3],
        (EditText) bindings[1], (TextView) bindings[5]);
        // containers
        setContainedBinding(this.toolbar);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        // views
        this.submitButton = (Button) bindings[2];
        this.submitButton.setTag(null);
        this.usernameField.setTag(null);
        // root
        setRootTag(root);
        // listeners
        phoneTextWatcher = new TextChangeHandler(this, 1);
        // Ids 1 and 2 come back as sourceId, but neither callback branches on it.
        clickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included toolbar gets the same owner, so its observed fields follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        // set owner
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
