/*
 * Binds the list screen. Its empty, no-connection, progress and list views are only passed to the
 * superclass, and the button is the one view this class updates. setServiceViewModel stores the
 * view model, marks bit 0x1 and requests a rebind. executeBindings clears the bits under the lock
 * and attaches the click listener only when the full-rebind bit 0x2 is set. The listener is
 * created once in the constructor and calls requestCategories on whichever view model is current
 * when the button is clicked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.R;

import app.consultations.ui.ConsultationsViewModel;
import callbacks.ClickListener;

/**
 * Binds a list screen with empty, no-connection and progress states. The only bound view is the
 * button at index 1; clicking it asks the view model for the categories again.
 */
public class ServiceListBindingImpl extends ServiceListBinding implements ClickListener.ClickHandler {

    /**
     * It is assigned null in the static block because the layout has no includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView1;
    // listeners
    private final View.OnClickListener mCallback3;
    // Dirty flag
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views carry no binding tags, so they are found by id and placed in slots 2 to
        // 5 of 6.
        sViewsWithIds.put(R.id.empty_view_container, 2);
        sViewsWithIds.put(R.id.no_internet_container, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }

    public ServiceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: 0 is the root LinearLayout, 1 the button, and 2 to 5 the id-mapped
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ServiceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields, and the layout has no includes.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (com.github.ybq.android.spinkit.SpinKitView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ConsultationsViewModel viewModel = mServiceViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click does nothing while no view model is set.
        if (viewModelJavaLangObjectNull) {


            viewModel.requestCategories();
        }
    }

    @Override
    public void setServiceViewModel(@Nullable ConsultationsViewModel ViewModel) {
        // The field is written before the dirty bit is set, so any later pass or click sees the
        // new view model.
        this.mServiceViewModel = ViewModel;
        synchronized (this) {
            // Gates nothing in executeBindings, because onClick reads mServiceViewModel when the
            // click happens.
            mDirtyFlags |= 0x1L;
        }
        // Id 18 is the one setVariable accepts for this view model.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Example: after setServiceViewModel alone the copy is 0x1, and 0x1 & 0x2 is zero, so the
        // pass does nothing. After invalidateAll the copy is 0x2, and the listener is attached.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener is attached only on a full rebind.
            this.mboundView1.setOnClickListener(mCallback3);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no includes, so this binding's own flags are the whole pending state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits: 0x1 view model set, 0x2 full rebind. The constructor's call here replaces the
            // initial all-bits value.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed local fields, so every id falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Uses the same id passed to notifyPropertyChanged in setServiceViewModel; other ids
        // return false.
        if (18 == variableId) {
            // A value that is not a ConsultationsViewModel fails the cast with ClassCastException.
            setServiceViewModel((ConsultationsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


}
