/*
 * Binds one search result row. The SearchBean name fills the title, and a tap anywhere on the root
 * container goes to an OnSearchBeanClickListener with that bean. The setters record dirty bits and
 * request a rebind. executeBindings consumes the bits under the lock and touches only the views
 * they cover. The listener bit drives no view update, because the callback reads the listener at
 * click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.other.SearchBean;
import com.evrivo.glamera.ui.search.SearchAdapter.OnSearchBeanClickListener;

public class SearchItemBinding extends SearchResultBinding implements callbacks.ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These ids have no binding expressions. They are placed in slots 2 to 5 of the mapped
        // array so the base class receives the image, spinner and icon views.
        sViewsWithIds.put(R.id.image_container, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.loading, 4);
        sViewsWithIds.put(R.id.icon_container, 5);
    }

    @Nullable
    private final View.OnClickListener mCallback;
    /**
     * The root layout is held here rather than in the base class, because this binding alone
     * attaches the click listener to it.
     */
    @NonNull
    private final LinearLayout llContainer;

    public SearchItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SearchItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
                , (android.widget.FrameLayout) bindings[2]
                , (com.github.ybq.android.spinkit.SpinKitView) bindings[4]
                , (TextView) bindings[1]
        );
        // Slot 0 is the root view. Clearing its tag and the title's tag leaves those tags free
        // once mapping is finished.
        this.llContainer = (LinearLayout) bindings[0];
        this.llContainer.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new callbacks.ClickListener(this, 1);
        // Sets only bit 0x4, which attaches the container listener on the first pass. Because the
        // title mask 0x5 includes 0x4, that pass also writes the title, which is null if no bean
        // is set yet.
        invalidateAll();
    }

    /**
     * Works from local copies of the fields. A null listener makes the tap do nothing; a null bean
     * is still passed to a non-null listener.
     */
    @Override
    public final void _internalCallbackOnClick(int _internalCallbackId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        OnSearchBeanClickListener viewModel = mViewModel;
        // searchBean
        SearchBean searchBean = mSearchBean;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onSearchBeanClick(searchBean);
        }
    }

    @Override
    public void setSearchBean(@Nullable SearchBean SearchBean) {
        this.mSearchBean = SearchBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable OnSearchBeanClickListener viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // searchBean != null
        boolean searchBeanJavaLangObjectNull = false;
        // searchBean
        SearchBean searchBean = mSearchBean;
        // searchBean.name
        java.lang.String searchBeanName = null;

        // The title mask 0x5 combines the bean bit 0x1 with the invalidation bit 0x4. Either a new
        // bean or invalidateAll re-reads the name; a null bean leaves the name null.
        searchBeanJavaLangObjectNull = (searchBean) != (null);
        if ((dirtyFlags & 0x5L) != 0) {
            if (searchBeanJavaLangObjectNull) {
                // read searchBean.name
                searchBeanName = searchBean.getName();
            }
        }
        // Bit 0x4 appears only after invalidateAll, so setting the bean or the listener never
        // re-attaches the click listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.llContainer.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.title, searchBeanName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits with 0x4 alone. That bit is enough to refresh both the
            // listener and the title on the next pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            setSearchBean((SearchBean) variable);
        } else if (10 == variableId) {
            setViewModel((OnSearchBeanClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchBean
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag mapping end*/
}
