/*
 * Binds one blog tag row. The tag's image path and name fill the avatar and the text, and its
 * selected state picks the name colour. setBlogTag, setPosition and setListener store the value,
 * set a dirty bit and request a rebind. executeBindings snapshots and clears the bits, and
 * repaints only when the tag bit or the full-invalidate bit is set. A click on the row reads the
 * current listener, tag and position and forwards them, so a change of position or listener needs
 * no repaint.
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

import app.adapter.BlogTagAdapter;
import callbacks.ClickListener;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.BlogTag;
import com.evrivo.glamera.utils.ImageBindingAdapters;

/**
 * Binds one blog tag item together with its position and click listener. The whole row is
 * clickable.
 */
public class BlogTagItemBindingImpl extends BlogTagItemBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    /**
     * The single ClickListener with id 1, built in the constructor and attached to the row on a
     * full invalidation.
     */
    private final View.OnClickListener clickListener;
    /**
     * Starts all ones. The constructor's invalidateAll replaces it with 0x8 before the first pass.
     */
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        // Every view carries a binding tag, so no id lookup is needed; the three slots are root,
        // avatar and name.
        viewIds = null;
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * The 3 slots are 0 root, 1 avatar and 2 name. The private constructor casts each slot to its
     * view type.
     */
    public BlogTagItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        boolean listenerJavaLangObjectNull = (mListener) != null;

        if (listenerJavaLangObjectNull) {
            // The tag and position are read at click time, so a click after a rebind reports the
            // latest values. The position may be null.
            mListener.onBlogTagClick(mBlogTag, mPosition);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The ids 9, 13 and 10 must match those the setters pass to notifyPropertyChanged. Any
        // other id returns false and nothing is stored.
        boolean variableSet = true;
        if (9 == variableId) {
            setBlogTag((BlogTag) variable);
        } else if (13 == variableId) {
            // The cast accepts null. A value that is not an Integer throws ClassCastException
            // here.
            setPosition((Integer) variable);
        } else if (10 == variableId) {
            setListener((BlogTagAdapter.OnBlogTagClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBlogTag(@Nullable BlogTag blogTag) {
        this.mBlogTag = blogTag;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        this.mPosition = position;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable BlogTagAdapter.OnBlogTagClickListener listener) {
        this.mListener = listener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered (0 was passed to the superclass), so this never asks
        // for a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x8. That alone triggers the repaint (0x9 includes
            // 0x8) and the listener attach.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Also true when only the position or listener bit is set, even though such a pass
            // changes no view.
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BlogTag blogTag = mBlogTag;
        // Defaults are used only when a branch does not run. The colour is always assigned before
        // it is applied.
        int nameTextColor = 0;
        String imageUrl = null;
        boolean selected = false;
        String na = null;
        // 0x9 is tag changed (0x1) or full invalidation (0x8). Changes to position (0x2) or
        // listener (0x4) leave the views alone.
        if ((dirtyFlags & 0x9L) != 0) {
            // A null tag clears the image and name and uses the unselected colour.
            if (blogTag != null) {
                imageUrl = blogTag.getImagePath();
                selected = blogTag.isSelected();
                na = blogTag.getNa();
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (selected) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // A selected tag gets colorAccent; otherwise the name is darkGray.
            nameTextColor = selected ? getColorFromResource(tagName, R.color.colorAccent) :
                    getColorFromResource(tagName, R.color.darkGray);
        }
        // Example: setBlogTag with a selected tag sets 0x1. 0x1 & 0x9 is nonzero, so the avatar,
        // the name and the colorAccent colour are applied. A later setPosition sets only 0x2, and
        // 0x2 & 0x9 is 0, so this block is skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            // The loader gets null as its loading view, because this row has no spinner.
            ImageBindingAdapters.loadImage(this.tagImage, imageUrl, null);
            TextViewBindingAdapter.setText(this.tagName, na);
            this.tagName.setTextColor(nameTextColor);
        }
        // The listener never changes, so it is attached only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }

    /**
     * Passes 0 observed fields, the avatar from slot 1 and the name from slot 2 to the superclass,
     * which assigns tagImage and tagName. The root layout from slot 0 is kept here.
     */
    private BlogTagItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        // views
        , (CircularImageView) bindings[1]
        , (TextView) bindings[2]);
        this.tagImage.setTag(null);
        // The root layout is the click target for the whole row.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tagName.setTag(null);
        // root
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        // Makes the first pass attach the click listener and fill the image and name.
        invalidateAll();
    }
}
