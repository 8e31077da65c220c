/*
 * Binds one filter row: executeBindings writes the filter's name into titleText and, on full
 * invalidation, attaches a click listener to iconImage. The setters record which variable changed
 * in mDirtyFlags and request a rebind, and the next pass reads and clears those bits. A click on
 * the icon runs _internalCallbackOnClick, which passes the current filter to the current removal
 * listener; both are read when the click happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callbacks.ClickListener;
import com.evrivo.glamera.data.model.other.FilterObj;
import com.evrivo.glamera.ui.main.business_types_search.FilterResultAdapter;

/**
 * One applied filter: its name and a remove icon. A click on the icon reports the filter to the
 * listener, which removes it.
 */
public class FilterItemBindingImpl extends FilterItemBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    // dirty flags: 0x1 filter, 0x2 businessType, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    public FilterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root layout, 1 titleText, 2 iconImage. The casts in the private
        // constructor depend on these slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FilterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (ImageView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Runs after mCallback1 exists, because the first pass attaches it to the icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is assigned rather than ORed, so the initial -1 becomes just 0x4. That bit
            // makes executeBindings set the text and attach the listener.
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
        // Ids 9 and 10 are the filter and listener variables. Any other id returns false, so the
        // caller knows the variable does not belong to this layout. A value of the wrong type
        // throws ClassCastException at the cast.
        if (9 == variableId) {
            setFilter((FilterObj) variable);
        }
        else if (10 == variableId) {
            setBusinessType((FilterResultAdapter.FilterRemovedListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFilter(@Nullable FilterObj Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setBusinessType(@Nullable FilterResultAdapter.FilterRemovedListener BusinessType) {
        this.mBusinessType = BusinessType;
        synchronized(this) {
            // Bit 0x2 updates no view, because the click callback reads mBusinessType when it
            // fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilterObj filter = mFilter;
        String filterName = null;

        // Mask 0x5 is the filter bit or full invalidation. After setFilter alone the flags are
        // 0x1, so the text is rewritten and the 0x4 listener step is skipped. After
        // setBusinessType alone the flags are 0x2 and nothing here runs.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null filter leaves filterName null, and the title is set to null.
            if (filter != null) {
                // read filter.name
                filterName = filter.getName();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, filterName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.iconImage.setOnClickListener(mCallback1);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is not checked because mCallback1 is the only click listener. With no listener
        // set, nothing happens; with a listener but no filter, the listener receives null.
        FilterResultAdapter.FilterRemovedListener businessType = mBusinessType;
        FilterObj filter = mFilter;
        if (businessType != null) {
            businessType.onFilterRemoved(filter);
        }
    }
}
