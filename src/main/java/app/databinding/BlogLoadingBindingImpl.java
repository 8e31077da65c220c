/*
 * Binds one blog card. A Blog supplies the image path, title, formatted date and brief
 * description, and a click on the content area hands that Blog to the listener. setBlog and
 * setListener store the value, set a dirty bit and request a rebind. executeBindings later
 * snapshots and clears the bits under the lock, then updates only the views those bits cover. The
 * click callback reads mBlog and mListener at click time, so it always sees what the setters last
 * stored. The constructor's invalidateAll must run before the first pass, or the click listener is
 * never attached.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.Blog;

import callbacks.ClickListener;

/**
 * Blog card binding that shows image, title, date and brief description from a Blog. The content
 * area forwards clicks to a BlogClickListener.
 */
public class BlogLoadingBindingImpl extends BlogLoadingBinding implements ClickListener.ClickHandler {

    /**
     * Null because this layout includes no other layouts, so mapBindings fills no nested binding
     * slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The loading spinner has no expression, so it is mapped by id to index 6 and handed to
        // the superclass as its loading field.
        sViewsWithIds.put(R.id.loading, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.widget.TextView dateView;
    @NonNull
    private final android.widget.TextView descriptionView;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView imageView;
    @NonNull
    private final android.widget.TextView titleView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Finds the tagged and id-mapped views under root and puts them in a 7-slot array, then hands
     * that array to the private constructor.
     */
    public BlogLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 card root, 1 content layout, 2 image, 3 title, 4 date, 5 description, 6
        // spinner.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 observed fields and the spinner from slot 6 to the superclass, then keeps the other
     * views. Each cast depends on the slot order above, and a view of another type in a slot
     * throws ClassCastException here.
     */
    private BlogLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[6]
        );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find the view, so later code
        // sees no leftover tag.
        this.cardView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.dateView = (android.widget.TextView) bindings[4];
        this.dateView.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[5];
        this.descriptionView.setTag(null);
        this.imageView = (com.makeramen.roundedimageview.RoundedImageView) bindings[2];
        this.imageView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        // Links the root view back to this binding, so the binding can be looked up again from the
        // view.
        setRootTag(root);
        // Built before invalidateAll so the first executeBindings can attach it.
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so earlier blog or listener bits are dropped. 0x4 alone still
        // runs both view branches, because the blog branch tests 0x5 and that includes 0x4.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true even when only the listener bit 0x2 is set, although that pass then changes
        // no view.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 10 or 9, so the caller can tell the variable was not
        // used here.
        boolean variableSet = true;
            // These ids must match the ones passed to notifyPropertyChanged in setListener and
            // setBlog.
            if (10 == variableId) {
                setListener((app.home.BlogAdapter.BlogClickListener) variable);
            }
            else if (9 == variableId) {
                setBlog((Blog) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable app.home.BlogAdapter.BlogClickListener listener) {
        // The field is written outside the lock. Only the dirty bit is guarded.
        this.mListener = listener;
        synchronized(this) {
            // Bit 0x2 feeds no view in executeBindings, because the listener is read only when
            // clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setBlog(@Nullable Blog blog) {
        this.mBlog = blog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observed fields, so no field change can reach this binding,
        // and it never asks for a rebind.
        return false;
    }
    @Override
    public final void _internalCallbackOnClick(int callbackArg, android.view.View callbackArg0) {
        // localize variables for thread safety
        // listener
        app.home.BlogAdapter.BlogClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // blog
        Blog blog = mBlog;



        // A null listener means the click is ignored. The blog is passed even when null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onBlogClick(blog);
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A setter that runs during the pass then sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String blogBriefDescription = null;
        String blogImagePath = null;
        Blog blog = mBlog;
        String blogTitle = null;
        String blogFormattedDate = null;

        // 0x5 means the blog changed (0x1) or a full invalidate happened (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // For a null blog all four values stay null, and each binder below receives null.
                if (blog != null) {
                    // read blog.getBriefDescription()
                    blogBriefDescription = blog.getBriefDescription();
                    // read blog.getImagePath()
                    blogImagePath = blog.getImagePath();
                    // read blog.getTitle()
                    blogTitle = blog.getTitle();
                    // read blog.getFormattedDate()
                    blogFormattedDate = blog.getFormattedDate();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full invalidate, since the callback object is fixed for the
            // binding's life.
            this.contentLayout.setOnClickListener(mCallback1);
        }
        // Example: after the first pass, setBlog(b) sets only 0x1. 0x1 & 0x5 is nonzero, so the
        // image and texts refresh, while 0x1 & 0x4 is 0, so the listener is not reattached.
        // setListener alone sets 0x2, and neither branch runs.
        if ((dirtyFlags & 0x5L) != 0) {

            // The spinner from slot 6 is passed to the loader together with the target view and
            // the path, which may be null.
            com.evrivo.glamera.utils.ImageBindingAdapters.loadImage(this.imageView, blogImagePath, this.loadingView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, blogFormattedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, blogBriefDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, blogTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): blog
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
