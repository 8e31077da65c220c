/*
 * Concrete binding for one salon tag row. Each setter stores its value, sets a dirty bit and asks
 * for a rebind; executeBindings later snapshots and clears the bits and pushes the tag title into
 * tagText. The row's click goes through a ClickListener with source id 1 back into
 * _internalCallbackOnClick, which reads the current fields and reports them to the presenter. Only
 * a full invalidate attaches that listener, so invalidateAll must run before the first pass, and
 * the constructor calls it last.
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
import com.evrivo.glamera.data.model.other.ProviderTag;
import com.evrivo.glamera.ui.provider_details.SalonTagsAdapter;

/**
 * One salon tag: its title. A click reports the tag and its position to the presenter.
 */
public class ItemProviderSalonTagBindingImpl extends ItemProviderSalonTagBinding implements ClickListener.ClickHandler {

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
    // dirty flags: 0x1 tag, 0x2 position, 0x4 presenter, 0x8 invalidate all
    private long mDirtyFlags = -1L;

    public ItemProviderSalonTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots, which the private constructor reads as the root
        // LinearLayout in slot 0 and tagText in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemProviderSalonTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags the layout used to find these views during mapping.
        this.mboundView0.setTag(null);
        this.tagText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Narrows the flags to 0x8, so the first pass both binds the title and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 and bits set by a setter
            // since the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones each setter passes to notifyPropertyChanged; an unknown id
        // returns false and changes nothing, and a value of the wrong type fails the cast.
        if (9 == variableId) {
            setTag((ProviderTag) variable);
        }
        else if (13 == variableId) {
            setPosition((Integer) variable);
        }
        else if (10 == variableId) {
            setPresenter((SalonTagsAdapter.OnSalonTagClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTag(@Nullable ProviderTag Tag) {
        this.mTag = Tag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable SalonTagsAdapter.OnSalonTagClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change made inside a ProviderTag shows only after
        // setTag or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProviderTag tag = mTag;
        String tagTitle = null;

        // 0x9 is the tag bit plus invalidate-all. A position or presenter change alone skips the
        // text update, and a null tag writes null into tagText.
        if ((dirtyFlags & 0x9L) != 0) {
            if (tag != null) {
                // read tag.title
                tagTitle = tag.getTitle();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tagText, tagTitle);
        }
        // The listener object is final, so attaching it once on the full pass is enough; a click
        // before the first pass does nothing.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        SalonTagsAdapter.OnSalonTagClickListener presenter = mPresenter;
        ProviderTag tag = mTag;
        Integer position = mPosition;
        if (presenter != null) {
            // safeUnbox turns a null position into 0, so a row whose position was never set
            // reports 0. With no presenter the click is dropped.
            presenter.onSalonTagClick(tag, ViewDataBinding.safeUnbox(position));
        }
    }
}
