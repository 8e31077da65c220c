/*
 * Binds a blog details screen: a blog's cover image, title and time-ago text, plus two included
 * layouts whose bindings it drives. setBlog stores the blog, sets dirty bit 0x4 and requests a
 * rebind. executeBindings then reads the blog's image path, title and formatted time, pushes them
 * into the views and runs the pending bindings of both included bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each forward to toolbar and toolbarBack as well, so the
 * included layouts stay in step with this one. Changes reported by the included bindings arrive
 * through onFieldChange and only set dirty bits.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BlogDetailsBindingImpl extends BlogDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 13 binding slots in all. Each include names the parent slot that holds it (0
        // or 1), the layout's tag and the slot its binding fills (5 or 6).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"content_general"},
            new int[] {5},
            new int[] {com.evrivo.glamera.R.layout.content_general});
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_transparent"},
            new int[] {6},
            new int[] {com.evrivo.glamera.R.layout.toolbar_transparent});
        // Views referenced only by id fill slots 7 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evrivo.glamera.R.id.loading, 7);
        sViewsWithIds.put(com.evrivo.glamera.R.id.html_text, 8);
        sViewsWithIds.put(com.evrivo.glamera.R.id.recent_trending, 9);
        sViewsWithIds.put(com.evrivo.glamera.R.id.recycleTrending, 10);
        sViewsWithIds.put(com.evrivo.glamera.R.id.related_viewed_container, 11);
        sViewsWithIds.put(com.evrivo.glamera.R.id.related_recycler_view, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public BlogDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BlogDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // There are 2 local fields: field 0 is the include in slot 5 and field 1 the include in
        // slot 6, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (LoadingStateBinding) bindings[5]
            , (android.webkit.WebView) bindings[8]
            , (ToolbarTransparentBinding) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Registers the included bindings as children, so they are bound together with this one.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.toolbarBack);
        // Clears the tag each mapped view carried; setRootTag below then tags the root with this
        // binding.
        this.coverImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit. Assigning it instead of OR-ing discards any
                // narrower bits, since everything will be rebound.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        toolbarBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts as pending for this one.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (toolbarBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 routes to setBlog and id 18 to setViewModel; any other id returns false.
        if (3 == variableId) {
            setBlog((com.evrivo.glamera.data.model.api.Blog) variable);
        }
        else if (18 == variableId) {
            setViewModel((com.evrivo.glamera.ui.profile.blog.blog_details.BlogDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlog(@Nullable com.evrivo.glamera.data.model.api.Blog Blog) {
        this.mBlog = Blog;
        synchronized(this) {
            // Bit 0x4 records a new blog, and notifyPropertyChanged(3) tells observers of this
            // binding that id 3 changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.evrivo.glamera.ui.profile.blog.blog_details.BlogDetailsViewModel ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBlogInclude((LoadingStateBinding) object, fieldId);
            case 1 :
                return onChangeToolbarInclude((ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBlogInclude(LoadingStateBinding BlogInclude, int fieldId) {
        // Field id 0 is the only change that is reported upward. It sets bit 0x1 and returns true,
        // so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarInclude(ToolbarTransparentBinding ToolbarInclude, int fieldId) {
        // Same as the other include, but this one uses bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String blogFormattedTimeAgo = null;
        // The blog is read once into a local, so the whole pass uses one value.
        com.evrivo.glamera.data.model.api.Blog blog = mBlog;
        java.lang.String blogImagePath = null;
        java.lang.String blogTitle = null;

        // Mask 0x14 is 0x4 | 0x10, so the blog is reread on a new blog or on a full invalidation.
        // For example, flags of 0x1 give 0x1 & 0x14 = 0, so only the includes are rebound below.
        if ((dirtyFlags & 0x14L) != 0) {

                    // With a null blog, all three values stay null and are still pushed to the
                    // views.
                    if (blog != null) {
                        // read blog.formattedTimeAgo
                        blogFormattedTimeAgo = blog.getFormattedTimeAgo();
                        // read blog.imagePath
                        blogImagePath = blog.getImagePath();
                        // read blog.title
                        blogTitle = blog.getTitle();
                    }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The loader view is passed along with the cover image and the path.
            com.evrivo.glamera.utils.ImageBindingAdapters.loadImage(this.coverImage, blogImagePath, loader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, blogTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, blogFormattedTimeAgo);
        }
        // The included bindings run after this binding's own views, on every pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(toolbarBack);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so lifecycle-aware observation in them follows
        // this screen.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        toolbarBack.setLifecycleOwner(lifecycleOwner);
    }
}
