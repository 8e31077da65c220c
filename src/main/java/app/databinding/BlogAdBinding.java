/*
 * Binds a single rounded image to a blog ad. When the blog changes, it loads the blog's ad image
 * URL into the view, and a click on the image passes the current blog to a stored action listener.
 * Each setter stores the new value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later reads and clears those bits under the object's lock and updates only the
 * parts tied to the bits that were set. The listener is read only when a click happens, so
 * replacing it changes nothing on screen.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrivo.glamera.data.model.api.Blog;

import callbacks.ClickListener;

public class BlogAdBinding extends BlogItemBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public BlogAdBinding(@Nullable androidx.databinding.DataBindingComponent setter, @NonNull View root) {
        // The count 1 sizes the array that mapBindings fills. Slot 0 is the root view itself,
        // which is the RoundedImageView handed to the parent as image.
        this(setter, root, androidx.databinding.ViewDataBinding.mapBindings(setter, root, 1, sIncludes, sViewsWithIds));
    }
    private BlogAdBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[0]
        );
        this.image.setTag(null);
        setRootTag(root);
        // Callback id 1 comes back as callbackArg in _internalCallbackOnClick. With a single
        // callback, that argument is ignored there.
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x4 is pending. 0x4 matches both the 0x4
                // check and the 0x6 mask in executeBindings, so the next pass attaches the click
                // listener and loads the image.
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
            // Unmatched ids return false, telling the caller this binding holds no such variable.
            if (11 == variableId) {
                setListener((app.blog.BlogListAdapter.OnBlogActionListener) variable);
            }
            else if (1 == variableId) {
                setBlog((Blog) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable app.blog.BlogListAdapter.OnBlogActionListener listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setBlog(@Nullable Blog blog) {
        this.mBlog = blog;
        synchronized(this) {
            // Bit 0x2 alone triggers only the image reload in executeBindings, and the click
            // listener attached earlier stays in place.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int callbackArg, android.view.View callbackArg0) {
        // localize variables for thread safety
        app.blog.BlogListAdapter.OnBlogActionListener listener = mListener;
        Blog blog = mBlog;

        // With no listener set, a click is dropped. The blog may still be null and is passed on as
        // it is.
        if (listener != null) {
            listener.onAdClick(blog);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Blog blog = mBlog;
        String imageUrl = null;

        // Example: after setBlog alone, dirtyFlags is 0x2 and 0x2 & 0x6 is nonzero, so the URL is
        // read. After setListener alone, 0x1 & 0x6 is zero and nothing here runs.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null blog leaves imageUrl null, and that null is still passed to loadImage
                // below.
                if (blog != null) {
                    // read blog.getImageAd()
                    imageUrl = blog.getImageAd();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.image.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.evrivo.glamera.utils.ImageBindingAdapters.loadImage(this.image, imageUrl, (com.github.ybq.android.spinkit.SpinKitView) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): blog
        flag 2 (0x4L): null
    flag mapping end*/
}
