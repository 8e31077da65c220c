/*
 * Binds the phone-verification screen to a VerifyPhoneNumberViewModel. Six MaskedEditText digit
 * fields report each text change to a per-digit view-model method, one button calls verify(), and
 * tvChangeNumber calls onResendClicked(). The transparent toolbar is an included child binding
 * whose invalidation, pending state, lifecycle owner and binding pass are all driven from here.
 * Watchers and listeners are attached only on full invalidation, and every callback reads the view
 * model when its event arrives, so swapping the view model needs no rewiring.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrivo.glamera.R;
import com.evrivo.glamera.ui.auth.verify_phone_number.VerifyPhoneNumberViewModel;
import com.evrivo.glamera.widget.MaskedEditText;

import callbacks.ClickListener;
import callbacks.TextChangeHandler;

public class VerifyPhoneNumberBindingImpl extends FragmentVerifyPhoneNumberBinding implements TextChangeHandler.TextChangeCallback, ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 0x1 toolbar changed, 0x2 view model set, 0x4 full invalidation. The initial -1
     * is replaced by 4 during construction.
     */
    private long mDirtyFlags = -1L;
    /**
     * These hold the root layout at slot 0 and the button at slot 8, which the base class does not
     * expose.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView8;

    /**
     * Ids 1 to 6 are text-change forwarders, one per digit field, and ids 7 and 8 are click
     * forwarders. Each id becomes the sourceId that the two _internalCallback methods switch on.
     */
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback6;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback3;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback1;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback2;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback4;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback5;

    static {
        // There are 13 slots. The root at slot 0 includes the transparent toolbar layout, whose
        // binding fills slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"toolbar_transparent"}, new int[]{9}, new int[]{R.layout.toolbar_transparent});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 10 to 12 are found by view id, and slots 0 to 8 through binding tags.
        sViewsWithIds.put(R.id.titleSend, 10);
        sViewsWithIds.put(R.id.v_timer_line, 11);
        sViewsWithIds.put(R.id.change, 12);
    }

    public VerifyPhoneNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private VerifyPhoneNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the toolbar binding, handled as local field
        // 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[12]
                , (MaskedEditText) bindings[5]
                , (MaskedEditText) bindings[1]
                , (MaskedEditText) bindings[4]
                , (MaskedEditText) bindings[2]
                , (MaskedEditText) bindings[6]
                , (MaskedEditText) bindings[3]
                , (ToolbarTransparentBinding) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[11]
        );
        this.etDigitFive.setTag(null);
        this.etDigitOne.setTag(null);
        this.etDigitFour.setTag(null);
        this.etDigitTwo.setTag(null);
        this.etDigitSix.setTag(null);
        this.etDigitThree.setTag(null);
        // Registering the toolbar as a contained binding lets its changes reach onFieldChange.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.tvChangeNumber.setTag(null);
        setRootTag(root);

        // Each digit field gets its own forwarder, so the view model learns which position
        // changed.
        mCallback1 = new TextChangeHandler(this, 1);
        mCallback2 = new TextChangeHandler(this, 2);
        mCallback4 = new TextChangeHandler(this, 4);
        mCallback5 = new TextChangeHandler(this, 5);
        mCallback3 = new TextChangeHandler(this, 3);
        mCallback6 = new TextChangeHandler(this, 6);
        mCallback8 = new ClickListener(this, 8);
        mCallback7 = new ClickListener(this, 7);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than OR-ed, because only bit 4 triggers wiring; the
            // toolbar is invalidated separately just below.
            mDirtyFlags = 4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only in the toolbar still counts as pending for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 18 is accepted, and any other id returns false.
        if (18 == variableId) {
            setVerifyPhoneViewModel((VerifyPhoneNumberViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onObservableChanged((ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }

    private boolean onObservableChanged(ToolbarTransparentBinding Observable, int fieldId) {
        // Only fieldId 0 from the toolbar sets 0x1 and returns true, so the base class schedules a
        // rebind. Other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the toolbar's lifecycle-aware bindings use the same owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setVerifyPhoneViewModel(@Nullable VerifyPhoneNumberViewModel VerifyPhoneViewModel) {
        this.mVerifyPhoneViewModel = VerifyPhoneViewModel;
        synchronized (this) {
            // This sets only 0x2, which executeBindings does not test. Callbacks already read
            // mVerifyPhoneViewModel when events arrive, so no view needs updating.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a concurrent setter either lands in
        // this snapshot or marks the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Everything is wired once per full invalidation. After construction the flags are 4, so
        // the first pass installs all six watchers and both click listeners.
        if ((dirtyFlags & 0x4L) != 0) {

            // Each watcher supplies only the onTextChanged callback; the before, after and
            // inverse-binding arguments are null, so nothing writes text back into the view model.
            // Digit field N uses forwarder N; for example, etDigitFive reports as sourceId 5.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDigitFive, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) mCallback5, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, (androidx.databinding.InverseBindingListener) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDigitOne, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) mCallback1, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, (androidx.databinding.InverseBindingListener) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDigitFour, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) mCallback4, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, (androidx.databinding.InverseBindingListener) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDigitTwo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) mCallback2, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, (androidx.databinding.InverseBindingListener) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDigitSix, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) mCallback6, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, (androidx.databinding.InverseBindingListener) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDigitThree, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) mCallback3, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, (androidx.databinding.InverseBindingListener) null);
            // The button uses id 8 and tvChangeNumber uses id 7.
            this.mboundView8.setOnClickListener(mCallback8);
            this.tvChangeNumber.setOnClickListener(mCallback7);
        }
        // Toolbar bindings run on every pass, and the child skips work when nothing is pending for
        // it.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
    }

    /**
     * Receives text changes from the six forwarders. Only the new text is passed on and the three
     * int arguments are dropped, so the view model sees each field's whole current text rather
     * than the edit. The view model is read once into a local, and when it is null the change is
     * ignored.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // verifyPhoneViewModel
        com.evrivo.glamera.ui.auth.verify_phone_number.VerifyPhoneNumberViewModel verifyPhoneViewModel = mVerifyPhoneViewModel;
        // verifyPhoneViewModel != null
        boolean verifyPhoneViewModelJavaLangObjectNull = false;



        // sourceId equals the digit position: 1 calls onFirstDigitChanged and so on up to 6, which
        // calls onSixthDigitChanged.
        switch(sourceId) {
            case 6: {

                verifyPhoneViewModelJavaLangObjectNull = (verifyPhoneViewModel) != (null);
                if (verifyPhoneViewModelJavaLangObjectNull) {
                    verifyPhoneViewModel.onSixthDigitChanged(callbackArg_0);
                }
                break;
            }
            case 4: {

                verifyPhoneViewModelJavaLangObjectNull = (verifyPhoneViewModel) != (null);
                if (verifyPhoneViewModelJavaLangObjectNull) {
                    verifyPhoneViewModel.onFourthDigitChanged(callbackArg_0);
                }
                break;
            }
            case 2: {

                verifyPhoneViewModelJavaLangObjectNull = (verifyPhoneViewModel) != (null);
                if (verifyPhoneViewModelJavaLangObjectNull) {
                    verifyPhoneViewModel.onSecondDigitChanged(callbackArg_0);
                }
                break;
            }
            case 5: {

                verifyPhoneViewModelJavaLangObjectNull = (verifyPhoneViewModel) != (null);
                if (verifyPhoneViewModelJavaLangObjectNull) {
                    verifyPhoneViewModel.onFifthDigitChanged(callbackArg_0);
                }
                break;
            }
            case 3: {

                verifyPhoneViewModelJavaLangObjectNull = (verifyPhoneViewModel) != (null);
                if (verifyPhoneViewModelJavaLangObjectNull) {
                    verifyPhoneViewModel.onThirdDigitChanged(callbackArg_0);
                }
                break;
            }
            case 1: {

                verifyPhoneViewModelJavaLangObjectNull = (verifyPhoneViewModel) != (null);
                if (verifyPhoneViewModelJavaLangObjectNull) {
                    verifyPhoneViewModel.onFirstDigitChanged(callbackArg_0);
                }
                break;
            }
        }
    }

	/**
	 * Receives the two click forwarders: id 8 (the button) calls verify() and id 7
	 * (tvChangeNumber) calls onResendClicked(). Clicks arriving with no view model set are
	 * ignored.
	 */
	@Override
	public void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // verifyPhoneViewModel
        com.evrivo.glamera.ui.auth.verify_phone_number.VerifyPhoneNumberViewModel verifyPhoneViewModel = mVerifyPhoneViewModel;
        // verifyPhoneViewModel != null
        boolean verifyPhoneViewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 8: {

                verifyPhoneViewModelJavaLangObjectNull = (verifyPhoneViewModel) != (null);
                if (verifyPhoneViewModelJavaLangObjectNull) {

                    verifyPhoneViewModel.verify();
                }
                break;
            }
            case 7: {

                verifyPhoneViewModelJavaLangObjectNull = (verifyPhoneViewModel) != (null);
                if (verifyPhoneViewModelJavaLangObjectNull) {

                    verifyPhoneViewModel.onResendClicked();
                }
                break;
            }
        }
	}
}
