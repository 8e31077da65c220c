/*
 * Shows or hides four views according to an integer error code read from the bound BaseViewModel.
 * Setting the view model or a change in the observed error-code LiveData sets a dirty bit and
 * requests a rebind. executeBindings then takes the flags under the lock, re-registers the
 * LiveData and sets each view to visible (0) or gone (8). Bits 0x1, 0x2 and 0x4 mark a LiveData
 * change, a new view model and a full invalidation.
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

import app.viewmodel2.BaseViewModel;
import com.github.ybq.android.spinkit.SpinKitView;
import com.evrivo.glamera.R;
import com.evrivo.glamera.utils.SingleLiveEvent;

public class NoDataBinding extends LoadingStateBinding {
  @Nullable
  private static final IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray sparseIds;static {
    sparseIds = new SparseIntArray();
    sparseIds.put(R.id.tv_no_result, 4);
    sparseIds.put(R.id.iv_no_result, 5);
    sparseIds.put(R.id.btn_no_data_action, 6);
  }
  /**
   * Starts with every bit set, so bindings count as pending until the constructor's invalidateAll
   * narrows it to 0x4.
   */
  private long mDirtyFlags = -1;

  public NoDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, sparseIds));
  }

  private NoDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (Button) bindings[6]
        , (LinearLayout) bindings[0]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (ImageView) bindings[5]
        , (SpinKitView) bindings[3]
        , (TextView) bindings[4]
        );
    this.contentLayout.setTag(null);
    this.emptyLayout.setTag(null);
    this.loadingLayout.setTag(null);
    this.progressView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only variable id 2 belongs to this layout; any other id returns false so the caller can tell
    // it was not applied.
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
    this.viewModel = ViewModel;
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
            return onResultChanged((LiveData<Integer>) object, fieldId);
    }
    return false;
  }
  /**
   * Returning true lets a rebind be scheduled, and bit 0x1 makes executeBindings read the value
   * again.
   */
  private boolean onResultChanged(LiveData<Integer> Result, int fieldId) {
    // Only a change of the whole live data marks it dirty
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
    // Takes and clears the flags under the lock, so changes that arrive during binding set fresh
    // bits for the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    BaseViewModel viewModel = this.viewModel;
    int contentVisibility = 0;
    int emptyVisibility;
    int loadingVisibility;
    int progressVisibility;

    if ((dirtyFlags & 0x7L) != 0) {
        LiveData<Integer> errorCode = null;
        if (viewModel != null) {
            errorCode = viewModel.getErrorCode();
        }
        // Points local field 0 at the current view model's LiveData so that a later change reaches
        // onResultChanged; with no view model this is null.
        updateLiveDataRegistration(0, errorCode);

        // Each layout is tied to one error-code state
        int errorCodeValue = ViewDataBinding.safeUnbox(errorCode != null ? errorCode.getValue() : null);
        // A null LiveData or null value unboxes to 0, which matches no state, so contentLayout
        // stays visible and the other three are gone.
        boolean errorCodeIsTwo = errorCodeValue == 2;
        boolean errorCodeIsThree = errorCodeValue == 3;
        boolean errorCodeIsOne = errorCodeValue == 1;
        boolean errorCodeIsFour = errorCodeValue == 4;
        if ((dirtyFlags & 0x7L) != 0) {
            dirtyFlags |= errorCodeIsTwo ? 0x10L : 0x8L;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            dirtyFlags |= errorCodeIsThree ? 0x100L : 0x80L;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            dirtyFlags |= errorCodeIsOne ? 0x400L : 0x200L;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            dirtyFlags |= errorCodeIsFour ? 0x40L : 0x20L;
        }
        // Example: code 3 leaves content and empty visible and hides progress and loading; code 2
        // hides all four.
        contentVisibility = errorCodeIsTwo ? 8 : 0;
        emptyVisibility = errorCodeIsThree ? 0 : 8;
        progressVisibility = errorCodeIsOne ? 0 : 8;
        loadingVisibility = errorCodeIsFour ? 0 : 8;
    } else {
        // These values are never applied, because the views are updated under the same 0x7 test as
        // the branch above.
        loadingVisibility = 0;
        emptyVisibility = 0;
        progressVisibility = 0;
    }

    if ((dirtyFlags & 0x7L) != 0) {
        this.contentLayout.setVisibility(contentVisibility);
        this.emptyLayout.setVisibility(emptyVisibility);
        this.loadingLayout.setVisibility(loadingVisibility);
        this.progressView.setVisibility(progressVisibility);
    }
  }
}
