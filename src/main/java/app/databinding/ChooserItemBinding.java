/*
 * Binds one row of the action chooser to a ChooserAction and an item click listener, both held in
 * fields of the superclass. Each setter stores its value, sets a dirty bit and schedules a rebind.
 * executeBindings later takes those bits, writes the title and attaches the row's click listener
 * once. A click reads the action and the listener at that moment, so a listener set after binding
 * still receives clicks without a new rebind.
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

import callbacks.ClickListener;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.other.ChooserAction;
import com.evrivo.glamera.utils.action_chooser_pop_up.ChooserActionAdapter;

/**
 * One action of the action chooser: its title and a divider under it. A click reports the
 * action's type to the listener.
 */
public class ChooserItemBinding extends ActionChooserBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The divider has no binding expression, so it is found by id and passed to the superclass
        // from slot 2. Slot 0 is the root and slot 1 the title, and both are found through their
        // binding tags.
        sViewsWithIds.put(R.id.divider, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    // dirty flags: 0x1 action, 0x2 item, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    public ChooserItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: the root LinearLayout, the title TextView and the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ChooserItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // This call comes last because the rebind it schedules uses mboundView1 and mCallback1. It
        // also replaces the initial -1, so the first pass sees exactly 0x4.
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
        // 9 and 10 are the variable ids that reach the two setters. Any other id returns false,
        // which tells the caller the variable does not belong to this layout.
        if (9 == variableId) {
            setAction((ChooserAction) variable);
        }
        else if (10 == variableId) {
            setItem((ChooserActionAdapter.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAction(@Nullable ChooserAction Action) {
        this.mAction = Action;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Sends the same id that setVariable maps to the action, so observers of this binding
        // learn that it changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable ChooserActionAdapter.ItemClickListener Item) {
        this.mItem = Item;
        synchronized(this) {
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
            // Flags are read and zeroed in one locked step. A setter that runs during this pass
            // sets fresh bits and schedules another pass, and its change is not lost.
            mDirtyFlags = 0;
        }
        ChooserAction action = mAction;
        String actionTitle = null;

        // 0x5 means the action changed (0x1) or a full rebind happened (0x4). An item-only change
        // gives 0x2 & 0x5 = 0 and leaves the title as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            if (action != null) {
                // read action.title
                actionTitle = action.getTitle();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on a full rebind. Because it reads mItem and mAction
            // when clicked, later setter calls need no new listener.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, actionTitle);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        ChooserActionAdapter.ItemClickListener item = mItem;
        ChooserAction action = mAction;
        // The listener and the action must both be present. If either is null the click is dropped
        // rather than reported without a type.
        if (item != null && action != null) {
            item.onItemClick(action.getType());
        }
    }
}
