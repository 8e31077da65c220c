/*
 * Connects the add-address form to its view model in one direction: edits and taps go to the view
 * model, and nothing from the view model is written back to the views. The constructor maps nine
 * slots, registers the included toolbar, creates seven listeners that each carry an id, and calls
 * invalidateAll. The first executeBindings then attaches five text watchers and two click
 * listeners; later passes only rebind the toolbar. At event time the dispatch methods switch on
 * the listener id and call the matching view model method, reading mViewModel afresh each time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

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
import com.evrivo.glamera.ui.shared.user_addresses.add_new_address.AddNewAddressViewModel;

/**
 * class for adding new address view
 */
public class AddNewAddressBindingImpl extends AddNewAddressBinding implements ClickListener.ClickHandler, TextChangeHandler.TextChangeCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots. The root (slot 0) includes the toolbar_transparent layout, which becomes
        // slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"toolbar_transparent"},
                new int[]{8}, new int[]{R.layout.toolbar_transparent});
        // No view is found by id alone; every mapped view either carries a binding tag or is an
        // include.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 4 before any pass
     * runs.
     */
    private long mDirtyFlags = -1L;

    public AddNewAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills nine slots: the root, six text inputs in slots 1 to 6, the button in
        // slot 7 and the toolbar binding in slot 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private AddNewAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the included toolbar binding, as local field id 0.
        super(bindingComponent, root, 1
                , (EditText) bindings[5], (EditText) bindings[3], (EditText) bindings[4], (EditText) bindings[1], (EditText) bindings[6], (EditText) bindings[2]
                , (ToolbarTransparentBinding) bindings[8]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag used for mapping so that the view's tag is free again.
        this.mboundView0.setTag(null);
        // mboundView7 is final, so it must be assigned here even though it is declared at the end
        // of the class.
        this.mboundView7 = (Button) bindings[7];
        this.mboundView7.setTag(null);
        this.nameInput.setTag(null);
        this.streetInput.setTag(null);
        this.cityInput.setTag(null);
        this.zoneInput.setTag(null);
        this.notesInput.setTag(null);
        this.phoneInput.setTag(null);
        // Registers the toolbar as a child, which makes its changes arrive in onFieldChange as
        // local field 0.
        setContainedBinding(this.toolbar);
        this.setRootTag(root);
        // listeners
        mCallback = new ClickListener(this, 7);
        mCallback1 = new ClickListener(this, 1);
        // The text handlers carry ids 5, 6, 3, 4 and 2. For example, mCallback2 is set on
        // nameInput below and reports id 5, so those edits reach case 5 of
        // _internalCallbackOnTextChanged.
        mCallback2 = new TextChangeHandler(this, 5);
        mCallback3 = new TextChangeHandler(this, 6);
        mCallback4 = new TextChangeHandler(this, 3);
        mCallback5 = new TextChangeHandler(this, 4);
        mCallback6 = new TextChangeHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is a full rebind, 2 the view model, and 1 the toolbar. The toolbar is
            // invalidated as well so both bindings rebind together.
            mDirtyFlags = 4;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the included toolbar still has work.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 18 is the only id accepted, and it matches the id passed to notifyPropertyChanged in
        // setViewModel.
        if (18 == variableId) {
            setViewModel((AddNewAddressViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddNewAddressViewModel viewModel) {
        // The field is written before the lock is taken; only the flag update is guarded.
        this.mViewModel = viewModel;
        synchronized (this) {
            // No view depends on bit 2. Every listener resolves the view model when its event
            // fires.
            mDirtyFlags |= 0x2L;
        }
        // Tells property observers that variable 18 changed, then schedules a pass.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed on so the included toolbar observes with the same owner.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed. Any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        // The cast relies on field 0 only ever being the toolbar, as registered in the
        // constructor.
        return onChangeToolbar((ToolbarTransparentBinding) object, fieldId);
    }

    // the included toolbar binding changed as a whole
    private boolean onChangeToolbar(ToolbarTransparentBinding toolbarBinding, int fieldId) {
        // fieldId 0 means the toolbar changed as a whole. Changes to its individual properties are
        // ignored here.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                // Returning inside the block still releases the lock.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a setter that runs during
            // the pass sets bits for the next pass rather than losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Text watchers and click listeners are attached only on a full rebind, once after
        // construction or invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the on-text-changed hook is set, and inverse binding is null. Edits reach the
            // view model, but the view model never writes text back through this binding.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)mCallback2, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
            TextViewBindingAdapter.setTextWatcher(this.streetInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)mCallback4, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
            TextViewBindingAdapter.setTextWatcher(this.cityInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)mCallback5, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
            // The zone field takes a click listener, not a text watcher, so tapping it asks the
            // view model to pick a location.
            this.zoneInput.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.notesInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)mCallback3, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)mCallback6, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);

            // The submit button's listener is the one created with id 7.
            this.mboundView7.setOnClickListener(mCallback);
        }
        // The toolbar's bindings run on every pass, even when nothing in this binding was dirty.
        executeBindingsOn(toolbar);
    }

    @Override
    public final void _internalCallbackOnTextChanged(int id, CharSequence sequence, int start, int before, int count) {
        // Ids with no case are ignored. In each case a null view model drops the event.
        switch (id) {
            case 6: {
                // Each case copies the field to a local first, so a concurrent setViewModel cannot
                // clear it between the null check and the call.
                AddNewAddressViewModel mViewModel = this.mViewModel;
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (mViewModel) != (null);
                if (handlerJavaLangObjectNull) {


                    // Reached from the watcher with id 6. Only the CharSequence is forwarded;
                    // start, before and count are dropped.
                    mViewModel.onBuildingNoChanged(sequence);
                }
                break;
            }
            case 5: {
                AddNewAddressViewModel mViewModel1 = this.mViewModel;
                boolean handlerJavaLangObjectNull1 = false;
                handlerJavaLangObjectNull1 = (mViewModel1) != (null);
                if (handlerJavaLangObjectNull1) {


                    // Reached from the watcher built with id 5.
                    mViewModel1.onApartmentNoChanged(sequence);
                }
                break;
            }
            case 4: {
                AddNewAddressViewModel mViewModel2 = this.mViewModel;
                boolean handlerJavaLangObjectNull2 = false;
                handlerJavaLangObjectNull2 = (mViewModel2) != (null);
                if (handlerJavaLangObjectNull2) {


                    // Reached from the watcher with id 4.
                    mViewModel2.onFloorNoChanged(sequence);
                }
                break;
            }
            case 2: {
                AddNewAddressViewModel mViewModel3 = this.mViewModel;
                boolean handlerJavaLangObjectNull3 = false;
                handlerJavaLangObjectNull3 = (mViewModel3) != (null);
                if (handlerJavaLangObjectNull3) {


                    // Reached from the watcher with id 2.
                    mViewModel3.onMobileChanged(sequence);
                }
                break;
            }
            case 3: {
                AddNewAddressViewModel mViewModel4 = this.mViewModel;
                boolean handlerJavaLangObjectNull4 = false;
                handlerJavaLangObjectNull4 = (mViewModel4) != (null);
                if (handlerJavaLangObjectNull4) {


                    // Reached from the watcher with id 3.
                    mViewModel4.onStreetChanged(sequence);
                }
                break;
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int id, View v) {
        // Ids other than 7 and 1 are ignored.
        switch (id) {
            case 7: {
                // localize variables for thread safety
                AddNewAddressViewModel mViewModel = this.mViewModel;
                // viewModel != null
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (mViewModel) != (null);
                if (handlerJavaLangObjectNull) {


                    // Submit path. With no view model set, the tap does nothing.
                    mViewModel.validateAndSubmit();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                AddNewAddressViewModel mViewModel = this.mViewModel;
                // viewModel != null
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (mViewModel) != (null);
                if (handlerJavaLangObjectNull) {


                    // Runs for taps on zoneInput, whose listener carries id 1.
                    mViewModel.onLocationPickClicked();
                }
                break;
            }
        }
    }
    /**
     * These final listener fields are declared after the methods but assigned in the constructor,
     * before invalidateAll can schedule a pass that reads them.
     */
    @Nullable
    private final View.OnClickListener mCallback;
    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * The five text handlers, each set on one input in executeBindings.
     */
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback2;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback3;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback4;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback5;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback6;
    /**
     * Submit button from slot 7; its only use is to carry the id 7 click listener.
     */
    @NonNull
    private final Button mboundView7;
}
