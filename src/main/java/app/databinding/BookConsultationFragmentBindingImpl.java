/*
 * Binds the consultation booking screen. A ConsultationExpert fills the expert image, name, rate
 * and description, and nine listeners (eight click handlers and one text watcher) forward user
 * actions to the presenter. setExpert and setPresenter store the value, set a dirty bit and
 * request a rebind. executeBindings snapshots and clears the bits, refreshes the expert views on
 * the expert or full-rebind bit, attaches the listeners on a full rebind, and always runs the
 * included toolbar's pending bindings. The toolbar is a contained child binding: invalidation,
 * pending checks and the lifecycle owner are all forwarded to it.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.github.ybq.android.spinkit.SpinKitView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.ConsultationExpert;
import com.evrivo.glamera.ui.profile.consultations.book_consultation.BookConsultationViewModel;
import com.evrivo.glamera.utils.ImageBindingAdapters;
import com.evrivo.glamera.widget.SmoothCheckBox;

import callbacks.ClickListener;
import callbacks.TextChangeHandler;

/**
 * Binds the book-consultation screen: the expert's image and texts, plus click and text callbacks
 * that forward to the presenter. Dirty bits: 0x1 toolbar changed, 0x2 expert set, 0x4 presenter
 * set, 0x8 full rebind.
 */
public class BookConsultationFragmentBindingImpl extends BookConsultationFragmentBinding implements TextChangeHandler.TextChangeCallback, ClickListener.ClickHandler {

    /**
     * Holds the include table: which slot receives the toolbar's binding, and from which layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root layout in slot 0 includes the toolbar layout, whose binding is placed in slot
        // 14 of the 20-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_transparent"},
            new int[] {14},
            new int[] { R.layout.toolbar_transparent});
        // These views have ids but no expressions. They are mapped to slots 15 to 19 so the
        // superclass constructor can receive them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 15);
        sViewsWithIds.put(R.id.current_phone_check_box, 16);
        sViewsWithIds.put(R.id.current_user_phone, 17);
        sViewsWithIds.put(R.id.another_phone_check_box, 18);
        sViewsWithIds.put(R.id.another_phone, 19);
    }
    /**
     * Starts with every bit set, so the first pass runs every branch.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * These two views have expressions but no field in the superclass. They are kept here only so
     * callbacks 8 and 9 can be attached.
     */
    @NonNull
    private final LinearLayout mboundView12;
    @NonNull
    private final Button mboundView13;
    /**
     * Text targets for the expert's name, rate and description, filled in executeBindings.
     */
    @NonNull
    private final TextView providerName;
    @NonNull
    private final TextView providerRate;
    @NonNull
    private final TextView providerDescription;
    // listeners
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mOldTextWatcher;
    /**
     * Each click callback carries its own id (2 to 9), and _internalCallbackOnClick switches on
     * that id. The field names do not follow the attach order.
     */
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback6;

