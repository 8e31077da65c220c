/*
 * Binds one row of an area list with no observed fields. Three setters store the area, its
 * position and the selection listener, each setting its own dirty bit. executeBindings turns the
 * area into the row's label and attaches the row click listener once. The click handler reads all
 * three values at click time, so a listener or position change needs no rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.areas.AreaAdapter;
import callbacks.ClickListener;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.Area;
import com.evrivo.glamera.widget.SmoothCheckBox;

import java.util.Locale;

/**
 * One area row: its name in the app's language and a check box. A click on the row reports the
 * area and its position to the selection listener.
 */
public class AreaItemBinding extends AreaSelectionBinding implements ClickListener.ClickHandler {

    /**
     * The row includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The check box has no expression, so it is found by id and fills slot 2 of the three
        // mapped slots.
        sViewsWithIds.put(R.id.check_box, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    // dirty flags: 0x1 position, 0x2 area, 0x4 item, 0x8 invalidate all
    private long mDirtyFlags = -1L;

    public AreaItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AreaItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
                , (SmoothCheckBox) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the initial all-bits value with the invalidate-all bit, which selects both
            // blocks in executeBindings.
            mDirtyFlags = 0x8L;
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
        if (13 == variableId) {
            // A value that is not an Integer fails the cast. Ids other than 13, 9 and 10 return
            // false.
            setPosition((Integer) variable);
        }
        else if (9 == variableId) {
            setArea((Area) variable);
        }
        else if (10 == variableId) {
            setItem((AreaAdapter.AreaSelectionListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 13 that setVariable maps to this setter.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setArea(@Nullable Area Area) {
        this.mArea = Area;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable AreaAdapter.AreaSelectionListener Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        Area area = mArea;
        String areaName = null;

        // 0xa is the area bit 0x2 plus invalidate-all 0x8. A change to position or item alone
        // leaves the text untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            if (area != null) {
                // read area.nameAr or area.nameEn, by the app's language
                areaName = "ar".equals(Locale.getDefault().getLanguage()) ? area.getNameAr() : area.getNameEn();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full rebind; the same listener serves every later area shown in
            // this row.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, areaName);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        AreaAdapter.AreaSelectionListener item = mItem;
        Area area = mArea;
        Integer position = mPosition;
        if (item != null) {
            // safeUnbox turns a null position into 0, so a row without a position reports index 0.
            // A null area is passed on as it is.
            item.onAreaSelected(area, ViewDataBinding.safeUnbox(position));
        }
    }
}
