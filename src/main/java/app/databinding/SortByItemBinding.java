/*
 * Binds one sort option row: a clickable container, a name text and a radio button checked from
 * the option's selected flag. Each setter stores its value, sets a dirty bit and requests a
 * rebind. executeBindings then takes and clears the bits and updates only the views they affect. A
 * click goes through a ClickListener built with id 1, which calls _internalCallbackOnClick to
 * report the row's position to the sort handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.SortBy;

import callbacks.ClickListener;
import sorting.SortByClickHandler;

public class SortByItemBinding extends SortByBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The divider has an id but no expression, so it gets slot 3 of the bindings array and is
        // passed on to the superclass constructor.
        sViewsWithIds.put(R.id.divider, 3);
    }

    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final RadioButton radioButton;
    @Nullable
    private final View.OnClickListener callback;
    /**
     * Dirty bits: 1 is the sort option, 2 the position, 4 the listener and 8 a full invalidation.
     * The starting value of -1 marks everything pending.
     */
    private long mDirtyFlags = -1L;


    public SortByItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: 0 to 2 are the container, name and radio button, and 3 is the
        // divider.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        java.lang.Integer data = this.position;
        SortByClickHandler filterModel = this.filterModel;
        boolean filterModelJavaLangObjectNull = (filterModel) != (null);
        if (filterModelJavaLangObjectNull) {
            filterModel.onSortSelected(data);
        }
    }


    private SortByItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[3]
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.radioButton = (RadioButton) bindings[2];
        this.radioButton.setTag(null);
        setRootTag(root);
        // listeners
        this.callback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so any pending bits are replaced by 8. Text and
            // checked state still refresh because executeBindings tests mask 9, and 8 & 9 is
            // nonzero.
            mDirtyFlags = 8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These ids match the ids each setter passes to notifyPropertyChanged. Any other id
        // returns false, telling the caller the variable is not part of this layout.
        if (9 == variableId) {
            setSortBy((SortBy) variable);
        } else if (13 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (10 == variableId) {
            setListener((SortByClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSortBy(@Nullable SortBy SortBy) {
        this.sortBy = SortBy;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public void setListener(@Nullable SortByClickHandler listener) {
        this.filterModel = listener;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        this.position = Position;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SortBy sortBy = this.sortBy;
        java.lang.String sortByName = null;
        boolean sortBySelected = false;

        // Mask 9 (bits 1 and 8) recomputes name and selection on a sortBy change or a full
        // invalidation. A null sortBy gives null text and an unchecked button. Bits 2 and 4 alone
        // change no view, because position and listener are read only on click.
        if ((dirtyFlags & 9L) != 0) {

                if (sortBy != null) {
                    // read sortBy.name
                    sortByName = sortBy.getName();
                    // read sortBy.selected
                    sortBySelected = sortBy.isSelected();
                }
        }

        // The click listener is attached only on a full invalidation, after construction or
        // invalidateAll.
        if ((dirtyFlags & 8L) != 0) {
            this.container.setOnClickListener(callback);
        }
        if ((dirtyFlags & 9L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, sortByName);
            CompoundButtonBindingAdapter.setChecked(this.radioButton, sortBySelected);
        }
    }
}
