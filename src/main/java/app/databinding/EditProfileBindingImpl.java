/*
 * Binds the edit-profile layout to a Profile and an EditProfileViewModel handler, and sends view
 * events back to that handler. Each setter stores its variable, ORs a dirty bit under the lock and
 * requests a rebind. executeBindings later takes and clears those bits, copies the profile's name
 * and email into two inputs, and on a full invalidation attaches the click and text listeners
 * once. Every listener carries a source id from 1 to 6 and calls back into this binding, which
 * dispatches on that id to whatever handler it holds when the event fires. The included toolbar
 * binding is invalidated, bound and given the lifecycle owner together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import callbacks.ClickListener;
import callbacks.TextChangeHandler;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.Profile;
import com.evrivo.glamera.ui.profile.edit_profile.EditProfileViewModel;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Edit profile form: avatar, name, email and phone inputs, a change-password row and a save
 * button. The name and email inputs report each change to the handler; clicks go to the handler.
 */
public class EditProfileBindingImpl extends EditProfileBinding implements ClickListener.ClickHandler, TextChangeHandler.TextChangeCallback {

    /**
     * Describes the included toolbar layout so mapBindings can create its binding in slot 9.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is mapped by id alone, so mapBindings relies only on the tagged views
     * and the include.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots; the root (slot 0) includes the toolbar as slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"toolbar_transparent"},
                new int[] {9}, new int[] {R.layout.toolbar_transparent});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final Button mboundView8;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback3;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    // dirty flags: 0x1 toolbar, 0x2 profile, 0x4 handler, 0x8 invalidate all
    private long mDirtyFlags = -1L;

    public EditProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a ten-entry array, one object per slot from 0 to 9,
        // which the private constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private EditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. The toolbar binding is field 0, as
        // onFieldChange expects, and the view arguments must stay in the order of the superclass
        // constructor's parameters.
        super(bindingComponent, root, 1
                , (EditText) bindings[4]
                , (EditText) bindings[3]
                , (EditText) bindings[5]
                , (EditText) bindings[6]
                , (ToolbarTransparentBinding) bindings[9]
                , (CircularImageView) bindings[1]
                , (ImageView) bindings[2]
        );
        // Views without a superclass field are kept here. Clearing each tag removes the binding
        // marker the layout used to locate the view.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (Button) bindings[8];
        this.mboundView8.setTag(null);
        this.avatarImage.setTag(null);
        this.editIcon.setTag(null);
        this.lastNameInput.setTag(null);
        this.firstNameInput.setTag(null);
        this.emailInput.setTag(null);
        // setContainedBinding registers the toolbar as local field 0, so its changes reach
        // onFieldChange and it rebinds with this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new TextChangeHandler(this, 3);
        mCallback4 = new TextChangeHandler(this, 4);
        mCallback5 = new ClickListener(this, 5);
        mCallback6 = new ClickListener(this, 6);
        // Queues the first bind, which attaches the listeners and fills the profile fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x8 replaces any earlier bits. Every check in executeBindings includes
            // 0x8, so everything is redone.
            mDirtyFlags = 0x8L;
        }
        // The toolbar is invalidated as well, so it also rebinds fully in the same pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while this binding has any dirty bit or the toolbar has work of its own.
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
        // Ids 14 and 18 match the ids the setters pass to notifyPropertyChanged. Any other id
        // returns false and stores nothing.
        if (14 == variableId) {
            setProfile((Profile) variable);
        }
        else if (18 == variableId) {
            setEditProfileHandler((EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProfile(@Nullable Profile Profile) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        // requestRebind schedules executeBindings, so several setter calls made before it runs are
        // merged into one pass.
        super.requestRebind();
    }

    @Override
    public void setEditProfileHandler(@Nullable EditProfileViewModel EditProfileHandler) {
        this.mEditProfileHandler = EditProfileHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to the toolbar too, so its live data follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarTransparentBinding Toolbar, int fieldId) {
        // Only fieldId 0, meaning the toolbar binding as a whole, sets bit 0x1. Other ids are
        // reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a setter running during this pass
            // sets its bit again for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Profile profile = mProfile;
        String profileName = null;
        String profileEmail = null;

        // 0xa is 0x8 | 0x2, so a new profile or a full invalidation reads the name and email,
        // while a handler change (0x4) or toolbar change (0x1) alone skips them. A null profile
        // writes null to both inputs.
        if ((dirtyFlags & 0xaL) != 0) {
            if (profile != null) {
                // read profile.name
                profileName = profile.getName();
                // read profile.email
                profileEmail = profile.getEmail();
            }
        }
        // The name goes to lastNameInput and the email to firstNameInput, the inputs the screen
        // marks with the empty-name and invalid-email errors.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.lastNameInput, profileName);
            TextViewBindingAdapter.setText(this.firstNameInput, profileEmail);
        }
        // Listeners are attached only on full invalidation. They look up the handler when they
        // fire, so a new handler needs no reattach.
        if ((dirtyFlags & 0x8L) != 0) {
            this.avatarImage.setOnClickListener(mCallback1);
            this.editIcon.setOnClickListener(mCallback2);
            // Only the on-text-changed hook is wired. The before, after and inverse arguments are
            // null, so the inputs are never written back into the profile.
            TextViewBindingAdapter.setTextWatcher(this.lastNameInput, (TextViewBindingAdapter.BeforeTextChanged)null, mCallback3, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
            TextViewBindingAdapter.setTextWatcher(this.firstNameInput, (TextViewBindingAdapter.BeforeTextChanged)null, mCallback4, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
            this.mboundView7.setOnClickListener(mCallback5);
            this.mboundView8.setOnClickListener(mCallback6);
        }
        // The toolbar binds after this layout's own views, in the same pass.
        executeBindingsOn(toolbar);
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // The handler is copied once so a concurrent setEditProfileHandler cannot change it
        // between the null check and the call. With no handler set, events are dropped.
        EditProfileViewModel editProfileHandler = mEditProfileHandler;
        if (editProfileHandler == null) {
            return;
        }
        switch(sourceId) {
            case 3: {
                // Source 3 is the watcher on lastNameInput and source 4 the one on firstNameInput.
                // Each passes the full current text.
                editProfileHandler.setUserName(callbackArg_0);
                break;
            }
            case 4: {
                editProfileHandler.setEmail(callbackArg_0);
                break;
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        EditProfileViewModel editProfileHandler = mEditProfileHandler;
        if (editProfileHandler == null) {
            return;
        }
        switch(sourceId) {
            // Ids 1 and 2 come from the avatar and the edit icon, and both open the photo picker.
            // Id 5 comes from mboundView7 and id 6 from mboundView8. Any other id does nothing.
            case 1:
            case 2: {
                editProfileHandler.firePhotoPicker();
                break;
            }
            case 5: {
                editProfileHandler.fireChangePassword();
                break;
            }
            case 6: {
                editProfileHandler.onSaveClicked();
                break;
            }
        }
    }
}
