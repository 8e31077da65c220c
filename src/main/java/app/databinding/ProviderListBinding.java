/*
 * Drives the visibility of a list screen's loading, refresh, error and empty views and its
 * swipe-refresh list from one integer state in the view model's errorCode LiveData.
 * setListViewModel stores the model and requests a rebind. executeBindings then reads errorCode,
 * registers an observer on it in slot 0, and sets each view's visibility from which of the values
 * 1 to 4 it holds. When that LiveData later changes, onFieldChange sets bit 0x1 and the next pass
 * repeats the reading, so the views follow the state without any setter call.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrivo.glamera.R;

/**
 * Adds state-driven visibility on top of the views that ListRefreshBinding declares.
 */
public class ProviderListBinding extends ListRefreshBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The four views listed here are found by id, not by binding tag, so the constructor does not
     * clear their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_no_result, 6);
        sViewsWithIds.put(R.id.tv_no_result, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.list_progress_bar, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // status
    private long dirtyFlags = -1L;

    public ProviderListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root, 1 to 5 are tagged views, and 6 to 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ProviderListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable field slot, which executeBindings fills with the errorCode
        // LiveData.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (com.github.ybq.android.spinkit.SpinKitView) bindings[9]
                , (com.github.ybq.android.spinkit.SpinKitView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
                , (android.widget.TextView) bindings[7]
        );
        // Only the tagged views, whose visibility executeBindings sets, have their binding tags
        // cleared.
        this.emptyContainer.setTag(null);
        this.errorContainer.setTag(null);
        this.loadingContainer.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLoading.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 marks a full invalidation, 0x2 a new view model and 0x1 a LiveData change;
            // executeBindings reacts to any of them through the mask 0x7.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the only variable accepted; any other id returns false.
        if (2 == variableId) {
            setListViewModel((app.viewmodel2.BaseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A new view model sets 0x2, and the next pass moves the slot 0 observer to that model's
     * errorCode, or drops it when the model is null.
     */
    @Override
    public void setListViewModel(@Nullable app.viewmodel2.BaseViewModel ListViewModel) {
        this.listViewModel = ListViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the errorCode LiveData registered in executeBindings.
                return onStateChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change reported for a LiveData update; it sets 0x1 and returns
     * true so the base binding schedules a rebind, while other field ids are ignored.
     */
    private boolean onStateChanged(androidx.lifecycle.LiveData<java.lang.Integer> State, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the pending bits under the lock, so a change arriving meanwhile is
        // kept for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> listViewModelErrorCode = null;
        int listViewModelErrorCodeValue = 0;
        boolean listViewModelErrorCodeEquals1 = false;
        boolean listViewModelErrorCodeEquals2 = false;
        boolean listViewModelErrorCodeEquals3 = false;
        boolean listViewModelErrorCodeEquals4 = false;
        int emptyContainerVisibility = 0;
        int errorContainerVisibility = 0;
        int loadingContainerVisibility = 0;
        int refreshLoadingVisibility = 0;
        int swipeRefreshVisibility = 0;
        app.viewmodel2.BaseViewModel listViewModel = this.listViewModel;

        // With no view model, errorCode stays null and its value unboxes to 0.
        if ((dirtyFlags & 0x7L) != 0) {


            if (listViewModel != null) {
                // read listViewModel.errorCode
                listViewModelErrorCode = listViewModel.getErrorCode();
            }
        // Re-registering on every pass keeps the observer on whichever LiveData the current model
        // holds, and passing null clears it.
        updateLiveDataRegistration(0, listViewModelErrorCode);


            // read androidx.databinding.ViewDataBinding.safeUnbox(listViewModel.errorCode.getValue())
            listViewModelErrorCodeValue = androidx.databinding.ViewDataBinding.safeUnbox(listViewModelErrorCode != null ? listViewModelErrorCode.getValue() : null);


                // safeUnbox turns a null value into 0, so a missing state, like any value outside
                // 1 to 4, matches none of these flags.
                listViewModelErrorCodeEquals2 = (listViewModelErrorCodeValue) == (2);
                listViewModelErrorCodeEquals3 = (listViewModelErrorCodeValue) == (3);
                listViewModelErrorCodeEquals1 = (listViewModelErrorCodeValue) == (1);
                listViewModelErrorCodeEquals4 = (listViewModelErrorCodeValue) == (4);

            if((dirtyFlags & 0x7L) != 0) {
                if(listViewModelErrorCodeEquals2) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(listViewModelErrorCodeEquals3) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(listViewModelErrorCodeEquals1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(listViewModelErrorCodeEquals4) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read listViewModel.errorCode.getValue() == 2 ? View.GONE : View.VISIBLE
                emptyContainerVisibility = listViewModelErrorCodeEquals2 ? View.GONE : View.VISIBLE;
                // read listViewModel.errorCode.getValue() == 2 ? View.VISIBLE : View.GONE
                swipeRefreshVisibility = listViewModelErrorCodeEquals2 ? View.VISIBLE : View.GONE;
                // read listViewModel.errorCode.getValue() == 3 ? View.VISIBLE : View.GONE
                errorContainerVisibility = listViewModelErrorCodeEquals3 ? View.VISIBLE : View.GONE;
                // read listViewModel.errorCode.getValue() == 1 ? View.VISIBLE : View.GONE
                refreshLoadingVisibility = listViewModelErrorCodeEquals1 ? View.VISIBLE : View.GONE;
                // read listViewModel.errorCode.getValue() == 4 ? View.VISIBLE : View.GONE
                loadingContainerVisibility = listViewModelErrorCodeEquals4 ? View.VISIBLE : View.GONE;
        }
        // Worked cases: value 2 shows the swipe-refresh list and hides the empty container; value
        // 3 shows the error container and, since it is not 2, the empty container as well; 0 or
        // null leaves only the empty container visible.
        if ((dirtyFlags & 0x7L) != 0) {
            this.emptyContainer.setVisibility(emptyContainerVisibility);
            this.errorContainer.setVisibility(errorContainerVisibility);
            this.loadingContainer.setVisibility(loadingContainerVisibility);
            this.refreshLoading.setVisibility(refreshLoadingVisibility);
            this.swipeRefresh.setVisibility(swipeRefreshVisibility);
        }
    }
}
