/*
 * Binds one blog card with no observed fields. setBlog and setListener store their value and set a
 * dirty bit, and executeBindings reads and clears those bits. On the blog bit or a full invalidate
 * it pushes the image path and title to the views, passing the loading indicator along with the
 * image. The container's click listener is attached only on a full invalidate. Clicks are handled
 * in _internalCallbackOnClick, which reads the current blog and listener at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.Blog;
import com.evrivo.glamera.utils.ImageBindingAdapters;
import app.blog.BlogListAdapter.OnBlogActionListener;

import callbacks.ClickListener;

/**
 * Binds one blog card: image and title. A click on the inner container reports the blog to the
 * listener.
 */
public class BlogBindingImpl extends BlogBinding implements ClickListener.ClickHandler {

    /**
     * Null, because the card includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The loading indicator has no expression, so it is found by id and placed in slot 4 of
        // the 5 mapped slots.
        sViewsWithIds.put(R.id.loading, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView card;
    /**
     * Inner container in slot 1; the click listener is set on it rather than on the card.
     */
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView image;
    @NonNull
    private final android.widget.TextView title;
    /**
     * Created with id 1. The handler ignores the id because this is the only listener.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    // dirty flags: 0x1 blog, 0x2 listener, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    public BlogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the card, container, image and title by binding tag in slots 0 to 3, and the
        // loading indicator by id in slot 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BlogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base binding receives only the loading indicator, which executeBindings later reads
        // as loadingView.
        super(bindingComponent, root, 0
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[4]
            );
        this.card = (androidx.cardview.widget.CardView) bindings[0];
        this.card.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[1];
        this.container.setTag(null);
        this.image = (com.makeramen.roundedimageview.RoundedImageView) bindings[2];
        this.image.setTag(null);
        this.title = (android.widget.TextView) bindings[3];
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        // The flags start with every bit set. This narrows them to the invalidate-all bit (0x4),
        // which selects every block in executeBindings.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // With no listener the click does nothing. A null blog is passed on as it is.
        Blog blog = mBlog;
        // Both fields are read once into locals, so the null check and the call see the same
        // listener.
        OnBlogActionListener listener = mListener;
        if (listener != null) {
            listener.onBlogClick(blog);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Clears the per-variable bits too, since a full pass rebinds everything anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, because it has no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and change nothing. A wrong value type fails the cast.
        if (9 == variableId) {
            setBlog((Blog) variable);
        }
        else if (10 == variableId) {
            setListener((app.blog.BlogListAdapter.OnBlogActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlog(@Nullable Blog Blog) {
        // Stored before the lock; only the flag change is synchronized.
        this.mBlog = Blog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 9 matches the id that setVariable maps to setBlog.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable app.blog.BlogListAdapter.OnBlogActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 10 matches the id that setVariable maps to setListener.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Blog fields are not observed. A change inside the same Blog object shows only after setBlog
     * or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a setter running meanwhile
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String blogImagePath = null;
        java.lang.String blogTitle = null;
        // Read once, so both getters use the same Blog even if setBlog runs during the pass.
        com.evrivo.glamera.data.model.api.Blog blog = mBlog;

        // 0x5 is the blog bit plus invalidate-all. A listener change alone (0x2) touches no view,
        // because the listener is read at click time.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null blog, the image path and title stay null and are still pushed to the
                // views.
                if (blog != null) {
                    // read blog.imagePath
                    blogImagePath = blog.getImagePath();
                    // read blog.title
                    blogTitle = blog.getTitle();
                }
        }
        // Attached once per full invalidate. The same listener instance serves every later blog.
        if ((dirtyFlags & 0x4L) != 0) {

            this.container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The loading indicator is passed along with the path; how the two are used is left to
            // ImageBindingAdapters.loadImage.
            ImageBindingAdapters.loadImage(this.image, blogImagePath, loadingView);
            // A null title is passed to the view like any other value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, blogTitle);
        }
    }
}