    public BookConsultationFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 must match the slot count given to sIncludes, and every index cast below must fall in
        // 0..19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private BookConsultationFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the included toolbar binding, which arrives as localFieldId 0
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (TextView) bindings[19]
            , (SmoothCheckBox) bindings[18]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[9]
            , (ImageView) bindings[8]
            , (ImageView) bindings[10]
            , (SmoothCheckBox) bindings[16]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[17]
            , (EditText) bindings[5]
            , (ToolbarTransparentBinding) bindings[14]
            , (RoundedImageView) bindings[1]
            , (SpinKitView) bindings[15]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.optionOneIcon.setTag(null);
        this.optionTwoIcon.setTag(null);
        this.addPhoneIcon.setTag(null);
        this.dateTimeIcon.setTag(null);
        this.anotherPhoneIcon.setTag(null);
        this.optionsLayout.setTag(null);
        this.phoneInput.setTag(null);
        // Registers the toolbar so it is invalidated, rebound and given the lifecycle owner
        // together with this binding.
        setContainedBinding(this.toolbar);
        this.expertImage.setTag(null);
        // The root from slot 0 is also the view that hosts the included toolbar.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (Button) bindings[13];
        this.mboundView13.setTag(null);
        this.providerName = (TextView) bindings[2];
        this.providerName.setTag(null);
        this.providerRate = (TextView) bindings[3];
        this.providerRate.setTag(null);
        this.providerDescription = (TextView) bindings[4];
        this.providerDescription.setTag(null);
        setRootTag(root);
        // listeners
        this.mOldTextWatcher = new TextChangeHandler(this, 1);
        this.mCallback5 = new ClickListener(this, 5);
        this.mCallback9 = new ClickListener(this, 9);
        this.mCallback7 = new ClickListener(this, 7);
        this.mCallback4 = new ClickListener(this, 4);
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback8 = new ClickListener(this, 8);
        this.mCallback6 = new ClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone is enough because the expert branch tests
                // 0xa, which includes 0x8.
                mDirtyFlags = 0x8L;
        }
        // A full rebind of this screen also fully rebinds the contained toolbar.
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
        // Pending work in the included toolbar also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not use, so the caller can tell the variable was
        // ignored.
        boolean variableSet = true;
        // The ids 8 and 18 must match those the setters pass to notifyPropertyChanged.
        if (8 == variableId) {
            setExpert((ConsultationExpert) variable);
        }
        else if (18 == variableId) {
            setPresenter((BookConsultationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpert(@Nullable ConsultationExpert Expert) {
        // Only the dirty bit is written under the lock. The field itself is assigned outside it.
        this.mExpert = Expert;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the expert variable changed.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable BookConsultationViewModel Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No branch in executeBindings tests 0x4. The callbacks read mPresenter when an event
            // fires, so swapping the presenter needs no view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other local field id returns false, so it requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarTransparentBinding Toolbar, int fieldId) {
        // Other toolbar field ids return false. No branch in executeBindings tests 0x1, but every
        // pass runs executeBindingsOn(toolbar) anyway.
        switch (fieldId) {
            case 0: {
                // fieldId 0 means the whole toolbar binding changed. Returning true asks for a
                // rebind.
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The superclass is updated first, then the toolbar, so both observe under the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so the included layout observes with this screen's
        // lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A setter called during the pass then sets fresh bits
        // and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String expertImage = null;
        String expertName = null;
        ConsultationExpert expert = mExpert;
        String expertRate = null;
        String expertDescription = null;

        // 0xa means expert set (0x2) or full rebind (0x8). With a null expert all four strings
        // stay null, and the views below receive null.
        if ((dirtyFlags & 0xaL) != 0) {
        // With a null expert this block is skipped, and the views below are set with null values.
        if (expert != null) {
            // read expert.image
            expertImage = expert.getImage();
            // read expert.name
            expertName = expert.getName();
            // read expert.rate
            expertRate = expert.getRate();
            // read expert.description
            expertDescription = expert.getDescription();
        }
        }
        // The listeners are final objects, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            // Attach map: optionOneIcon id 2, optionTwoIcon id 3, addPhoneIcon id 5, dateTimeIcon
            // id 4, anotherPhoneIcon id 6, optionsLayout id 7. So a tap on addPhoneIcon reaches
            // fireAddPhoneEvent.
            this.optionOneIcon.setOnClickListener(mCallback2);
            this.optionTwoIcon.setOnClickListener(mCallback3);
            this.addPhoneIcon.setOnClickListener(mCallback5);
            this.dateTimeIcon.setOnClickListener(mCallback4);
            this.anotherPhoneIcon.setOnClickListener(mCallback6);
            this.optionsLayout.setOnClickListener(mCallback7);
            // Only the on-changed hook is installed. The before and after hooks and the previous
            // watcher are passed as null.
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, mOldTextWatcher, null, null);
            // Slot 12 gets id 8 and the button in slot 13 gets id 9.
            this.mboundView12.setOnClickListener(mCallback8);
            this.mboundView13.setOnClickListener(mCallback9);
        }
        // Example: after the first pass, setExpert(e) sets 0x2. 0x2 & 0xa is nonzero, so the image
        // and texts refresh, while 0x2 & 0x8 is 0, so the listeners are not reattached.
        // setPresenter alone sets 0x4, and neither branch runs.
        if ((dirtyFlags & 0xaL) != 0) {
            // The loading view from slot 15 is passed to the image loader together with the target
            // view and URL.
            ImageBindingAdapters.loadImage(this.expertImage, expertImage, this.loader);
            TextViewBindingAdapter.setText(this.providerName, expertName);
            TextViewBindingAdapter.setText(this.providerRate, expertRate);
            TextViewBindingAdapter.setText(this.providerDescription, expertDescription);
        }
        // Runs on every pass so the toolbar's own pending changes are applied.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnTextChanged(int callbackArg_0, CharSequence callbackArg_1, int callbackArg_2, int callbackArg_3, int callbackArg_4) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        BookConsultationViewModel presenter = mPresenter;



        // The presenter is read at event time, and with none set the change is dropped. Only the
        // new text is forwarded; the listener id, start, before and count are ignored.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            // The CharSequence is forwarded as received from the watcher.
            presenter.onTextChanged(callbackArg_1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, View callbackArg_1) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        BookConsultationViewModel presenter = mPresenter;

        // Dispatches on the listener id given in the constructor: 2 back, 3 loading, 4 check, 5
        // current phone, 6 another phone, 7 phone, 8 layout slot 12, 9 button slot 13. With no
        // presenter set a click does nothing, and an unknown id is ignored.
        switch(callbackArg_0) {
            // optionOneIcon leads here.
            case 2: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.fireOptionOneEvent();
                }
                break;
            }
            // optionTwoIcon leads here.
            case 3: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.fireOptionTwoEvent();
                }
                break;
            }
            // dateTimeIcon leads here.
            case 4: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.fireDateTimeEvent();
                }
                break;
            }
            // addPhoneIcon leads here.
            case 5: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.fireAddPhoneEvent();
                }
                break;
            }
            // anotherPhoneIcon leads here.
            case 6: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.fireAnotherPhoneEvent();
                }
                break;
            }
            // optionsLayout leads here.
            case 7: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.fireOptionThreeEvent();
                }
                break;
            }
            // The layout in slot 12 leads here.
            case 8: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.fireFirstEvent();
                }
                break;
            }
            // The button in slot 13 leads here.
            case 9: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.fireSecondEvent();
                }
                break;
            }
        }
    }
}
