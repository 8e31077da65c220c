/*
 * Connects the change-password layout to its presenter. The constructor stores the views found by
 * mapBindings and builds two text-change callbacks and one click callback, which executeBindings
 * attaches on a full invalidation. Each callback routes back here with a source id, and the
 * handlers read mPresenter at event time to call setOldPassword, setNewPassword or
 * validateAndSubmit. mDirtyFlags, guarded by synchronizing on this, marks 0x1 for a toolbar
 * change, 0x2 for a new presenter and 0x4 for a full rebind. Invalidation, pending checks and the
 * lifecycle owner are shared with the included toolbar binding.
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

import callbacks.ClickListener;
import callbacks.TextChangeHandler;

public class ChangePasswordBindingImpl extends ChangePasswordBinding implements TextChangeHandler.TextChangeCallback, ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots. Slot 0, the root header, includes the toolbar_transparent
        // layout, whose binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_transparent"},
            new int[] {4},
            new int[] {R.layout.toolbar_transparent});
        sViewsWithIds = new SparseIntArray();
        // The toggle image is found by id and placed in slot 5. Slots 1 to 3 hold the two password
        // fields and the submit button.
        sViewsWithIds.put(R.id.iv_new_password_toggle, 5);
    }
    // views
    @NonNull
    private final LinearLayout header;
    @NonNull
    private final Button submitButton;
    // listeners
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback5;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback6;
    @Nullable
    private final View.OnClickListener mCallback7;

    public ChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 makes the toolbar binding local field 0, the only case
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (app.databinding.ToolbarTransparentBinding) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.currentPassword.setTag(null);
        this.newPassword.setTag(null);
        setContainedBinding(this.toolbar);
        this.header = (android.widget.LinearLayout) bindings[0];
        this.header.setTag(null);
        this.submitButton = (android.widget.Button) bindings[3];
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new callbacks.TextChangeHandler(this, 1);
        mCallback6 = new callbacks.TextChangeHandler(this, 2);
        mCallback7 = new callbacks.ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, because the 0x4 branch covers
                // everything the other bits could trigger.
                mDirtyFlags = 4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 18 is the only variable this binding accepts, and it is the same id setPresenter
        // notifies. Any other id returns false and leaves the value unset.
        if (18 == variableId) {
            setPresenter((com.evrivo.glamera.ui.profile.edit_profile.change_password.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.evrivo.glamera.ui.profile.edit_profile.change_password.ChangePasswordViewModel Presenter) {
        // No view depends on the presenter: executeBindings ignores 0x2, and the callbacks read
        // this field when they fire.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((app.databinding.ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(app.databinding.ToolbarTransparentBinding Toolbar, int fieldId) {
        // Only toolbar field id 0 counts as a change. It sets 0x1 and returns true; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a concurrent setPresenter sets fresh
        // bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are final objects that look up the presenter per event, so they are attached
        // only on a full invalidation. Example: after setPresenter, dirtyFlags is 0x2, this test
        // fails, and only the toolbar is rebound.
        if ((dirtyFlags & 0x4L) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.currentPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback5, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback6, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
                    this.submitButton.setOnClickListener(mCallback7);
        }
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.evrivo.glamera.ui.profile.edit_profile.change_password.ChangePasswordViewModel presenter = mPresenter;



        // The presenter was copied to a local first, so a concurrent setPresenter cannot null it
        // between this check and the call. With no presenter, the edit is dropped.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            switch(sourceId) {
                case 1: {
                    presenter.setOldPassword(callbackArg_0);
                    break;
                }
                case 2: {
                    presenter.setNewPassword(callbackArg_0);
                    break;
                }
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.evrivo.glamera.ui.profile.edit_profile.change_password.ChangePasswordViewModel presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            // There is no switch on sourceId, because this binding creates only one click
            // callback, with id 3, for the submit button.
            presenter.validateAndSubmit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
