/*
 * Drives a list screen's state panels from a BaseViewModel's error code live data. setViewModel
 * stores the model and marks bit 0x2. executeBindings then fetches the model's errorCode LiveData
 * and registers it as observed field 0, so a later value change sets bit 0x1 through
 * onFieldChange. It then maps the current value to a visibility for each of the five panels. The
 * recycler, retry button, error image, no-result text and data-action button are only located here
 * and are not changed by this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel2.BaseViewModel;
import com.github.ybq.android.spinkit.SpinKitView;
import com.evrivo.glamera.R;

/**
 * A list with its states: content, error (with retry), empty, progress and loading, shown
 * according to the view model's error code (1 progress, 2 content, 3 empty, 4 no connection:
 * error with retry and loading; the content shows only at 2, as in ProviderListBinding).
 */
public class EmptyStateBinding extends ListGeneralBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression still get slots (2, 4, 5, 7 and 10), so the superclass
        // fields can hold them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.iv_error, 4);
        sViewsWithIds.put(R.id.btn_retry, 5);
        sViewsWithIds.put(R.id.tv_no_result, 7);
        sViewsWithIds.put(R.id.btn_no_data_action, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flags: 0x1 error code, 0x2 view model, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    public EmptyStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots from 0 to 10, covering the tagged views and the id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private EmptyStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0: the error code live data.
        super(bindingComponent, root, 1
                , (Button) bindings[5]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[6]
                , (ImageView) bindings[4]
                , (SpinKitView) bindings[8]
                , (SpinKitView) bindings[9]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[7]
                , (Button) bindings[10]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentContainer.setTag(null);
        this.errorContainer.setTag(null);
        this.emptyContainer.setTag(null);
        this.spinner.setTag(null);
        this.loadingView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x4 drops earlier bits. Every check in executeBindings uses 0x7, which
            // includes it, so the whole state is recomputed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id setViewModel passes to notifyPropertyChanged. Any other id returns false.
        if (2 == variableId) {
            setViewModel((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because the only object registered under local field 0 is the
                // error code LiveData, in executeBindings.
                return onChangeViewModelErrorCode((LiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelErrorCode(LiveData<Integer> ViewModelErrorCode, int fieldId) {
        // fieldId 0 means the LiveData's value changed. Returning true makes the base binding
        // schedule a rebind with bit 0x1 set.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewModel viewModel = mViewModel;
        LiveData<Integer> viewModelErrorCode = null;
        int viewModelErrorCodeValue = 0;
        int contentVisibility = 0;
        int errorVisibility = 0;
        int emptyVisibility = 0;
        int spinnerVisibility = 0;
        int loadingVisibility = 0;

        // 0x7 covers all three bits, so a new value, a new view model or a full invalidation each
        // recompute every panel.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.errorCode
                viewModelErrorCode = viewModel.getErrorCode();
            }
            // Registering on every pass moves the observer to the current model's LiveData. With a
            // null model, null is registered and the old source is no longer observed.
            updateLiveDataRegistration(0, viewModelErrorCode);
            // read viewModel.errorCode.getValue(); a null view model or value gives 0
            viewModelErrorCodeValue = ViewDataBinding.safeUnbox(viewModelErrorCode != null ? viewModelErrorCode.getValue() : null);
            // 0 is VISIBLE and 8 is GONE
            contentVisibility = viewModelErrorCodeValue == 2 ? 0 : 8;
            // Example: value 4 shows both the error panel and the loading view and hides the other
            // three. Value 0, from a null model or a null value, hides all five.
            errorVisibility = viewModelErrorCodeValue == 4 ? 0 : 8;
            emptyVisibility = viewModelErrorCodeValue == 3 ? 0 : 8;
            spinnerVisibility = viewModelErrorCodeValue == 1 ? 0 : 8;
            loadingVisibility = viewModelErrorCodeValue == 4 ? 0 : 8;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.contentContainer.setVisibility(contentVisibility);
            this.errorContainer.setVisibility(errorVisibility);
            this.emptyContainer.setVisibility(emptyVisibility);
            this.spinner.setVisibility(spinnerVisibility);
            this.loadingView.setVisibility(loadingVisibility);
        }
    }
}
