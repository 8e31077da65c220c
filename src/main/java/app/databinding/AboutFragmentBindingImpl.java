/*
 * Binds the About screen's layout: five LinearLayout rows and an included transparent toolbar.
 * Each row gets a ClickListener carrying a numeric source id, and _internalCallbackOnClick maps
 * that id to one AboutViewModel action on the current presenter. State lives in mDirtyFlags, a bit
 * set guarded by synchronized(this). Setters and invalidateAll raise bits and request a rebind;
 * executeBindings clears the bits, attaches listeners on a full rebind and always forwards
 * execution to the toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evrivo.glamera.R;
import com.evrivo.glamera.ui.profile.about.AboutViewModel;
import callbacks.ClickListener;

public class AboutFragmentBindingImpl extends AboutBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: slot 0 is the root, and it includes the toolbar_transparent layout.
        // That layout's binding lands in slot 6, which the private constructor hands to the base
        // class as the toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_transparent"},
            new int[] {6},
            new int[] {R.layout.toolbar_transparent});
        // Every view that needs a field here is already tagged for binding, so no id-only views
        // are mapped.
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 means the toolbar binding reported a change, 0x2 means the presenter was replaced,
     * and 0x4 means a full rebind. The field starts with all bits set until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootContainer;
    @NonNull
    private final LinearLayout termsLayout;
    @NonNull
    private final LinearLayout privacyLayout;
    @NonNull
    private final LinearLayout contactLayout;
    @NonNull
    private final LinearLayout rateLayout;
    @NonNull
    private final LinearLayout shareLayout;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback8;

    public AboutFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AboutFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Field 0 is the included toolbar binding,
        // which is why onFieldChange routes case 0 to onChangeToolbar.
        super(bindingComponent, root, 1
            , (ToolbarTransparentBinding) bindings[6]
            );
        setContainedBinding(this.toolbar);
        this.rootContainer = (LinearLayout) bindings[0];
        // Each row's binding tag is cleared once the view is captured, because the tag is only
        // needed while mapBindings locates views.
        this.rootContainer.setTag(null);
        this.termsLayout = (LinearLayout) bindings[1];
        this.termsLayout.setTag(null);
        this.privacyLayout = (LinearLayout) bindings[2];
        this.privacyLayout.setTag(null);
        this.contactLayout = (LinearLayout) bindings[3];
        this.contactLayout.setTag(null);
        this.rateLayout = (LinearLayout) bindings[4];
        this.rateLayout.setTag(null);
        this.shareLayout = (LinearLayout) bindings[5];
        this.shareLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new ClickListener(this, 5);
        mCallback9 = new ClickListener(this, 3);
        mCallback10 = new ClickListener(this, 4);
        mCallback7 = new ClickListener(this, 1);
        mCallback8 = new ClickListener(this, 2);
        // Raising the full-rebind bit here ensures the first executeBindings pass attaches the row
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4;
        }
        // The toolbar is invalidated as well, so a full rebind of this screen also refreshes the
        // included layout.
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
        // Pending work in the included toolbar counts as pending here, because this binding's
        // executeBindings is what runs it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the variable id for the presenter. Any other id returns false, telling the caller
        // the variable does not belong to this layout.
        if (18 == variableId) {
            setPresenter((AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable AboutViewModel Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x2 schedules a rebind, but executeBindings has no step keyed on it. Clicks read
            // this.presenter when they fire, so a new presenter takes effect without rewiring
            // listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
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
        // A fieldId of 0 means every property of the toolbar changed. Only then is 0x1 raised and
        // true returned; other field ids are ignored.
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
            // The flags are copied and zeroed under the lock, so bits raised while this pass runs
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Listeners are attached only on a full rebind (0x4) and are not touched on later passes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.termsLayout.setOnClickListener(mCallback7);
            this.privacyLayout.setOnClickListener(mCallback8);
            this.contactLayout.setOnClickListener(mCallback9);
            this.rateLayout.setOnClickListener(mCallback10);
            this.shareLayout.setOnClickListener(mCallback11);
        }
        // The toolbar's bindings run on every pass, whichever bits were set.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterNotNull = false;
        // presenter
        AboutViewModel presenter = this.presenter;



        // With a null presenter every case does nothing, so clicks before setPresenter are
        // ignored.
        switch(sourceId) {
            case 3: {
                // presenter != null
                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {



                    presenter.triggerAppFeedback();
                }
                break;
            }
            case 4: {
                // presenter != null
                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {



                    presenter.triggerPrivacyPolicy();
                }
                break;
            }
            case 5: {
                // presenter != null
                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {



                    presenter.triggerTermsOfUse();
                }
                break;
            }
            case 1: {
                // presenter != null
                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {



                    presenter.triggerAboutUs();
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {



                    presenter.triggerContactUs();
                }
                break;
            }
        }
    }
}
