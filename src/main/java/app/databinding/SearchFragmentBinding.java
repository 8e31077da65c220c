/*
 * Binds the search screen: it maps the fixed views and one included loading-state layout, and
 * attaches two click handlers that forward to the view model. The included binding is kept in step
 * with this one's invalidation, pending-state checks, lifecycle owner and rebinds. Dirty bit 4 is
 * a full invalidation, 2 a new view model and 1 a change reported by the included layout. Only bit
 * 4 affects this screen's own views, because the view model is read when a click happens rather
 * than during binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.ClickListener;
import com.evrivo.glamera.R;
import com.evrivo.glamera.ui.search.SearchViewModel;

public class SearchFragmentBinding extends SearchBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final View.OnClickListener mCallback21;
    @Nullable
    private final View.OnClickListener mCallback20;
    private long mDirtyFlags = -1L;

    static {
        // Slot 3 holds the include; content_general is placed into slot 4, which the constructor
        // casts to LoadingStateBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(
                3, new String[]{"content_general"},
                new int[]{4},
                new int[]{R.layout.content_general});
        // Views found only by id get fixed slots 5 to 17; together with slots 0 to 4 they fill the
        // 18 slots mapBindings is asked for.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_container, 5);
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.et_search, 7);
        sViewsWithIds.put(R.id.iv_clear_search, 8);
        sViewsWithIds.put(R.id.tv_location, 9);
        sViewsWithIds.put(R.id.contentServices, 10);
        sViewsWithIds.put(R.id.rvTags, 11);
        sViewsWithIds.put(R.id.contentProvider, 12);
        sViewsWithIds.put(R.id.rvProviders, 13);
        sViewsWithIds.put(R.id.recent_trending, 14);
        sViewsWithIds.put(R.id.recycleTrending, 15);
        sViewsWithIds.put(R.id.recentSearch, 16);
        sViewsWithIds.put(R.id.recycleRecentSearch, 17);
    }

    @NonNull
    private final LinearLayout rootLayout;

    public SearchFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private SearchFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the included binding, whose
        // changes arrive through onFieldChange.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[3]
                , (ImageView) bindings[6]
                , (LoadingStateBinding) bindings[4]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[10]
                , (EditText) bindings[7]
                , (ImageView) bindings[2]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[14]
                , (RecyclerView) bindings[17]
                , (RecyclerView) bindings[15]
                , (RecyclerView) bindings[13]
                , (RecyclerView) bindings[11]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[9]
        );
        this.root.setTag(null);
        // Registers the included binding as a child, so its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.includedResults);
        this.clearIcon.setTag(null);
        this.categoryContainer.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new ClickListener(this, 2);
        mCallback20 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        // The included binding is invalidated too, so a full invalidation also redraws the
        // loading-state layout.
        includedResults.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no bits of its own pending, the screen still reports pending work while the
        // included layout has some.
        return includedResults.hasPendingBindings();

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            setViewModel((SearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 is never tested in executeBindings; the click handlers read viewModel
            // directly, so the new model is used on the next click.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included layout observe with the same lifecycle as this
        // screen.
        includedResults.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the only tracked field; any other id is ignored and reports no
                // change.
                return onContentChanged((LoadingStateBinding) object, fieldId);
        }
        return false;
    }

    private boolean onContentChanged(LoadingStateBinding IncludedLayoutViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Field id 0 from the included binding sets bit 1 and returns true so a rebind
                    // is scheduled; other field ids return false.
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Listeners are set only on a full invalidation, which the constructor always triggers.
        if ((dirtyFlags & 0x4L) != 0) {
            // Setting click listeners
            this.clearIcon.setOnClickListener(mCallback21);
            this.categoryContainer.setOnClickListener(mCallback20);

        }
        // The included layout gets its own binding pass every time, even when none of this
        // binding's bits were set.
        ViewDataBinding.executeBindingsOn(includedResults);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean lambdaExpression;
        // With a null view model the tap is ignored; otherwise id 1 requests the location and id 2
        // requests clearing the search text. Unknown ids do nothing.
        switch (sourceId) {
            case 1: {
                // viewModel != null
                lambdaExpression = viewModel != null;
                if (lambdaExpression) {
                    viewModel.requestLocation();
                }

                break;
            }
            case 2: {
                // viewModel != null
                lambdaExpression = viewModel != null;
                if (lambdaExpression) {
                    viewModel.requestClearText();
                }

                break;
            }
        }

    }
}
